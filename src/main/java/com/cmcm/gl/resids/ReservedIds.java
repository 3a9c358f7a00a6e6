/*
 * Declares an empty final class with no fields, methods or constants.
 */
package com.cmcm.gl.resids;

public final class ReservedIds {
}
