package com.torvitra.models;

/**
 * One reason row of the delete-account dialog and whether the user picked it.
 */
public class DeleteAccountModel {
    private String reason;
    private boolean selected;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
