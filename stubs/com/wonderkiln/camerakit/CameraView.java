package com.wonderkiln.camerakit;

// Stand-in for CameraKit's preview (a camera device, not served): a plain view holding a preview surface that
// takes start, stop and the facing.

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new SurfaceView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
    }

    public void stop() {
    }

    public void setFacing(int facing) {
    }
}
