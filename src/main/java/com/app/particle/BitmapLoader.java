/*
 * Resolves bitmap locators for a gravity effect through the owning GravityEmitter's engine
 * resource manager, instead of loading them itself.
 */
package com.app.particle;

import android.graphics.Bitmap;

import com.cmcm.gl.engine.c3dengine.effects.gravity.GravityBitmapEffect;

class BitmapLoader extends GravityBitmapEffect {

	final GravityEmitter owner;

	BitmapLoader(GravityEmitter owner) {
		super();
		this.owner = owner;
	}

	@Override
	public Bitmap loadBitmap(String locator) {
		return owner.engine.getResourceManager().getBitmap(locator);
	}
}
