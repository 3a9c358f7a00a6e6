/*
 * Applies particle settings to one Emitter from two directions: fromMap parses string attributes
 * and applies them to the effect that BaseEffect.create returns, and runCommand maps script
 * operation names to the same setters and then passes every call on to the base class. The
 * constructor builds the Emitter and hands it to BaseEffect as its view. The emitter field and the
 * inherited view are therefore one object, which draw reaches through view and update reaches
 * through emitter. fromMap ends by calling initialize, while runCommand never does. Two parallel
 * sets of string constants name the script operations and the map keys.
 */
package com.app.particle;

import android.graphics.Color;

import com.app.AppContext;
import com.app.theme.engine.particle.view.emitter.Emitter;
import com.cmcm.gl.engine.color.ArgbColor;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * Wraps an Emitter view and feeds it settings from two sources: string maps through fromMap and
 * script operations through runCommand. Every setter forwards straight to the emitter with no
 * range or null checks, so limits are whatever Emitter enforces.
 */
public class ParticleEffect extends BaseEffect {

	public static final String TYPE = "type";
	
	// setter -- 
	public static final String SET_EMITTER_PARTICLE_COUNT = "setEmitterParticleCount"; 
	/**
	 * runCommand matches operation names in this block with exact, case-sensitive String.equals,
	 * so a script must spell them verbatim. For example, "setmaxparticles" matches nothing here
	 * and is seen only by the base class.
	 */
	public static final String SET_MAX_PARTICLES = "setMaxParticles";
	public static final String SET_GENERATOR_INTERVAL = "setGeneratorInterval";
	public static final String SET_GENERATOR_PERCENTAGE_PER_FRAME = "setGeneratorPercentagePerFrame";
	public static final String SET_PARTICLE_LIFESPAN = "setParticleLifespan";
	public static final String SET_PARTICLE_LIFE_VARIANCE = "setParticleLifeVariance";
	public static final String SET_PARTICLE_START_POSITION_X_MIN = "setParticleStartPositionXMin";
	public static final String SET_PARTICLE_START_POSITION_X_MAX = "setParticleStartPositionXMax";
	public static final String SET_PARTICLE_START_POSITION_Y_MIN = "setParticleStartPositionYMin";
	public static final String SET_PARTICLE_START_POSITION_Y_MAX = "setParticleStartPositionYMax";
	public static final String SET_PARTICLE_START_POSITION_Z_MIN = "setParticleStartPositionZMin";
	public static final String SET_PARTICLE_START_POSITION_Z_MAX = "setParticleStartPositionZMax";
	public static final String SET_PARTICLE_START_SPEED_X_MIN = "setParticleStartSpeedXMin";
	public static final String SET_PARTICLE_START_SPEED_X_MAX = "setParticleStartSpeedXMax";
	public static final String SET_PARTICLE_START_SPEED_Y_MIN = "setParticleStartSpeedYMin";
	public static final String SET_PARTICLE_START_SPEED_Y_MAX = "setParticleStartSpeedYMax";
	public static final String SET_PARTICLE_START_SPEED_Z_MIN = "setParticleStartSpeedZMin";
	public static final String SET_PARTICLE_START_SPEED_Z_MAX = "setParticleStartSpeedZMax";
	public static final String SET_PARTICLE_START_ROTATION_MIN = "setParticleStartRotationMin";
	public static final String SET_PARTICLE_START_ROTATION_MAX = "setParticleStartRotationMax";
	public static final String SET_PARTICLE_FADING_IN_ANIMATION_TIME = "setParticleFadingInAnimationTime";
	public static final String SET_PARTICLE_FADING_OUT_ANIMATION_TIME = "setParticleFadingOutAnimationTime";
	public static final String SET_PARTICLE_WIDTH = "setParticleWidth";
	public static final String SET_PARTICLE_WIDTH_VARIANCE = "setParticleWidthVariance";
	public static final String SET_PARTICLE_HEIGHT = "setParticleHeight";
	public static final String SET_PARTICLE_HEIGHT_VARIANCE = "setParticleHeightVariance";
	/**
	 * runCommand reads the boolean flag operations from mBValue and ignores the float and string
	 * fields of the parameter.
	 */
	public static final String SET_IS_PARTICLE_SQUARE_SIZE = "setIsParticleSquareSize";
	public static final String SET_IS_PARTICLE_CROSS_FLIP = "setIsParticleCrossFlip";
	public static final String SET_PARTICLE_START_SIZE_SCALE = "setParticleStartSizeScale";
	public static final String SET_PARTICLE_START_SIZE_SCALE_VARIANCE = "setParticleStartSizeScaleVariance";
	public static final String SET_PARTICLE_END_SIZE_SCALE = "setParticleEndSizeScale";
	public static final String SET_PARTICLE_END_SIZE_SCALE_VARIANCE = "setParticleEndSizeScaleVariance";
	public static final String SET_PARTICLE_GRAVITY_X = "setParticleGravityX";
	public static final String SET_PARTICLE_GRAVITY_Y = "setParticleGravityY";
	public static final String SET_PARTICLE_GRAVITY_Z = "setParticleGravityZ";
	public static final String SET_PARTICLE_FLOATING_SPEED_X = "setParticleFloatingSpeedX";
	public static final String SET_PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";
	public static final String SET_PARTICLE_FLOATING_SPEED_Y = "setParticleFloatingSpeedY";
	public static final String SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "setParticleFloatingSpeedYVariance";
	public static final String SET_PARTICLE_START_COLOR = "setParticleStartColor";
	public static final String SET_PARTICLE_END_COLOR = "setParticleEndColor";
	public static final String SET_PARTICLE_START_ALPHA_MIN = "setParticleStartAlphaMin";
	public static final String SET_PARTICLE_START_ALPHA_MAX = "setParticleStartAlphaMax";
	public static final String SET_PARTICLE_TYPE = "setParticleType";
	/**
	 * This is the only operation that reads two parameters: the first becomes duration and the
	 * second becomes delay.
	 */
	public static final String START_EMITTER = "startEmitter";
	public static final String START_BOOSTING = "startBoosting";
	/**
	 * The boolean argument comes from mBValue and goes unchanged to Emitter.killAllParticleItems.
	 */
	public static final String KILL_ALL_PARTICLE_ITEMS = "killAllParticleItems";
	
