package theme_engine.model;

/**
 * The holder group the parser puts above the root model.
 */
public class ModelGroup extends ModelNode {
}
