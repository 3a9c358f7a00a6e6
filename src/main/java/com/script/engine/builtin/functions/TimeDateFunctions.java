/*
 * Answers six names by reading the matching ThemeCommonUtils getter as text, then returns a value
 * that carries both that text and its parsed float. Any other name gives null, and arguments are
 * ignored.
 */
package com.script.engine.builtin.functions;

import theme_engine.ThemeCommonUtils;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * ThemeCommonUtils' time getters, reached through the "TimeDate" name. A value carries both its
 * number (mFValue) and its text (mSValue).
 */
public class TimeDateFunctions implements ScriptFunctionProvider {

    @Override
    public ParameterObject runCommand(String key, ParameterObject... value) {
        String text;
        if ("getYear".equals(key)) {
            text = ThemeCommonUtils.getYear();
        } else if ("getMonth".equals(key)) {
            text = ThemeCommonUtils.getMonth();
        } else if ("getDayOfMonth".equals(key)) {
            text = ThemeCommonUtils.getDayOfMonth();
        } else if ("getHour".equals(key)) {
            text = ThemeCommonUtils.getHour();
        } else if ("getMinute".equals(key)) {
            text = ThemeCommonUtils.getMinute();
        } else if ("getSecond".equals(key)) {
            text = ThemeCommonUtils.getSecond();
        } else {
            return null;
        }
        // Float.parseFloat throws NumberFormatException if the text is not numeric; a text such as
        // "07" gives 7.0, while mSValue below keeps "07".
        ParameterObject result = new ParameterObject(Float.parseFloat(text));
        result.mSValue = text;
        return result;
    }
}
