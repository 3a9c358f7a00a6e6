/*
 * Tests ThemeXMLParser and the script runtime it fills. parse writes XML as theme.xml into a new
 * temp folder and parses that folder into the shared ScriptContext. It records listener events as
 * start, +name on open, -name on close, and end. Later tests load a script from that context, call
 * or invoke THEME's functions, and read variables by script id. THEME's clock group holds two
 * interpolators, an effect, and functions covering commands, providers, branching and
 * interpolation.
 */
package theme_engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.model.Effect;
import theme_engine.model.ModelNode;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptContext;

@RunWith(RobolectricTestRunner.class)
public class ThemeXMLParserTest {

    /**
     * grade nests an IF inside its first branch, then ELSEIF and ELSE; the Return after ENDIF is
     * reached only when no branch returned. The last three calls in init name a provider, a method
     * and a function that do not exist.
     */
    private static final String THEME = "<Theme name=\"root\" version=\"2\">\n"
            + "<GlobalVar name=\"count\" type=\"float\" value=\"0\"/>\n"
            + "<GlobalVar name=\"arr\" type=\"float[]\" value=\"1, 2, 3\"/>\n"
            + "<Group name=\"clock\" x=\"10\">\n"
            + " <WaveInterpolator name=\"wave\" frequency=\"26.179938\" amplitude=\"2\" reverse=\"false\"/>\n"
            + " <ValueInterpolator name=\"smooth\" speed=\"0.5\" critcal=\"0.5\"/>\n"
            + " <Effect name=\"snow\" type=\"snowfall\"/>\n"
            + " <Script>\n"
            + "  <Function action=\"init\">\n"
            + "   <Var name=\"deg\" type=\"float\" value=\"90\"/>\n"
            + "   <CallMethod target=\"Math\" method=\"toRadians\" args=\"deg\" name=\"rad\"/>\n"
            + "   <CallMethod target=\"Math\" method=\"sin\" args=\"rad\" name=\"s\"/>\n"
            + "   <CallFunc action=\"grade\" args=\"s\" name=\"g\"/>\n"
            + "   <CallMethod target=\"TimeDate\" method=\"getHour\" name=\"hour\"/>\n"
            + "   <CallMethod target=\"Calculate\" method=\"add\" args=\"count,1\" argsType=\"var,float\" name=\"count\"/>\n"
            + "   <CallMethod target=\"ThemeCommonUtils\" method=\"getFloatFromArray\" args=\"arr,2.9\" argsType=\"var,float\" name=\"a2\"/>\n"
            + "   <CallMethod target=\"ThemeCommonUtils\" method=\"getFloatFromArray\" args=\"arr,5\" argsType=\"var,float\" name=\"a5\"/>\n"
            + "   <CallMethod target=\"Settings\" method=\"set\" args=\"k,count\" argsType=\"string,var\"/>\n"
            + "   <CallMethod target=\"Product\" method=\"getProductId\" name=\"pid\"/>\n"
            + "   <CallMethod target=\"SensorConverter\" method=\"getPitch\" args=\"9.8,0,0\" argsType=\"float,float,float\" name=\"pitch\"/>\n"
            + "   <CallMethod target=\"Nobody\" method=\"x\" args=\"1\" argsType=\"float\" name=\"n\"/>\n"
            + "   <CallMethod target=\"Math\" method=\"nothing\" args=\"1\" argsType=\"float\" name=\"n\"/>\n"
            + "   <CallFunc action=\"missing\" name=\"m\"/>\n"
            + "  </Function>\n"
            + "  <Function action=\"grade\" args=\"v\">\n"
            + "   <IF judge=\"v &gt; 2\"/>\n"
            + "    <IF judge=\"v &gt;= 5\"/><Return value=\"huge\" type=\"string\"/><ENDIF/>\n"
            + "    <Return value=\"big\" type=\"string\"/>\n"
            + "   <ELSEIF judge=\"v == 1\"/>\n"
            + "    <Return value=\"one\" type=\"string\"/>\n"
            + "   <ELSE/>\n"
            + "    <Return value=\"small\" type=\"string\"/>\n"
            + "   <ENDIF/>\n"
            + "   <Return value=\"never\" type=\"string\"/>\n"
            + "  </Function>\n"
            + "  <Function action=\"onTouchDown\">\n"
            + "   <CallMethod target=\"wave\" method=\"step\"/>\n"
            + "   <CallMethod target=\"wave\" method=\"step\"/>\n"
            + "   <CallMethod target=\"wave\" method=\"getValue\" name=\"w\"/>\n"
            + "   <CallMethod target=\"smooth\" method=\"setTargetValue\" args=\"10\" argsType=\"float\"/>\n"
            + "   <CallMethod target=\"smooth\" method=\"step\"/><CallMethod target=\"smooth\" method=\"step\"/>\n"
            + "   <CallMethod target=\"smooth\" method=\"step\"/><CallMethod target=\"smooth\" method=\"step\"/>\n"
            + "   <CallMethod target=\"smooth\" method=\"getValue\" name=\"s4\"/>\n"
            + "   <CallMethod target=\"smooth\" method=\"step\"/>\n"
            + "   <CallMethod target=\"smooth\" method=\"getValue\" name=\"s5\"/>\n"
            + "  </Function>\n"
            + " </Script>\n"
            + "</Group>\n"
            + "</Theme>\n";

