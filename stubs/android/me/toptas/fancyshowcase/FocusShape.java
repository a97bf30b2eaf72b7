// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), not served by any registry: the shape of the hole around the focused view.
package me.toptas.fancyshowcase;

public enum FocusShape {
    CIRCLE, ROUNDED_RECTANGLE
}
