/*
 * Relays the host's icon-drag and desktop-effect events to the listeners that the theme objects
 * added. Each event calls every listener of its kind at once, on the caller's thread, in the order
 * they were added. No listener is ever removed, and one added twice is called twice.
 */
package com.app;

import com.theme.engine.core.DesktopEffectListener;
import com.theme.engine.core.IconDragListener;

import java.util.ArrayList;

/**
 * The launcher desktop as a theme sees it: the host reports icon drags and desktop effects here,
 * and each listener hears of them.
 */
public class Desktop {
    private final ArrayList<IconDragListener> iconDragListeners = new ArrayList<IconDragListener>();
    private final ArrayList<DesktopEffectListener> effectListeners = new ArrayList<DesktopEffectListener>();

    public void addListener(IconDragListener listener) {
        iconDragListeners.add(listener);
    }

    public void addListener(DesktopEffectListener listener) {
        effectListeners.add(listener);
    }

    public void onIconStartDrag() {
        for (IconDragListener l : iconDragListeners) {
            l.onIconStartDrag();
        }
    }

    public void onIconEndDrag() {
        for (IconDragListener l : iconDragListeners) {
            l.onIconEndDrag();
        }
    }

    public void onDesktopEffectStart() {
        for (DesktopEffectListener l : effectListeners) {
            l.onDesktopEffectStart();
        }
    }

    public void onDesktopEffectEnd() {
        for (DesktopEffectListener l : effectListeners) {
            l.onDesktopEffectEnd();
        }
    }
}
