/*
 * Shows the about layout and gives its back button a MenuNavListener built with this activity and
 * 0. The tests expect that click to finish this screen.
 */
package com.jejasolia.xetuka.conntent.light;

import android.app.Activity;
import android.os.Bundle;

import com.jejasolia.xetuka.R;

import ui.listeners.MenuNavListener;

public final class AboutGameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        findViewById(R.id.back_button).setOnClickListener(new MenuNavListener(this, 0));
    }
}
