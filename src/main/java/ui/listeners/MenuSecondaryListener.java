/*
 * One listener class serving two screens, chosen by a kind code. Kind 0 opens the about screen
 * from the menu screen; any other value calls onActionClick on a ThinkActivity.
 */
package ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jejasolia.xetuka.conntent.light.AboutGameActivity;
import com.jejasolia.xetuka.conntent.light.MenuActivity;
import com.jejasolia.xetuka.start.ThinkActivity;

public final class MenuSecondaryListener implements View.OnClickListener {
    /**
     * Must agree with the activity type in target, since each branch of onClick casts it to a
     * different class.
     */
    public final int kind;
    public final Activity target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 requires target to be a MenuActivity.
                    Context context = (MenuActivity) target;
                    context.startActivity(new Intent(context, AboutGameActivity.class));
                    return;
                }
            default:
                {
                    // Every non-zero kind expects a ThinkActivity and hands the click to its
                    // onActionClick.
                    ThinkActivity activity = (ThinkActivity) target;
                    activity.onActionClick();
                    return;
                }
        }
    }

    public MenuSecondaryListener(Activity activityRef, int aCase) {
        this.kind = aCase;
        this.target = activityRef;
    }
}
