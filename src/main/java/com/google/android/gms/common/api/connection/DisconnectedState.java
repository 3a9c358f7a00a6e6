/*
 * Stands for a client with no connection: connect and disconnect go to the client, requests given
 * to enqueue wait in the client holder's pending list, and execute is refused with an
 * IllegalStateException.
 */
package com.google.android.gms.common.api.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

import java.util.Collections;

public class DisconnectedState implements ConnectionCallbacks {
	// region implements ConnectionCallbacks

	@Override
	public boolean isDisconnected() {
		return true;
	}

	@Override
	public void connect() {
		apiClient.connectClient();
	}

	@Override
	public ApiCallRequest enqueue(ApiCallRequest request) {
		// Held until a connection exists; the same request is returned to the caller.
		apiClient.clientHolder.pendingRequests.add(request);
		return request;
	}

	@Override
	public ApiCallRequest execute(ApiCallRequest request) {
		throw new IllegalStateException("GoogleApiClient is not connected yet.");
	}

	@Override
	public void disconnect() {
		apiClient.stopClient();
		// Runs after stopping the client, and swaps in an immutable empty set rather than clearing
		// the current set.
		apiClient.clientHolder.keys = Collections.emptySet();
	}

	// endregion

	// region interface ConnectionCallbacks

	@Override
	public void onConnected(Bundle bundle) {}

	@Override
	public void onConnectionSuspended(int cause) {}

	@Override
	public void onConnectionFailed(
			ConnectionResult result,
			Api client,
			int priority
	) {
	}

	// endregion

	private final ApiClientImpl apiClient;

	public DisconnectedState(ApiClientImpl apiClient) {
		this.apiClient = apiClient;
	}

}
