package com.tormeria.beauty.utils;

// Stand-in for the tormeria beauty SDK's effect state (a licensed renderer, not served): it takes the chosen
// effects, and rendering hands the texture back as it came, since the SDK's licence is never verified.

import android.content.Context;

import com.tormeria.beautylibrary.manager.MHBeautyManager;

public final class MhDataManager {
    private static final MhDataManager INSTANCE = new MhDataManager();

    private MHBeautyManager beautyManager;

    private MhDataManager() {
    }

    public static MhDataManager getInstance() {
        return INSTANCE;
    }

    public void create(Context context) {
        if (beautyManager == null) {
            beautyManager = new MHBeautyManager();
        }
    }

    public MHBeautyManager getMHBeautyManager() {
        return beautyManager;
    }

    public void setHaHa(int id, boolean faceEnabled) {
    }

    public void setTeXiao(int id) {
    }

    public int render(int textureId, int width, int height, int rotation) {
        return textureId;
    }
}
