/*
 * Checks the community member card by inflating its layout under the app theme and binding a
 * ConnectionUi through ConnectionEpoxyModel. The test then reads the views back through the
 * generated view binding. The first handler given to the model records every id it receives in
 * connected, so a test can count how many requests one click sends. The second handler ignores its
 * id.
 */
package com.torvitra.connections.components.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.torvitra.R;
import com.torvitra.connections.components.common.model.Connection;
import com.torvitra.connections.components.community.model.ConnectionUi;
import com.torvitra.databinding.LayoutConnectionListItemBinding;
import com.torvitra.values.ids.UserId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * A community member's card: name, place and company as the backend gave them, and a connect
 * button that sends the member's id once and then stays "Requested" while the request is pending.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionListItemTest {

    /**
     * The theme wrapper lets the layout's themed attributes resolve when it is inflated outside an
     * activity.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * Collects the ids passed to the connect handler, in order.
     */
    private final List<UserId> connected = new ArrayList<>();

    @Test
    public void aMemberCardShowsTheMemberAndSendsTheConnectRequest() {
        // A city with no state should show the city alone; the request is not pending.
        LayoutConnectionListItemBinding card = bind(member("Boston", null, false));

        assertEquals("Sam Reed", card.contactFullName.getText().toString());
        assertEquals("Boston", card.contactLocation.getText().toString());
        assertEquals(View.VISIBLE, card.contactLocation.getVisibility());
        assertEquals("Quick Parcels", card.contactCompanyName.getText().toString());
        assertEquals("Connect", card.connectCta.getText().toString());
        // One click must deliver exactly one id, the member's "u-7".
        card.connectCta.performClick();
        assertEquals(1, connected.size());
        assertEquals("u-7", connected.get(0).getValue());
    }

    @Test
    public void aPendingRequestDisablesTheButtonAndAMissingPlaceIsHidden() {
        // With no city or state, the place view is hidden. A pending request disables the button
        // and shows "Requested".
        LayoutConnectionListItemBinding card = bind(member(null, null, true));

        assertFalse(card.connectCta.isEnabled());
        assertEquals("Requested", card.connectCta.getText().toString());
        assertTrue(card.contactLocation.getVisibility() != View.VISIBLE);
    }

    /**
     * Only the city, the state and the pending flag vary; the name, id and company stay fixed for
     * both tests.
     */
    private ConnectionUi member(String city, String state, boolean pending) {
        return new ConnectionUi(new UserId("u-7"), "Sam", "Reed", null, city, state,
                new Connection.CompanyInfo("Quick Parcels", "Driver"),
                new Connection.Metadata(true, false, true), false, pending);
    }

    private LayoutConnectionListItemBinding bind(ConnectionUi member) {
        // Inflated with no parent, since the view is only bound and read, never attached.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_connection_list_item, null);
        new ConnectionEpoxyModel(member, id -> {
            connected.add(id);
            return Unit.INSTANCE;
        }, id -> Unit.INSTANCE).bind(view);
        // Binds a generated binding to the same view the model just filled.
        return LayoutConnectionListItemBinding.bind(view);
    }
}
