package com.google.android.gms.common.api.connection;

public class ApiClientImpl {
	final ClientHolder clientHolder;
	ConnectionCallbacks state;
	// Play services, which would complete the connection, is not here: a started connection stays pending.
	boolean connecting;

	ApiClientImpl(ErrorHandler errorHandler) {
		clientHolder = new ClientHolder(errorHandler);
		state = new DisconnectedState(this);
	}

	public void connect() {
		state.connect();
	}

	public void disconnect() {
		state.disconnect();
	}

	public ApiCallRequest enqueue(ApiCallRequest request) {
		return state.enqueue(request);
	}

	public ApiCallRequest execute(ApiCallRequest request) {
		return state.execute(request);
	}

	void connectClient() {
		connecting = true;
	}

	void stopClient() {
		connecting = false;
	}
}
