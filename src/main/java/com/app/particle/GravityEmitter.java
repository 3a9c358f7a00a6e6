/*
 * Scriptable effect around a gravity bitmap effect whose source is loaded through the resource
 * manager. Construction loads the bitmap, installs it as the emitter and registers a
 * GravityListener for gravity sensor readings. applyDefaults later turns the stored bounds into
 * emitter bounds.
 */
package com.app.particle;

import android.hardware.Sensor;

import com.app.AppContext;
import com.app.config.GravityDefaults;
import com.cmcm.gl.engine.c3dengine.effects.gravity.GravityBitmapEffect;

import theme_engine.script.CommandParser.ParameterObject;

public class GravityEmitter extends BaseEffect {

	private int gravityX = -1;
	private int gravityY = -1;
	GravityBitmapEffect emitter;

	public GravityEmitter(AppContext context, String bitmapUri) {
		super(context);
		// Must be assigned before registerUpdateListener, since the listener reads this field on
		// each update.
		emitter = loadEmitter(context, bitmapUri);
		setEmitter(emitter);
		registerUpdateListener();
	}

	private GravityBitmapEffect loadEmitter(AppContext context, String bitmapUri) {
		GravityBitmapEffect emitter = new BitmapLoader(this);
		try {
			emitter.setSource(context.getResourceManager().getResource(
					bitmapUri));
		} catch (Exception e) {
			// A failed load is only printed; the emitter is still installed, without a source.
			e.printStackTrace();
		}
		return emitter;
	}

	// feeds gravity sensor updates into the emitter
	private void registerUpdateListener() {
		GravityListener listener = new GravityListener(this);
		engine.getSensorManager().registerListener(listener, Sensor.TYPE_GRAVITY);
	}

	@Override
	public void applyDefaults() {
		super.applyDefaults();
		// -1 selects the default value
		if (gravityX == -1) {
			gravityX = GravityDefaults.DEFAULT_GRAVITY_X;
		}
		if (gravityY == -1) {
			gravityY = GravityDefaults.DEFAULT_GRAVITY_Y;
		}

		// Bounds are applied only here, after -1 values are replaced by defaults. The fields start
		// at -1.
		emitter.setGravityBounds(gravityX, gravityY);
	}

	private static final String KEY_SET_GRAVITY = "setGravity";

	@Override
	public ParameterObject runCommand(String key, ParameterObject... value) {
		if (KEY_SET_GRAVITY.equals(key)) {
			// Passes two float arguments straight to the emitter, separate from the integer bounds
			// stored by setGravity.
			emitter.setGravity(value[0].mFValue, value[1].mFValue);
		} else {
			return super.runCommand(key, value);
		}
		return null;
	}

	public void setGravity(int x, int y) {
		this.gravityX = x;
		this.gravityY = y;
	}
}
