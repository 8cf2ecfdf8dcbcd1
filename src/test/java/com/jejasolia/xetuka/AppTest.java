/*
 * Drives the real screens under Robolectric. click performs a button click and takes the intent
 * the activity asked to start from its shadow. It then checks the target class and builds that
 * screen from the intent, since Robolectric records starts instead of running them. fromMenu does
 * the same from a fresh menu. The tests cover the launcher, the back buttons, the fill button, a
 * real spin and the payout table run directly.
 */
package com.jejasolia.xetuka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.jejasolia.xetuka.conntent.light.AboutGameActivity;
import com.jejasolia.xetuka.conntent.light.FillBalanceActivity;
import com.jejasolia.xetuka.conntent.light.MainActivity;
import com.jejasolia.xetuka.conntent.light.MenuActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ui.listeners.SlotResultRunnable;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Clicks a button and starts the screen it asks for, as the host does. */
    static <T extends Activity> T click(Activity from, int buttonId, Class<T> screen) {
        from.findViewById(buttonId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If the click started nothing, the intent is null and this line fails with an exception
        // rather than an assertion message.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so onCreate's wiring is in place before the caller
        // clicks.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T fromMenu(int buttonId, Class<T> screen) {
        return click(Robolectric.buildActivity(MenuActivity.class).setup().get(), buttonId, screen);
    }

    static String balanceShown(FillBalanceActivity fill) {
        // getValue forces the lazy lookup if nothing has read the view yet.
        return fill.balanceTvDelegate.getValue().getText().toString();
    }

    /** The manifest's MAIN/LAUNCHER activity starts, and its action button opens the menu. */
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is found through the package manager, so the test follows the manifest
        // rather than a class name; get(0) takes the first match.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        String name = context.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
        // asSubclass throws if the named class is not an Activity. The class name is also set on
        // the intent, so the activity receives the launch intent.
        Activity start = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class),
                launch.setClassName(context, name)).setup().get();
        click(start, R.id.action_button, MenuActivity.class);
    }

    @Test
    public void aboutOpensAndItsBackButtonClosesIt() {
        AboutGameActivity about = fromMenu(R.id.about_button, AboutGameActivity.class);
        about.findViewById(R.id.back_button).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void fillBalanceShowsTheSavedBalanceAndItsBackButtonClosesIt() {
        FillBalanceActivity fill = fromMenu(R.id.fill_balance_button, FillBalanceActivity.class);
        // Each test starts with empty preferences, so this is getBalance's default.
        assertEquals("Your balance: 100", balanceShown(fill));
        fill.findViewById(R.id.back_button).performClick();
        assertTrue(fill.isFinishing());
    }

    @Test
    public void fillButtonSetsTheBalanceTo100() {
        FillBalanceActivity fill = fromMenu(R.id.fill_balance_button, FillBalanceActivity.class);
        // 30 is saved first so the click has a different value to overwrite; it goes through the
        // shared editor, and commit writes it at once.
        fill.getPrefs().editor.putInt("user_balance", 30).commit();
        fill.getFillButton().performClick();
        assertEquals(100, fill.getPrefs().getBalance());
        assertEquals("Your balance: 100", balanceShown(fill));
        assertFalse(fill.getFillButton().isEnabled());
    }

    @Test
    public void playSpinsAndSettlesByTheFacesShown() {
        MainActivity game = fromMenu(R.id.play_button, MainActivity.class);
        assertEquals("10 100", game.betTv.getText() + " " + game.balanceTv.getText());
        game.findViewById(R.id.spin_button).performClick();
        // idleFor advances the main looper's clock and runs what was posted before then, including
        // the result runnable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.SPIN_MILLIS));

        int face = game.firstSlot.getDisplayedChild();
        // Faces are read after settling. All three equal at index 2 gives 100 + 10 × 3 = 130, and
        // anything else gives 100 - 10 = 90.
        int expected = face == game.secondSlot.getDisplayedChild() && face == game.thirdSlot.getDisplayedChild()
                ? 100 + 10 * (face + 1) : 90;
        assertEquals(String.valueOf(expected), game.balanceTv.getText().toString());
        // A new fill screen reads the store, so this proves the result was saved and not only
        // shown.
        assertEquals("Your balance: " + expected,
                balanceShown(fromMenu(R.id.fill_balance_button, FillBalanceActivity.class)));
    }

    @Test
    public void threeEqualFacesPayByFaceAndAnythingElseLosesTheBet() {
        // Built directly and settled by hand, so no delay or randomness is involved.
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The three faces, then the balance's change.
        for (int[] spin : new int[][] {{0, 0, 0, 10}, {1, 1, 1, 20}, {2, 2, 2, 30}, {1, 1, 2, -10}}) {
            // Clears toasts so that a losing row sees null and not the previous row's win message.
            ShadowToast.reset();
            game.firstSlot.setDisplayedChild(spin[0]);
            game.secondSlot.setDisplayedChild(spin[1]);
            game.thirdSlot.setDisplayedChild(spin[2]);
            // Each row reads before from the field, so the rows after the first rely on the
            // runnable keeping game.balance in step with the store.
            int before = game.balance;
            new SlotResultRunnable(game).run();
            assertEquals(before + spin[3], game.prefs.getBalance());
            // Wins expect a toast naming the amount, and the losing row {1, 1, 2} expects none.
            assertEquals(spin[3] > 0 ? "Congratulation! You won " + spin[3] : null, ShadowToast.getTextOfLatestToast());
        }
    }
}
