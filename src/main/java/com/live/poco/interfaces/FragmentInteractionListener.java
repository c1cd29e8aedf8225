/*
 * Callback for a back action, passing a Boolean flag to the host.
 */
package com.live.poco.interfaces;

public interface FragmentInteractionListener {
    public abstract void onBackAction(Boolean item);
}
