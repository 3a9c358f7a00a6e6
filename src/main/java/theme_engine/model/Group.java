/*
 * A model node with no behavior of its own; nesting comes from the children list that ModelNode
 * keeps.
 */
package theme_engine.model;

import org.xmlpull.v1.XmlPullParser;

public class Group extends ModelNode {

    Group(XmlPullParser parser, ModelNode parent) {
        super(parser, parent);
    }

    public static Group create(XmlPullParser parser, ModelNode parent) {
        return new Group(parser, parent);
    }
}
