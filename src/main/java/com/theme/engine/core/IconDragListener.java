package com.theme.engine.core;

/**
 * Told when the desktop starts and ends dragging an icon.
 */
public abstract class IconDragListener {
    public abstract void onIconStartDrag();

    public abstract void onIconEndDrag();
}
