package com.script.engine.builtin.functions;

import android.hardware.SensorManager;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * Turns gravity sensor readings (x, y, z in m/s^2) into tilt angles in degrees and into
 * multiples of the earth's gravity, reached through the "SensorConverter" name.
 */
public class SensorConverter implements ScriptFunctionProvider {

    @Override
    public ParameterObject runCommand(String key, ParameterObject... value) {
        if ("getPitch".equals(key)) {
            float x = value[0].mFValue, y = value[1].mFValue, z = value[2].mFValue;
            return new ParameterObject((float) Math.toDegrees(Math.atan2(-x, Math.sqrt(y * y + z * z))));
        } else if ("getRoll".equals(key)) {
            return new ParameterObject((float) Math.toDegrees(Math.atan2(value[1].mFValue, value[2].mFValue)));
        } else if ("toG".equals(key)) {
            return new ParameterObject(value[0].mFValue / SensorManager.GRAVITY_EARTH);
        }
        return null;
    }
}
