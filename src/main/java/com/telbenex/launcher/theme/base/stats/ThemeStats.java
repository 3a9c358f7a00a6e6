package com.telbenex.launcher.theme.base.stats;

import android.util.Log;

/**
 * Reports statistic events: each event with its key/value pairs goes to the log.
 */
public class ThemeStats {
    private static final String TAG = "ThemeStats";

    /**
     * @param force whether the event is sent at once rather than batched
     * @param pairs keys and values, alternating
     */
    public static void report(boolean force, String event, String... pairs) {
        StringBuilder sb = new StringBuilder(event);
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            sb.append(' ').append(pairs[i]).append('=').append(pairs[i + 1]);
        }
        if (force) {
            sb.append(" (force)");
        }
        Log.i(TAG, sb.toString());
    }
}
