/*
 * Declares one callback that receives a RuntimeException to handle.
 */
package com.google.android.gms.common.api.connection;

interface ErrorHandler {
	void handleError(RuntimeException ex);
}
