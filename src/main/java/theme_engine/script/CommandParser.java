/*
 * Turns script tags into Command objects and attribute text into ParameterObject values, and runs
 * the commands one at a time. Each Command keeps its position in its function's list. Its execute
 * returns the position to run next, so ScriptContext moves a program counter over the list until
 * it passes the end or meets a Return. Branching works by scanning forward. IF tests its own judge
 * and then each ELSEIF of its chain. ELSEIF and ELSE, reached only by falling out of a taken
 * branch, jump past the matching ENDIF. Variables are read and written in the scope whose id is
 * passed down.
 */
package theme_engine.script;

import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeTagNames;

/**
 * The script's values and commands. A command runs in a scope of the ScriptContext and returns
 * the index of the command to run next.
 */
public class CommandParser {

    static final String VAR_TYPE = "var";

    /**
     * Null, empty or blank input gives an empty array, so callers can loop without null checks.
     * Otherwise each piece is trimmed: " 1, 2 " gives "1" and "2". String.split drops trailing
     * empty pieces, so "1,2," also gives two parts, while "a,,b" keeps an empty middle one.
     */
    static String[] split(String list) {
        if (list == null || list.trim().length() == 0) {
            return new String[0];
        }
        String[] parts = list.split(",");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i].trim();
        }
        return parts;
    }

    /**
     * Type "var" reads the variable named by the text; any other type parses the text.
     */
    static ParameterObject value(ScriptContext context, int id, String type, String text) {
        // A missing type counts as var too. So a Var or Return tag without a type copies the
        // variable named by its value rather than storing the text.
        if (type == null || VAR_TYPE.equals(type)) {
            return context.getVariable(id, text);
        }
        return new ParameterObject(type, text);
    }

    /**
     * Arguments without a type in argsType are variable names.
     */
    static ParameterObject[] values(ScriptContext context, int id, String[] args, String[] types) {
        ParameterObject[] values = new ParameterObject[args.length];
        for (int i = 0; i < args.length; i++) {
            // When argsType is shorter than args, the remaining arguments fall back to variable
            // lookup. For example, args "5,v" with argsType "float" gives the float 5 and then the
            // value of the variable v.
            values[i] = value(context, id, i < types.length ? types[i] : VAR_TYPE, args[i]);
        }
        return values;
    }

    /**
     * A loosely typed value. Each constructor sets one field, and the others keep their defaults
     * of 0, false or null, which IF relies on when it compares values.
     */
    public static class ParameterObject {
        public float mFValue;
        public boolean mBValue;
        public String mSValue;
        public int[] mIAValue;
        public float[] mFAValue;
        public Object mOValue;

        public ParameterObject(float value) {
            mFValue = value;
        }

        public ParameterObject(boolean value) {
            mBValue = value;
        }

        public ParameterObject(String value) {
            mSValue = value;
        }

        public ParameterObject(int[] value) {
            mIAValue = value;
        }

        public ParameterObject(float[] value) {
            mFAValue = value;
        }

        /**
         * Types: float, int (both into mFValue), boolean, string, float[] and int[] (comma
         * separated). Any other type keeps the text in mSValue.
         */
        public ParameterObject(String type, String value) {
            if ("float".equals(type) || "int".equals(type)) {
                // An int is stored as a float, so "3" and "3.0" compare equal in IF. Text that
                // isn't a number throws NumberFormatException out of the constructor.
                mFValue = Float.parseFloat(value);
            } else if ("boolean".equals(type)) {
                // Boolean.parseBoolean never throws: any text other than true, ignoring case,
                // gives false.
                mBValue = Boolean.parseBoolean(value);
            } else if ("float[]".equals(type)) {
                // split trims each element, so "1, 2.5" gives {1, 2.5}. Null or blank text gives
                // an empty array, not null.
                String[] parts = split(value);
                mFAValue = new float[parts.length];
                for (int i = 0; i < parts.length; i++) {
                    mFAValue[i] = Float.parseFloat(parts[i]);
                }
            } else if ("int[]".equals(type)) {
                String[] parts = split(value);
                mIAValue = new int[parts.length];
                for (int i = 0; i < parts.length; i++) {
                    // Integer.parseInt rejects decimals, so "1.5" under int[] throws, while the
                    // same text under int would parse.
                    mIAValue[i] = Integer.parseInt(parts[i]);
                }
            } else {
                mSValue = value;
            }
        }
    }

    /**
     * index must equal the command's position in the list that is later passed to execute, because
     * every jump and every nextBranch scan counts from it.
     */
    public static abstract class Command {
        protected final int index;

        protected Command(int index) {
            this.index = index;
        }

        /**
         * Returns the index of the next command to run; any value at or beyond commands.size()
         * ends the run.
         */
        abstract int execute(ScriptContext context, int id, List<Command> commands);

        /**
         * Index of the next ELSEIF, ELSE or ENDIF of this command's level, or the list's end.
         */
        int nextBranch(List<Command> commands, boolean endOnly) {
            // depth counts IFs opened after this command and not yet closed, so branches of nested
            // IFs are skipped. For example, from IF at 0 over [IF, IF, ELSE, ENDIF, ELSE, ENDIF],
            // the inner ELSE at 2 is passed at depth 1 and the ENDIF at 3 brings depth back to 0.
            // The scan then returns 4.
            int depth = 0;
            for (int i = index + 1; i < commands.size(); i++) {
                Command c = commands.get(i);
                // ELSEIF is checked before IF because ELSEIF extends IF; tested later, it would
                // wrongly raise depth.
                if (c instanceof ELSEIF) {
                    // With endOnly, ELSEIF and ELSE are passed over, so the scan stops only at
                    // this level's ENDIF.
                    if (depth == 0 && !endOnly) {
                        return i;
                    }
                } else if (c instanceof IF) {
                    depth++;
                } else if (c instanceof ENDIF) {
                    if (depth == 0) {
                        return i;
                    }
                    depth--;
                } else if (depth == 0 && !endOnly && c instanceof ELSE) {
                    return i;
                }
            }
            // With no matching ENDIF, the list size is returned, which ends the function when used
            // as the next index.
            return commands.size();
        }

        /** &lt;Var name type value/&gt;: sets a variable of the scope (or a global). */
        public static class Var extends Command {
            final String name;
            final String type;
            final String value;

            Var(XmlPullParser parser, int index) {
                super(index);
                name = parser.getAttributeValue(null, ThemeTagNames.NAME_ATTR);
                type = parser.getAttributeValue(null, ThemeTagNames.TYPE_ATTR);
                value = parser.getAttributeValue(null, ThemeTagNames.VALUE_ATTR);
            }

            public static Var create(XmlPullParser parser, int index) {
                return new Var(parser, index);
            }

            @Override
            int execute(ScriptContext context, int id, List<Command> commands) {
                // setVariable decides between the scope and a global. The value is read or parsed
                // anew each time the command runs, so a var copy sees the source's current value.
                context.setVariable(id, name, value(context, id, type, value));
                return index + 1;
            }
        }

        /**
         * &lt;CallMethod target method args argsType name/&gt;: runCommand on the provider
         * registered as target; a non-null result goes to the variable name.
         */
        public static class CallMethod extends Command {
            final String target;
            final String method;
            final String[] args;
            /**
             * Types line up with args by position.
             */
            final String[] argsType;
            final String name;

            CallMethod(XmlPullParser parser, int index) {
                super(index);
                target = parser.getAttributeValue(null, ThemeTagNames.TARGET_ATTR);
                method = parser.getAttributeValue(null, ThemeTagNames.METHOD_ATTR);
                args = split(parser.getAttributeValue(null, ThemeTagNames.ARGS_ATTR));
                argsType = split(parser.getAttributeValue(null, ThemeTagNames.ARGS_TYPE_ATTR));
                name = parser.getAttributeValue(null, ThemeTagNames.NAME_ATTR);
            }

            public static CallMethod create(XmlPullParser parser, int index) {
                return new CallMethod(parser, index);
            }

            @Override
            int execute(ScriptContext context, int id, List<Command> commands) {
                // An unregistered target is skipped without error, and the script goes on with the
                // next command.
                ScriptFunctionProvider provider = context.getFunctionRegistry().getProvider(target);
                if (provider != null) {
                    ParameterObject result = provider.runCommand(method, values(context, id, args, argsType));
                    // Without a name attribute the result is dropped.
                    if (result != null && name != null) {
                        context.setVariable(id, name, result);
                    }
                }
                return index + 1;
            }
        }

        /**
         * &lt;CallFunc model action args argsType name/&gt;: calls a script function, of the
         * scope's model when model is left out.
         */
        public static class CallFunc extends Command {
            final String model;
            final String action;
            final String[] args;
            final String[] argsType;
            final String name;

            CallFunc(XmlPullParser parser, int index) {
                super(index);
                model = parser.getAttributeValue(null, ThemeTagNames.MODEL_ATTR);
                action = parser.getAttributeValue(null, ThemeTagNames.ACTION_ATTR);
                args = split(parser.getAttributeValue(null, ThemeTagNames.ARGS_ATTR));
                argsType = split(parser.getAttributeValue(null, ThemeTagNames.ARGS_TYPE_ATTR));
                name = parser.getAttributeValue(null, ThemeTagNames.NAME_ATTR);
            }

            public static CallFunc create(XmlPullParser parser, int index) {
                return new CallFunc(parser, index);
            }

            @Override
            int execute(ScriptContext context, int id, List<Command> commands) {
                // The called function runs with this same scope id. Its argument names are
                // therefore set as variables in the caller's scope, and its own variables stay
                // there after it returns.
                ParameterObject result = context.callFunction(id, model != null ? model : context.getModelName(id),
                        action, values(context, id, args, argsType));
                if (result != null && name != null) {
                    context.setVariable(id, name, result);
                }
                return index + 1;
            }
        }

        /**
         * &lt;IF judge/&gt;: "a", "a op b" with op one of == != &gt; &lt; &gt;= &lt;=; an operand
         * is a number, true, false or a variable name.
         */
        public static class IF extends Command {
            final String[] judge;

            IF(XmlPullParser parser, int index) {
                super(index);
                String text = parser.getAttributeValue(null, ThemeTagNames.JUDGE_ATTR);
                // Tokens are split on runs of whitespace, so the operator needs spaces around it.
                // "x>1" is one token and is looked up as a variable name.
                judge = text == null ? new String[0] : text.trim().split("\\s+");
            }

            public static IF create(XmlPullParser parser, int index) {
                return new IF(parser, index);
            }

            boolean test(ScriptContext context, int id) {
                // A single token is true only when its value has mBValue set. A number such as 1
                // sets only mFValue, so "1" tests false.
                if (judge.length == 1) {
                    ParameterObject a = operand(context, id, judge[0]);
                    return a != null && a.mBValue;
                }
                // A missing judge, two tokens or more than three are all false.
                if (judge.length != 3) {
                    return false;
                }
                ParameterObject a = operand(context, id, judge[0]);
                ParameterObject b = operand(context, id, judge[2]);
                if (a == null || b == null) {
                    return false;
                }
                String op = judge[1];
                if ("==".equals(op) || "!=".equals(op)) {
                    // Text is compared only when both sides hold a string. Otherwise both mFValue
                    // and mBValue must match, so "true == 1" is false: true carries 0 and true,
                    // while 1 carries 1 and false.
                    boolean equal = a.mSValue != null && b.mSValue != null ? a.mSValue.equals(b.mSValue)
                            : a.mFValue == b.mFValue && a.mBValue == b.mBValue;
                    // Comparing equal with whether op is == turns the one test into either == or
                    // !=.
                    return equal == "==".equals(op);
                } else if (">".equals(op)) {
                    // Ordering uses mFValue alone, so a boolean or string operand counts as 0
                    // here.
                    return a.mFValue > b.mFValue;
                } else if ("<".equals(op)) {
                    return a.mFValue < b.mFValue;
                } else if (">=".equals(op)) {
                    return a.mFValue >= b.mFValue;
                } else if ("<=".equals(op)) {
                    return a.mFValue <= b.mFValue;
                }
                // An unknown operator makes the judge false.
                return false;
            }

            private static ParameterObject operand(ScriptContext context, int id, String text) {
                // Literals true and false come first, then numbers, then variables. An unknown
                // variable gives null, which the callers treat as false.
                if ("true".equals(text) || "false".equals(text)) {
                    return new ParameterObject(Boolean.parseBoolean(text));
                }
                try {
                    return new ParameterObject(Float.parseFloat(text));
                } catch (NumberFormatException e) {
                    return context.getVariable(id, text);
                }
            }

            /**
             * A false judge goes on at the next branch of this level: an ELSEIF is tested in
             * turn, ELSE and ENDIF go on after themselves.
             */
            @Override
            int execute(ScriptContext context, int id, List<Command> commands) {
                // branch starts as this IF and is replaced by each ELSEIF found, so the cast holds
                // because ELSEIF extends IF. For example, in [IF x, A, ELSEIF y, B, ELSE, C,
                // ENDIF] with x and y false, the ELSEIF scan finds ELSE at 4 and execution resumes
                // at 5 with C.
                Command branch = this;
                while (true) {
                    if (((IF) branch).test(context, id)) {
                        return branch.index + 1;
                    }
                    int next = branch.nextBranch(commands, false);
                    if (next < commands.size() && commands.get(next) instanceof ELSEIF) {
                        branch = commands.get(next);
                    } else {
                        // next + 1 steps past the ELSE or ENDIF itself. Without an ENDIF, next is
                        // the list size and the function ends.
                        return next + 1;
                    }
                }
            }
        }

        /** &lt;ELSEIF judge/&gt;; reached after a branch that ran, it goes on after ENDIF. */
        public static class ELSEIF extends IF {

            ELSEIF(XmlPullParser parser, int index) {
                super(parser, index);
            }

            public static ELSEIF create(XmlPullParser parser, int index) {
                return new ELSEIF(parser, index);
            }

            @Override
            int execute(ScriptContext context, int id, List<Command> commands) {
                // Control only falls into this command from the branch above, so its judge is not
                // tested here; endOnly makes the scan skip any later ELSEIF or ELSE of this level.
                return nextBranch(commands, true) + 1;
            }
        }

        /** &lt;ELSE/&gt;; reached after a branch that ran, it goes on after ENDIF. */
        public static class ELSE extends Command {

            ELSE(int index) {
                super(index);
            }

            public static ELSE create(XmlPullParser parser, int index) {
                return new ELSE(index);
            }

            @Override
            int execute(ScriptContext context, int id, List<Command> commands) {
                return nextBranch(commands, true) + 1;
            }
        }

        /** &lt;ENDIF/&gt; */
        public static class ENDIF extends Command {

            ENDIF(int index) {
                super(index);
            }

            public static ENDIF create(XmlPullParser parser, int index) {
                return new ENDIF(index);
            }

            @Override
            int execute(ScriptContext context, int id, List<Command> commands) {
                // ENDIF only marks a block's end for nextBranch; running it just moves on to the
                // next command.
                return index + 1;
            }
        }

        /** &lt;Return value type/&gt;: ends the function, with a value when one is given. */
        public static class Return extends Command {
            final String type;
            final String value;

            Return(XmlPullParser parser, int index) {
                super(index);
                type = parser.getAttributeValue(null, ThemeTagNames.TYPE_ATTR);
                value = parser.getAttributeValue(null, ThemeTagNames.VALUE_ATTR);
            }

            public static Return create(XmlPullParser parser, int index) {
                return new Return(parser, index);
            }

            ParameterObject value(ScriptContext context, int id) {
                // The CommandParser prefix is needed because this method's own name hides the
                // outer static value. A Return without a value gives null, the same as a function
                // that runs off its end.
                return value == null ? null : CommandParser.value(context, id, type, value);
            }

            @Override
            int execute(ScriptContext context, int id, List<Command> commands) {
                // ScriptContext reads the value and stops before it would call execute, so this
                // size matters only to a loop that lacks that check.
                return commands.size();
            }
        }
    }
}
