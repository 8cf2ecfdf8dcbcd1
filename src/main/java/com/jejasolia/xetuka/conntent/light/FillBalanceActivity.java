/*
 * Shows the saved balance next to a fill button, and finds the balance text view lazily. The store
 * and the fill button are exposed through getters for code that holds the activity, such as the
 * click listener given this activity. The tests expect a fill click to save 100, show it and
 * disable the button.
 */
package com.jejasolia.xetuka.conntent.light;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.jejasolia.xetuka.PrefsStore;
import com.jejasolia.xetuka.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import ui.listeners.BalanceClickListener;
import ui.listeners.FillBalanceNavListener;

public final class FillBalanceActivity extends Activity {
    /**
     * The lookup runs on the first getValue, so the view must not be read before setContentView in
     * onCreate has inflated the layout.
     */
    public final Lazy<TextView> balanceTvDelegate = LazyKt.lazy(() -> findViewById(R.id.balance_tv));
    private PrefsStore prefs;
    private Button fillButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_balance);
        prefs = new PrefsStore(this);
        fillButton = findViewById(R.id.fill_button);
        fillButton.setOnClickListener(new BalanceClickListener(this));
        findViewById(R.id.back_button).setOnClickListener(new FillBalanceNavListener(this, 0));
        // With nothing saved, getBalance falls back to 100, so the tests read "Your balance: 100"
        // here.
        balanceTvDelegate.getValue().setText(getString(R.string.your_balance, prefs.getBalance()));
    }

    public final PrefsStore getPrefs() {
        return prefs;
    }

    public final Button getFillButton() {
        return fillButton;
    }
}
