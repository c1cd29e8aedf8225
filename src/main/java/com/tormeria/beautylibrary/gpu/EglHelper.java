/*
 * Owns one EGL display, window surface and context, and makes them current on a thread.
 * initOnHandlerThread starts a dedicated HandlerThread and builds an ES 2 context there, blocking
 * the caller until it is done. initWithContext instead works on the calling thread and binds an
 * existing context to a new window surface. runOnEglThread then funnels work onto the handler
 * thread and waits for it, and release tears everything down. Each setup failure reads eglGetError
 * and returns false, leaving any objects already created in the fields.
 */
package com.tormeria.beautylibrary.gpu;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Semaphore;

public class EglHelper {
    private EGLContext context;
    private EGLDisplay display;
    private Handler handler;
    private HandlerThread handlerThread;
    private EGLSurface surface;

    /**
     * The one-element array and the semaphore carry the result from the handler thread back to the
     * blocked caller; the semaphore starts at 0, so acquire waits for the single release.
     */
    public boolean initOnHandlerThread(final Object surface) {
        this.handlerThread = new HandlerThread("com.tormeria.beautylibrary");
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper());
        final boolean[] r = new boolean[1];
        final Semaphore semaphore = new Semaphore(0);
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                r[0] = EglHelper.this.initEgl(surface);
                semaphore.release();
            }
        });
        // If the wait is interrupted, the method returns r[0] as it stands at that moment, which
        // is false unless initEgl has already finished.
        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return r[0];
    }

    /**
     * Runs on the handler thread, so the context becomes current on the same thread that
     * runOnEglThread later posts to.
     */
    private boolean initEgl(Object surface) {
        this.display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (this.display == null) {
            EGL14.eglGetError();
            return false;
        }
        // eglInitialize writes the major version to index 0 and the minor version to index 1.
        int[] version = new int[2];
        if (!EGL14.eglInitialize(this.display, version, 0, version, 1)) {
            EGL14.eglGetError();
            return false;
        }
        // Requests an ES 2 capable window config with 8 bits for each colour channel and alpha, a
        // 16-bit depth buffer and an 8-bit stencil buffer. Only the first matching config is used.
        int[] configAttribs = new int[]{EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT, EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_DEPTH_SIZE, 16, EGL14.EGL_STENCIL_SIZE, 8, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] configCount = new int[1];
        if (!EGL14.eglChooseConfig(this.display, configAttribs, 0, configs, 0, 1, configCount, 0)) {
            EGL14.eglGetError();
            return false;
        }
        this.surface = EGL14.eglCreateWindowSurface(this.display, configs[0], surface, new int[]{EGL14.EGL_NONE}, 0);
        if (this.surface == EGL14.EGL_NO_SURFACE) {
            EGL14.eglGetError();
            return false;
        }
        // EGL_NO_CONTEXT as the share context means objects from other contexts are not visible
        // here; client version 2 selects OpenGL ES 2.
        this.context = EGL14.eglCreateContext(this.display, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        if (this.context == EGL14.EGL_NO_CONTEXT) {
            EGL14.eglGetError();
            return false;
        } else if (EGL14.eglMakeCurrent(this.display, this.surface, this.surface, this.context)) {
            return true;
        } else {
            EGL14.eglGetError();
            return false;
        }
    }

    /**
     * Runs entirely on the calling thread and creates no handler, so runOnEglThread later runs
     * tasks inline. The given context is stored in the same field, so release destroys it just
     * like a context created by initEgl.
     */
    public boolean initWithContext(Object surface, android.opengl.EGLContext context) {
        this.context = context;
        this.display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (this.display == null) {
            EGL14.eglGetError();
            return false;
        }
        int[] version = new int[2];
        if (!EGL14.eglInitialize(this.display, version, 0, version, 1)) {
            EGL14.eglGetError();
            return false;
        }
        // Unlike initEgl, this config asks for no renderable type and no stencil buffer.
        int[] configAttribs = new int[]{EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT, EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_DEPTH_SIZE, 16, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] configCount = new int[1];
        if (!EGL14.eglChooseConfig(this.display, configAttribs, 0, configs, 0, 1, configCount, 0)) {
            EGL14.eglGetError();
            return false;
        }
        this.surface = EGL14.eglCreateWindowSurface(this.display, configs[0], surface, new int[]{EGL14.EGL_NONE}, 0);
        if (this.surface == EGL14.EGL_NO_SURFACE) {
            EGL14.eglGetError();
            return false;
        } else if (EGL14.eglMakeCurrent(this.display, this.surface, this.surface, context)) {
            return true;
        } else {
            EGL14.eglGetError();
            return false;
        }
    }

    /**
     * Returns false until an init call has set all three fields, and again after release clears
     * display and context.
     */
    public boolean makeCurrent() {
        if (this.display == null || this.surface == null || this.context == null) {
            return false;
        }
        return EGL14.eglMakeCurrent(this.display, this.surface, this.surface, this.context);
    }

    /**
     * Presents what was rendered into the window surface; returns false when there is no display
     * or surface.
     */
    public boolean swapBuffers() {
        if (this.display == null || this.surface == null) {
            return false;
        }
        return EGL14.eglSwapBuffers(this.display, this.surface);
    }

    /**
     * The context and surface are destroyed before the thread is stopped. Queued tasks that have
     * not run yet still run before the thread stops.
     */
    public void release() {
        if (!(this.display == null || this.context == null)) {
            EGL14.eglDestroyContext(this.display, this.context);
        }
        if (!(this.display == null || this.surface == null)) {
            EGL14.eglDestroySurface(this.display, this.surface);
        }
        if (this.handler != null) {
            // Copied to a local because the field is set to null further down, before the posted
            // task gets to run.
            final EGLDisplay eglDisplay = this.display;
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (eglDisplay != null) {
                        EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
                        EGL14.eglTerminate(eglDisplay);
                    }
                }
            });
        }
        if (this.handlerThread != null) {
            this.handlerThread.quitSafely();
        }
        // surface is not cleared, but with display null, makeCurrent and swapBuffers return false
        // and runOnEglThread runs tasks inline.
        this.handlerThread = null;
        this.handler = null;
        this.context = null;
        this.display = null;
    }

    /**
     * Runs the task inline when EGL is not fully set up or there is no handler. It also runs
     * inline on the handler thread itself, because posting there and then waiting would block the
     * only thread able to run the task. Otherwise it posts the task and blocks until it has run.
     * An interrupt ends the wait early, while the task may still run later.
     */
    public void runOnEglThread(final Runnable run) {
        if (this.display == null || this.surface == null || this.context == null || this.handler == null) {
            run.run();
            return;
        }
        if (Thread.currentThread() == this.handler.getLooper().getThread()) {
            run.run();
        } else {
            final Semaphore semaphore = new Semaphore(0);
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    run.run();
                    semaphore.release();
                }
            });
            try {
                semaphore.acquire();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
