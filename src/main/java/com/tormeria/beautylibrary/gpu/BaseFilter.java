/*
 * Runs one shader pass of a filter chain. It draws a full-screen quad that samples the input
 * framebuffer's texture into its own output framebuffer. It then hands that framebuffer and its
 * size to every registered target and asks each to draw, so frames flow downstream through chained
 * filters. Uniform setters do not touch GL directly; they queue tasks that runPendingTasks
 * executes later on the GL thread. Every GL call here, including those in the constructor, needs a
 * GL context current on the calling thread.
 */
package com.tormeria.beautylibrary.gpu;

import android.graphics.PointF;
import android.opengl.GLES20;

import com.tormeria.beautylibrary.manager.ShaderManager;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.Iterator;
import java.util.LinkedList;

public class BaseFilter extends TargetList implements RenderTarget {
    public EglHelper eglHelper;
    /**
     * Not owned by this filter: an upstream filter's propagateToTargets passes its own output
     * framebuffer here, so destroy leaves it alone.
     */
    public Framebuffer inputFramebuffer;
    public int inputTextureUniform;
    public Framebuffer outputFramebuffer;
    public int outputHeight;
    public int outputWidth;
    public int positionAttribute;
    public ShaderProgram program;
    /**
     * Touched only inside blocks synchronized on the list itself, so setters on other threads can
     * enqueue while the GL thread drains it.
     */
    private final LinkedList<Runnable> runOnDrawQueue;
    public int texCoordAttribute;
    private Buffer textureCoordBuffer;
    private Buffer vertexBuffer;

    public BaseFilter(EglHelper eglHelper, String vertexShaderString, String fragmentShaderString) {
        this.vertexBuffer = GlBuffers.toBuffer(GlBuffers.VERTICES);
        this.textureCoordBuffer = GlBuffers.toBuffer(GlBuffers.TEXTURE_COORDS);
        this.eglHelper = eglHelper;
        this.runOnDrawQueue = new LinkedList();
        this.program = new ShaderProgram(vertexShaderString, fragmentShaderString);
        this.program.linkProgram();
        // The shaders must declare the attributes position and inputTextureCoordinate and the
        // sampler inputImageTexture; a name the linked program lacks yields location -1.
        this.positionAttribute = this.program.getAttribLocation("position");
        this.texCoordAttribute = this.program.getAttribLocation("inputTextureCoordinate");
        this.inputTextureUniform = this.program.getUniformLocation("inputImageTexture");
        this.program.useProgram();
    }

    /**
     * Detaches targets without destroying them, deletes the shaders and program, and releases the
     * output framebuffer. Framebuffer.release zeroes its ids, so a second destroy does no GL work
     * for that buffer.
     */
    public void destroy() {
        clearTargets();
        this.program.destroy();
        if (this.outputFramebuffer != null) {
            this.outputFramebuffer.release();
        }
        this.eglHelper = null;
    }

    @Override
    public void setSize(int width, int height) {
        this.outputWidth = width;
        this.outputHeight = height;
        // Subclasses react here; the output framebuffer itself is only reallocated lazily, on the
        // next renderFrame.
        onSizeChanged(width, height);
    }

    @Override
    public void draw() {
        renderFrame(this.vertexBuffer, this.textureCoordBuffer);
        // Rendering comes first so that outputFramebuffer already holds this frame when targets
        // receive and draw it.
        propagateToTargets();
    }

    /**
     * Tasks run in FIFO order, and only when runPendingTasks is called. GL uniform calls affect
     * whichever program is current, so the queue should be drained after this filter's useProgram.
     */
    public void runOnDraw(Runnable runnable) {
        synchronized (this.runOnDrawQueue) {
            this.runOnDrawQueue.addLast(runnable);
        }
    }

