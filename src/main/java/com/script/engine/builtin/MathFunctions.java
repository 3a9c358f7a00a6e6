/*
 * Maps a function name to the java.lang.Math method of the same name. The float arguments are
 * widened to double, and the result is narrowed back into a float ParameterObject.
 */
package com.script.engine.builtin;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * java.lang.Math's functions on float arguments, reached through the "Math" name.
 */
public class MathFunctions implements ScriptFunctionProvider {

    @Override
    public ParameterObject runCommand(String key, ParameterObject... value) {
        // random takes no arguments, so it is answered before any argument is read.
        if ("random".equals(key)) {
            return new ParameterObject((float) Math.random());
        }
        // Missing arguments count as 0, so a one-argument pow computes pow(a, 0) = 1 and a
        // one-argument min computes min(a, 0).
        double a = value.length > 0 ? value[0].mFValue : 0;
        double b = value.length > 1 ? value[1].mFValue : 0;
        double result;
        if ("sin".equals(key)) {
            result = Math.sin(a);
        } else if ("cos".equals(key)) {
            result = Math.cos(a);
        } else if ("tan".equals(key)) {
            result = Math.tan(a);
        } else if ("asin".equals(key)) {
            result = Math.asin(a);
        } else if ("acos".equals(key)) {
            result = Math.acos(a);
        } else if ("atan".equals(key)) {
            result = Math.atan(a);
        } else if ("atan2".equals(key)) {
            result = Math.atan2(a, b);
        } else if ("toRadians".equals(key)) {
            result = Math.toRadians(a);
        } else if ("toDegrees".equals(key)) {
            result = Math.toDegrees(a);
        } else if ("abs".equals(key)) {
            result = Math.abs(a);
        } else if ("sqrt".equals(key)) {
            result = Math.sqrt(a);
        } else if ("pow".equals(key)) {
            result = Math.pow(a, b);
        } else if ("min".equals(key)) {
            result = Math.min(a, b);
        } else if ("max".equals(key)) {
            result = Math.max(a, b);
        } else if ("floor".equals(key)) {
            result = Math.floor(a);
        } else if ("ceil".equals(key)) {
            result = Math.ceil(a);
        } else if ("round".equals(key)) {
            // Math.round on a double returns a long, which is widened back to double; 2.5 rounds
            // to 3 and -2.5 rounds to -2.
            result = Math.round(a);
        } else {
            // An unknown name gives null instead of a value.
            return null;
        }
        // Narrowing to float loses precision; a result such as 1e-50 becomes 0.
        return new ParameterObject((float) result);
    }
}