	/**
	 * These operations have no attribute key below, so fromMap cannot set them and only
	 * runCommand reaches them.
	 */
	public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_X = "setParticleAbsAngularSpeedX";
	public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Y = "setParticleAbsAngularSpeedY";
	public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Z = "setParticleAbsAngularSpeedZ";
	public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE = "setParticleAbsAngularSpeedXVariance";
	public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE = "setParticleAbsAngularSpeedYVariance";
	public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE = "setParticleAbsAngularSpeedZVariance";
	/**
	 * This flag and the texture flag below are read from mBValue, and the angular speeds above are
	 * read from mFValue.
	 */
	public static final String SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN = "setIsParticleDisappearedIfOutofScreen";
	public static final String SET_IS_TEXTURE_DOUBLE_SIDE = "setIsTextureDoubleSide";

	
	
	// attribute keys -- 
	public static final String EMITTER_COUNT = "emitterCount";
	/**
	 * Key names do not always follow from operation names. "particlesMax" drives setMaxParticles
	 * and "emitterCount" drives setEmitterParticleCount, so a key cannot be derived by dropping
	 * "set" and lowering the first letter.
	 */
	public static final String PARTICLES_MAX = "particlesMax"; 
	public static final String GENERATOR_INTERVAL = "generatorInterval";
	public static final String GENERATOR_PERCENTAGE_PER_FRAME = "generatorPercentagePerFrame";
	public static final String PARTICLE_LIFESPAN = "particleLifespan";
	public static final String PARTICLE_LIFE_VARIANCE = "particleLifeVariance";
	public static final String PARTICLE_START_POSITION_X_MIN = "particleStartPositionXMin";
	public static final String PARTICLE_START_POSITION_X_MAX = "particleStartPositionXMax";
	public static final String PARTICLE_START_POSITION_Y_MIN = "particleStartPositionYMin";
	public static final String PARTICLE_START_POSITION_Y_MAX = "particleStartPositionYMax";
	public static final String PARTICLE_START_POSITION_Z_MIN = "particleStartPositionZMin";
	public static final String PARTICLE_START_POSITION_Z_MAX = "particleStartPositionZMax";
	public static final String PARTICLE_START_SPEED_X_MIN = "particleStartSpeedXMin";
	public static final String PARTICLE_START_SPEED_X_MAX = "particleStartSpeedXMax";
	public static final String PARTICLE_START_SPEED_Y_MIN = "particleStartSpeedYMin";
	public static final String PARTICLE_START_SPEED_Y_MAX = "particleStartSpeedYMax";
	public static final String PARTICLE_START_SPEED_Z_MIN = "particleStartSpeedZMin";
	public static final String PARTICLE_START_SPEED_Z_MAX = "particleStartSpeedZMax";
	public static final String PARTICLE_START_ROTATION_MIN = "particleStartRotationMin";
	public static final String PARTICLE_START_ROTATION_MAX = "particleStartRotationMax";
	public static final String PARTICLE_FADING_IN_ANIMATION_TIME = "particleFadingInAnimationTime";
	public static final String PARTICLE_FADING_OUT_ANIMATION_TIME = "particleFadingOutAnimationTime";
	public static final String PARTICLE_WIDTH = "particleWidth";
	public static final String PARTICLE_WIDTH_VARIANCE = "particleWidthVariance";
	public static final String PARTICLE_HEIGHT = "particleHeight";
	public static final String PARTICLE_HEIGHT_VARIANCE = "particleHeightVariance";
	public static final String IS_PARTICLE_SQUARE_SIZE = "isParticleSquareSize";
	public static final String IS_PARTICLE_CROSS_FLIP = "isParticleCrossFlip";
	public static final String PARTICLE_START_SIZE_SCALE = "particleStartSizeScale";
	public static final String PARTICLE_START_SIZE_SCALE_VARIANCE = "particleStartSizeScaleVariance";
	public static final String PARTICLE_END_SIZE_SCALE = "particleEndSizeScale";
	public static final String PARTICLE_END_SIZE_SCALE_VARIANCE = "particleEndSizeScaleVariance";
	public static final String PARTICLE_GRAVITY_X = "particleGravityX";
	public static final String PARTICLE_GRAVITY_Y = "particleGravityY";
	public static final String PARTICLE_GRAVITY_Z = "particleGravityZ";
	public static final String PARTICLE_FLOATING_SPEED_X = "particleFloatingSpeedX";
	public static final String PARTICLE_FLOATING_SPEED_Y_VARIANCE = "particleFloatingSpeedYVariance";
	public static final String PARTICLE_FLOATING_SPEED_Y = "particleFloatingSpeedY";
	public static final String PARTICLE_FLOATING_SPEED_X_VARIANCE = "particleFloatingSpeedXVariance";
	public static final String PARTICLE_START_COLOR = "particleStartColor";
	public static final String PARTICLE_END_COLOR= "particleEndColor";
	public static final String PARTICLE_START_ALPHA_MIN = "particleStartAlphaMin";
	public static final String PARTICLE_START_ALPHA_MAX = "particleStartAlphaMax";
	public static final String PARTICLE_TYPE = "particleType";
	
	
	/**
	 * This is the same object as the inherited view, cast once so the setters can call Emitter
	 * methods directly. Because it is final, an effect keeps its emitter for its whole life.
	 */
	final private Emitter emitter;
	
	
	
