/*
 * Keeps an ordered list of render targets without duplicates, which BaseFilter walks in insertion
 * order when passing frames downstream.
 */
package com.tormeria.beautylibrary.gpu;

import java.util.ArrayList;

public class TargetList {
    private ArrayList<RenderTarget> targets;

    public TargetList() {
        this.targets = new ArrayList();
    }

    public void addTarget(RenderTarget target) {
        if (!this.targets.contains(target)) {
            this.targets.add(target);
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<RenderTarget> getTargets() {
        return this.targets;
    }

    public void removeTarget(RenderTarget target) {
        if (this.targets.contains(target)) {
            this.targets.remove(target);
        }
    }

    public void clearTargets() {
        this.targets.clear();
    }
}
