// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), not served by any registry: shows coach marks one after another: the next when the one
// before is closed (or skipped, having been shown before).
package me.toptas.fancyshowcase;

import java.util.LinkedList;
import java.util.Queue;

public class FancyShowCaseQueue {
    private final Queue<FancyShowCaseView> queue = new LinkedList<>();
    private FancyShowCaseView current;

    public FancyShowCaseQueue add(FancyShowCaseView showCaseView) {
        queue.add(showCaseView);
        return this;
    }

    public void show() {
        current = queue.poll();
        if (current == null) {
            return;
        }
        current.setDismissListener(new DismissListener() {
            @Override
            public void onDismiss(String id) {
                show();
            }

            @Override
            public void onSkipped(String id) {
                show();
            }
        });
        current.show();
    }
}
