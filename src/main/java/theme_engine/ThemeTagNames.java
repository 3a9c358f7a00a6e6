/*
 * Element and attribute names the theme XML uses. The parser compares them with exact,
 * case-sensitive equality, so tags such as IF and ELSE must appear in uppercase.
 */
package theme_engine;

public interface ThemeTagNames {
    String THEME_TAG = "Theme";
    String THEME_BASIC_CONFIG_TAG = "ThemeBasicConfig";
    String ROOT_GROUP_TAG = "RootGroup";
    String GROUP_TAG = "Group";
    String PHYSICS_WORLD_TAG = "PhysicsWorld";
    String PATH_TAG = "Path";
    String EFFECT_TAG = "Effect";
    String PARTICLE_SPIRAL_TAG = "ParticleSpiral";
    String PARTICLE_EMITTER_TAG = "ParticleEmitter";
    String PARTICLE_TAIL_TAG = "ParticleTail";
    String ELEMENT_EFFECT_CORE_TAG = "ElementEffectCore";
    String LIGHT_TAIL_TAG = "LightTail";
    String PARTICLE_LINES_TAG = "ParticleLines";
    String PARTICLE_POINT_TAG = "ParticlePoint";
    /**
     * GlobalVar adds a script global built from its name, type and value attributes.
     */
    String GLOBAL_VAR_TAG = "GlobalVar";
    String IMAGE_WIPER_TAG = "ImageWiper";
    String IMAGE_SWITCH_TAG = "ImageSwitch";
    String PARTICLE2D_TAG = "Particle2D";
    String MODEL_TAG = "Model";
    String VALUE_INTERPOLATOR_TAG = "ValueInterpolator";
    String DVALUE_INTERPOLATOR_TAG = "DValueInterpolator";
    String WAVE_INTERPOLATOR_TAG = "WaveInterpolator";
    String COMMAND_TAG = "Command";
    String FOLDER_TAG = "Folder";
    String ICON_TEXT_TAG = "IconText";
    String APP_TAG = "App";
    /**
     * A Script tag records the current model's name. Functions that follow are registered under
     * that name.
     */
    String SCRIPT_TAG = "Script";
    /**
     * A Function start clears the collected commands. Its end registers them under the function's
     * action and args.
     */
    String FUNCTION_TAG = "Function";
    String IF_TAG = "IF";
    String ELSEIF_TAG = "ELSEIF";
    String ELSE_TAG = "ELSE";
    String ENDIF_TAG = "ENDIF";
    String CALL_FUNC_TAG = "CallFunc";
    String VAR_TAG = "Var";
    String METHOD_TAG = "Method";
    String RETURN_TAG = "Return";
    String CALL_METHOD_TAG = "CallMethod";
    String ALL_APPS_TAG = "AllApps";
    String TEXT_TAG = "Text";
    String WALLPAPER_TAG = "Wallpaper";
    String ICON_TAG = "Icon";
    String FRAME_IMAGE_TAG = "FrameImage";
    String IMAGE_TAG = "Image";
    String CAMERA_PREVIEW_TAG = "CameraPreview";
    String VIDEO_TAG = "Video";
    String EXPERIMENT_VAR_TAG = "ExperimentVar";
    String EXPERIMENT_CALL_METHOD_TAG = "ExperimentCallMethod";
    String FLAG_TAG = "Flag";
    String TIMING_ANIMATION_TAG = "TimingAnimation";
    String SPHERE_TAG = "Sphere";
    String TIMER_TAG = "Timer";
    String PARALLAX_IMAGE_TAG = "ParallaxImage";
    String WATER_RIPPLE_TAG = "WaterRipple";
    String OBJECT_ANIMATOR_CONTAINER_TAG = "ObjectAnimatorContainer";

    /**
     * The parser reads attributes with a null namespace, so these names must appear unprefixed.
     */
    String NAME_ATTR = "name";
    String TYPE_ATTR = "type";
    String VALUE_ATTR = "value";
    String MODEL_ATTR = "model";
    String MODEL_REF_ATTR = "modelRef";
    String ACTION_ATTR = "action";
    String ARGS_ATTR = "args";
    String ARGS_TYPE_ATTR = "argsType";
    String METHOD_ATTR = "method";
    String TARGET_ATTR = "target";
    String JUDGE_ATTR = "judge";

    String DEBUG_MODE_ON_CN_KEY = "DEBUG_MODE_ON_CN"; // 中国版
    String DEBUG_MODE_ON_KEY = "DEBUG_MODE_ON";

}
