/*
 * Scriptable effect over a SpeedParticleEmitter, exposing per-axis speed, speed range and reverse
 * flags plus particle color and speed. The constructor builds the engine through initEmitter,
 * which subclasses may override to install a different ParticleEmitter. The shared emitter field
 * then serves every setter here. runCommand maps each known key to one setter and returns null,
 * passing unknown keys to the base effect.
 */
package com.app.particle;

import com.app.AppContext;
import com.cmcm.gl.engine.c3dengine.particle.ParticleEmitter;
import com.cmcm.gl.engine.c3dengine.particle.SpeedParticleEmitter;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

public class ParticleSpeedEmitter extends BaseEffect {
	private static final String KEY_SET_SPEED_X = "setSpeedX";
	private static final String KEY_SET_SPEED_RANGE_X = "setSpeedRangeX";
	private static final String KEY_SET_SPEED_REVERSE_X = "setSpeedReverX";
	private static final String KEY_SET_SPEED_Y = "setSpeedY";
	private static final String KEY_SET_SPEED_RANGE_Y = "setSpeedRangeY";
	private static final String KEY_SET_SPEED_REVERSE_Y = "setSpeedReverY";
	private static final String KEY_SET_SPEED_Z = "setSpeedZ";
	private static final String KEY_SET_SPEED_RANGE_Z = "setSpeedRangeZ";
	private static final String KEY_SET_SPEED_REVERSE_Z = "setSpeedReverZ";
	private static final String KEY_SET_PARTICLE_COLOR = "setParticleColor";
	private static final String KEY_SET_PARTICLE_SPEED = "setParticleSpeed";

	public static final String KEY_SURVIVAL_DURATION = "survivalDuration";
	public static final String KEY_SIZE = "size";
	public static final String KEY_MAXIMUM = "maximum";

	/**
	 * Holds the same object as the base effect's emitter, set by initEmitter; it is protected so
	 * subclasses can cast it to their own engine type.
	 */
	protected ParticleEmitter emitter;

	public ParticleSpeedEmitter(AppContext context, int capability, int generationRate, float survivalDuration) {
		super(context);
		// Overridable call from the constructor: an override runs before the subclass's own field
		// initializers and constructor body.
		initEmitter(capability, generationRate, survivalDuration);
	}

	public static ParticleSpeedEmitter create(Map values, ParticleSpeedEmitter existingEmitter) {
		// The cast back throws ClassCastException if BaseEffect.create yields something else.
		return (ParticleSpeedEmitter) BaseEffect.create(values,
				existingEmitter);
	}
	
	public void setSpeedX(float x){
		emitter.setSpeedX(x);
	}
	
	public void setSpeedRangeX(float xRange){
		emitter.setSpeedRangeX(xRange);
	}
	
	public void setSpeedReverseX(boolean reverse){
		emitter.setSpeedReverseX(reverse);
	}
	
	public void setSpeedY(float y){
		emitter.setSpeedY(y);
	}
	
	public void setSpeedRangeY(float yRange){
		emitter.setSpeedRangeY(yRange);
	}
	
	public void setSpeedReverseY(boolean reverse){
		emitter.setSpeedReverseY(reverse);
	}
	
	public void setSpeedZ(float z){
		emitter.setSpeedZ(z);
	}
	
	public void setSpeedRangeZ(float zRange){
		emitter.setSpeedRangeZ(zRange);
	}

	public void setSpeedReverseZ(boolean reverse) {
		emitter.setSpeedReverseZ(reverse);
	}

	@Override
	public ParameterObject runCommand(String key, ParameterObject... value) {
		// Each command reads only the first argument, as a float or a boolean; an empty argument
		// list throws ArrayIndexOutOfBoundsException.
		if (KEY_SET_SPEED_X.equals(key)) {
			setSpeedX(value[0].mFValue);
		} else if (KEY_SET_SPEED_RANGE_X.equals(key)) {
			setSpeedRangeX(value[0].mFValue);
		} else if (KEY_SET_SPEED_REVERSE_X.equals(key)) {
			setSpeedReverseX(value[0].mBValue);
		} else if (KEY_SET_SPEED_Y.equals(key)) {
			setSpeedY(value[0].mFValue);
		} else if (KEY_SET_SPEED_RANGE_Y.equals(key)) {
			setSpeedRangeY(value[0].mFValue);
		} else if (KEY_SET_SPEED_REVERSE_Y.equals(key)) {
			setSpeedReverseY(value[0].mBValue);
		} else if (KEY_SET_SPEED_Z.equals(key)) {
			setSpeedZ(value[0].mFValue);
		} else if (KEY_SET_SPEED_RANGE_Z.equals(key)) {
			setSpeedRangeZ(value[0].mFValue);
		} else if (KEY_SET_SPEED_REVERSE_Z.equals(key)) {
			setSpeedReverseZ(value[0].mBValue);
		} else if (KEY_SET_PARTICLE_COLOR.equals(key)) {
			setParticleColor(value[0].mIAValue);
		} else if (KEY_SET_PARTICLE_SPEED.equals(key)) {
			// Truncates the float toward zero, so 3.7 sets a particle speed of 3.
			setParticleSpeed((int) value[0].mFValue);
		} else {
			return super.runCommand(key, value);
		}
		return null;
	}

	public void setParticleSpeed(int speed) {
		emitter.setParticleSpeed(speed);
	}

	public void initEmitter(int capability, int generationRate,
			float survivalDuration) {
		// Registers the new engine with the base effect first, then reads it back into the field
		// and calls prepare() on it.
		this.setEmitter(SpeedParticleEmitter.create(capability,
				generationRate, survivalDuration));
		emitter = (SpeedParticleEmitter) this.getEmitter();
		emitter.prepare();
	}
	
	public void setParticleColor(int[] color){
		emitter.setParticleColor(color);
	}
	
}
