package com.tallator.booster.video.like.hear.follower.screens;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallator.booster.video.like.hear.follower.R;

public class DailyPlanActivity extends Activity {
    ProgressDialog progressDialog;
    RelativeLayout dailyButton1,dailyButton2,dailyButton3,dailyButton4;
    TextView ad_bigtextview;
    Handler handler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main5);
        FrameLayout adContainer = findViewById(R.id.fl_adplaceholder);
        AdHelper.loadAd(DailyPlanActivity.this, adContainer);

        findId();
        onClick();
    }
    private void onClick(){
        dailyButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addType();

            }
        });
        dailyButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addType();
            }
        });
        dailyButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addType();

            }
        });
        dailyButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addType();
            }
        });
    }
    private void addType(){
        progressDialog.show();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(DailyPlanActivity.this, PlanResultActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                progressDialog.dismiss();
            }
        }, 2000);
    }
    private void findId(){
        progressDialog = new ProgressDialog(DailyPlanActivity.this);
        progressDialog.setMessage("Adding More Fans to TikTok");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        dailyButton1=findViewById(R.id.daily1);
        dailyButton2=findViewById(R.id.daily2);
        dailyButton3=findViewById(R.id.daily3);
        dailyButton4=findViewById(R.id.daily4);


    }


    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
}
