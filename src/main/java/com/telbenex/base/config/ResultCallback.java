/*
 * Single-method callback carrying a success flag, an error code and an array of message strings.
 */
package com.telbenex.base.config;

public interface ResultCallback {
    void onResult(boolean success, String errorCode, String[] errorMsg);
}
