/*
 * Shared string constants: numeric codes plus the key names for statistics events and their
 * parameters, grouped into theme, install, parameter and ad sets. Values are matched as exact
 * strings, so editing one changes the key everywhere it is used.
 */
package com.telbenex.base.config;

public class StatKeys {
    /**
     * Numeric codes are kept as strings, and the set has gaps: there are no constants for 19 to 21
     * or for 33 to 39, so a code cannot be derived by counting.
     */
    public static final String CODE_0 = "0";
    public static final String CODE_1 = "1";
    public static final String CODE_2 = "2";
    public static final String CODE_3 = "3";
    public static final String CODE_4 = "4";
    public static final String CODE_5 = "5";
    public static final String CODE_6 = "6";
    public static final String CODE_7 = "7";
    public static final String CODE_8 = "8";
    public static final String CODE_9 = "9";
    public static final String CODE_10 = "10";
    public static final String CODE_11 = "11";
    public static final String CODE_12 = "12";
    public static final String CODE_13 = "13";
    public static final String CODE_14 = "14";
    public static final String CODE_15 = "15";
    public static final String CODE_16 = "16";
    public static final String CODE_17 = "17";
    public static final String CODE_18 = "18";
    public static final String CODE_22 = "22";
    public static final String CODE_23 = "23";
    public static final String CODE_24 = "24";
    public static final String CODE_25 = "25";
    public static final String CODE_26 = "26";
    public static final String CODE_27 = "27";
    public static final String CODE_28 = "28";
    public static final String CODE_29 = "29";
    public static final String CODE_30 = "30";
    public static final String CODE_31 = "31";
    public static final String CODE_32 = "32";
    public static final String CODE_40 = "40";

    /**
     * Theme and privacy keys all start with the beautify_ prefix, unlike the shorter unprefixed
     * keys that follow.
     */
    public static final String KEY_THEME_SET = "beautify_theme_set";
    public static final String KEY_THEME_OPEN = "beautify_theme_open";
    public static final String KEY_THEME_SHOW_RESULT = "beautify_theme_showresult";
    public static final String KEY_THEME_RESULT = "beautify_theme_result";
    public static final String KEY_THEME_RESULT_LINE = "beautify_theme_result_line";
    public static final String KEY_BACK_CLICK = "beautify_theme_back_click";
    public static final String KEY_THEME_DETAIL = "beautify_theme_detail";
    public static final String KEY_PRIVACY_REQUEST = "beautify_privacyrequest";
    public static final String KEY_PRIVACY = "beautify_privacy";

    /**
     * Unprefixed lowercase names for install, retention, display and click keys.
     */
    public static final String KEY_HD_INSTALLED = "hdinstalled";
    public static final String KEY_CM_INSTALLED = "cminstalled";
    public static final String KEY_CML_INSTALLED = "cmlinstalled";
    public static final String KEY_LOCKER_INSTALLED = "lockerinstalled";
    public static final String KEY_RETENTION_SHOW = "retentionshow";
    public static final String KEY_RETENTION_CLICK = "retentionclick";
    public static final String KEY_BIG_THEME = "bigtheme";
    public static final String KEY_SHOW_CASE = "showcase";
    public static final String KEY_WINDOW_SHOW = "windowshow";
    public static final String KEY_FIRST_CLICK = "firstclick";
    public static final String KEY_SECOND_CLICK = "secondclick";
    public static final String KEY_SHOW_LINE = "showline";
    public static final String KEY_SHOW_RESULT = "showresult";

    /**
     * Parameter-style names with no prefix, meant to sit alongside an event key.
     */
    public static final String KEY_THEME_ID = "themeid";
    public static final String KEY_PLACE = "place";

    public static final String KEY_INLET = "inlet";

    public static final String KEY_SOURCE = "source";
    public static final String KEY_ACTION = "action";
    public static final String KEY_LOAD_TIME = "loadtime";
    public static final String KEY_RESULT = "result";
    public static final String KEY_CLICK = "click";

    public static final String KEY_CONTEXT = "context";
    /**
     * Prefixed counterpart of KEY_SOURCE; the two strings differ, so one cannot stand in for the
     * other.
     */
    public static final String KEY_THEME_SOURCE = "beautify_theme_source";

    /**
     * Generic class/value names with no prefix.
     */
    public static final String KEY_CLASS = "class";
    public static final String KEY_VALUE = "value";

    // adsdk的打点
    public static final String KEY_AD_CLICK = "beautify_theme_adSDK_clickAD";
    /**
     * Unlike every other key here these values are mixed case, so any lookup of them has to keep
     * the exact capitalisation.
     */
    public static final String KEY_AD_SHOW = "beautify_theme_adSDK_showAD";
    public static final String KEY_AD_LOAD = "beautify_theme_adSDK_LoadAD";
    public static final String KEY_AD_RETURN = "beautify_theme_adSDK_ReturnAD";
}
