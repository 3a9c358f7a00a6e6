package com.script.engine.builtin.functions;

import java.util.HashMap;
import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * Values that scripts keep by key with "set" (key, value) and read with "get" (key), shared by
 * all parsers through the one instance, reached through the "Settings" name.
 */
public class SettingsFunctions implements ScriptFunctionProvider {

    private static final SettingsFunctions INSTANCE = new SettingsFunctions();

    private final Map<String, ParameterObject> values = new HashMap<String, ParameterObject>();

    public static SettingsFunctions getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized ParameterObject runCommand(String key, ParameterObject... value) {
        if ("set".equals(key)) {
            values.put(value[0].mSValue, value[1]);
        } else if ("get".equals(key)) {
            return values.get(value[0].mSValue);
        }
        return null;
    }
}
