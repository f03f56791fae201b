package com.tallator.booster.video.like.hear.follower.screens;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.tallator.booster.video.like.hear.follower.R;

import java.util.ArrayList;
import java.util.Random;

public class FollowActivity extends AppCompatActivity {

    private TextView mScore;
    Random randomGenerator;
    ArrayList<Integer> mList1 = new ArrayList<>();

    private int totalNumber = 0;

    private ImageView imageView2,imageView3,imageView4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);


        FrameLayout adContainer = findViewById(R.id.fl_adplaceholder);
        AdHelper.loadAd(this, adContainer);
        addList();
        randomGenerator = new Random();
    }

    private void addList() {
        mScore = findViewById(R.id.tv_score);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        imageView4 = findViewById(R.id.imageView4);

        mList1.add(1000);
        mList1.add(500);
        mList1.add(2000);
        mList1.add(1500);
        mList1.add(300);
    }

    public void nextScreen(View view) {
        if (imageView2.getTag().equals("open") && imageView3.getTag().equals("open") && imageView4.getTag().equals("open")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Share Profile");
            builder.setMessage("We are going to share your profile with " + totalNumber +" users from our community (we are +1M). By using the EXACT combinations of hashtags that you are going to see in the next screen you will be able to get approximately " + totalNumber + " new potential followers");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startActivityForResult(new Intent(FollowActivity.this, CountActivity.class), 123);
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }else {
            Toast.makeText(this,"Please flip the card first",Toast.LENGTH_SHORT).show();
        }
    }

    public void set1(View view) {
        if (imageView2.getTag().equals("close")) {
            int index = randomGenerator.nextInt(mList1.size());
            imageView2.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.btncolor));
            imageView2.setTag("open");
            totalNumber += mList1.get(index);
            mScore.setText(String.valueOf(totalNumber));
        }
    }

    public void set2(View view) {
        if (imageView3.getTag().equals("close")) {
            int index = randomGenerator.nextInt(mList1.size());
            imageView3.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.btncolor));
            imageView3.setTag("open");
            totalNumber += mList1.get(index);
            mScore.setText(String.valueOf(totalNumber));
        }

    }
    public void set3(View view) {
        if (imageView4.getTag().equals("close")) {
            int index = randomGenerator.nextInt(mList1.size());
            imageView4.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.btncolor));
            imageView4.setTag("open");
            totalNumber += mList1.get(index);
            mScore.setText(String.valueOf(totalNumber));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 123) {
            AlertDialog.Builder mDialog = new AlertDialog.Builder(this);
            mDialog.setTitle("Process Finished");
            mDialog.setMessage("Congratulation! The whole process is finished successfully. We manually review all the requests, if you haven't received your followers in 24 hours please run the process again following ALL the steps");
            mDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            mDialog.show();
        }
    }
}
