package com.torvitra.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.torvitra.backend.BackendServer;
import com.torvitra.backend.ConnectionsEndpoints;
import com.torvitra.connections.components.common.api.ConnectionsApiService;
import com.torvitra.connections.components.common.di.ConnectionsModule;
import com.torvitra.connections.components.common.model.Connection;
import com.torvitra.connections.components.community.model.ConnectionUi;
import com.torvitra.connections.components.connectablecontacts.repo.model.RequestConnectionRequest;
import com.torvitra.connections.components.requests.repo.model.UpdateConnectionStatusRequest;
import com.torvitra.connections.screens.myconnections.ConnectionType;
import com.torvitra.connections.screens.myconnections.repo.ConnectionStatus;
import com.torvitra.di.network.NetworkModule;
import com.torvitra.network.DefaultNetworkFactory;
import com.torvitra.network.NetworkBaseUrl;
import com.torvitra.network.RestApi;
import com.torvitra.network.di.NetworkFactoryModule;
import com.torvitra.utils.AppSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

/**
 * Connections through the app's ConnectionsApiService and the backend stand-in: the community a
 * job seeker may connect with, a connection request, and its answer by the receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionsTest {

    private BackendServer backend;
    private Context context;
    private ConnectionsApiService service;
    private Map<String, Object> maya;
    private Map<String, Object> sam;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, backend.url());
        context = RuntimeEnvironment.getApplication();
        maya = addUser("Maya", "Lopez", "Quick Parcels", 42.3601, -71.0589);
        sam = addUser("Sam", "Reed", "Quick Parcels", 42.3736, -71.1097);
        addUser("Lee", "Park", "Bean Bar", 40.7128, -74.0060);
        signIn(maya);
        service = ConnectionsModule.INSTANCE.providesConnectionsApiService(new DefaultNetworkFactory(
                RestApi.authorizedClient(context),
                NetworkFactoryModule.INSTANCE.providesConverterFactory(NetworkModule.INSTANCE.providesMoshi()),
                NetworkFactoryModule.INSTANCE.providesCallAdapterFactory()));
    }

    @After
    public void tearDown() {
        System.clearProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void theCommunityListsTheOtherMembersWithWhatTheyShare() {
        List<Connection> community = service.getCommunity(20).blockingFirst().getData().getCommunity();

        assertEquals(2, community.size());
        ConnectionUi samUi = Connection.Companion.toConnectionUiModel(community.get(0));
        assertEquals("Sam", samUi.getFirstName());
        assertEquals(sam.get("id"), samUi.getId().getValue());
        assertEquals("Quick Parcels", samUi.getCompanyInfo().getName());
        assertTrue(samUi.getMetadata().getWorksAtSameCompany());
        assertTrue(samUi.getMetadata().isWithinRadius());
        assertFalse(samUi.isConnectionRequestPending());
        Connection lee = community.get(1);
        assertFalse(lee.getWorksAtSameCompany());
        assertFalse(lee.isWithinRadius());
    }

    @Test
    public void aRequestReachesTheReceiverAndAcceptingItMakesAConnection() {
        service.connect(new RequestConnectionRequest((String) sam.get("id"), "community")).blockingFirst();

        assertEquals(1, service.getCommunity(20).blockingFirst().getData().getCommunity().size());
        Map<String, Object> row = backend.store().table(ConnectionsEndpoints.CONNECTIONS).values().iterator().next();
        assertEquals("PENDING", row.get("status"));
        assertEquals("community", row.get("source"));

        signIn(sam);
        List<Connection> requests = service.getConnections(ConnectionStatus.PENDING, ConnectionType.RECEIVED).blockingFirst().getData();
        assertEquals("Maya", requests.get(0).getFirstName());
        service.updateRequest(requests.get(0).getId(), new UpdateConnectionStatusRequest(ConnectionStatus.ACCEPTED)).blockingFirst();

        signIn(maya);
        List<Connection> mine = service.getConnections(ConnectionStatus.ACCEPTED, null).blockingFirst().getData();
        assertEquals(1, mine.size());
        assertEquals("Sam", mine.get(0).getFirstName());
        assertTrue(service.getConnections(ConnectionStatus.PENDING, ConnectionType.SENT).blockingFirst().getData().isEmpty());
    }

    @Test
    public void aSecondRequestToTheSamePersonIsRefused() {
        service.connect(new RequestConnectionRequest((String) sam.get("id"), "community")).blockingFirst();
        try {
            service.connect(new RequestConnectionRequest((String) sam.get("id"), "community")).blockingFirst();
            fail("a second request was accepted");
        } catch (HttpException e) {
            assertEquals(409, e.code());
        }
        assertEquals(1, backend.store().table(ConnectionsEndpoints.CONNECTIONS).size());
    }

    private Map<String, Object> addUser(String first, String last, String company, double lat, double lng) {
        Map<String, Object> user = new LinkedHashMap<>();
        synchronized (backend.store()) {
            user.put("id", backend.store().newId());
            user.put("email", first.toLowerCase() + "@example.com");
            user.put("userType", "1");
            user.put("firstName", first);
            user.put("lastName", last);
            user.put("company", company);
            user.put("lat", lat);
            user.put("lng", lng);
            backend.store().addUser(user, "secret1");
        }
        return user;
    }

    private void signIn(Map<String, Object> user) {
        synchronized (backend.store()) {
            backend.store().openSession(user);
        }
        AppSharedPreference.getInstance().putString(context, "access_token", (String) user.get("authToken"));
    }
}
