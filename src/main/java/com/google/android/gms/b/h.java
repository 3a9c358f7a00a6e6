/*
 * Declares one method that takes two byte arrays and returns nothing.
 */
package com.google.android.gms.b;

interface h {
    void ٴˎ(byte[] first, byte[] second);
}
