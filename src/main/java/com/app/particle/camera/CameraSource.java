package com.app.particle.camera;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.cmcm.gl.engine.c3dengine.scene.SceneObject;

import java.io.IOException;
import java.util.List;

/**
 * A camera preview as a scene node: the preview of the front or back camera runs into a surface
 * texture from resume() to pause(), at the preview size closest to the one asked for, with the
 * given colour effect and frame rate at most maxFps.
 */
@SuppressWarnings("deprecation")
public class CameraSource extends SceneObject {
    private final int previewWidth;
    private final int previewHeight;
    private final int maxFps;
    private boolean frontCamera;
    private String colorEffect;
    private int orientation;
    private Camera camera;
    private SurfaceTexture texture;
    private byte[] picture;

    /**
     * With start set the preview runs at once, otherwise from the first resume().
     */
    public CameraSource(int previewWidth, int previewHeight, boolean start, boolean frontCamera,
            int maxFps, String colorEffect) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.frontCamera = frontCamera;
        this.maxFps = maxFps;
        this.colorEffect = colorEffect;
        if (start) {
            resume();
        }
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public void setColorEffect(String colorEffect) {
        this.colorEffect = colorEffect;
    }

    /**
     * (Re)opens the chosen camera with the current settings and starts its preview. Without that
     * camera, or when it can't be opened, there is no preview.
     */
    public void resume() {
        pause();
        int id = findCamera(frontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT
                : Camera.CameraInfo.CAMERA_FACING_BACK);
        if (id < 0) {
            return;
        }
        try {
            camera = Camera.open(id);
            Camera.Parameters params = camera.getParameters();
            Camera.Size size = closestSize(params.getSupportedPreviewSizes());
            if (size != null) {
                params.setPreviewSize(size.width, size.height);
            }
            params.setColorEffect(colorEffect);
            int[] fps = null;
            List<int[]> ranges = params.getSupportedPreviewFpsRange();
            if (ranges != null) {
                for (int[] r : ranges) {
                    if (r[1] <= maxFps * 1000 && (fps == null || r[1] > fps[1])) {
                        fps = r;
                    }
                }
            }
            if (fps != null) {
                params.setPreviewFpsRange(fps[0], fps[1]);
            }
            camera.setParameters(params);
            camera.setDisplayOrientation(orientation);
            if (texture == null) {
                texture = new SurfaceTexture(0);
            }
            camera.setPreviewTexture(texture);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            pause();
        }
    }

    public void pause() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Turns the preview a quarter turn clockwise.
     */
    public void rotate() {
        orientation = (orientation + 90) % 360;
        if (camera != null) {
            camera.setDisplayOrientation(orientation);
        }
    }

    /**
     * The JPEG is kept as the last picture and the preview goes on.
     */
    public void takePicture() {
        if (camera != null) {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera c) {
                    picture = data;
                    c.startPreview();
                }
            });
        }
    }

    @Override
    public void destroy() {
        pause();
        super.destroy();
    }

    public Camera getCamera() {
        return camera;
    }

    public byte[] getPicture() {
        return picture;
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    private Camera.Size closestSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        if (sizes != null) {
            for (Camera.Size s : sizes) {
                if (best == null || Math.abs(s.width * s.height - previewWidth * previewHeight)
                        < Math.abs(best.width * best.height - previewWidth * previewHeight)) {
                    best = s;
                }
            }
        }
        return best;
    }
}
