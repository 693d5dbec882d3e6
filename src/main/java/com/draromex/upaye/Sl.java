/*
 * Shows a layout for three seconds, then opens MainActivity and closes itself. First it fills in
 * default values for three preferences in the private "AppStorage" store if they are missing. A
 * Handler runs the delayed launch, and onDestroy clears its queue so the launch cannot happen
 * after the activity is destroyed.
 */
package com.draromex.upaye;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import org.json.JSONArray;

public class Sl extends Activity {
    public static final String STORAGE_NAME = "AppStorage";
    private SharedPreferences settings;

    private String night_mode;
    private String font_size;
    private String bookmark;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.awsp);

        // Read app preferences
        settings = getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE);
        // getString returns null for a key that was never stored, which triggers the default
        // below.
        night_mode = settings.getString("night_mode", null);
        font_size = settings.getString("font_size", null);
        bookmark = settings.getString("bookmark", null);
        SharedPreferences.Editor editor = settings.edit();

        // Set default values
        if (night_mode == "" || night_mode == null) {
            night_mode = "false";
            editor.putString("night_mode", "false");
            editor.commit();
        }
        if (font_size == "" || font_size == null) {
            font_size = "18";
            editor.putString("font_size", "18");
            editor.commit();
        }
        if (bookmark == "" || bookmark == null) {
            // Bookmarks are stored as a JSON array string, and the default is an empty array.
            bookmark = (new JSONArray()).toString();
            editor.putString("bookmark", bookmark);
            editor.commit();
        }

        // Delay in milliseconds for postDelayed.
        int SPLASH_TIME_OUT = 3000;
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(Sl.this, MainActivity.class));
                // finish removes this screen from the back stack, so pressing Back in MainActivity
                // does not return here.
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed launch.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
