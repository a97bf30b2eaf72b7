package com.torvitra.interfaces;

/** The user confirmed a delete in a confirmation dialog. */
public interface DeleteExperienceListener {
    void onDelete();
}
