package io.agora.capture.video.camera;

// Stand-in for Agora's capture framework (a camera device and renderer, not served): a plain manager that takes
// the settings and the preview view, captures nothing, and reports the first frame at the asked size when
// capture starts and the camera closed when it stops.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import io.agora.capture.framework.modules.processors.IPreprocessor;

public class CameraVideoManager {
    private final Handler main = new Handler(Looper.getMainLooper());
    private VideoCapture.VideoCaptureStateListener listener;
    private int width = 1280;
    private int height = 720;
    private boolean capturing;

    public CameraVideoManager(Context context, IPreprocessor preprocessor) {
    }

    public void setCameraStateListener(VideoCapture.VideoCaptureStateListener listener) {
        this.listener = listener;
    }

    public void setPictureSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setFrameRate(int frameRate) {
    }

    public void setFacing(int facing) {
    }

    public void setLocalPreviewMirror(int mirrorMode) {
    }

    public void setLocalPreview(View view) {
    }

    public void switchCamera() {
    }

    public void startCapture() {
        if (capturing) {
            return;
        }
        capturing = true;
        int w = width;
        int h = height;
        main.post(() -> {
            if (listener != null) {
                listener.onFirstCapturedFrame(w, h);
            }
        });
    }

    public void stopCapture() {
        if (!capturing) {
            return;
        }
        capturing = false;
        main.post(() -> {
            if (listener != null) {
                listener.onCameraClosed();
            }
        });
    }
}
