// Stand-in for the maker's 3D renderer scene object (not available here): a plain node.
package com.cmcm.gl.engine.c3dengine.scene;

import com.cmcm.gl.engine.c3dengine.node.SceneNode;

public class SceneObject extends SceneNode {
}
