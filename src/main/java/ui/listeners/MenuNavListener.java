/*
 * One listener class serving two screens, chosen by a kind code. Kind 0 closes the about screen;
 * any other value starts the main screen from the menu screen.
 */
package ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jejasolia.xetuka.conntent.light.AboutGameActivity;
import com.jejasolia.xetuka.conntent.light.MainActivity;
import com.jejasolia.xetuka.conntent.light.MenuActivity;

public final class MenuNavListener implements View.OnClickListener {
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
                    // Kind 0 requires target to be an AboutGameActivity.
                    Activity activity = (AboutGameActivity) target;
                    activity.finish();
                    return;
                }
            default:
                {
                    // Every non-zero kind expects a MenuActivity and launches MainActivity from
                    // it.
                    Context context = (MenuActivity) target;
                    context.startActivity(new Intent(context, MainActivity.class));
                    return;
                }
        }
    }

    public MenuNavListener(Activity activityRef, int aCase) {
        this.kind = aCase;
        this.target = activityRef;
    }
}
