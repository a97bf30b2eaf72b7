package com.torvitra.backend;

/**
 * Answers one route. Throw ApiException to answer with an error status and message.
 */
public interface Handler {

    Response handle(Request request) throws Exception;
}
