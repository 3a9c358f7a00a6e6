// Stand-in for the maker's 3D renderer render context (not available here): nothing to hold.
package com.cmcm.gl.engine.c3dengine.node;

public class RenderContext {
}
