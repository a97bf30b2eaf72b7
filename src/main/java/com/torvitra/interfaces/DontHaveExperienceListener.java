/*
 * Two-method callback that reports an apply choice or a cancel choice.
 */
package com.torvitra.interfaces;

public interface DontHaveExperienceListener {
    void onClickedApply();

    void onClickedCancel();
}