    /**
     * Each test gets fresh temporary folders, removed after it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * One ScriptContext per test instance; the parser registers functions and globals into it, and
     * var reads from it.
     */
    private final ScriptContext context = new ScriptContext();
    private final List<String> events = new ArrayList<String>();

    private ModelNode parse(String xml) throws IOException {
        File dir = folder.newFolder();
        try (FileWriter writer = new FileWriter(new File(dir, "theme.xml"))) {
            writer.write(xml);
        }
        // parseFile is given the folder path, and theme.xml is found inside that folder.
        return new ThemeXMLParser(context, new ThemeParserConfig()).parseFile(dir.getPath(), new ParseListener() {
            public void onParseStart() {
                events.add("start");
            }

            public void onModelAdded(ModelNode model) {
                events.add("+" + model.getName());
            }

            public void onParseEnd() {
                events.add("end");
            }

            public void onModelClosed(ModelNode model) {
                events.add("-" + model.getName());
            }
        });
    }

    private float var(int id, String name) {
        // getVariable returns null for unset names, so this helper throws for them; use
        // getVariable directly to test absence.
        return context.getVariable(id, name).mFValue;
    }

    @Test
    public void parsesModelTreeFunctionsAndGlobals() throws IOException {
        ModelNode root = parse(THEME);

        assertEquals("root", root.getName());
        assertNull(root.getParent());
        assertEquals("2", root.getAttrs().get("version"));
        ModelNode clock = root.getChildren().get(0);
        assertEquals(root, clock.getParent());
        assertEquals("10", clock.getAttrs().get("x"));
        // The Script element does not become a child model: clock holds only wave, smooth and
        // snow.
        assertEquals(3, clock.getChildren().size());
        assertEquals("snowfall", ((Effect) clock.getChildren().get(2)).getType());
        // Each child opens and closes before its next sibling, and a parent closes only after all
        // its children, giving this depth-first order.
        assertEquals("[start, +root, +clock, +wave, -wave, +smooth, -smooth, +snow, -snow, -clock, -root, end]",
                events.toString());
        assertTrue(context.hasFunction("clock", "init"));
        assertTrue(context.hasFunction("clock", "grade"));
        // Functions are keyed by the group holding the Script, so root has none.
        assertFalse(context.hasFunction("root", "init"));
        // A fresh script id already sees the global count at its initial value of 0.
        assertEquals(0f, var(context.loadScript(), "count"), 0);
    }

    @Test
    public void missingThemeFileGivesNull() {
        assertNull(new ThemeXMLParser(context, new ThemeParserConfig()).parseFile(
                new File(folder.getRoot(), "none").getPath(), null));
    }

