package com.live.poco.interfaces;

/**
 * Interface for onclick function in view holder
 *
 */
public interface RviItemInterface {
    /**
     * data is untyped and comes with its adapter position.
     */
    void onClick(Object data, int position);
}
