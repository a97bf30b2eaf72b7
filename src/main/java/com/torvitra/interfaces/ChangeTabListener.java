package com.torvitra.interfaces;

/** Asks the home screen to switch its bottom tab to the one with the given position. */
public interface ChangeTabListener {
    void onChangeTabById(Integer id);
}