	/**
	 * particleType and maxParticles go only to the new Emitter. Later, fromMap or runCommand can
	 * replace both through setParticleType and setMaxParticles.
	 */
	public ParticleEffect(AppContext context, String particleType, int maxParticles) {
		super(context, new Emitter(particleType, maxParticles));
		// The field is assigned only after the super constructor returns. Any overridden method
		// that runs during BaseEffect's constructor would therefore see emitter as null.
		emitter = (Emitter) super.view;
	}
	
	/**
	 * When either argument is null this returns base unchanged, which may itself be null.
	 * Otherwise it applies each recognized key present in args and returns the initialized effect.
	 * Keys absent from args leave the emitter's current values in place. For example,
	 * {"particleWidth":"12","isParticleCrossFlip":"true"} calls only setParticleWidth(12.0f) and
	 * setIsParticleCrossFlip(true) before initialize.
	 */
	public static ParticleEffect fromMap(Map<String, String> args, ParticleEffect base) {
		if (base == null || args == null) {
			return base;
		}
		// All later setters act on p, the object create returned and cast to ParticleEffect; base
		// itself is only handed to create.
		ParticleEffect p = (ParticleEffect) BaseEffect.create(args, base);
		// Keys are applied in this fixed order whatever the map's iteration order: end color
		// first, emitter count last, then initialize. If any parse throws, the setters already run
		// stay applied, the remaining keys are skipped and initialize is not reached.
		if (args.containsKey(PARTICLE_END_COLOR)) {
			// Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a color name, and yields a packed
			// ARGB int that is wrapped in an ArgbColor.
			p.setParticleEndColor(new ArgbColor(Color.parseColor(args.get(PARTICLE_END_COLOR))));
		}
		// containsKey is true for a key mapped to null, and Integer.parseInt(null) then throws
		// NumberFormatException. So does any text that is not a plain integer, such as "250.0" or
		// " 250", because parseInt does not trim.
		if (args.containsKey(PARTICLES_MAX)){
			p.setMaxParticles(Integer.parseInt(args.get(PARTICLES_MAX)));
		}
		if (args.containsKey(GENERATOR_INTERVAL)){
			p.setGeneratorInterval(Integer.parseInt(args.get(GENERATOR_INTERVAL)));
		}
		if (args.containsKey(GENERATOR_PERCENTAGE_PER_FRAME)){
			// Float.parseFloat trims surrounding whitespace and accepts forms such as "0.5",
			// "5e-1" or "0.5f". A null value makes it throw NullPointerException rather than
			// NumberFormatException.
			p.setGeneratorPercentagePerFrame(Float.parseFloat(args.get(GENERATOR_PERCENTAGE_PER_FRAME)));
		}
		if (args.containsKey(PARTICLE_LIFESPAN)){
			// Lifespan is integer-only on this path: "1500" works and "1500.5" throws. runCommand
			// would instead truncate 1500.5 to 1500.
			p.setParticleLifespan(Integer.parseInt(args.get(PARTICLE_LIFESPAN)));
		}
		if (args.containsKey(PARTICLE_LIFE_VARIANCE)){
			p.setParticleLifeVariance(Float.parseFloat(args.get(PARTICLE_LIFE_VARIANCE)));
		}
		// Each bound has its own key and the two are never compared. A map that holds only the min
		// key leaves the max at its earlier value, even if the new min is larger.
		if (args.containsKey(PARTICLE_START_POSITION_X_MIN)){
			p.setParticleStartPositionXMin(Float.parseFloat(args.get(PARTICLE_START_POSITION_X_MIN)));
		}
		if (args.containsKey(PARTICLE_START_POSITION_X_MAX)){
			p.setParticleStartPositionXMax(Float.parseFloat(args.get(PARTICLE_START_POSITION_X_MAX)));
		}
		if (args.containsKey(PARTICLE_START_POSITION_Y_MIN)){
			p.setParticleStartPositionYMin(Float.parseFloat(args.get(PARTICLE_START_POSITION_Y_MIN)));
		}
		if (args.containsKey(PARTICLE_START_POSITION_Y_MAX)){
			p.setParticleStartPositionYMax(Float.parseFloat(args.get(PARTICLE_START_POSITION_Y_MAX)));
		}
		if (args.containsKey(PARTICLE_START_POSITION_Z_MIN)){
			p.setParticleStartPositionZMin(Float.parseFloat(args.get(PARTICLE_START_POSITION_Z_MIN)));
		}
		if (args.containsKey(PARTICLE_START_POSITION_Z_MAX)){
			p.setParticleStartPositionZMax(Float.parseFloat(args.get(PARTICLE_START_POSITION_Z_MAX)));
		}
		if (args.containsKey(PARTICLE_START_SPEED_X_MIN)){
			p.setParticleStartSpeedXMin(Float.parseFloat(args.get(PARTICLE_START_SPEED_X_MIN)));
		}
		if (args.containsKey(PARTICLE_START_SPEED_X_MAX)){
			p.setParticleStartSpeedXMax(Float.parseFloat(args.get(PARTICLE_START_SPEED_X_MAX)));
		}
		if (args.containsKey(PARTICLE_START_SPEED_Y_MIN)){
			p.setParticleStartSpeedYMin(Float.parseFloat(args.get(PARTICLE_START_SPEED_Y_MIN)));
		}
		if (args.containsKey(PARTICLE_START_SPEED_Y_MAX)){
			p.setParticleStartSpeedYMax(Float.parseFloat(args.get(PARTICLE_START_SPEED_Y_MAX)));
		}
		if (args.containsKey(PARTICLE_START_SPEED_Z_MIN)){
			p.setParticleStartSpeedZMin(Float.parseFloat(args.get(PARTICLE_START_SPEED_Z_MIN)));
		}
		if (args.containsKey(PARTICLE_START_SPEED_Z_MAX)){
			p.setParticleStartSpeedZMax(Float.parseFloat(args.get(PARTICLE_START_SPEED_Z_MAX)));
		}
		if (args.containsKey(PARTICLE_START_ROTATION_MIN)){
			p.setParticleStartRotationMin(Float.parseFloat(args.get(PARTICLE_START_ROTATION_MIN)));
		}
		if (args.containsKey(PARTICLE_START_ROTATION_MAX)){
			p.setParticleStartRotationMax(Float.parseFloat(args.get(PARTICLE_START_ROTATION_MAX)));
		}
		if (args.containsKey(PARTICLE_FADING_IN_ANIMATION_TIME)){
			// Both fading times are parsed as ints, so fractional text throws here, while the
			// script path truncates it.
			p.setParticleFadingInAnimationTime(Integer.parseInt(args.get(PARTICLE_FADING_IN_ANIMATION_TIME)));
		}
		if (args.containsKey(PARTICLE_FADING_OUT_ANIMATION_TIME)){
			p.setParticleFadingOutAnimationTime(Integer.parseInt(args.get(PARTICLE_FADING_OUT_ANIMATION_TIME)));
		}
		if (args.containsKey(PARTICLE_WIDTH)){
			p.setParticleWidth(Float.parseFloat(args.get(PARTICLE_WIDTH)));
		}
		if (args.containsKey(PARTICLE_WIDTH_VARIANCE)){
			p.setParticleWidthVariance(Float.parseFloat(args.get(PARTICLE_WIDTH_VARIANCE)));
		}
		if (args.containsKey(PARTICLE_HEIGHT)){
			p.setParticleHeight(Float.parseFloat(args.get(PARTICLE_HEIGHT)));
		}
		if (args.containsKey(PARTICLE_HEIGHT_VARIANCE)){
			p.setParticleHeightVariance(Float.parseFloat(args.get(PARTICLE_HEIGHT_VARIANCE)));
		}
		if (args.containsKey(IS_PARTICLE_SQUARE_SIZE)){
			// Boolean.parseBoolean yields true only for "true" in any letter case. "1", "yes", a
			// typo or a null value all yield false without throwing.
			p.setIsParticleSquareSize(Boolean.parseBoolean(args.get(IS_PARTICLE_SQUARE_SIZE)));
		}
		if (args.containsKey(IS_PARTICLE_CROSS_FLIP)){
			p.setIsParticleCrossFlip(Boolean.parseBoolean(args.get(IS_PARTICLE_CROSS_FLIP)));
		}
		if (args.containsKey(PARTICLE_START_SIZE_SCALE)){
			p.setParticleStartSizeScale(Float.parseFloat(args.get(PARTICLE_START_SIZE_SCALE)));
		}
		if (args.containsKey(PARTICLE_START_SIZE_SCALE_VARIANCE)){
			p.setParticleStartSizeScaleVariance(Float.parseFloat(args.get(PARTICLE_START_SIZE_SCALE_VARIANCE)));
		}
		if (args.containsKey(PARTICLE_END_SIZE_SCALE)){
			p.setParticleEndSizeScale(Float.parseFloat(args.get(PARTICLE_END_SIZE_SCALE)));
		}
		if (args.containsKey(PARTICLE_END_SIZE_SCALE_VARIANCE)){
			p.setParticleEndSizeScaleVariance(Float.parseFloat(args.get(PARTICLE_END_SIZE_SCALE_VARIANCE)));
		}
		if (args.containsKey(PARTICLE_GRAVITY_X)){
			p.setParticleGravityX(Float.parseFloat(args.get(PARTICLE_GRAVITY_X)));
		}
		if (args.containsKey(PARTICLE_GRAVITY_Y)){
			p.setParticleGravityY(Float.parseFloat(args.get(PARTICLE_GRAVITY_Y)));
		}
		if (args.containsKey(PARTICLE_GRAVITY_Z)){
			p.setParticleGravityZ(Float.parseFloat(args.get(PARTICLE_GRAVITY_Z)));
		}
		if (args.containsKey(PARTICLE_FLOATING_SPEED_X)){
			p.setParticleFloatingSpeedX(Float.parseFloat(args.get(PARTICLE_FLOATING_SPEED_X)));
		}
		if (args.containsKey(PARTICLE_FLOATING_SPEED_X_VARIANCE)){
			p.setParticleFloatingSpeedXVariance(Float.parseFloat(args.get(PARTICLE_FLOATING_SPEED_X_VARIANCE)));
		}
		if (args.containsKey(PARTICLE_FLOATING_SPEED_Y)){
			p.setParticleFloatingSpeedY(Float.parseFloat(args.get(PARTICLE_FLOATING_SPEED_Y)));
		}
		if (args.containsKey(PARTICLE_FLOATING_SPEED_Y_VARIANCE)){
			p.setParticleFloatingSpeedYVariance(Float.parseFloat(args.get(PARTICLE_FLOATING_SPEED_Y_VARIANCE)));
		}
		if (args.containsKey(PARTICLE_START_COLOR)){
			// Color.parseColor throws IllegalArgumentException for unknown names or lengths other
			// than "#RRGGBB" and "#AARRGGBB", for example "#FFF". The exception leaves the later
			// keys unapplied.
			p.setParticleStartColor(new ArgbColor(Color.parseColor(args.get(PARTICLE_START_COLOR))));
		}
		if (args.containsKey(PARTICLE_START_ALPHA_MIN)){
			// Alpha is parsed as an int here, while runCommand truncates a float, so "128.0"
			// fails here but 128.0 from a script becomes 128.
			p.setParticleStartAlphaMin(Integer.parseInt(args.get(PARTICLE_START_ALPHA_MIN)));
		}
		if (args.containsKey(PARTICLE_START_ALPHA_MAX)){
			// Alpha bounds pass through unchecked on this path too, so values such as -1 or 300
			// reach the emitter as given.
			p.setParticleStartAlphaMax(Integer.parseInt(args.get(PARTICLE_START_ALPHA_MAX)));
		}
		if (args.containsKey(PARTICLE_TYPE)){
			p.setParticleType(args.get(PARTICLE_TYPE));
		}
		if (args.containsKey(EMITTER_COUNT)){
			// Emitter count is the last setter run, after particlesMax, so both values are in
			// place before initialize.
			p.setEmitterParticleCount(Integer.parseInt(args.get(EMITTER_COUNT)));
		}
		// Only fromMap calls initialize. Values set later through runCommand or the public setters
		// are not followed by another initialize.
		p.initialize();
		return p;
	
	}

