package com.torvitra.tools;

import com.torvitra.backend.BackendServer;
import com.torvitra.network.NetworkBaseUrl;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Not a test: the command-line start. It starts the backend stand-in on 127.0.0.1 (a free port, or
 * the port given as the first argument), points the app's backend setting at it, and runs
 * StartScreen under Robolectric through JUnitCore.
 */
public final class StartMain {
    public static void main(String[] args) throws Exception {
        BackendServer backend = BackendServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, backend.url());
        System.out.println("backend: " + backend.url());
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(StartScreen.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
