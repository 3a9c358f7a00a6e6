/*
 * Wraps a CameraSource scene object as a scriptable effect. create reads preview size, facing,
 * frame-rate cap and color effect from a string map, filling gaps with defaults, and builds the
 * source. runCommand maps script keys onto camera calls, then hands every key, handled or not, to
 * the base effect.
 */
package com.app.particle;

import com.app.AppContext;
import com.app.particle.camera.CameraSource;
import com.cmcm.gl.engine.c3dengine.scene.SceneObject;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

public class CameraController extends BaseEffect {
	public static final String KEY_PAUSE_CAMERA = "pauseCamera";
	public static final String KEY_RESUME_CAMERA = "resumeCamera";
	public static final String KEY_SWITCH_TO_FRONT_CAMERA = "switchtoFrontCamera";
	public static final String KEY_SWITCH_TO_BACK_CAMERA = "switchtoBackCamera";
	public static final String KEY_ROTATE_CAMERA = "rotateCamera";
	public static final String KEY_SET_COLOR_EFFECT = "setColorEffect";
	public static final String KEY_TAKE_PICTURE = "takePicture";

	public static final String KEY_PREVIEW_WIDTH = "previewWidth";
	public static final String KEY_PREVIEW_HEIGHT = "previewHeight";
	public static final String KEY_IS_FRONT_CAMERA = "isFrontCamera";
	public static final String KEY_MAX_FPS = "maxFPS";
	public static final String KEY_COLOR_EFFECT = "colorEffect";

	/**
	 * Same object as the source passed to the base effect, cast once so camera calls need no
	 * further casting.
	 */
	private final CameraSource camera;

	public CameraController(AppContext context, SceneObject source) {
		super(context, source);
		this.camera = (CameraSource) source;
	}

	public static CameraController create(Map values, AppContext context) {
		// Defaults used when a key is absent: a 1080 by 1920 preview, a 60 fps cap, the back
		// camera and the color effect "none".
		int previewWidth = 1080, previewHeight = 1920, maxFps = 60;
		boolean isFront = false;
		String colorEffect = "none";
		if (values.containsKey(KEY_PREVIEW_WIDTH)) {
			// Map values are cast to String and parsed, so a non-string value throws
			// ClassCastException and a non-numeric one throws NumberFormatException.
			previewWidth = Integer.parseInt((String) values
					.get(KEY_PREVIEW_WIDTH));
		}
		if (values.containsKey(KEY_PREVIEW_HEIGHT)) {
			previewHeight = Integer.parseInt((String) values
					.get(KEY_PREVIEW_HEIGHT));
		}
		if (values.containsKey(KEY_IS_FRONT_CAMERA)) {
			isFront = Boolean.parseBoolean((String) values
					.get(KEY_IS_FRONT_CAMERA));
		}

		if (values.containsKey(KEY_MAX_FPS)) {
			maxFps = Integer.parseInt((String) values.get(KEY_MAX_FPS));
		}

		if (values.containsKey(KEY_COLOR_EFFECT)) {
			colorEffect = (String) values.get(KEY_COLOR_EFFECT);
		}
		CameraSource cameraSource = new CameraSource(previewWidth, previewHeight, false, isFront, maxFps,
				colorEffect);

		return new CameraController(context, cameraSource);
	}

	@Override
	public ParameterObject runCommand(String key, ParameterObject... value) {
		if (KEY_PAUSE_CAMERA.equals(key)) {
			if (camera != null) {
				camera.pause();
			}
		} else if (KEY_RESUME_CAMERA.equals(key)) {
			if (camera != null) {
				camera.resume();
			}
		} else if (KEY_SWITCH_TO_FRONT_CAMERA.equals(key)) {
			// Switching facing is followed by resume() on the same source, and the color-effect
			// command below does the same.
			if (camera != null) {
				camera.setFrontCamera(true);
				camera.resume();
			}
		} else if (KEY_SWITCH_TO_BACK_CAMERA.equals(key)) {
			if (camera != null) {
				camera.setFrontCamera(false);
				camera.resume();
			}
		} else if (KEY_ROTATE_CAMERA.equals(key)) {
			if (camera != null) {
				camera.rotate();
			}
		} else if (KEY_SET_COLOR_EFFECT.equals(key)) {
			if (camera != null) {
				// Reads the effect name from the first argument's string value; an empty argument
				// list throws ArrayIndexOutOfBoundsException.
				camera.setColorEffect(value[0].mSValue);
				camera.resume();
			}
		} else if (KEY_TAKE_PICTURE.equals(key)) {
			if (camera != null) {
				camera.takePicture();
			}
		}
		// Reached for every key, so camera commands are also passed on to the base effect, and its
		// result is returned.
		return super.runCommand(key, value);
	}
}
