package io.agora.capture.video.camera;

// Stand-in for Agora's capture framework (a camera device, not served): what the camera reports.

public class VideoCapture {
    public interface VideoCaptureStateListener {
        void onFirstCapturedFrame(int width, int height);

        void onCameraCaptureError(int error, String message);

        default void onCameraClosed() {
        }
    }
}