	@Override
	public void draw() {
		// Base drawing runs first, then the emitter draws its particles through the view
		// reference.
		super.draw();
		view.dispatchDraw();
	}

	@Override
	public void update() {
		super.update();
		// Base update runs before the emitter advances its particles, the same order draw uses.
		emitter.update();
	}


	/**
	 * This function is used to initialize Emitter.
	 */
	public void initialize() {
		// There is no guard, so each call reaches emitter.initialize again, for example when
		// fromMap is applied to an effect it has already initialized.
		emitter.initialize();
	}

	// Collapses the start-position ranges to a single point, then starts emitting.
	public void startEmitter(float duration, float delay) {
		// Writing all four bounds replaces any X and Y ranges set earlier and leaves Z untouched.
		// For example, startEmitter(120, 40) leaves X at [120,120] and Y at [40,40].
		emitter.setParticleStartPositionXMin(duration);
		emitter.setParticleStartPositionXMax(duration);
		emitter.setParticleStartPositionYMin(delay);
		emitter.setParticleStartPositionYMax(delay);
		
		// start runs only after the four bounds are written, so the emitter starts with them
		// already set.
		emitter.start();
	}

	public void startBoosting() {
		// runCommand reads no parameters for this operation, so an empty parameter list is enough
		// here.
		emitter.startBoosting();
	}
	
