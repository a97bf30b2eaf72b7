package com.torvitra.interfaces;

import android.view.View;
import com.torvitra.dialog.enums.ActionSeverity;

/** Clicks inside a feed post or comment row: a view of the row, or an option (block, report, ...) of its menu. */
public interface SocialFeedSCallBackListener {
    void onClick(int position, View view);
    /** Rows without an options menu never call this; their listeners need not answer it. */
    default void onOptionsClick(int position, int option, ActionSeverity severity) {
    }

    /** Menu choice of a post row that reports only the position and the menu item. */
    default void onOptionsClick(int position, int option) {
    }
}
