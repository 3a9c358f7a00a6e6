/*
 * Supplies a parser's file suffix, model tag names and model class prefix.
 */
package theme_engine;

import java.util.Set;

public interface ParserConfig {

    String getPathSuffix();

    Set getModelKeySet();

    String getEntityFullClassnamePrefix();

}
