/*
 * Concrete ParticleSystem that adds nothing, built only from an AppContext.
 */
package com.app.particle;

import com.app.AppContext;

public class DefaultParticleSystem extends ParticleSystem {

	public DefaultParticleSystem(AppContext context) {
		super(context);
	}
}
