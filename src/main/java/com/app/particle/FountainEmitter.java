/*
 * Scriptable effect backed by a ParticleFountain built from size, count, force, center and
 * lifespan settings. runCommand handles reset and texture itself and leaves other keys to the base
 * effect. create defers to BaseEffect.create and casts the result back.
 */
package com.app.particle;

import com.app.AppContext;
import com.app.particle.system.emitter.ParticleFountain;
import com.cmcm.gl.engine.c3dengine.particle.ParticleEmitter;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

public class FountainEmitter extends BaseEffect {
	public static final String KEY_SIZE = "size";
	public static final String KEY_INIT_COUNT = "initcount";

	public static final String KEY_MAXIMUM = "maximum";
	public static final String KEY_FORCE = "force";
	public static final String KEY_CENTER_X = "centerX";
	public static final String KEY_CENTER_Y = "centerY";
	public static final String KEY_CENTER_Z = "centerZ";
	public static final String KEY_LIFESPAN = "lifespan";
	public static final String KEY_CREATE_SPEED = "createSpeed";
	private static final String KEY_RESET = "reset";

	protected ParticleEmitter emitter;
	/**
	 * Kept alongside the emitter registered with the base effect, so reset can reach the fountain
	 * without a cast.
	 */
	private ParticleFountain fountain;

	public FountainEmitter(AppContext context, int initCount, float particleSize,
			int maxCount, float force, float centerX, float centerY,
			int lifespan, int createSpeed) {
		super(context);
		fountain = new ParticleFountain(
				initCount, particleSize, maxCount, force, centerX,
				centerY, lifespan, createSpeed);
		setEmitter(fountain);
	}

	public static FountainEmitter create(Map values, FountainEmitter emitter) {
		// The cast throws ClassCastException if BaseEffect.create yields an object that is not a
		// FountainEmitter.
		return (FountainEmitter) BaseEffect.create(values,
				emitter);
	}

	@Override
	public ParameterObject runCommand(String key, ParameterObject... value) {
		if(KEY_RESET.equals(key)){
			fountain.reset();
		}
		else if("texture".equals(key)){
			// The texture path comes from the first argument's string value.
			this.setTexture(value[0].mSValue);
		}else{
			return super.runCommand(key, value);
		}
		return null;
	}

}
