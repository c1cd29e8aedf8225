/*
 * Works as a capture-pipeline preprocessor that passes each video frame's texture through the MH
 * beauty renderer. The effect runs only while it is enabled and the SDK reports successful
 * verification; otherwise frames pass through unchanged.
 */
package com.live.poco.facebeauty;

import android.content.Context;
import android.opengl.GLES20;

import com.tormeria.beauty.utils.MhDataManager;
import com.tormeria.beautylibrary.MHSDK;

import io.agora.capture.framework.modules.channels.VideoChannel;
import io.agora.capture.framework.modules.processors.IPreprocessor;
import io.agora.capture.video.camera.VideoCaptureFrame;

public class MHPreprocessor implements IPreprocessor {
    private static final String TAG = MHPreprocessor.class.getSimpleName();

    private Context mContext;
    private boolean mEnabled;

    public static volatile boolean needCapture = false;

    public MHPreprocessor(Context context) {
        mContext = context;
        mEnabled = true;
    }

    @Override
    public void initPreprocessor() {

    }

    @Override
    public VideoCaptureFrame onPreProcessFrame(VideoCaptureFrame outFrame, VideoChannel.ChannelContext context) {
        // Disabled or unverified frames return untouched, keeping their original texture format.
        if (!mEnabled) {
            return outFrame;
        }
        if (!MHSDK.isVerifySuccess()) {
            return outFrame;
        }

        // render returns a texture id that replaces the frame's own. The frame's width, height and
        // rotation are passed along with it.
        if (MhDataManager.getInstance() != null) {
            outFrame.textureId = MhDataManager.getInstance().render(outFrame.textureId, outFrame.format.getWidth(), outFrame.format.getHeight(), outFrame.rotation);
        }
        // Once verification passes, the format is marked GL_TEXTURE_2D even if no data manager
        // instance exists.
        outFrame.format.setTexFormat(GLES20.GL_TEXTURE_2D);

        return outFrame;
    }

    @Override
    public void releasePreprocessor(VideoChannel.ChannelContext context) {

    }

    @Override
    public void enablePreProcess(boolean enabled) {
        mEnabled = enabled;
    }
}
