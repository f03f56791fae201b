package com.tallator.booster.video.like.hear.follower.screens;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.tallator.booster.video.like.hear.follower.R;

public class mData extends MultiDexApplication {

    private static mData singleton;
    public InterstitialAd mInterstitialAd;
    public AdRequest ins_adRequest;

    @Override
    public void onCreate() {
        super.onCreate();
        singleton = this;
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        MobileAds.initialize(this, getApplicationContext().getResources().getString(R.string.app_id));

        LoadAds();


    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public void LoadAds() {
        try {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.inter_ad_unit_id));

            ins_adRequest = new AdRequest.Builder()
                    .addTestDevice("E1E6042E63F25E8F101DED11D99EA38F")
                    .addTestDevice("4121DD0F68CBA386B103F0485C64A9FD")
                    .addTestDevice("649B021F03A5AC5E0592CB9CE3FC756C")
                    .addTestDevice("516A20CE956B54E84DA83D660E86288D")
                    .addTestDevice("F9A5D3116B4340B744FADBCEC311C5C5")
                    .addTestDevice("FB5ED6B09937371317EF4AD0C92665E2")
                    .addTestDevice("DA9CAF51F9FDF4EA89466BF6994D68D5")
                    .addTestDevice("A7B194A0A9EE9CEFA593008EB194C17A")
                    .addTestDevice("78FE7093822FDE5803DD726C6C67C666")
                    .addTestDevice("2904E30015DAF10BA2139A47EEB4318E")
                    .addTestDevice("56AAE712AD33EBFD760ACF7A596C3F34")
                    .addTestDevice("BE1C9A2B10AA26E075067285EB39DB08")
                    .addTestDevice("7472D79DCB3FA89D6A7E81E8531804DA")
                    .addTestDevice("BB53AC80483FBD770CC0FD4CC987B2BA")
                    .addTestDevice("E59C0EEB049C93DDF730EE09D55884CE")
                    .addTestDevice("39D311341BF8A3EB1198A5444CD4FEFB")
                    .addTestDevice("AC0333365FCA947B46574B0841E657B4")
                    .addTestDevice("86515E84124EDA9209C12BEC0D4DB7D9")
                    .addTestDevice("CF739AE298D38AFF0A313ADC3582CDE6")
                    .addTestDevice("517048997101BE4535828AC2360582C2")
                    .addTestDevice("8BCC8E68F6BCD65C6C3738F58656B61F")
                    .addTestDevice("BF9B4A1AFCC2ED5D5F7190FA05516821")
                    .addTestDevice("EBADE881CD282F82879BC3D96519ABE9")
                    .addTestDevice("CE77E71ED3EF044D93E0FD7F1E833EC1")
                    .addTestDevice("BB53AC80483FBD770CC0FD4CC987B2BA")
                    .addTestDevice("DD61AA840055C26A294C13F630FB5AED")
                    .addTestDevice("B0CC1302D6D852A97D31CD8231FB3097")
                    .addTestDevice("E1E6042E63F25E8F101DED11D99EA38F")
                    .addTestDevice("1934F07E5903C718ECBEB4758239FD33")
                    .addTestDevice("EBADE881CD282F82879BC3D96519ABE9")
                    .addTestDevice("7FF8ABDFDD7CFDDEFD1556B769480C94")
                    .addTestDevice("BE1C9A2B10AA26E075067285EB39DB08")
                    .addTestDevice("23E936D75ED9436C47BC770C8776C726")
                    .addTestDevice("D2BFE4C3E96F82D36BD4004104123148")
                    .addTestDevice("78FE7093822FDE5803DD726C6C67C666")
                    .addTestDevice("589D297E31B2E62A1F5AD308EE44F4D1")
                    .addTestDevice("B1DA10927B2D668751554F0CE20EA53C")
                    .addTestDevice("567F10A8BC303B7E89983CBFF8F7B03B")
                    .addTestDevice("DEF1D2752F86D3594F71CD79C5537461")
                    .build();
            mInterstitialAd.loadAd(ins_adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean requestNewInterstitial() {
        boolean valid = false;
        try {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                valid = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return valid;
    }

    public boolean isLoaded() {
        boolean ready = true;
        try {
            if (!mInterstitialAd.isLoaded() || mInterstitialAd == null) {
                ready = false;
            } else {
                ready = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ready;
    }

    public static mData getInstance() {
        return singleton;
    }
}
