/*
 * Compiles a vertex shader and a fragment shader from source and attaches both to a new program
 * object. Linking is left to a separate linkProgram call, which must happen before locations are
 * queried or the program is used. Every call acts on the current GL context. destroy deletes
 * whichever shader and program ids are still non-zero.
 */
package com.tormeria.beautylibrary.gpu;

import android.opengl.GLES20;

public class ShaderProgram {
    private int program;
    private int fragmentShader;
    private int vertexShader;

    public ShaderProgram(String vertexShaderString, String fragmentShaderString) {
        this.vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderString);
        this.fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderString);
        this.program = GLES20.glCreateProgram();
        GLES20.glAttachShader(this.program, this.vertexShader);
        GLES20.glAttachShader(this.program, this.fragmentShader);
    }

    public boolean linkProgram() {
        GLES20.glLinkProgram(this.program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(this.program, GLES20.GL_LINK_STATUS, status, 0);
        // GL_TRUE is 1, so any other status means the link failed. The shaders are then deleted,
        // but the program id stays for destroy to delete.
        if (status[0] != 1) {
            GLES20.glGetProgramInfoLog(this.program);
            if (this.vertexShader > 0) {
                GLES20.glDeleteShader(this.vertexShader);
                this.vertexShader = 0;
            }
            if (this.fragmentShader > 0) {
                GLES20.glDeleteShader(this.fragmentShader);
                this.fragmentShader = 0;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns 0 when GL cannot create the shader, or when compilation fails, in which case the
     * failed shader is deleted first.
     */
    private int compileShader(int shaderType, String shaderString) {
        int shader = GLES20.glCreateShader(shaderType);
        if (shader != 0) {
            GLES20.glShaderSource(shader, shaderString);
            GLES20.glCompileShader(shader);
            int[] status = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
            if (status[0] == 0) {
                GLES20.glGetShaderInfoLog(shader);
                GLES20.glDeleteShader(shader);
                return 0;
            }
        }
        return shader;
    }

    public int getAttribLocation(String name) {
        return GLES20.glGetAttribLocation(this.program, name);
    }

    public int getUniformLocation(String name) {
        return GLES20.glGetUniformLocation(this.program, name);
    }

    public void useProgram() {
        GLES20.glUseProgram(this.program);
    }

    public void destroy() {
        if (this.vertexShader > 0) {
            GLES20.glDeleteShader(this.vertexShader);
            this.vertexShader = 0;
        }
        if (this.fragmentShader > 0) {
            GLES20.glDeleteShader(this.fragmentShader);
            this.fragmentShader = 0;
        }
        // Each id is checked and zeroed, so a second destroy does no GL work.
        if (this.program > 0) {
            GLES20.glDeleteProgram(this.program);
            this.program = 0;
        }
    }
}
