/*
 * A ParserConfig with a fixed path suffix, a fixed set of six tag names and a prefix for building
 * model class names.
 */
package theme_engine;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The theme file is theme.xml in the theme's folder; its model classes are in theme_engine.model.
 */
public class ThemeParserConfig implements ParserConfig {

    /**
     * The set is built once, and getModelKeySet returns this same instance on every call.
     */
    private static final Set<String> MODEL_TAGS = new HashSet<String>(Arrays.asList(
            ThemeTagNames.THEME_TAG, ThemeTagNames.GROUP_TAG, ThemeTagNames.EFFECT_TAG,
            ThemeTagNames.CAMERA_PREVIEW_TAG, ThemeTagNames.WAVE_INTERPOLATOR_TAG,
            ThemeTagNames.VALUE_INTERPOLATOR_TAG));

    @Override
    public String getPathSuffix() {
        return "/theme.xml";
    }

    @Override
    public Set getModelKeySet() {
        return MODEL_TAGS;
    }

    @Override
    public String getEntityFullClassnamePrefix() {
        // The trailing dot lets a simple class name be appended directly to the prefix.
        return "theme_engine.model.";
    }
}
