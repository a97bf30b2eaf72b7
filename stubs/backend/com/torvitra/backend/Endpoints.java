package com.torvitra.backend;

/**
 * One group of endpoints of the stand-in backend. Each group registers its routes on the router
 * and keeps its data in the shared Store. A new group is added to BackendServer.ENDPOINTS.
 */
public interface Endpoints {

    void register(Router router, Store store);
}
