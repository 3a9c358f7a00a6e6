/*
 * Applies one of five binary float operators, chosen by name, to the first two arguments and wraps
 * the float result. Any other name gives null.
 */
package com.script.engine.builtin.functions;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * Arithmetic on two float arguments, reached through the "Calculate" name.
 */
public class CalculateFunctions implements ScriptFunctionProvider {

    @Override
    public ParameterObject runCommand(String key, ParameterObject... value) {
        if ("add".equals(key)) {
            // Every operator reads value[0] and value[1], so fewer than two arguments throws
            // ArrayIndexOutOfBoundsException.
            return new ParameterObject(value[0].mFValue + value[1].mFValue);
        } else if ("sub".equals(key)) {
            return new ParameterObject(value[0].mFValue - value[1].mFValue);
        } else if ("mul".equals(key)) {
            return new ParameterObject(value[0].mFValue * value[1].mFValue);
        } else if ("div".equals(key)) {
            // Float division by zero throws nothing: 1/0 gives Infinity and 0/0 gives NaN.
            return new ParameterObject(value[0].mFValue / value[1].mFValue);
        } else if ("mod".equals(key)) {
            // Float % keeps the dividend's sign, so -7 % 3 gives -1.
            return new ParameterObject(value[0].mFValue % value[1].mFValue);
        }
        return null;
    }
}
