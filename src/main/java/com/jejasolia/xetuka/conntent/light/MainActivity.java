/*
 * Runs the slot screen: onCreate loads the balance from the store and shows it next to the bet of
 * 10. Each spin click starts all three flippers at a random face and posts a SlotResultRunnable to
 * run after SPIN_MILLIS. The public fields are the state that the runnable and the tests read. The
 * tests expect three equal faces to add 10 times the face index plus one, and any other result to
 * lose the bet.
 */
package com.jejasolia.xetuka.conntent.light;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.jejasolia.xetuka.PrefsStore;
import com.jejasolia.xetuka.R;

import java.util.Random;

import ui.listeners.SlotResultRunnable;

/** The slot game: a spin sets the three slots flipping and settles them after a delay. */
public final class MainActivity extends Activity {
    /**
     * The tests idle the main looper by exactly this much to reach the settled result.
     */
    public static final long SPIN_MILLIS = 2000;

    public ViewFlipper firstSlot;
    public ViewFlipper secondSlot;
    public ViewFlipper thirdSlot;
    public int bet = 10;
    public int balance;
    public TextView betTv;
    public TextView balanceTv;
    public PrefsStore prefs;
    private final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        firstSlot = findViewById(R.id.first_slot);
        secondSlot = findViewById(R.id.second_slot);
        thirdSlot = findViewById(R.id.third_slot);
        betTv = findViewById(R.id.bet_tv);
        balanceTv = findViewById(R.id.balance_tv);
        prefs = new PrefsStore(this);
        balance = prefs.getBalance();
        betTv.setText(String.valueOf(bet));
        balanceTv.setText(String.valueOf(balance));
        findViewById(R.id.spin_button).setOnClickListener(view -> spin());
    }

    private void spin() {
        for (ViewFlipper slot : new ViewFlipper[] {firstSlot, secondSlot, thirdSlot}) {
            // The bound passed to nextInt is the child count, so the start face is any index from
            // 0 to count minus one. A flipper with no children would make nextInt throw.
            slot.setDisplayedChild(random.nextInt(slot.getChildCount()));
            slot.startFlipping();
        }
        // Posted on the slot's view, so the runnable runs on the main thread once the delay has
        // passed.
        firstSlot.postDelayed(new SlotResultRunnable(this), SPIN_MILLIS);
    }

    public final void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
