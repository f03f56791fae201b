/*
 * Shows one screen whose single tappable area leads on to UserNameActivity with the extra "id" set
 * to 0. onCreate sets the layout, asks AdHelper to fill the ad placeholder, looks up the views and
 * then wires the click. The lookup must come first because the listener is attached to a field
 * that findId fills. The click goes through mData.getInstance(): when requestNewInterstitial()
 * returns true, navigation waits for the interstitial's close callback; otherwise it happens at
 * once.
 */
package com.tallator.booster.video.like.hear.follower.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.tallator.booster.video.like.hear.follower.R;

public class DataScreen extends Activity {

TextView important_notice,ad_bigtextview;
    RelativeLayout data_con;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main3);
        AdHelper.loadAd(this, findViewById(R.id.fl_adplaceholder));
        findId();
        onClick();
    }

    private void onClick() {
        // Both branches open the same target with the same extra, so the user reaches
        // UserNameActivity whether or not an interstitial is in play.
        data_con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData.getInstance().requestNewInterstitial()) {
                    // Only the close callback navigates; the loaded and failed callbacks just log
                    // and the rest are empty. Setting the listener relies on mInterstitialAd being
                    // non-null whenever requestNewInterstitial() has returned true.
                    mData.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Log.e("TAG", "onAdFailedToLoad:6 ");
                            // Cleanup runs before navigation: the listener is detached, the shared
                            // ad and request fields are set to null, and LoadAds() is called; only
                            // then does UserNameActivity start.
                            mData.getInstance().mInterstitialAd.setAdListener(null);
                            mData.getInstance().mInterstitialAd = null;
                            mData.getInstance().ins_adRequest = null;
                            mData.getInstance().LoadAds();
                            startActivity(new Intent(DataScreen.this, UserNameActivity.class).putExtra("id", 0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdLoaded() {
                            Log.e("TAG", "onAdFailedToLoad:1 ");

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e("TAG", "onAdFailedToLoad:2 " + loadAdError);

                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdLeftApplication() {
                        }

                    });
                } else {
                    startActivity(new Intent(DataScreen.this, UserNameActivity.class).putExtra("id", 0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        });


    }

    private void findId() {
        data_con = findViewById(R.id.data_con);
        important_notice = findViewById(R.id.important_notice);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
