/*
 * Inflates the plan-result layout and puts a medium-rectangle ad in its placeholder; it reads
 * nothing from the intent that started it.
 */
package com.tallator.booster.video.like.hear.follower.screens;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.tallator.booster.video.like.hear.follower.R;

/**
 * Result screen of DailyPlanActivity: tells the user that the chosen daily plan has been added.
 */
public class PlanResultActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_result);
        // AdHelper clears this container, so the layout must define fl_adplaceholder or the call
        // below throws.
        FrameLayout adContainer = findViewById(R.id.fl_adplaceholder);
        AdHelper.loadAd(PlanResultActivity.this, adContainer);
    }
}
