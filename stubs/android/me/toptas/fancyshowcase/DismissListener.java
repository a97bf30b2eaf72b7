// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), not served by any registry: hears when a showcase goes away.
package me.toptas.fancyshowcase;

public interface DismissListener {
    void onDismiss(String id);

    void onSkipped(String id);
}