    public void renderFrame(Buffer vertexBuffer, Buffer textureCoordBuffer) {
        this.program.useProgram();
        // Reallocates only when the size changed. Example: output 720 × 1280 with an existing 640
        // × 480 buffer releases the old one, and the next check creates a fresh 720 × 1280 one.
        // Equal sizes keep the same texture, and a null buffer on the first frame is simply
        // created.
        if (!(this.outputFramebuffer == null || (this.outputWidth == this.outputFramebuffer.width && this.outputHeight == this.outputFramebuffer.height))) {
            this.outputFramebuffer.release();
            this.outputFramebuffer = null;
        }
        if (this.outputFramebuffer == null) {
            this.outputFramebuffer = new Framebuffer(this.outputWidth, this.outputHeight);
        }
        // activate binds the FBO and sets the viewport to its size, so the quad covers the whole
        // output.
        this.outputFramebuffer.activate();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // Samples from texture unit 2, so the sampler uniform receives the unit index 2, not the
        // texture id. inputFramebuffer must be set by now, or this line throws
        // NullPointerException.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.inputFramebuffer.textureId[0]);
        GLES20.glUniform1i(this.inputTextureUniform, 2);
        GLES20.glEnableVertexAttribArray(this.positionAttribute);
        GLES20.glEnableVertexAttribArray(this.texCoordAttribute);
        // Each vertex reads 2 tightly packed floats (stride 0) from each buffer, so each buffer
        // needs at least 8 floats for the 4-vertex triangle strip that forms the quad.
        GLES20.glVertexAttribPointer(this.positionAttribute, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glVertexAttribPointer(this.texCoordAttribute, 2, GLES20.GL_FLOAT, false, 0, textureCoordBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Disabling the arrays again leaves these attribute slots off for the next program that
        // draws.
        GLES20.glDisableVertexAttribArray(this.positionAttribute);
        GLES20.glDisableVertexAttribArray(this.texCoordAttribute);
    }

    public void propagateToTargets() {
        // Two passes: every target receives this filter's size and output framebuffer before any
        // target draws. Targets then draw in list order, and each draw may continue down that
        // target's own chain.
        Iterator it = getTargets().iterator();
        while (it.hasNext()) {
            RenderTarget target = (RenderTarget) it.next();
            target.setSize(getOutputWidth(), getOutputHeight());
            target.setInputFramebuffer(this.outputFramebuffer);
        }
        it = getTargets().iterator();
        while (it.hasNext()) {
            ((RenderTarget) it.next()).draw();
        }
    }

    /**
     * Drains the whole queue while holding the lock, so runOnDraw calls from other threads wait
     * until it finishes. Because the lock is reentrant, a task that queues another task on this
     * thread has it run in the same pass.
     */
    public void runPendingTasks() {
        synchronized (this.runOnDrawQueue) {
            while (!this.runOnDrawQueue.isEmpty()) {
                this.runOnDrawQueue.removeFirst().run();
            }
        }
    }

    @Override
    public void setInputFramebuffer(Framebuffer newInputFramebuffer) {
        this.inputFramebuffer = newInputFramebuffer;
    }

    public int getOutputWidth() {
        return this.outputWidth;
    }

    public int getOutputHeight() {
        return this.outputHeight;
    }

    /**
     * Uses the default vertex and fragment shader sources supplied by ShaderManager.
     */
    public BaseFilter(EglHelper eglHelper) {
        this(eglHelper, ShaderManager.getInstance().getVertexShader(), ShaderManager.getInstance().getFragmentShader());
    }

    /**
     * Empty hook, called from setSize with the new output size.
     */
    public void onSizeChanged(int width, int height) {
    }

    /**
     * Each setter captures its arguments and queues the upload. Arrays and PointF objects are
     * captured by reference, not copied, so their contents at the time runPendingTasks runs are
     * what gets uploaded.
     */
    public void setFloat(final int location, final float value) {
        runOnDraw(new Runnable() {
            public void run() {
                GLES20.glUniform1f(location, value);
            }
        });
    }

    public void setPoint(final int location, final PointF point) {
        runOnDraw(new Runnable() {
            public void run() {
                GLES20.glUniform2fv(location, 1, new float[]{point.x, point.y}, 0);
            }
        });
    }

    /**
     * Uploads arrayValue.length floats; for example, a 5-element array sets uniform array elements
     * 0 to 4.
     */
    public void setFloatArray(final int location, final float[] arrayValue) {
        runOnDraw(new Runnable() {
            public void run() {
                GLES20.glUniform1fv(location, arrayValue.length, FloatBuffer.wrap(arrayValue));
            }
        });
    }

    /**
     * Uploads a single float, the array's first element, whatever the array's length.
     */
    public void setFloat1Array(final int location, final float[] arrayValue) {
        runOnDraw(new Runnable() {
            public void run() {
                GLES20.glUniform1fv(location, 1, FloatBuffer.wrap(arrayValue));
            }
        });
    }

    /**
     * Uploads one vector, so the array needs at least 2 floats; setVec3 and setVec4 below need 3
     * and 4.
     */
    public void setVec2(final int location, final float[] arrayValue) {
        runOnDraw(new Runnable() {
            public void run() {
                GLES20.glUniform2fv(location, 1, FloatBuffer.wrap(arrayValue));
            }
        });
    }

    public void setVec3(final int location, final float[] arrayValue) {
        runOnDraw(new Runnable() {
            public void run() {
                GLES20.glUniform3fv(location, 1, FloatBuffer.wrap(arrayValue));
            }
        });
    }

    public void setVec4(final int location, final float[] arrayValue) {
        runOnDraw(new Runnable() {
            public void run() {
                GLES20.glUniform4fv(location, 1, FloatBuffer.wrap(arrayValue));
            }
        });
    }

    /**
     * Transpose is false, so mat must hold 9 floats in column-major order; setMat4 below needs 16.
     */
    public void setMat3(final int location, final float[] mat) {
        runOnDraw(new Runnable() {
            public void run() {
                GLES20.glUniformMatrix3fv(location, 1, false, mat, 0);
            }
        });
    }

    public void setMat4(final int location, final float[] mat) {
        runOnDraw(new Runnable() {
            public void run() {
                GLES20.glUniformMatrix4fv(location, 1, false, mat, 0);
            }
        });
    }

    public void setInt(final int location, final int value) {
        runOnDraw(new Runnable() {
            public void run() {
                GLES20.glUniform1i(location, value);
            }
        });
    }

    /**
     * Integer counterpart of setFloatArray, sending arrayValue.length ints.
     */
    public void setIntArray(final int location, final int[] arrayValue) {
        runOnDraw(new Runnable() {
            public void run() {
                GLES20.glUniform1iv(location, arrayValue.length, IntBuffer.wrap(arrayValue));
            }
        });
    }
}
