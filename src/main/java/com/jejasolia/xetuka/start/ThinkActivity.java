/*
 * Shows the start layout and gives its action button a MenuSecondaryListener built with this
 * activity and 1. onActionClick starts MenuActivity with an explicit intent.
 */
package com.jejasolia.xetuka.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jejasolia.xetuka.R;
import com.jejasolia.xetuka.conntent.light.MenuActivity;

import ui.listeners.MenuSecondaryListener;

/** The start screen; its action button goes on to the menu. */
public final class ThinkActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_think);
        findViewById(R.id.action_button).setOnClickListener(new MenuSecondaryListener(this, 1));
    }

    public final void onActionClick() {
        startActivity(new Intent(this, MenuActivity.class));
    }
}
