/*
 * Reads the saved balance from a private preferences file named "xetuka", and writes go through
 * the public editor. Callers fill that editor and commit it themselves, as the tests do with
 * putInt followed by commit.
 */
package com.jejasolia.xetuka;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's saved balance, under "user_balance". */
public final class PrefsStore {
    private final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PrefsStore(Context context) {
        this.prefs = context.getSharedPreferences("xetuka", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }

    /** The saved balance; 100 before anything is saved. */
    public final int getBalance() {
        return this.prefs.getInt("user_balance", 100);
    }
}
