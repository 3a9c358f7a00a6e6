package com.google.android.gms.common.api.connection;

// A request made to the client; it is queued while disconnected.
public class ApiCallRequest {
}
