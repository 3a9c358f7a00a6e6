package com.app.particle;

import com.app.AppContext;
import com.cmcm.gl.engine.shader.program.ShaderProgram;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads a vertex and a fragment shader from the theme folder by file name.
 */
public class ShaderLoader {
    private final String vertexSource;
    private final String fragmentSource;

    private ShaderLoader(String vertexSource, String fragmentSource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }

    /**
     * A file that can't be read gives a null source.
     */
    public static ShaderLoader load(AppContext context, String vertexName, String fragmentName) {
        return new ShaderLoader(read(context, vertexName), read(context, fragmentName));
    }

    private static String read(AppContext context, String name) {
        try {
            return new String(Files.readAllBytes(context.getResourceManager().getResource(name).toPath()),
                    StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public ShaderProgram build() {
        return new ShaderProgram(vertexSource, fragmentSource);
    }
}
