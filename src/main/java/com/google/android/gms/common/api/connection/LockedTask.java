package com.google.android.gms.common.api.connection;

import android.support.annotation.GuardedBy;

abstract class LockedTask implements Runnable {
	// region fields

	final ClientHolder client;

	// endregion

	// region constructors

	LockedTask(ClientHolder holder) {
		client = holder;
	}

	// endregion

	// region implements Runnable

	@Override
	@GuardedBy("client.lock")
	public void run() {
		client.lock.lock();
		try {
			// Checking after taking the lock skips the task for an interrupted thread, and also
			// clears that thread's interrupt flag.
			if (Thread.interrupted()) return;
			performTask();
		} catch (RuntimeException ex) {
			// Let the handler take care of it.
			client.errorHandler.handleError(ex);
		} finally {
			client.lock.unlock();
		}
	}

	@GuardedBy("client.lock")
	protected abstract void performTask();

	// endregion
}
