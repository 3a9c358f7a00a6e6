/*
 * Reads a theme XML file into a tree of model nodes and registers the script functions it defines.
 * parseFile builds the path, preprocesses the stream and hands it to parseStream, which walks pull
 * events. Tags in the configured model set are created reflectively and become the current node;
 * other tags become commands or Script, GlobalVar and Function markers. A ParseState tracks the
 * current and parent node and the function being read. A synthetic group wraps the whole document,
 * and its first child is returned as the root.
 */
package theme_engine;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import theme_engine.model.ModelGroup;
import theme_engine.model.ModelNode;
import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptContext;
import theme_engine.script.ScriptFunctionProvider;
import theme_engine.script.io.StreamPreprocessor;

@SuppressWarnings("rawtypes")
public class ThemeXMLParser extends AbsParserDelegate {

    private static String TAG = "ThemeXMLParser";
    private static boolean DEBUG = false;

    private ParserConfig config;

    public ThemeXMLParser(ScriptContext scriptContext, ParserConfig config) {
        super(scriptContext);
        this.config = config;
    }

    private String getCommandClassName(String tagName) {
        // Maps a command tag to the name of a nested class inside CommandParser.
        return (String) commandClassNames.get(tagName);
    }

    private ModelNode parseStream(InputStream is, ParseListener listener)
            throws IOException, ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException,
            XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(is, "UTF-8");
        int eventType = parser.getEventType();
        // The state starts with no current model. START_DOCUMENT then pushes the synthetic group,
        // whose parent is null.
        ParseState state = new ParseState(this, null);
        List<Command> commands = new ArrayList<Command>();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    pushGroup(state, listener);
                    break;
                case XmlPullParser.START_TAG:
                    // Model tags are tested first, so a name in both the model and command sets is
                    // treated as a model.
                    if (config.getModelKeySet().contains(parser.getName())) {
                        handleModelTag(parser, state, listener);
                    } else {
                        handleCommandTag(parser, state, commands);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if (config.getModelKeySet().contains(parser.getName())) {
                        popModel(listener, state);
                    } else {
                        registerFunction(parser, state, commands);
                    }
                    break;
            }
            // Text and other events fall through the switch and are skipped.
            eventType = parser.next();
        }
        return finishRootGroup(state, listener);
    }

    private ModelGroup pushGroup(ParseState state, ParseListener listener) {
        ModelGroup group = new ModelGroup();
        state.parentModel = state.currentModel;
        state.currentModel = group;
        if (listener != null) {
            listener.onParseStart();
        }
        return group;
    }

    private void handleCommandTag(XmlPullParser parser, ParseState state,
                                  List<Command> commands) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The class loaded is "theme_engine.script.CommandParser$" plus the mapped name, and its
        // static create(parser, int) is called. The int is the command's position in the list
        // being collected.
        if (commandNames.contains(parser.getName())) {
            Class commandClz = Class.forName("theme_engine.script.CommandParser$"
                    + getCommandClassName(parser.getName()));
            Method commandParser = commandClz.getMethod("create",
                    XmlPullParser.class, Integer.TYPE);
            Command command = (Command) commandParser.invoke(null, parser,
                    commands.size());
            commands.add(command);
        } else if (ThemeTagNames.SCRIPT_TAG.equals(parser.getName())) {
            // Script expects a current model to exist, which the synthetic group guarantees from
            // the first event on.
            state.modelName = state.currentModel.getName();
            if (DEBUG) {
                Log.d(TAG, "set model name:" + state.modelName);
            }
        } else if (ThemeTagNames.GLOBAL_VAR_TAG.equals(parser.getName())) {
            final String varName = parser.getAttributeValue(null, ThemeTagNames.NAME_ATTR);
            ParameterObject value = new ParameterObject(
                    parser.getAttributeValue(null, ThemeTagNames.TYPE_ATTR),
                    parser.getAttributeValue(null, ThemeTagNames.VALUE_ATTR));
            if (DEBUG) {
                Log.d(TAG, "engine add global (name:" + varName + " ,type:" + parser.getAttributeValue(null, ThemeTagNames.TYPE_ATTR) + " ,value:" + parser.getAttributeValue(null, ThemeTagNames.VALUE_ATTR) + ")");
            }
            scriptContext.addGlobal(varName, value);
        } else if (ThemeTagNames.FUNCTION_TAG.equals(parser.getName())) {
            // Clearing here drops commands read before this Function, so each function gets only
            // the commands inside it.
            commands.clear();
            state.functionAction = parser.getAttributeValue(null, ThemeTagNames.ACTION_ATTR);
            state.functionArgs = parser.getAttributeValue(null, ThemeTagNames.ARGS_ATTR);
        }
    }

    private void handleModelTag(XmlPullParser parser, ParseState state,
                                ParseListener listener) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The class name is the configured prefix plus the tag name, so prefix "a.b." and tag
        // "Image" load a.b.Image. Its static create(parser, parentNode) builds the node.
        Class modelClz = Class.forName(config.getEntityFullClassnamePrefix() + parser.getName());
        java.lang.reflect.Method m = modelClz.getMethod("create",
                XmlPullParser.class, ModelNode.class);
        ModelNode model = (ModelNode) m.invoke(null, parser, state.currentModel);
        // A model that answers script calls is reached by its name.
        if (model instanceof ScriptFunctionProvider) {
            scriptContext.getFunctionRegistry().registerProvider(model.getName(),
                    (ScriptFunctionProvider) model);
        }
        if (listener != null) {
            listener.onModelAdded(model);
        }
        // Descending one level: the old current becomes the parent and the new model becomes
        // current.
        state.parentModel = state.currentModel;
        state.currentModel = model;
    }

    private void popModel(ParseListener listener, ParseState state) {
        ModelNode model = state.currentModel;
        if (listener != null) {
            listener.onModelClosed(model);
        }
        state.currentModel = state.parentModel;
        // The grandparent is recovered through getParent on the restored node, keeping parentModel
        // one level above currentModel.
        state.parentModel = state.currentModel.getParent();
    }

    private ModelNode finishRootGroup(ParseState state, ParseListener listener) {
        // The document's top model is the first child of the synthetic group, so the document must
        // contain at least one model tag. Clearing its parent detaches it from the wrapper.
        ModelNode rootGroup = (ModelNode) state.currentModel.getChildren().get(0);
        rootGroup.setParent(null);
        if (listener != null) {
            listener.onParseEnd();
        }
        return rootGroup;
    }

    private void registerFunction(XmlPullParser parser, ParseState state,
                                  List<Command> commands) {
        if (ThemeTagNames.FUNCTION_TAG.equals(parser.getName())) {
            // A copy is registered because the shared list is cleared when the next Function
            // starts.
            List<Command> arrayList = new ArrayList<Command>();
            arrayList.addAll(commands);
            if (DEBUG) {
                Log.d(TAG, "engine register (name:" + state.modelName + " ,action:" + state.functionAction + " ,command count:" + arrayList.size() + ")");
            }
            scriptContext.registerFunction(state.modelName,
                    state.functionAction, state.functionArgs, arrayList);
        }
    }

    public ModelNode parseFile(String topDir, ParseListener parseListener) {
        ModelNode rootModel = null;
        // The file path is topDir followed directly by the configured suffix, with no separator
        // added.
        String name = topDir + config.getPathSuffix();
        File themeModelFile = new File(name);
        // A missing file returns null without calling the listener.
        if (themeModelFile.exists()) {
            InputStream stream = null;
            try {
                stream = new FileInputStream(themeModelFile);
                // The preprocessed stream replaces the raw one, so the finally block closes the
                // returned stream.
                stream = StreamPreprocessor.preprocessStream(stream, topDir);
                rootModel = parseStream(stream, parseListener);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return rootModel;
    }

}
