package theme_engine.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A model's XML attributes by name.
 */
public class ModelAttributes {

    protected final Map<String, String> attrs = new HashMap<String, String>();

    public Map<String, String> getAttrs() {
        return attrs;
    }
}
