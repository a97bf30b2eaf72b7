package com.torvitra.interfaces;

/** Told each time the list around it scrolls, by the scroll's dx and dy in pixels. */
public interface OnScrollChangeListener {
    void onChange(int dx, int dy);
}
