/*
 * Wraps a SineWave in a model node, builds it from the tag's attributes and forwards every script
 * command to it.
 */
package theme_engine.model;

import com.app.animation.SineWave;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * A SineWave set from the model's attributes; scripts reach it by the model's name.
 */
public class WaveInterpolator extends ModelNode implements ScriptFunctionProvider {

    private final SineWave wave;

    WaveInterpolator(XmlPullParser parser, ModelNode parent) {
        super(parser, parent);
        // This runs after super, so the attribute map is already filled when applyAttrs reads it
        // from this node.
        wave = SineWave.applyAttrs(new SineWave(), this);
    }

    public static WaveInterpolator create(XmlPullParser parser, ModelNode parent) {
        return new WaveInterpolator(parser, parent);
    }

    @Override
    public ParameterObject runCommand(String key, ParameterObject... value) {
        // Whatever the SineWave returns, including null, goes back to the script unchanged.
        return wave.runCommand(key, value);
    }
}
