package com.torvitra.chatModule.interfaces;

import android.view.View;

/**
 * Reports a tap on a list row: its adapter position and the view tapped.
 */
public interface RecycleViewCallBack {

    void onClick(int position, View view);
}
