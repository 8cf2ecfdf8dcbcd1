package com.jejasolia.xetuka.conntent.light;

import android.os.Bundle;

import com.jejasolia.xetuka.R;

import g.ActivityRef;
import ui.listeners.FillBalanceNavListener;
import ui.listeners.MenuNavListener;
import ui.listeners.MenuSecondaryListener;

public final class MenuActivity extends ActivityRef {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        findViewById(R.id.play_button).setOnClickListener(new MenuNavListener(this, 1));
        findViewById(R.id.about_button).setOnClickListener(new MenuSecondaryListener(this, 0));
        findViewById(R.id.fill_balance_button).setOnClickListener(new FillBalanceNavListener(this, 1));
    }
}
