/*
 * Forwards each non-null gravity sensor reading to the owning GravityEmitter's effect; null
 * readings are dropped.
 */
package com.app.particle;

import com.app.UpdateCallback;

class GravityListener extends UpdateCallback {

	final GravityEmitter owner;

	GravityListener(GravityEmitter owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onUpdate(float[] updateData) {
		if (updateData != null)
			owner.emitter.updateGravity(updateData);
	}
}
