package com.wonderkiln.camerakit;

// Stand-in for CameraKit's constants (a camera device library, not served).

public final class CameraKit {
    private CameraKit() {
    }

    public static final class Constants {
        public static final int FACING_BACK = 0;
        public static final int FACING_FRONT = 1;

        private Constants() {
        }
    }
}
