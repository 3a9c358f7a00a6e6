/*
 * Bundles the state a client's connection states work with: a first-in, first-out queue of pending
 * requests, a set of client keys, a reentrant lock and the error handler that ApiClientImpl passes
 * in.
 */
package com.google.android.gms.common.api.connection;

import com.google.android.gms.common.api.Api;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class ClientHolder {
	final Queue<ApiCallRequest> pendingRequests = new LinkedList<>();
	Set<Api.AnyClientKey<?>> keys = new HashSet<>();
	final Lock lock = new ReentrantLock();
	final ErrorHandler errorHandler;

	ClientHolder(ErrorHandler errorHandler) {
		this.errorHandler = errorHandler;
	}
}