    @Test
    public void scriptRunsCommandsAndReachesProviders() throws IOException {
        parse(THEME);
        int id = context.loadScript();
        context.callFunction(id, "clock", "init");

        // 90 degrees to radians, then sine, gives 1, so grade(1) takes the ELSEIF and returns one.
        assertEquals(1f, var(id, "s"), 1e-6);
        assertEquals("one", context.getVariable(id, "g").mSValue);
        assertEquals(ThemeCommonUtils.getHour(), context.getVariable(id, "hour").mSValue);
        // Index 2.9 gives arr[2] = 3, so the float index is truncated; index 5 is past the three
        // items and gives 0.
        assertEquals(3f, var(id, "a2"), 0);
        assertEquals(0f, var(id, "a5"), 0);
        // count is a global: the result is seen from another scope
        assertEquals(1f, var(context.loadScript(), "count"), 0);
        assertEquals("0024025", context.getVariable(id, "pid").mSValue);
        // Gravity of 9.8 on x alone gives a pitch of -90 degrees.
        assertEquals(-90f, var(id, "pitch"), 1e-4);
        // Settings is one instance for every parser
        ScriptContext other = new ScriptContext();
        new ThemeXMLParser(other, new ThemeParserConfig());
        assertEquals(1f, other.getFunctionRegistry().getProvider("Settings")
                .runCommand("get", new ParameterObject("k")).mFValue, 0);
        // unknown provider, method and function leave their result variables unset
        assertNull(context.getVariable(id, "n"));
        assertNull(context.getVariable(id, "m"));
        // Calling an unknown function, or a function in an unknown group, returns null.
        assertNull(context.callFunction(id, "clock", "nothing"));
        assertNull(context.callFunction(id, "nobody", "init"));
    }

    @Test
    public void ifElseIfElseChoosesOneBranchAcrossNesting() throws IOException {
        parse(THEME);
        int id = context.loadScript();
        // 7 passes both v > 2 and v >= 5; 3 passes only v > 2; 1 hits v == 1; 0 falls to ELSE.
        float[] in = {7, 3, 1, 0};
        String[] out = {"huge", "big", "one", "small"};
        for (int i = 0; i < in.length; i++) {
            context.setVariable(id, "v", new ParameterObject(in[i]));
            // callFunction passes no arguments, so grade reads the v set in the script scope just
            // before.
            assertEquals(out[i], context.callFunction(id, "clock", "grade").mSValue);
        }
    }

    @Test
    public void invokeFunctionStepsSineWaveAndSmoothFloatFromTheirModels() throws IOException {
        parse(THEME);
        int id = context.loadScript();
        context.callFunction(id, "clock", "init");
        // invokeFunction takes only the action name, with no group, and still reaches clock's
        // onTouchDown.
        context.invokeFunction(id, "onTouchDown");

        // phase step 4 rad: the second step gives |sin 4| * 2, folded positive (reverse=false)
        assertEquals(2 * Math.abs(Math.sin(4)), var(id, "w"), 1e-4);
        // speed 0.5 toward 10: 5, 7.5, 8.75, 9.375, then within critcal 0.5 it snaps to 10
        assertEquals(9.375f, var(id, "s4"), 1e-6);
        assertEquals(10f, var(id, "s5"), 0);
    }

    @Test
    public void typedTextIsParsedByType() {
        // Array text is split on commas, with surrounding spaces allowed.
        assertArrayEquals(new float[]{1, 2.5f}, new ParameterObject("float[]", "1, 2.5").mFAValue, 0);
        assertArrayEquals(new int[]{3, 4}, new ParameterObject("int[]", "3,4").mIAValue);
        // An int-typed value is also readable as a float through mFValue.
        assertEquals(7f, new ParameterObject("int", "7").mFValue, 0);
        // Boolean text is parsed regardless of case.
        assertTrue(new ParameterObject("boolean", "TRUE").mBValue);
        // Color text is kept as the same string.
        assertEquals("#fff", new ParameterObject("color", "#fff").mSValue);
    }
}
