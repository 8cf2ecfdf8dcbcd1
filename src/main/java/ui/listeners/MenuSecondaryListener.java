package ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jejasolia.xetuka.conntent.light.AboutGameActivity;
import com.jejasolia.xetuka.conntent.light.MenuActivity;
import com.jejasolia.xetuka.start.ThinkActivity;

import g.ActivityRef;

/**
 * Kind 0 opens AboutGameActivity from a MenuActivity; any other kind hands the click to a
 * ThinkActivity.
 */
public final class MenuSecondaryListener implements View.OnClickListener {
    public final int kind;
    public final ActivityRef target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    Context context = (MenuActivity) target;
                    context.startActivity(new Intent(context, AboutGameActivity.class));
                    return;
                }
            default:
                {
                    // A target of the wrong type for its kind makes this cast throw
                    // ClassCastException.
                    ThinkActivity activity = (ThinkActivity) target;
                    activity.onActionClick();
                    return;
                }
        }
    }

    public MenuSecondaryListener(ActivityRef activityRef, int aCase) {
        this.kind = aCase;
        this.target = activityRef;
    }
}