	public void setEmitterParticleCount(int c) {
		// Two paths reach this setter: the map key "emitterCount" and the operation
		// "setEmitterParticleCount". Neither checks the value.
		emitter.setEmitterParticleCount(c);
	}
	
	//setter

	public void setMaxParticles(int n) {
		// This overrides the maxParticles passed to the constructor. The map path parses it as an
		// int and the script path truncates a float.
		emitter.setMaxParticles(n);
	}
	
	public void setGeneratorInterval(int i) {
		emitter.setGeneratorInterval(i);
	}
	
	public void setGeneratorPercentagePerFrame(float p) {
		emitter.setGeneratorPercentagePerFrame(p);
	}
	
	public void setParticleLifespan(int l) {
		// On the script path lifespan is truncated, so 999.9 arrives as 999.
		emitter.setParticleLifespan(l);
	}
	
	public void setParticleLifeVariance(float v) {
		emitter.setParticleLifeVariance(v);
	}
	
	public void setParticleStartPositionXMin(float v) {
		emitter.setParticleStartPositionXMin(v);
	}
	
	public void setParticleStartPositionXMax(float v) {
		emitter.setParticleStartPositionXMax(v);
	}
	
	public void setParticleStartPositionYMin(float v) {
		emitter.setParticleStartPositionYMin(v);
	}
	
