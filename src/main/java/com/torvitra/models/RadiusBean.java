package com.torvitra.models;

/** One radius option of the radius picker: its label, its value in miles and whether it is chosen. */
public class RadiusBean {
    private final String radius;
    private final int miles;
    private boolean isSelected;

    public RadiusBean(String radius, int miles, boolean isSelected) {
        this.radius = radius;
        this.miles = miles;
        this.isSelected = isSelected;
    }

    public String getRadius() {
        return radius;
    }

    public int getMiles() {
        return miles;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
