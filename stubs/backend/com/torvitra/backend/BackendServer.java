package com.torvitra.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in backend: the JDK's HTTP server on 127.0.0.1 with an in-memory Store. Each group of
 * endpoints is one Endpoints class in ENDPOINTS.
 * <p>
 * The app reaches it when the system property torvitra.backend.url (see the app's NetworkBaseUrl)
 * is set to url(). Tests: {@code BackendServer server = BackendServer.start(0);} (a free port),
 * then {@code server.stop()}. From the command line: main, with the port as its argument.
 */
public class BackendServer {

    /**
     * Every endpoint group, one line each.
     */
    static final List<Endpoints> ENDPOINTS = Arrays.asList(new Endpoints[] {
            new AuthEndpoints(),
            new PasswordEndpoints(),
            new PhoneEndpoints(),
            new JobSeekerEndpoints(),
            new CandidateJobDetailsEndpoints(),
            new JobInterviewsEndpoints(),
            new RecruiterJobsEndpoints(),
            new SmartOutreachEndpoints(),
            new RecruiterUserEndpoints(),
            new AppSecretsEndpoints(),
            new MessagingEndpoints(),
            new ChatEndpoints(),
            new SkillsEndpoints(),
            new ConnectionsEndpoints(),
            new ChatScreenEndpoints(),
            new EndorsementRequestsEndpoints(),
            new CandidateProfileEndpoints(),
            new FacebookAuthEndpoints(),
            new MarketplaceEndpoints(),
            new CandidateHomeEndpoints(),
            new PaymentsEndpoints(),
            new NotificationsEndpoints(),
            new AnalyticsEndpoints(),
            new ProfileEndpoints(),
            new EmployerProfileEndpoints(),
            new UserNotesEndpoints(),
            new EmployerFeedbackEndpoints(),
            new FeedEndpoints(),
            new MemberReportsEndpoints(),
            new RemoteConfigEndpoints(),
    });

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;

    private BackendServer(HttpServer server, ExecutorService executor, Store store) {
        this.server = server;
        this.executor = executor;
        this.store = store;
    }

    /**
     * Starts on 127.0.0.1 at this port (0: any free port).
     */
    public static BackendServer start(int port) throws IOException {
        Store store = new Store();
        Router router = new Router(store);
        for (Endpoints endpoints : ENDPOINTS) {
            endpoints.register(router, store);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", router);
        ExecutorService executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return new BackendServer(server, executor, store);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * The root the app's base URL setting takes, e.g. http://127.0.0.1:8080/.
     */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = start(port);
        System.out.println("Backend stand-in listening on " + backend.url());
    }
}
