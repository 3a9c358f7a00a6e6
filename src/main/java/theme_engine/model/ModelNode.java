package theme_engine.model;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeTagNames;

/**
 * A model tag: its attributes, its name (the name attribute), its parent and its children. A
 * new node joins its parent's children.
 */
public class ModelNode extends ModelAttributes {

    private String name;
    private ModelNode parent;
    private final List<ModelNode> children = new ArrayList<ModelNode>();

    protected ModelNode() {
    }

    protected ModelNode(XmlPullParser parser, ModelNode parent) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            attrs.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        name = attrs.get(ThemeTagNames.NAME_ATTR);
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public String getName() {
        return name;
    }

    public ModelNode getParent() {
        return parent;
    }

    public void setParent(ModelNode parent) {
        this.parent = parent;
    }

    public List<ModelNode> getChildren() {
        return children;
    }
}
