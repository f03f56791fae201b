/*
 * Both public methods share one path that differs only in size: each call makes a new ad view,
 * gives it the unit id from the app's string resources, places it in the container and only then
 * asks it to load.
 */
package com.tallator.booster.video.like.hear.follower.screens;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.tallator.booster.video.like.hear.follower.R;

/**
 * Fills a screen's ad placeholder with an ad, in place of whatever the placeholder held.
 */
public class AdHelper {

    public static void loadAd(Activity activity, FrameLayout adContainer) {
        showAd(activity, adContainer, AdSize.MEDIUM_RECTANGLE);
    }

    public static void loadAdBannerSize(Activity activity, FrameLayout adContainer) {
        showAd(activity, adContainer, AdSize.BANNER);
    }

    private static void showAd(Activity activity, FrameLayout adContainer, AdSize adSize) {
        AdView adView = new AdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(activity.getResources().getString(R.string.banner_ad_unit_id));
        // A second call on the same container therefore leaves one ad view, not two.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
