package com.torvitra.interfaces;

public interface SmartOutReachListener {
    /**
     * The recruiter confirmed the smart outreach dialog's action.
     */
    void smartOutReachAction();
}
