/*
 * Callbacks a parser fires when it starts, adds a model, closes a model and finishes.
 */
package theme_engine;

import theme_engine.model.ModelNode;

public interface ParseListener {

    public void onParseStart();

    public void onModelAdded(ModelNode model);

    public void onParseEnd();

    public void onModelClosed(ModelNode model);
}
