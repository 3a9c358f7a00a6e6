/*
 * Wraps a SmoothFloat in a model node, builds it from the tag's attributes and forwards every
 * script command to it.
 */
package theme_engine.model;

import com.app.animation.SmoothFloat;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * A SmoothFloat set from the model's attributes; scripts reach it by the model's name.
 */
public class ValueInterpolator extends ModelNode implements ScriptFunctionProvider {

    private final SmoothFloat value;

    ValueInterpolator(XmlPullParser parser, ModelNode parent) {
        super(parser, parent);
        // This runs after super, so the attribute map is already filled when applyAttrs reads it
        // from this node.
        value = SmoothFloat.applyAttrs(new SmoothFloat(), this);
    }

    public static ValueInterpolator create(XmlPullParser parser, ModelNode parent) {
        return new ValueInterpolator(parser, parent);
    }

    @Override
    public ParameterObject runCommand(String key, ParameterObject... args) {
        // Whatever the SmoothFloat returns, including null, goes back to the script unchanged.
        return value.runCommand(key, args);
    }
}
