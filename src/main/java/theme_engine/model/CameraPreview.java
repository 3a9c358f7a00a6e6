/*
 * A model node that adds nothing to ModelNode; it keeps the tag's attributes and joins its
 * parent's children.
 */
package theme_engine.model;

import org.xmlpull.v1.XmlPullParser;

public class CameraPreview extends ModelNode {

    CameraPreview(XmlPullParser parser, ModelNode parent) {
        super(parser, parent);
    }

    public static CameraPreview create(XmlPullParser parser, ModelNode parent) {
        return new CameraPreview(parser, parent);
    }
}
