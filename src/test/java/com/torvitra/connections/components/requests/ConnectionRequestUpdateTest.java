/*
 * Checks the connection-requests update function as a pure state change, one event at a time. The
 * test replays a fetch, an accept and its successful answer, then a second fetch that still
 * carries the same request. The unanswered count must stay at zero.
 */
package com.torvitra.connections.components.requests;

import static org.junit.Assert.assertEquals;

import com.torvitra.connections.components.requests.model.ConnectionRequestUiModel;
import com.torvitra.connections.screens.myconnections.repo.ConnectionStatus;
import com.torvitra.values.ids.UserId;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

public class ConnectionRequestUpdateTest {

    /**
     * update's result may hold no new model; modelOrElse then keeps the current one, so events
     * that only cause effects leave the model unchanged.
     */
    private static ConnectionRequestsModel next(ConnectionRequestsModel model, ConnectionRequestsEvent event) {
        return ConnectionRequestUpdate.INSTANCE.update(model, event).modelOrElse(model);
    }

    /** A list fetched before an answer landed still holds that request: it stays answered. */
    @Test
    public void anAnswerStaysWhenAListFetchedBeforeItArrives() {
        UserId maya = new UserId("maya");
        List<ConnectionRequestUiModel> requests = Collections.singletonList(
                new ConnectionRequestUiModel(maya, "Maya", "Lopez", null, null, null, null, null));
        // Starts idle with no requests, answers or pending ids, then loads Maya's single request.
        ConnectionRequestsModel model = next(new ConnectionRequestsModel(ConnectionRequestsModel.FetchState.IDLE,
                Collections.emptyList(), Collections.emptyMap(), Collections.emptySet(), null),
                new ConnectionRequestsEvent.FetchSuccessful(requests));
        model = next(model, new ConnectionRequestsEvent.AcceptConnectionRequest(maya));
        model = next(model, new ConnectionRequestsEvent.AnswerSuccessful(maya, ConnectionStatus.ACCEPTED));
        // A list fetched before the answer landed arrives afterwards, still containing Maya's
        // request.
        model = next(model, new ConnectionRequestsEvent.FetchSuccessful(requests));
        // The stored answer wins over the stale list, so no request counts as unanswered.
        assertEquals(0, model.getUnansweredCount());
    }
}
