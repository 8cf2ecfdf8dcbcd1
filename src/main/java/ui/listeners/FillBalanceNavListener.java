/*
 * One listener class serving two screens, chosen by a kind code. Kind 0 closes the fill-balance
 * screen; any other value opens the fill-balance screen from the menu screen.
 */
package ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jejasolia.xetuka.conntent.light.FillBalanceActivity;
import com.jejasolia.xetuka.conntent.light.MenuActivity;

public final class FillBalanceNavListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It must match the activity type held in target, or the cast
     * there throws ClassCastException.
     */
    public final int kind;
    public final Activity target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 requires target to be a FillBalanceActivity.
                    Activity activity = (FillBalanceActivity) target;
                    activity.finish();
                    return;
                }
            default:
                {
                    // Every non-zero kind expects a MenuActivity and starts the fill-balance
                    // screen from it.
                    Context context = (MenuActivity) target;
                    context.startActivity(new Intent(context, FillBalanceActivity.class));
                    return;
                }
        }
    }

    public FillBalanceNavListener(Activity activityRef, int aCase) {
        this.kind = aCase;
        this.target = activityRef;
    }
}
