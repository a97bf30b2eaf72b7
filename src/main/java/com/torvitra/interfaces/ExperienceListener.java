package com.torvitra.interfaces;

/** Experience chosen in the experience dialog: the slider position, the amount and its unit; or the dialog was declined. */
public interface ExperienceListener {
    void onExperienceChoose(int position, String experience, String experienceType);
    void onDecline();
}
