/*
 * Loads banners for the current user and country from BannerRepo on an IO thread and, back on the
 * main thread, installs them in the row's image slider and starts auto-cycling. The attach-state
 * listener and setupSlider share two fields, bannerDisposable and reloadOnAttach. Detaching the
 * row cancels a subscription that is not yet disposed and raises the flag, and the next attach
 * calls setupSlider again. Nothing loads until a caller invokes setupSlider after creating or
 * binding the holder.
 */
package com.live.poco.viewholders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.SliderAdapter;
import com.live.poco.apiV2.models.banner.BannerResponse;
import com.live.poco.data.repos.BannerRepo;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LiveFeedBannerViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    private SliderView sliderView;
    /**
     * Subscription of the most recent banner request; null until setupSlider first runs.
     */
    private Disposable bannerDisposable;
    /**
     * Raised only when a detach cancels a live subscription, so the next reattach restarts the
     * load exactly once.
     */
    private boolean reloadOnAttach;

    public LiveFeedBannerViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.context = context;
        sliderView = itemView.findViewById(R.id.rowBannerImageSlider);
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // A reattach with no cancelled load does nothing, so a slider that already
                // finished loading is not fetched again on each attach.
                if (reloadOnAttach) {
                    reloadOnAttach = false;
                    setupSlider();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Only a subscription that is still live counts as interrupted; a null or already
                // disposed one leaves reloadOnAttach unchanged.
                if (bannerDisposable != null && !bannerDisposable.isDisposed()) {
                    bannerDisposable.dispose();
                    reloadOnAttach = true;
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    public void setupSlider() {
        // Cancels any earlier request so two responses cannot both set an adapter on the same
        // slider.
        if (bannerDisposable != null) {
            bannerDisposable.dispose();
        }
        // Clears a pending reload flag, since this call already restarts the load.
        reloadOnAttach = false;
        bannerDisposable = BannerRepo.getBanners(
                App.preference().getUserId(),
                App.preference().getCountry()

        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bannerResponse
                                -> {
                            // Each response builds a fresh adapter from its banner list and
                            // replaces whatever the slider showed; on error the empty handler
                            // leaves the slider as it was.
                            SliderAdapter adapter = new SliderAdapter(bannerResponse.getBanners(), context
                            );
                            sliderView.setSliderAdapter(adapter);
                            sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                            sliderView.setAutoCycleDirection(2);
                            sliderView.setIndicatorSelectedColor(Color.WHITE);
                            sliderView.setIndicatorUnselectedColor(Color.GRAY);
                            sliderView.setScrollTimeInSec(3);
                            sliderView.startAutoCycle();
                        },
                        throwable -> {

                        });
    }
}