	public void setParticleStartPositionYMax(float v) {
		emitter.setParticleStartPositionYMax(v);
	}
	
	public void setParticleStartPositionZMax(float v) {
		emitter.setParticleStartPositionZMax(v);
	}
	
	public void setParticleStartPositionZMin(float v) {
		emitter.setParticleStartPositionZMin(v);
	}
	
	public void setParticleStartSpeedZMax(float v) {
		emitter.setParticleStartSpeedZMax(v);
	}
	
	public void setParticleStartSpeedZMin(float v) {
		emitter.setParticleStartSpeedZMin(v);
	}
	
	public void setParticleStartSpeedXMin(float v) {
		emitter.setParticleStartSpeedXMin(v);
	}
	
	public void setParticleStartSpeedXMax(float v) {
		emitter.setParticleStartSpeedXMax(v);
	}
	
	public void setParticleStartSpeedYMin(float v) {
		emitter.setParticleStartSpeedYMin(v);
	}
	
	public void setParticleStartSpeedYMax(float v) {
		emitter.setParticleStartSpeedYMax(v);
	}

	public void setParticleStartRotationMin(float v) {
		emitter.setParticleStartRotationMin(v);
	}
	
	public void setParticleStartRotationMax(float v) {
		emitter.setParticleStartRotationMax(v);
	}
	
	public void setParticleFadingInAnimationTime(int v) {
		emitter.setParticleFadingInAnimationTime(v);
	}

	public void setParticleFadingOutAnimationTime(int v) {
		emitter.setParticleFadingOutAnimationTime(v);
	}
	
	public void setParticleWidth(float v) {
		emitter.setParticleWidth(v);
	}
	
	public void setParticleWidthVariance(float v) {
		emitter.setParticleWidthVariance(v);
	}

	public void setParticleHeight(float v) {
		emitter.setParticleHeight(v);
	}
	
	public void setParticleHeightVariance(float v) {
		emitter.setParticleHeightVariance(v);
	}
	
	public void setIsParticleSquareSize(boolean v) {
		emitter.setIsParticleSquareSize(v);
	}
	
	public void setIsParticleCrossFlip(boolean v) {
		emitter.setIsParticleCrossFlip(v);
	}

	public void setParticleStartSizeScale(float v) {
		emitter.setParticleStartSizeScale(v);
	}

	public void setParticleStartSizeScaleVariance(float v) {
		emitter.setParticleStartSizeScaleVariance(v);
	}
	
	public void setParticleEndSizeScale(float v) {
		emitter.setParticleEndSizeScale(v);
	}
	
	public void setParticleEndSizeScaleVariance(float v) {
		emitter.setParticleEndSizeScaleVariance(v);
	}
	
	public void setParticleGravityX(float v) {
		emitter.setParticleGravityX(v);
	}
	
	public void setParticleGravityY(float v) {
		emitter.setParticleGravityY(v);
	}
	
	public void setParticleGravityZ(float v) {
		emitter.setParticleGravityZ(v);
	}
	
	public void setParticleFloatingSpeedX(float v) {
		emitter.setParticleFloatingSpeedX(v);
	}
	
	public void setParticleFloatingSpeedXVariance(float v) {
		emitter.setParticleFloatingSpeedXVariance(v);
	}
	
	public void setParticleFloatingSpeedY(float v) {
		emitter.setParticleFloatingSpeedY(v);
	}
	
	public void setParticleFloatingSpeedYVariance(float v) {
		emitter.setParticleFloatingSpeedYVariance(v);
	}
	
	public void setParticleEndColor(ArgbColor v) {
		// Both entry points build the ArgbColor from Color.parseColor, so an ARGB string such as
		// "#80FF0000" carries its alpha byte 0x80 into the color.
		emitter.setParticleEndColor(v);
	}
	
	public void setParticleStartColor(ArgbColor v) {
		emitter.setParticleStartColor(v);
	}
	
	public void setParticleStartAlphaMin(int alpha) {
		// The script path truncates toward zero, so 127.9 arrives as 127. The map path rejects
		// "127.9" outright.
		emitter.setParticleStartAlphaMin(alpha);
	}
	
	public void setParticleStartAlphaMax(int alpha) {
		emitter.setParticleStartAlphaMax(alpha);
	}
	
	/**
	 * The string is passed through as given. fromMap and runCommand both take it unparsed.
	 */
	public void setParticleType(String path) {
		// Nothing checks the string, so an empty or null type reaches the emitter as given.
		emitter.setParticleType(path);
	}
	
	public void killAllParticleItems(boolean value) {
		// fromMap has no key for this call, so only runCommand and direct callers reach it.
		emitter.killAllParticleItems(value);
	}
	
	public void setParticleAbsAngularSpeedX(float value) {
		// Each angular speed and variance below is a plain float forward reached from runCommand.
		// No conversion or truncation happens on the way.
		emitter.setParticleAbsAngularSpeedX(value);
	}
	
