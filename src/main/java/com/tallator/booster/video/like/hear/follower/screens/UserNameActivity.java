package com.tallator.booster.video.like.hear.follower.screens;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.tallator.booster.video.like.hear.follower.R;

public class UserNameActivity extends Activity {

    EditText userIdInput;
    RelativeLayout search;
    ProgressDialog progressDialog;
    String userId = null;
    int id;
    TextView ad_bigtextview;
    Handler handler = new Handler();


    // Shows the interstitial if one is ready, then opens the screen selected by mode.
    public void navigateAfterAd(final int mode) {
        if (mData.getInstance().requestNewInterstitial()) {
            mData.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.e("TAG", "onAdFailedToLoad:1 ");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("TAG", "onAdFailedToLoad:2 " + loadAdError);
                }

                @Override
                public void onAdOpened() {
                }


                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                    Log.e("TAG", "onAdFailedToLoad:6 ");

                    mData.getInstance().mInterstitialAd.setAdListener(null);
                    mData.getInstance().mInterstitialAd = null;
                    mData.getInstance().ins_adRequest = null;
                    mData.getInstance().LoadAds();
                    if (mode == 0) {
                        startActivity(new Intent(UserNameActivity.this, DailyPlanActivity.class));
                    } else {
                        startActivity(new Intent(UserNameActivity.this, FollowActivity.class));
                    }
                    progressDialog.dismiss();
                }

                @Override
                public void onAdClicked() {

                }
            });
        } else {
            if (mode == 0) {
                startActivity(new Intent(UserNameActivity.this, DailyPlanActivity.class));
            } else {
                startActivity(new Intent(UserNameActivity.this, FollowActivity.class));
            }
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main4);

        id = getIntent().getIntExtra("id", 0);

        FrameLayout adContainer = findViewById(R.id.fl_adplaceholder);
        AdHelper.loadAd(UserNameActivity.this, adContainer);


        findId();
        onClick();
    }

    private void onClick() {
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addUserName();
            }
        });

    }

    private void findId() {
        userIdInput = findViewById(R.id.edittext);
        userId = userIdInput.getText().toString();
        search = findViewById(R.id.search);
    }

    private void addUserName() {
        if (userIdInput.length() != 0) {
            progressDialog = new ProgressDialog(UserNameActivity.this);
            progressDialog.setMessage("Please  wait, Checking for Account...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    navigateAfterAd(id);
                }
            }, 2000);

        }
        else {
            Toast.makeText(this, "Please enter TikTok UserId", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
}
