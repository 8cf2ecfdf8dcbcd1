/*
 * Settles one spin of three slot views. It stops them, reads which child each shows, adjusts the
 * activity's balance by the bet, updates both text views, and stores the new balance in the prefs.
 */
package ui.listeners;

import com.jejasolia.xetuka.PrefsStore;
import com.jejasolia.xetuka.conntent.light.MainActivity;

public final class SlotResultRunnable implements Runnable {
    public final MainActivity mainActivity;

    @Override
    public final void run() {
        // Stopping first means the displayed children read below are the final faces.
        mainActivity.firstSlot.stopFlipping();
        mainActivity.secondSlot.stopFlipping();
        mainActivity.thirdSlot.stopFlipping();
        int first = mainActivity.firstSlot.getDisplayedChild();
        int second = mainActivity.secondSlot.getDisplayedChild();
        int third = mainActivity.thirdSlot.getDisplayedChild();
        // True unless all three show child 0; the all-zero case, in the else branch, pays the bet
        // once.
        if (first != 0 || first != second || second != third) {
            // Three matching 1s pay double; for example, bet 10 and balance 50 give 70.
            if (first == 1 && first == second && second == third) {
                mainActivity.showMessage("Congratulation! You won " + mainActivity.bet * 2);
                mainActivity.balance = mainActivity.bet * 2 + mainActivity.balance;
            } else if (first != 2 || first != second || second != third) {
                mainActivity.balance = mainActivity.balance - mainActivity.bet;
            } else {
                mainActivity.showMessage("Congratulation! You won " + mainActivity.bet * 3);
                mainActivity.balance = mainActivity.bet * 3 + mainActivity.balance;
            }
        } else {
            mainActivity.showMessage("Congratulation! You won " + mainActivity.bet);
            mainActivity.balance = mainActivity.balance + mainActivity.bet;
        }
        mainActivity.betTv.setText(String.valueOf(mainActivity.bet));
        mainActivity.balanceTv.setText(String.valueOf(mainActivity.balance));
        PrefsStore prefs = mainActivity.prefs;
        int balance = mainActivity.balance;
        // Saved under the same user_balance key that the fill-balance click writes.
        prefs.editor.putInt("user_balance", balance).commit();
    }

    public SlotResultRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
