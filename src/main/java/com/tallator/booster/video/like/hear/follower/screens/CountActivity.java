package com.tallator.booster.video.like.hear.follower.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tallator.booster.video.like.hear.follower.R;

public class CountActivity extends AppCompatActivity {

    private ProgressBar barTimer;
    private TextView textTimer;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count);

        FrameLayout adContainer = findViewById(R.id.fl_adplaceholder);
        AdHelper.loadAd(this, adContainer);

        barTimer = findViewById(R.id.barTimer);
        textTimer = findViewById(R.id.textTimer);
        startTimer();
    }
    private void startTimer(){
        timer = new CountDownTimer(60000,500) {
            @Override
            public void onTick(long millisUntilFinished) {
                long count = millisUntilFinished / 1000;
                barTimer.setProgress((int) count);
                textTimer.setText(String.format("%02d", count % 60));

            }
            @Override
            public void onFinish() {
                setResult(RESULT_OK);
                finish();
            }
        }.start();
    }
    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    public void rate(View v){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
    }

}
