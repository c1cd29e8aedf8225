package com.tormeria.beautylibrary.manager;

// Stand-in for the tormeria beauty SDK's shader store (not served): the pass-through shader pair the base
// filter draws with (attributes position and inputTextureCoordinate, sampler inputImageTexture).

public final class ShaderManager {
    private static final ShaderManager INSTANCE = new ShaderManager();

    private ShaderManager() {
    }

    public static ShaderManager getInstance() {
        return INSTANCE;
    }

    public String getVertexShader() {
        return "attribute vec4 position;\n"
                + "attribute vec4 inputTextureCoordinate;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "    gl_Position = position;\n"
                + "    textureCoordinate = inputTextureCoordinate.xy;\n"
                + "}\n";
    }

    public String getFragmentShader() {
        return "precision mediump float;\n"
                + "varying vec2 textureCoordinate;\n"
                + "uniform sampler2D inputImageTexture;\n"
                + "void main() {\n"
                + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
                + "}\n";
    }
}
