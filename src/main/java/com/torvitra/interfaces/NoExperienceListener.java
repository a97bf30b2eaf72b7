package com.torvitra.interfaces;

/** The answer to the prompt shown before applying to a job that asks for experience. */
public interface NoExperienceListener {
    void onClickedApply();

    void onClickedCancel();
}
