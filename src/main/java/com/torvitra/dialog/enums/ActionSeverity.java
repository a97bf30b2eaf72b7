package com.torvitra.dialog.enums;

/** How strongly a user acts against a post, comment or user: report it, or also block it. */
public enum ActionSeverity {
    REPORT,
    BLOCK
}
