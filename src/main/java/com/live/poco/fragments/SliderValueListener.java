/*
 * Adapts a Material Slider change callback for the camera filter screen by forwarding every value
 * change, along with its from-user flag, to the held view holder's exposure handler.
 */
package com.live.poco.fragments;

import com.google.android.material.slider.Slider;

public final class SliderValueListener implements Slider.OnChangeListener {

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        FragBottomCamFilter.ViewHolder.dispatchExposureChange(viewHolder, slider, value, fromUser);
    }

    public final FragBottomCamFilter.ViewHolder viewHolder;

    public SliderValueListener(FragBottomCamFilter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }


}
