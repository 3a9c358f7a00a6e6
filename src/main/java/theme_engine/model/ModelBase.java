/*
 * Fills a static table from script command tag names to nested command class names, once at class
 * load, and exposes its key set to subclasses.
 */
package theme_engine.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import theme_engine.ThemeTagNames;

/**
 * The command tags and, for each, its class in CommandParser.
 */
public abstract class ModelBase {

    protected static final Map<String, String> commandClassNames = new HashMap<String, String>();
    /**
     * A live key view of the map, not a copy, so it lists exactly the tags put in the static block
     * below.
     */
    protected static final Set<String> commandNames = commandClassNames.keySet();

    static {
        commandClassNames.put(ThemeTagNames.VAR_TAG, "Command$Var");
        commandClassNames.put(ThemeTagNames.CALL_METHOD_TAG, "Command$CallMethod");
        commandClassNames.put(ThemeTagNames.CALL_FUNC_TAG, "Command$CallFunc");
        commandClassNames.put(ThemeTagNames.IF_TAG, "Command$IF");
        commandClassNames.put(ThemeTagNames.ELSEIF_TAG, "Command$ELSEIF");
        commandClassNames.put(ThemeTagNames.ELSE_TAG, "Command$ELSE");
        commandClassNames.put(ThemeTagNames.ENDIF_TAG, "Command$ENDIF");
        commandClassNames.put(ThemeTagNames.RETURN_TAG, "Command$Return");
    }
}
