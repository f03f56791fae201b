/*
 * Runs the home screen: a start button leading to MenuScreen, links to a store listing and a
 * privacy page, rating and sharing, and an exit dialog that replaces the normal back action.
 * onCreate sets the layout, loads an ad into the placeholder, finds the views and lets the AppRate
 * library decide on its prompt. It attaches listeners last, since they are set on fields that
 * findId fills. The start button uses the same interstitial handshake through mData.getInstance()
 * as the other screens. Each back press builds a new exit Dialog and stores it in dialog, so
 * onDestroy can dismiss it if it is still showing.
 */
package com.tallator.booster.video.like.hear.follower.screens;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.tallator.booster.video.like.hear.follower.R;
import com.vorlonsoft.android.rate.AppRate;

public class MainScreen extends AppCompatActivity {

    RelativeLayout rlAdd,more_app,btn_start;
    TextView ad_exittextview,ad_bigtextview;
    /**
     * Holds the most recently built exit dialog; it stays null until the first back press.
     */
    private Dialog dialog;
    LinearLayout home_d;
    LinearLayout more_rate,more_privacy,more_share;
    /**
     * Clickable face rows and the home, yes and no buttons of the exit dialog; onBackPressed looks
     * them up again on each new dialog it builds.
     */
    LinearLayout terible_un, bad_unpress, ok_unpress, good_unpre,grest_pre,yes,no;
    /**
     * Images inside the face rows; the face click handlers swap them between pressed and unpressed
     * drawables.
     */
    ImageView terible_un1, bad_unpress1, ok_unpress1, good_unpre1,grest_pre1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main1);
        AdHelper.loadAd(this, findViewById(R.id.fl_adplaceholder));
        findId();
        showRateDialog();
        onClick();

    }

    private void onClick() {
        // Opens a fixed store listing with ACTION_VIEW, and the system picks which app handles the
        // URI.
        rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.cropphoto.imagecrop.flip.rotate.resize.photo.convertphoto.imageeditor"));
                startActivity(intent);
            }
        });
        more_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://privacy-policy.example/2020/07/background-changer-eraser-photo-crop.html?m=1"));
                startActivity(intent);
            }
        });
        // With an ad in play, MenuScreen opens only from onAdClosed, after the listener and the
        // shared ad and request fields are cleared and LoadAds() is called. When
        // requestNewInterstitial() returns false, it opens at once.
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData.getInstance().requestNewInterstitial()) {
                    mData.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Log.e("TAG", "onAdFailedToLoad:6 ");
                            mData.getInstance().mInterstitialAd.setAdListener(null);
                            mData.getInstance().mInterstitialAd = null;
                            mData.getInstance().ins_adRequest = null;
                            mData.getInstance().LoadAds();
                            startActivity(new Intent(MainScreen.this, MenuScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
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
                    startActivity(new Intent(MainScreen.this, MenuScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        });
        more_rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listing URL ends with getPackageName(), so it always names this app's own
                // package, whatever the build.
                Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                MainScreen.this.startActivity(rate);
            }
        });
        more_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });
        more_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to more_app and inflated fresh from R.menu.popup_menu on
                // each tap. Its share, rate and privacy items repeat the actions of the dedicated
                // buttons.
                PopupMenu popupMenu = new PopupMenu(MainScreen.this, more_app);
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
                                MainScreen.this.startActivity(rate);
                                break;

                            case R.id.privacy:
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("https://privacy-policy.example/2020/07/background-changer-eraser-photo-crop.html?m=1"));
                                startActivity(intent);
                                break;
                        }
                        // Returns true for every item, including an id the switch does not match,
                        // so the click is always reported as handled.
                        return true;
                    }
                });
                popupMenu.show();
            }
        });

    }

    /**
     * Sends plain text through ACTION_SEND; the message joins the app name from resources with the
     * store address for this package. createChooser shows the app picker on every share instead of
     * reusing a default target.
     */
    private void shareApp() {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey, Try This Amazing App"+getResources().getString(R.string.app_name)+"  Download from Play store\u2b07\ufe0f ," + " Easily share applicaions with your friends& family and rate our application with 5 Star" + " http://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(shareIntent, "Share using"));
    }

    private void findId() {
        rlAdd = findViewById(R.id.rl_add);
        more_app = findViewById(R.id.more_app);
        btn_start = findViewById(R.id.btn_start);
        more_privacy = findViewById(R.id.more_privacy);
        more_rate = findViewById(R.id.more_rate);
        more_share = findViewById(R.id.more_share);
    }

    /**
     * Replaces the default back action: nothing is finished here; a new exit dialog is built and
     * shown. Leaving happens through the yes button or the good and great faces.
     */
    @Override
    public void onBackPressed() {
        dialog = new Dialog(MainScreen.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);
        // Not cancelable, so the back key and outside touches leave it open. Only home, no, yes,
        // or the good and great faces end it.
        dialog.setCancelable(false);
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // These views are looked up on the dialog, whose content view was just set; findViewById
        // on the activity would not find them.
        terible_un = dialog.findViewById(R.id.terible_un);
        terible_un1 = dialog.findViewById(R.id.terible_un1);
        bad_unpress = dialog.findViewById(R.id.bad_unpress);
        bad_unpress1 = dialog.findViewById(R.id.bad_unpress1);
        ok_unpress = dialog.findViewById(R.id.ok_unpress);
        ok_unpress1 = dialog.findViewById(R.id.ok_unpress1);
        good_unpre = dialog.findViewById(R.id.good_unpre);
        good_unpre1 = dialog.findViewById(R.id.good_unpre1);
        grest_pre = dialog.findViewById(R.id.grest_pre);
        grest_pre1 = dialog.findViewById(R.id.grest_pre1);
        home_d = dialog.findViewById(R.id.home_btn);
        yes = dialog.findViewById(R.id.yes_exit);
        no = dialog.findViewById(R.id.no_exit);

        // Fills the ad placeholder inside the exit dialog layout, separate from the one loaded in
        // onCreate.
        AdHelper.loadAd(MainScreen.this, dialog.findViewById(R.id.fl_adplaceholder));
        // Every face handler follows one pattern: the other four images reset to their unpressed
        // drawables at once, and the tapped one switches to its pressed drawable after a delay.
        // Tapping bad, for example, resets the rest at 0 ms and shows bad_press at 200 ms.
        terible_un.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A Handler made on the main thread runs the delayed image change back on that
                // thread, so the view update stays on the UI thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        terible_un1.setImageResource(R.drawable.terible);
                    }
                }, 200);
                grest_pre1.setImageResource(R.drawable.grest_un);
                bad_unpress1.setImageResource(R.drawable.bad_unpress);
                ok_unpress1.setImageResource(R.drawable.ok_unpress);
                good_unpre1.setImageResource(R.drawable.good_unpre);
            }
        });
        bad_unpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bad_unpress1.setImageResource(R.drawable.bad_press);
                    }
                }, 200);
                grest_pre1.setImageResource(R.drawable.grest_un);
                terible_un1.setImageResource(R.drawable.terible_un);
                ok_unpress1.setImageResource(R.drawable.ok_unpress);
                good_unpre1.setImageResource(R.drawable.good_unpre);

            }
        });
        ok_unpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ok_unpress1.setImageResource(R.drawable.ok_press);
                    }
                }, 200);
                grest_pre1.setImageResource(R.drawable.grest_un);
                bad_unpress1.setImageResource(R.drawable.bad_unpress);
                terible_un1.setImageResource(R.drawable.terible_un);
                good_unpre1.setImageResource(R.drawable.good_unpre);
            }
        });
        // Good also opens this app's store listing right away. After 300 ms it shows good_press
        // and closes the activities.
        good_unpre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        good_unpre1.setImageResource(R.drawable.good_press);
                        // finishAffinity() exists from API 16 (JELLY_BEAN); it closes this
                        // activity and those below it in the task that share its affinity. Older
                        // devices fall back to finish(), which closes only this activity.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            finishAffinity();
                        } else {
                            finish();
                        }

                    }
                }, 300);
                grest_pre1.setImageResource(R.drawable.grest_un);
                bad_unpress1.setImageResource(R.drawable.bad_unpress);
                ok_unpress1.setImageResource(R.drawable.ok_unpress);
                terible_un1.setImageResource(R.drawable.terible_un);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));

            }
        });
        // Mirrors the good face with the great images: at 0 ms the other faces reset and the store
        // page opens; at 300 ms grest_pre shows and finishAffinity() runs.
        grest_pre.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        grest_pre1.setImageResource(R.drawable.grest_pre);
                        finishAffinity();
                    }
                }, 300L);
                bad_unpress1.setImageResource(R.drawable.bad_unpress);
                good_unpre1.setImageResource(R.drawable.good_unpre);
                ok_unpress1.setImageResource(R.drawable.ok_unpress);
                terible_un1.setImageResource(R.drawable.terible_un);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });

        // Home and no only dismiss the dialog and leave MainScreen open; a later back press builds
        // a fresh dialog.
        home_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // On API 16 and above this closes this activity and those below it sharing its affinity;
        // below that the tap has no effect.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    finishAffinity();
                }

            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Returns true only when an active network exists and is connected. When there is no active
     * network, getActiveNetworkInfo() returns null and the result is false.
     */
    public boolean isNetworkAvailable(Context mContext) {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Sets AppRate's thresholds (zero install days, three launches, a one-day remind interval) and
     * calls monitor() to record this start. showRateDialogIfMeetsConditions then shows the prompt
     * only when the library's stored counts meet those thresholds.
     */
    public void showRateDialog() {
        // Any exception from the rating library is caught and discarded, so onCreate goes on to
        // wire the listeners either way.
        try {
            AppRate.with(this)
                    .setTitle("Rate Us 5 Star")
                    .setInstallDays((byte) 0)
                    .setLaunchTimes((byte) 3)
                    .setRemindInterval((byte) 1)
                    .monitor();

            //Show a dialog if meets conditions
            AppRate.showRateDialogIfMeetsConditions(this);
        } catch (Exception e) {
        }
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
        // Dismisses a still-showing exit dialog before the activity goes, since Android reports a
        // dialog window left attached to a destroyed activity as leaked.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
