/*
 * Speed emitter whose particle engine is an OrbitParticleEmitter, adding per-axis orbit speeds.
 * The parent constructor calls initEmitter, which this class overrides to install the orbit
 * engine. Every cast of emitter to OrbitParticleEmitter relies on that override having run.
 */
package com.app.particle;

import com.app.AppContext;
import com.cmcm.gl.engine.c3dengine.particle.OrbitParticleEmitter;

import theme_engine.script.CommandParser.ParameterObject;

public class OrbitEmitter extends ParticleSpeedEmitter {
	private static final String KEY_SET_ORBIT_SPEED_X = "setOrbitSpeedX";
	private static final String KEY_SET_ORBIT_SPEED_Y = "setOrbitSpeedY";
	private static final String KEY_SET_ORBIT_SPEED_Z = "setOrbitSpeedZ";

	public OrbitEmitter(AppContext context, int capability,
			int generationRate, float survivalDuration) {
		super(context, capability, generationRate, survivalDuration);
	}

	@Override
	public void setSpeedZ(float z) {
		emitter.setSpeedZ(z);
	}

	public void setOrbitSpeedY(float speed) {
		((OrbitParticleEmitter) emitter).setOrbitSpeedY(speed);
	}

	@Override
	public ParameterObject runCommand(String key, ParameterObject... value) {
		// Orbit keys take the first argument's float value; any other key falls back to the
		// parent's speed commands.
		if (KEY_SET_ORBIT_SPEED_X.equals(key)) {
			setOrbitSpeedX(value[0].mFValue);
		} else if (KEY_SET_ORBIT_SPEED_Y.equals(key)) {
			setOrbitSpeedY(value[0].mFValue);
		} else if (KEY_SET_ORBIT_SPEED_Z.equals(key)) {
			setOrbitSpeedZ(value[0].mFValue);
		} else {
			return super.runCommand(key, value);
		}
		return null;
	}

	@Override
	public void initEmitter(int capability, int generationRate,
			float survivalDuration) {
		// Runs during the parent constructor, before any OrbitEmitter field initializers, so it
		// must use only its arguments and inherited state.
		this.setEmitter(OrbitParticleEmitter.create(capability,
				generationRate, survivalDuration));
		emitter = (OrbitParticleEmitter) this.getEmitter();
	}

	public void setOrbitSpeedZ(float z) {
		((OrbitParticleEmitter) emitter).setOrbitSpeedZ(z);
	}

	public void setOrbitSpeedX(float x) {
		((OrbitParticleEmitter) emitter).setOrbitSpeedX(x);
	}

	@Override
	public void setSpeedY(float y) {
		emitter.setSpeedY(y);
	}

}
