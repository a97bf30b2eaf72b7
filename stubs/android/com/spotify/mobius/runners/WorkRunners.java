// Stand-in for Mobius (com.spotify.mobius), not served by any registry: work runners on an executor, or on the calling thread.
package com.spotify.mobius.runners;

import java.util.concurrent.ExecutorService;

public final class WorkRunners {
    private WorkRunners() {
    }

    public static WorkRunner from(ExecutorService service) {
        return new WorkRunner() {
            @Override
            public void post(Runnable runnable) {
                if (!service.isShutdown()) {
                    service.execute(runnable);
                }
            }

            @Override
            public void dispose() {
                service.shutdown();
            }
        };
    }

    public static WorkRunner immediate() {
        return new WorkRunner() {
            @Override
            public void post(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void dispose() {
            }
        };
    }
}
