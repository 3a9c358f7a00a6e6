package com.theme.engine.core.input;

/**
 * Move events are dispatched to scene objects only once some script handles onTouchMove.
 */
public class TouchState {
    public static boolean touchMoveEnabled = false;
}
