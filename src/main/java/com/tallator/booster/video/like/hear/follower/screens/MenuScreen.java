/*
 * Offers three tiles that lead deeper into the app. Follower goes to UserNameActivity with the
 * extra "id" set to 1, while likes and comment both go to DataScreen, whose own button later opens
 * UserNameActivity with id 0. onCreate finds the views before wiring listeners, because each
 * listener is set on a field that findId fills. Both routes share one interstitial handshake
 * through mData.getInstance(): if requestNewInterstitial() returns true, the next screen opens
 * only once the ad is closed, otherwise at once. A popup menu offers share, rate and privacy.
 */
package com.tallator.booster.video.like.hear.follower.screens;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.tallator.booster.video.like.hear.follower.R;

public class MenuScreen extends Activity {
    RelativeLayout follower,likes,comment,gift_lay,btn_all_app;
    TextView ad_bannertextview;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main2);
        findId();
        // Uses AdHelper's banner-sized variant, where the other screens call loadAd.
        AdHelper.loadAdBannerSize(this, findViewById(R.id.fl_adplaceholder));
        follower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            nextScreen();
            }
        });
        // Likes and comment share one path through setButtonClick(), so both lead to the same
        // DataScreen.
        likes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButtonClick();
            }
        });
        comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButtonClick();
            }
        });

        btn_all_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built fresh on each tap from R.menu.popup_menu and anchored to btn_all_app; its
                // items match MainScreen's popup.
                PopupMenu popupMenu = new PopupMenu(MenuScreen.this, btn_all_app);
                popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        int id = menuItem.getItemId();
                        switch (id) {
                            case R.id.share:
                                shareApp();
                                break;

                            case R.id.rate:
                                Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                                MenuScreen.this.startActivity(rate);
                                break;

                            // The braces give the local intent its own scope inside the switch.
                            case R.id.privacy:
                            {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("https://privacy-policy.example/2020/07/background-changer-eraser-photo-crop.html?m=1"));
                                startActivity(intent);
                            }
                            break;
                        }
                        // Returns true for every item, so even an unmatched id counts as handled.
                        return true;
                    }
                });
                popupMenu.show();
            }
        });

    }

    /**
     * Opens UserNameActivity with id 1. When an interstitial is in play, the start waits for
     * onAdClosed, which first clears the listener and sets mData's ad and request fields to null
     * before calling LoadAds().
     */
    private void nextScreen() {
        if (mData.getInstance().requestNewInterstitial()) {
            // Attaching the listener relies on mInterstitialAd being non-null whenever
            // requestNewInterstitial() has returned true; only onAdClosed moves the user on.
            mData.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Log.e("TAG", "onAdFailedToLoad:6 ");
                    mData.getInstance().mInterstitialAd.setAdListener(null);
                    mData.getInstance().mInterstitialAd = null;
                    mData.getInstance().ins_adRequest = null;
                    mData.getInstance().LoadAds();
                    startActivity(new Intent(MenuScreen.this, UserNameActivity.class).putExtra("id", 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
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
            // Both branches pass id 1 with the same flags, so the ad path and the direct path
            // reach an identical start of UserNameActivity.
            startActivity(new Intent(MenuScreen.this, UserNameActivity.class).putExtra("id", 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }


    }

    /**
     * One step of indirection used by both likes and comment; it always ends in openDataScreen().
     */
    private void setButtonClick() {
        openDataScreen();
    }

    private void findId() {
        follower = findViewById(R.id.follower);
        likes = findViewById(R.id.likes);
        comment = findViewById(R.id.comment);
        gift_lay = findViewById(R.id.gift_lay);
        btn_all_app = findViewById(R.id.btn_all_app);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Uses the same handshake as nextScreen() but targets DataScreen with no extras. Cleanup of
     * the shared ad fields and the LoadAds() call still come before the start.
     */
    public void openDataScreen() {
        if (mData.getInstance().requestNewInterstitial()) {
            mData.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Log.e("TAG", "onAdFailedToLoad:6 ");
                    mData.getInstance().mInterstitialAd.setAdListener(null);
                    mData.getInstance().mInterstitialAd = null;
                    mData.getInstance().ins_adRequest = null;
                    mData.getInstance().LoadAds();
                    startActivity(new Intent(MenuScreen.this, DataScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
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
            startActivity(new Intent(MenuScreen.this, DataScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

    }

    /**
     * Builds the same kind of ACTION_SEND text as MainScreen, with extra escaped characters in the
     * wording, and shows a chooser on every share.
     */
    private void shareApp() {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey, Try This Amazing App \uD83E\uDD70" + getResources().getString(R.string.app_name) + "  Download from Play store\u2b07\ufe0f ," + " Easily share applicaions with your lovely friends\uD83D\uDC69 & family\uD83D\uDC9D and rate our application with 5 Star" + " http://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(shareIntent, "Share using"));
    }

}
