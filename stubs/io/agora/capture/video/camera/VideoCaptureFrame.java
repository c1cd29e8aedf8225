package io.agora.capture.video.camera;

// Stand-in for Agora's capture framework (not served): one captured camera frame held in a texture.

public class VideoCaptureFrame {
    public VideoCaptureFormat format;
    public int textureId;
    public int rotation;
}
