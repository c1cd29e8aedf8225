package com.live.poco.interfaces;

/**
 * Interface for onclick function in view holder
 *
 */
public interface RecyclerItemClickInterface{
    /**
     * data is untyped, so implementers must cast it themselves.
     */
    void onClick(Object data);
}
