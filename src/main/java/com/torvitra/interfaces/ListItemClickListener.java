package com.torvitra.interfaces;

import android.view.View;

/** A click on a view inside the list row at the given position. */
public interface ListItemClickListener {
    void onClickListItem(int position, View view);
}
