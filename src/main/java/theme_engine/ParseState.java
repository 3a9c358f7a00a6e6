/*
 * Mutable cursor shared by the steps of one parse: the model being built, its parent, and the
 * Script and Function attributes last read.
 */
package theme_engine;

import theme_engine.model.ModelNode;

class ParseState {
    final ThemeXMLParser owner;
    ModelNode currentModel = null;
    ModelNode parentModel = null;
    String modelName = null;
    String functionAction = null;
    String functionArgs = null;

    public ParseState(ThemeXMLParser owner, ModelNode currentModel) {
        this.owner = owner;
        this.currentModel = currentModel;
    }
}
