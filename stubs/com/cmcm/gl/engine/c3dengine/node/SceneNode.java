// Stand-in for the maker's 3D renderer scene node (not available here): holds its transform, flags,
// shader, texture and child nodes; it draws nothing and counts its draws.
package com.cmcm.gl.engine.c3dengine.node;

import android.graphics.Bitmap;

import com.cmcm.gl.engine.c3dengine.display.ScreenInfo;
import com.cmcm.gl.engine.math.Vector3;
import com.cmcm.gl.engine.shader.program.ShaderProgram;

import java.util.ArrayList;

public class SceneNode {
    private final Vector3 position = new Vector3();
    private final Vector3 rotation = new Vector3();
    private final Vector3 scale = new Vector3();
    private final ArrayList<SceneNode> children = new ArrayList<SceneNode>();
    private float alpha = 1.0f;
    private float scaleUnit = 1.0f;
    private boolean depthTest;
    private boolean doubleSided;
    private int renderFaceType;
    private final float[] lightPosition = new float[3];
    private ShaderProgram shader;
    private Bitmap texture;
    private RenderContext renderContext;
    /** Mesh size in GL units; this stand-in has no meshes, so 0 means the node covers the screen. */
    public float width;
    public float height;
    private float[] bounds;
    public int drawCount;
    public boolean destroyed;

    public SceneNode() {
        scale.set(1, 1, 1);
    }

    public Vector3 position() { return position; }
    public Vector3 rotation() { return rotation; }
    public Vector3 scale() { return scale; }
    public float alpha() { return alpha; }
    public void alpha(float a) { alpha = a; }
    public void setScaleUnit(float u) { scaleUnit = u; }
    public float getScaleUnit() { return scaleUnit; }
    public boolean depthTestEnabled() { return depthTest; }
    public void depthTestEnabled(boolean b) { depthTest = b; }
    public boolean doubleSidedEnabled() { return doubleSided; }
    public void doubleSidedEnabled(boolean b) { doubleSided = b; }
    public int getRenderFaceType() { return renderFaceType; }
    public void setRenderFaceType(int t) { renderFaceType = t; }
    public float[] getLightPosition() { return lightPosition; }
    public void setLightPosition(float x, float y, float z) {
        lightPosition[0] = x;
        lightPosition[1] = y;
        lightPosition[2] = z;
    }
    public ShaderProgram getCustomShader() { return shader; }
    public void setCustomShader(ShaderProgram p) { shader = p; }
    public Bitmap texture() { return texture; }
    public void texture(Bitmap b) { texture = b; }
    public void prepare(RenderContext c) { renderContext = c; }
    public void addChild(SceneNode n) { children.add(n); }
    public int numChildren() { return children.size(); }
    public SceneNode getChildAt(int i) { return children.get(i); }

    public void dispatchDraw() {
        drawCount++;
    }

    public void destroy() {
        destroyed = true;
        children.clear();
    }

    /** Axis-aligned box of the node in GL units (centre at the screen centre, y up). */
    public void calAABB() {
        float hw = width * scale.x * scaleUnit / 2;
        float hh = height * scale.y * scaleUnit / 2;
        bounds = new float[] {position.x - hw, position.y - hh, position.x + hw, position.y + hh};
    }

    /** Takes screen coordinates; answers this node when the point is inside its box. */
    public SceneNode getHittingObjectTarget(float x, float y, boolean children) {
        if (bounds == null) {
            return null;
        }
        if (width == 0 || height == 0) {
            return this;
        }
        float gx = x - ScreenInfo.centerX;
        float gy = ScreenInfo.centerY - y;
        return gx >= bounds[0] && gx <= bounds[2] && gy >= bounds[1] && gy <= bounds[3] ? this : null;
    }
}
