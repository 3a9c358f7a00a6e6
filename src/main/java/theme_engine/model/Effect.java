/*
 * A model node that adds to ModelNode only a getter for the tag's raw type attribute.
 */
package theme_engine.model;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeTagNames;

public class Effect extends ModelNode {

    Effect(XmlPullParser parser, ModelNode parent) {
        super(parser, parent);
    }

    public static Effect create(XmlPullParser parser, ModelNode parent) {
        return new Effect(parser, parent);
    }

    /**
     * The type attribute names the effect.
     */
    public String getType() {
        // Null when the tag had no type attribute, because the map holds only the attributes the
        // parser reported.
        return getAttrs().get(ThemeTagNames.TYPE_ATTR);
    }
}
