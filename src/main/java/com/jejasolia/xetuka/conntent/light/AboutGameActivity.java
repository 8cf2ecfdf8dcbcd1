package com.jejasolia.xetuka.conntent.light;

import android.os.Bundle;

import com.jejasolia.xetuka.R;

import g.ActivityRef;
import ui.listeners.MenuNavListener;

public final class AboutGameActivity extends ActivityRef {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        findViewById(R.id.back_button).setOnClickListener(new MenuNavListener(this, 0));
    }
}
