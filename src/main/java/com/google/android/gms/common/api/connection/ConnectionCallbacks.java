/*
 * Declares what a connection state handles: ApiClientImpl forwards connect, disconnect, enqueue
 * and execute to its current state, and the on* methods receive connection outcomes.
 */
package com.google.android.gms.common.api.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

public interface ConnectionCallbacks {
	boolean isDisconnected();

	void connect();

	ApiCallRequest enqueue(ApiCallRequest request);

	ApiCallRequest execute(ApiCallRequest request);

	void disconnect();

	void onConnected(Bundle bundle);

	void onConnectionSuspended(int cause);

	void onConnectionFailed(ConnectionResult result, Api client, int priority);
}
