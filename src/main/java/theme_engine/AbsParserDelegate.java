/*
 * Base for parsers that keep a script context and, when built, register seven named function
 * providers in its registry. Scripts can then call those providers by the names given here.
 */
package theme_engine;

import com.script.engine.builtin.MathFunctions;
import com.script.engine.builtin.functions.SensorConverter;
import com.script.engine.builtin.functions.SettingsFunctions;
import com.script.engine.builtin.functions.TimeDateFunctions;

import theme_engine.model.ModelBase;
import theme_engine.script.ScriptContext;

public abstract class AbsParserDelegate extends ModelBase {
    private static String TAG = "AbsParserDelegate";

    protected ScriptContext scriptContext;

    protected AbsParserDelegate(ScriptContext scriptContext) {
        this.scriptContext = scriptContext;
        // Registration runs in the constructor, so the providers exist before any subclass
        // constructor body runs. The context passed in must therefore be non-null.
        registerFunctions();
    }

    private void registerFunctions() {
        scriptContext.getFunctionRegistry().registerProvider("Math",
                new MathFunctions());
        scriptContext.getFunctionRegistry().registerProvider("Calculate",
                new com.script.engine.builtin.functions.CalculateFunctions());
        scriptContext.getFunctionRegistry().registerProvider("ThemeCommonUtils",
                new ThemeCommonUtils());
        scriptContext.getFunctionRegistry().registerProvider("SensorConverter",
                new SensorConverter());
        scriptContext.getFunctionRegistry().registerProvider("Product",
                new com.script.engine.builtin.functions.ProductFunctions());
        scriptContext.getFunctionRegistry().registerProvider("TimeDate",
                new TimeDateFunctions());
        // Every parser shares the Settings provider through getInstance, while each of the other
        // six is a new object per parser.
        scriptContext.getFunctionRegistry().registerProvider("Settings",
                SettingsFunctions.getInstance());
    }

}
