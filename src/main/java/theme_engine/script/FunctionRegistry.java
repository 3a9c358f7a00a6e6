package theme_engine.script;

import java.util.HashMap;
import java.util.Map;

/**
 * Providers by the name scripts use as a CallMethod target.
 */
public class FunctionRegistry {

    private final Map<String, ScriptFunctionProvider> providers = new HashMap<String, ScriptFunctionProvider>();

    public void registerProvider(String name, ScriptFunctionProvider provider) {
        providers.put(name, provider);
    }

    public ScriptFunctionProvider getProvider(String name) {
        return providers.get(name);
    }
}