	public void setParticleAbsAngularSpeedY(float value) {
		emitter.setParticleAbsAngularSpeedY(value);
	}
	
	public void setParticleAbsAngularSpeedZ(float value) {
		emitter.setParticleAbsAngularSpeedZ(value);
	}
	
	public void setParticleAbsAngularSpeedXVariance(float value) {
		emitter.setParticleAbsAngularSpeedXVariance(value);
	}
	
	public void setParticleAbsAngularSpeedYVariance(float value) {
		emitter.setParticleAbsAngularSpeedYVariance(value);
	}
	
	public void setParticleAbsAngularSpeedZVariance(float value) {
		emitter.setParticleAbsAngularSpeedZVariance(value);
	}
	
	public void setIsParticleDisappearedIfOutofScreen(boolean value) {
		// The flag goes unchanged to the emitter, and no map key sets it.
		emitter.setIsParticleDisappearedIfOutofScreen(value);
	}
	
	public void setIsTextureDoubleSide(boolean value) {
		emitter.setIsTextureDoubleSide(value);
	}
	
	@Override
	public ParameterObject runCommand(String operation, ParameterObject... parameters) {
		if (SET_PARTICLE_END_COLOR.equals(operation)) {
			// Every branch except startBoosting reads parameters[0]. An empty parameter list
			// therefore throws ArrayIndexOutOfBoundsException for those operations, and super is
			// never reached.
			setParticleEndColor(new ArgbColor(Color.parseColor(parameters[0].mSValue)));
		} else if (SET_MAX_PARTICLES.equals(operation)) {
			// A float-to-int cast truncates toward zero and saturates: 99.9 gives 99, -3.7 gives
			// -3, NaN gives 0 and 3e10 gives Integer.MAX_VALUE.
			setMaxParticles((int) parameters[0].mFValue);
		} else if (SET_GENERATOR_INTERVAL.equals(operation)) {
			setGeneratorInterval((int) parameters[0].mFValue);
		} else if (SET_GENERATOR_PERCENTAGE_PER_FRAME.equals(operation)) {
			setGeneratorPercentagePerFrame(parameters[0].mFValue);
		} else if (SET_PARTICLE_LIFESPAN.equals(operation)) {
			setParticleLifespan((int) parameters[0].mFValue);
		} else if (SET_PARTICLE_LIFE_VARIANCE.equals(operation)) {
			setParticleLifeVariance(parameters[0].mFValue);
		} else if (SET_PARTICLE_START_POSITION_X_MIN.equals(operation)) {
			setParticleStartPositionXMin(parameters[0].mFValue);
		} else if (SET_PARTICLE_START_POSITION_X_MAX.equals(operation)) {
			setParticleStartPositionXMax(parameters[0].mFValue);
		} else if (SET_PARTICLE_START_POSITION_Y_MIN.equals(operation)) {
			setParticleStartPositionYMin(parameters[0].mFValue);
		} else if (SET_PARTICLE_START_POSITION_Y_MAX.equals(operation)) {
			setParticleStartPositionYMax(parameters[0].mFValue);
		} else if (SET_PARTICLE_START_POSITION_Z_MIN.equals(operation)) {
			setParticleStartPositionZMin(parameters[0].mFValue);
		} else if (SET_PARTICLE_START_POSITION_Z_MAX.equals(operation)) {
			setParticleStartPositionZMax(parameters[0].mFValue);
		} else if (SET_PARTICLE_START_SPEED_X_MIN.equals(operation)) {
			setParticleStartSpeedXMin(parameters[0].mFValue);
		} else if (SET_PARTICLE_START_SPEED_X_MAX.equals(operation)) {
			setParticleStartSpeedXMax(parameters[0].mFValue);
		} else if (SET_PARTICLE_START_SPEED_Y_MIN.equals(operation)) {
			setParticleStartSpeedYMin(parameters[0].mFValue);
		} else if (SET_PARTICLE_START_SPEED_Y_MAX.equals(operation)) {
			setParticleStartSpeedYMax(parameters[0].mFValue);
		} else if (SET_PARTICLE_START_SPEED_Z_MIN.equals(operation)) {
			setParticleStartSpeedZMin(parameters[0].mFValue);
		} else if (SET_PARTICLE_START_SPEED_Z_MAX.equals(operation)) {
			setParticleStartSpeedZMax(parameters[0].mFValue);
		} else if (SET_PARTICLE_START_ROTATION_MIN.equals(operation)) {
			setParticleStartRotationMin(parameters[0].mFValue);
		} else if (SET_PARTICLE_START_ROTATION_MAX.equals(operation)) {
			setParticleStartRotationMax(parameters[0].mFValue);
		} else if (SET_PARTICLE_FADING_IN_ANIMATION_TIME.equals(operation)) {
			setParticleFadingInAnimationTime((int) parameters[0].mFValue);
		} else if (SET_PARTICLE_FADING_OUT_ANIMATION_TIME.equals(operation)) {
			setParticleFadingOutAnimationTime((int) parameters[0].mFValue);
		} else if (SET_PARTICLE_WIDTH.equals(operation)) {
			setParticleWidth(parameters[0].mFValue);
		} else if (SET_PARTICLE_WIDTH_VARIANCE.equals(operation)) {
			setParticleWidthVariance(parameters[0].mFValue);
		} else if (SET_PARTICLE_HEIGHT.equals(operation)) {
			setParticleHeight(parameters[0].mFValue);
		} else if (SET_PARTICLE_HEIGHT_VARIANCE.equals(operation)) {
			setParticleHeightVariance(parameters[0].mFValue);
		} else if (SET_IS_PARTICLE_SQUARE_SIZE.equals(operation)) {
			// Only mBValue is consulted here, so a script that supplies a number for this flag
			// passes whatever mBValue holds.
			setIsParticleSquareSize(parameters[0].mBValue);
		} else if (SET_IS_PARTICLE_CROSS_FLIP.equals(operation)) {
			setIsParticleCrossFlip(parameters[0].mBValue);
		} else if (SET_PARTICLE_START_SIZE_SCALE.equals(operation)) {
			setParticleStartSizeScale(parameters[0].mFValue);
		} else if (SET_PARTICLE_START_SIZE_SCALE_VARIANCE.equals(operation)) {
			setParticleStartSizeScaleVariance(parameters[0].mFValue);
		} else if (SET_PARTICLE_END_SIZE_SCALE.equals(operation)) {
			setParticleEndSizeScale(parameters[0].mFValue);
		} else if (SET_PARTICLE_END_SIZE_SCALE_VARIANCE.equals(operation)) {
			setParticleEndSizeScaleVariance(parameters[0].mFValue);
		} else if (SET_PARTICLE_GRAVITY_X.equals(operation)) {
			setParticleGravityX(parameters[0].mFValue);
		} else if (SET_PARTICLE_GRAVITY_Y.equals(operation)) {
			setParticleGravityY(parameters[0].mFValue);
		} else if (SET_PARTICLE_GRAVITY_Z.equals(operation)) {
			setParticleGravityZ(parameters[0].mFValue);
		} else if (SET_PARTICLE_FLOATING_SPEED_X.equals(operation)) {
			setParticleFloatingSpeedX(parameters[0].mFValue);
		} else if (SET_PARTICLE_FLOATING_SPEED_X_VARIANCE.equals(operation)) {
			setParticleFloatingSpeedXVariance(parameters[0].mFValue);
		} else if (SET_PARTICLE_FLOATING_SPEED_Y.equals(operation)) {
			setParticleFloatingSpeedY(parameters[0].mFValue);
		} else if (SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE.equals(operation)) {
			setParticleFloatingSpeedYVariance(parameters[0].mFValue);
		} else if (SET_PARTICLE_START_COLOR.equals(operation)) {
			// A parseColor exception propagates out of runCommand before super.runCommand runs.
			setParticleStartColor(new ArgbColor(Color.parseColor(parameters[0].mSValue)));
		} else if (SET_PARTICLE_TYPE.equals(operation)) {
			setParticleType(parameters[0].mSValue);
		} else if (START_EMITTER.equals(operation)) {
			// Both arguments are read before startEmitter is entered. With only one parameter, the
			// ArrayIndexOutOfBoundsException comes before any bound is written or start is called.
			startEmitter(parameters[0].mFValue, parameters[1].mFValue);
		} else if (START_BOOSTING.equals(operation)) {
			startBoosting();
		} else if (SET_EMITTER_PARTICLE_COUNT.equals(operation)) {
			// The count is truncated like the other int settings, so 2.9 sets 2 and -0.5 sets 0.
			setEmitterParticleCount((int) parameters[0].mFValue);
		} else if (KILL_ALL_PARTICLE_ITEMS.equals(operation)) {
			killAllParticleItems(parameters[0].mBValue);
		} else if (SET_PARTICLE_ABS_ANGULAR_SPEED_X.equals(operation)) {
			setParticleAbsAngularSpeedX(parameters[0].mFValue);
		} else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Y.equals(operation)) {
			setParticleAbsAngularSpeedY(parameters[0].mFValue);
		} else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Z.equals(operation)) {
			setParticleAbsAngularSpeedZ(parameters[0].mFValue);
		} else if (SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE.equals(operation)) {
			setParticleAbsAngularSpeedXVariance(parameters[0].mFValue);
		} else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE.equals(operation)) {
			setParticleAbsAngularSpeedYVariance(parameters[0].mFValue);
		} else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE.equals(operation)) {
			setParticleAbsAngularSpeedZVariance(parameters[0].mFValue);
		} else if (SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN.equals(operation)) {
			setIsParticleDisappearedIfOutofScreen(parameters[0].mBValue);
		}  else if (SET_IS_TEXTURE_DOUBLE_SIDE.equals(operation)) {
			setIsTextureDoubleSide(parameters[0].mBValue);
		} else if (SET_PARTICLE_START_ALPHA_MIN.equals(operation)) {
			// The two alpha bounds are checked last in the chain. Each is truncated, so 200.6
			// arrives as 200, and min and max are never compared.
			setParticleStartAlphaMin((int) parameters[0].mFValue);
		} else if (SET_PARTICLE_START_ALPHA_MAX.equals(operation)) {
			setParticleStartAlphaMax((int) parameters[0].mFValue);
		}  
		// The base class receives every operation, including those already handled above, and its
		// return value becomes this method's result.
		return super.runCommand(operation, parameters);
	}
}
