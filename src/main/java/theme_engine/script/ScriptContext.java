package theme_engine.script;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * Holds the registered script functions, the globals and one variable scope per loaded script.
 * A scope is bound to the model of its first callFunction; invokeFunction calls that model's
 * functions.
 */
public class ScriptContext {

    private final FunctionRegistry functionRegistry = new FunctionRegistry();
    private final Map<String, ParameterObject> globals = new HashMap<String, ParameterObject>();
    private final Map<String, Function> functions = new HashMap<String, Function>();
    private final Map<Integer, Scope> scopes = new HashMap<Integer, Scope>();
    private int nextId = 1;

    static class Function {
        final String[] argNames;
        final List<Command> commands;

        Function(String args, List<Command> commands) {
            this.argNames = CommandParser.split(args);
            this.commands = commands;
        }
    }

    static class Scope {
        String modelName;
        final Map<String, ParameterObject> variables = new HashMap<String, ParameterObject>();
    }

    public FunctionRegistry getFunctionRegistry() {
        return functionRegistry;
    }

    public void addGlobal(String name, ParameterObject value) {
        globals.put(name, value);
    }

    public void registerFunction(String modelName, String action, String args, List<Command> commands) {
        functions.put(modelName + "." + action, new Function(args, commands));
    }

    public boolean hasFunction(String modelName, String action) {
        return functions.containsKey(modelName + "." + action);
    }

    /**
     * Returns the id of a new, empty variable scope.
     */
    public int loadScript() {
        int id = nextId++;
        scopes.put(id, new Scope());
        return id;
    }

    private Scope getScope(int id) {
        Scope scope = scopes.get(id);
        if (scope == null) {
            scope = new Scope();
            scopes.put(id, scope);
        }
        return scope;
    }

    /**
     * A name that is a global and not a variable of the scope sets the global.
     */
    public void setVariable(int id, String name, ParameterObject value) {
        Scope scope = getScope(id);
        if (!scope.variables.containsKey(name) && globals.containsKey(name)) {
            globals.put(name, value);
        } else {
            scope.variables.put(name, value);
        }
    }

    public ParameterObject getVariable(int id, String name) {
        Scope scope = getScope(id);
        if (scope.variables.containsKey(name)) {
            return scope.variables.get(name);
        }
        return globals.get(name);
    }

    public ParameterObject callFunction(int id, String modelName, String action) {
        return callFunction(id, modelName, action, new ParameterObject[0]);
    }

    /**
     * Calls a function of the model the scope is bound to.
     */
    public ParameterObject invokeFunction(int id, String name) {
        return callFunction(id, getScope(id).modelName, name);
    }

    /**
     * The arguments are set as variables of the scope under the function's argument names.
     * A function that isn't registered does nothing and returns null.
     */
    ParameterObject callFunction(int id, String modelName, String action, ParameterObject[] args) {
        Scope scope = getScope(id);
        if (scope.modelName == null) {
            scope.modelName = modelName;
        }
        Function function = functions.get(modelName + "." + action);
        if (function == null) {
            return null;
        }
        for (int i = 0; i < function.argNames.length && i < args.length; i++) {
            setVariable(id, function.argNames[i], args[i]);
        }
        List<Command> commands = function.commands;
        int pc = 0;
        while (pc < commands.size()) {
            Command command = commands.get(pc);
            if (command instanceof Command.Return) {
                return ((Command.Return) command).value(this, id);
            }
            pc = command.execute(this, id, commands);
        }
        return null;
    }

    String getModelName(int id) {
        return getScope(id).modelName;
    }
}
