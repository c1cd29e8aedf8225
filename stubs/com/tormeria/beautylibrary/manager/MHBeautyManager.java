package com.tormeria.beautylibrary.manager;

// Stand-in for the tormeria beauty SDK's renderer settings (not served): which face features the effects use.

public class MHBeautyManager {
    private int[] useFaces = new int[4];

    public int[] getUseFaces() {
        return useFaces.clone();
    }

    public void setUseFaces(int[] useFaces) {
        this.useFaces = useFaces.clone();
    }
}
