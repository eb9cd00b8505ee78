/*
 * Shows the splash layout, then a background thread waits two seconds before opening MainActivity
 * and finishing this activity so Back does not return to it.
 */
package com.zenbenia.videodownloader.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenia.videodownloader.R;

public class Splash_Screen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash__screen);


        Thread splashThread = new Thread() {
            @Override
            public void run() {
                try {
                    try {
                        sleep(2000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    // Running in finally means navigation still happens when the sleep is
                    // interrupted or throws.
                    Intent intent = new Intent(Splash_Screen.this, MainActivity.class);

                    startActivity(intent);
                    finish();
                }
            }
        };
        splashThread.start();
    }
}
