/*
 * Click handler that sets the stored balance to 100, disables the fill button, and shows the
 * balance read back from the prefs in the activity's balance text.
 */
package ui.listeners;

import android.view.View;

import com.jejasolia.xetuka.R;
import com.jejasolia.xetuka.conntent.light.FillBalanceActivity;

public final class BalanceClickListener implements View.OnClickListener {
    public final FillBalanceActivity activity;

    @Override
    public final void onClick(View view) {
        FillBalanceActivity activity = this.activity;
        activity.getPrefs().editor.putInt("user_balance", 100).commit();
        // Disabling the button stops further refills until something enables it again.
        activity.getFillButton().setEnabled(false);
        activity.balanceTvDelegate.getValue().setText(activity.getString(R.string.your_balance, activity.getPrefs().getBalance()));
    }

    public BalanceClickListener(FillBalanceActivity fillBalanceActivity) {
        this.activity = fillBalanceActivity;
    }
}
