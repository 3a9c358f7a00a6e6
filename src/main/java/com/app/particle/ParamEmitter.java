/*
 * Scriptable effect wrapping a ParamParticleEmitter sized by particle count and duration. The
 * speed parameters for each axis take a mean, a range and a bounce flag. start fires the emitter
 * at a point with z fixed at 0. runCommand applies the matching setter, then forwards every key to
 * the base effect.
 */
package com.app.particle;

import com.app.AppContext;
import com.cmcm.gl.engine.c3dengine.particle.ParamParticleEmitter;

import theme_engine.script.CommandParser.ParameterObject;

public class ParamEmitter extends BaseEffect {

	public static final String KEY_SIZE = "size";
	public static final String KEY_COUNT = "count";
	public static final String KEY_START = "start";
	public static final String KEY_DURATION = "duration";

	public static final String KEY_SET_SPEED_PARAM_X = "setSpeedParamX";

	public static final String KEY_SET_SPEED_PARAM_Y = "setSpeedParamY";

	public static final String KEY_SET_SPEED_PARAM_Z = "setSpeedParamZ";

	public static final String KEY_SET_PARTICLE_DURATION = "setParticleDuration";
	public static final String KEY_SET_PARTICLE_COLOR = "setParticleColor";

	private ParamParticleEmitter emitter;

	public ParamEmitter(AppContext context, int particleCount, float duration) {
		// The emitter is handed to the base effect first, then read back and cast so this class
		// can call its specific methods, and initialize() is run once on it.
		super(context, new ParamParticleEmitter(particleCount,
				duration));
		emitter = (ParamParticleEmitter) this.getEmitter();
		emitter.initialize();
	}

	public void setSpeedParamX(float mean, float range, boolean bounce) {
		emitter.setSpeedParamX(mean, range, bounce);
	}

	public void setSpeedParamY(float mean, float range, boolean bounce) {
		emitter.setSpeedParamY(mean, range, bounce);
	}

	public void setSpeedParamZ(float mean, float range, boolean bounce) {
		emitter.setSpeedParamZ(mean, range, bounce);
	}

	@Override
	public ParameterObject runCommand(String key, ParameterObject... value) {
		if (KEY_SET_SPEED_PARAM_X.equals(key)) {
			// Speed commands expect three arguments in this order: a float mean, a float range and
			// a boolean bounce flag.
			setSpeedParamX(value[0].mFValue, value[1].mFValue,
					value[2].mBValue);
		} else if (KEY_SET_SPEED_PARAM_Y.equals(key)) {
			setSpeedParamY(value[0].mFValue, value[1].mFValue,
					value[2].mBValue);
		} else if (KEY_SET_SPEED_PARAM_Z.equals(key)) {
			setSpeedParamZ(value[0].mFValue, value[1].mFValue,
					value[2].mBValue);
		} else if (KEY_SET_PARTICLE_COLOR.equals(key)) {
			setParticleColor(value[0].mIAValue);
		} else if (KEY_SET_PARTICLE_DURATION.equals(key)) {
			// The float argument is truncated toward zero, so 2.9 becomes a duration of 2.
			setParticleDuration((int) value[0].mFValue);
		} else if (KEY_START.equals(key)) {
			start(value[0].mFValue, value[1].mFValue);
		}
		// Reached for every key, handled or not, so the base effect also sees these commands.
		return super.runCommand(key, value);
	}

	public void setParticleDuration(int duration) {
		emitter.setParticleDuration(duration);
	}

	public void setParticleColor(int[] color) {
		emitter.setParticleColor(color);

	}

	public void start(float x, float y) {
		emitter.start(x, y, 0);
	}
}
