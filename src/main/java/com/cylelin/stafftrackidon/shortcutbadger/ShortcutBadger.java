package com.cylelin.stafftrackidon.shortcutbadger;

import android.content.Context;

/**
 * Launcher icon badge. No launcher is supported, so the count is only kept here.
 */
public class ShortcutBadger {

    private static int sBadgeCount;

    private ShortcutBadger() {
    }

    public static ShortcutBadger with(Context context) {
        return new ShortcutBadger();
    }

    public void count(int badgeCount) {
        sBadgeCount = badgeCount;
    }

    public void remove() {
        sBadgeCount = 0;
    }
}
