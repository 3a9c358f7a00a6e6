/*
 * Tests how the API client queues requests while disconnected and how LockedTask runs work under
 * the client holder's lock. Exceptions a task throws go to the handler passed to ApiClientImpl,
 * which here appends them to errors.
 */
package com.google.android.gms.common.api.connection;

import static org.junit.Assert.*;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class ConnectionTest {
    private final List<RuntimeException> errors = new ArrayList<>();
    private final ApiClientImpl client = new ApiClientImpl(errors::add);

    @Test
    public void disconnectedClientQueuesRequestsAndStartsConnecting() {
        assertTrue(client.state.isDisconnected());
        ApiCallRequest request = new ApiCallRequest();
        // enqueue returns the same request and holds it in pendingRequests, while execute on a
        // disconnected client throws IllegalStateException and queues nothing.
        assertSame(request, client.enqueue(request));
        assertEquals(List.of(request), new ArrayList<>(client.clientHolder.pendingRequests));
        assertThrows(IllegalStateException.class, () -> client.execute(new ApiCallRequest()));
        assertEquals(1, client.clientHolder.pendingRequests.size());

        client.connect();
        assertTrue(client.connecting);
        // disconnect clears the connecting flag and leaves an empty keys set that rejects changes.
        client.disconnect();
        assertFalse(client.connecting);
        assertTrue(client.clientHolder.keys.isEmpty());
        assertThrows(UnsupportedOperationException.class, () -> client.clientHolder.keys.add(null));
    }

    /**
     * Wraps a Runnable as a LockedTask bound to the client's holder, so run takes the holder's
     * lock around the body.
     */
    private LockedTask task(Runnable body) {
        return new LockedTask(client.clientHolder) {
            @Override
            protected void performTask() {
                body.run();
            }
        };
    }

    @Test
    public void lockedTaskRunsUnderTheLockAndHandsOnErrors() {
        ReentrantLock lock = (ReentrantLock) client.clientHolder.lock;
        boolean[] held = new boolean[1];
        task(() -> held[0] = lock.isHeldByCurrentThread()).run();
        assertTrue(held[0]);
        assertFalse(lock.isLocked());

        IllegalStateException failure = new IllegalStateException("boom");
        // The thrown exception reaches the error handler instead of the caller, and the lock is
        // still released.
        task(() -> { throw failure; }).run();
        assertEquals(List.of(failure), errors);
        assertFalse(lock.isLocked());
    }

    @Test
    public void lockedTaskIsSkippedOnAnInterruptedThread() {
        boolean[] ran = new boolean[1];
        // With the interrupt flag set, run skips the body, clears the flag and leaves the lock
        // free.
        Thread.currentThread().interrupt();
        task(() -> ran[0] = true).run();
        assertFalse(ran[0]);
        assertFalse(Thread.currentThread().isInterrupted());
        assertFalse(((ReentrantLock) client.clientHolder.lock).isLocked());
    }
}
