package theme_engine.script;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * An object that scripts reach by the name it is registered under. Unknown keys return null.
 */
public interface ScriptFunctionProvider {

    ParameterObject runCommand(String key, ParameterObject... value);
}
