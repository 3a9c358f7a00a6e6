/*
 * Scriptable effect backed by a ResettableEmitter configured with initial count, maximum, creation
 * speed, width, length and particle alpha. Only the reset key is handled here; every other key
 * goes to the base effect.
 */
package com.app.particle;

import com.app.AppContext;
import com.app.particle.system.emitter.ResettableEmitter;
import com.cmcm.gl.engine.c3dengine.particle.ParticleEmitter;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

public class ResetEmitter extends BaseEffect {
	private static final String KEY_RESET = "reset";
	
	public static final String KEY_INIT_COUNT = "initcount";
	public static final String KEY_MAXIMUM = "maximum";
	public static final String KEY_CREATE_SPEED = "createSpeed";
	public static final String KEY_WIDTH = "width";
	public static final String KEY_LENGTH = "length";
	public static final String KEY_PARTICLE_ALPHA = "particleAlpha";

	protected ParticleEmitter emitter;

	public ResetEmitter(AppContext context, int initCount,
						int maximum, float createSpeed,
						float width, float length, int particleAlpha) {
		super(context);
		setEmitter(new ResettableEmitter(initCount, maximum,
				createSpeed, width, length, particleAlpha));

		// Read back from the base effect so the field and the registered engine are the same
		// object; reset casts it back to ResettableEmitter.
		emitter = (ResettableEmitter) this.getEmitter();
	}

	public static ResetEmitter create(Map values, ResetEmitter existingEmitter) {
		// The cast throws ClassCastException if BaseEffect.create yields a different type.
		return (ResetEmitter) BaseEffect.create(values,
				existingEmitter);
	}
	
	@Override
	public ParameterObject runCommand(String key, ParameterObject... value) {
		if (KEY_RESET.equals(key)) {
			((ResettableEmitter) emitter).reset();
		} else {
			return super.runCommand(key, value);
		}
		return null;
	}
}
