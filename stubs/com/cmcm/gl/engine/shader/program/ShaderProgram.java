// Stand-in for the maker's 3D renderer shader program (not available here): holds the two sources.
package com.cmcm.gl.engine.shader.program;

public class ShaderProgram {
    public final String vertexSource;
    public final String fragmentSource;

    public ShaderProgram(String vertexSource, String fragmentSource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }
}
