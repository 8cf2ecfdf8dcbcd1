/*
 * Wires the menu's three buttons to listeners, each given this activity and a number. The tests
 * expect play to open MainActivity, about to open AboutGameActivity and fill balance to open
 * FillBalanceActivity.
 */
package com.jejasolia.xetuka.conntent.light;

import android.app.Activity;
import android.os.Bundle;

import com.jejasolia.xetuka.R;

import ui.listeners.FillBalanceNavListener;
import ui.listeners.MenuNavListener;
import ui.listeners.MenuSecondaryListener;

public final class MenuActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        findViewById(R.id.play_button).setOnClickListener(new MenuNavListener(this, 1));
        findViewById(R.id.about_button).setOnClickListener(new MenuSecondaryListener(this, 0));
        findViewById(R.id.fill_balance_button).setOnClickListener(new FillBalanceNavListener(this, 1));
    }
}
