/*
 * A model node that adds nothing beyond the attributes and tree links ModelNode records.
 */
package theme_engine.model;

import org.xmlpull.v1.XmlPullParser;

public class Theme extends ModelNode {

    Theme(XmlPullParser parser, ModelNode parent) {
        super(parser, parent);
    }

    public static Theme create(XmlPullParser parser, ModelNode parent) {
        return new Theme(parser, parent);
    }
}
