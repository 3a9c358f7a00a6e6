package com.telbenex.launcher.theme.base;

/**
 * The launcher's state as seen by a theme: missing, too old, or able to apply the theme.
 */
public enum InstallState {
    UnInstall,
    NeedUpdate,
    CanApply
}
