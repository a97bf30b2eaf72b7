/*
 * Declares the Retrofit endpoints of the connections service, each returning an RxJava Observable
 * of the decoded body. Reads use NetworkResponse, while writes use NoDataNetworkResponse and so
 * yield only status. Reads fetch suggested contacts or connections filtered by status and optional
 * type. Writes create a connection request or change an existing one by id.
 */
package com.torvitra.connections.components.common.api

import com.torvitra.connections.components.common.model.Connection
import com.torvitra.connections.components.community.repo.CommunityResponse
import com.torvitra.connections.components.connectablecontacts.repo.model.ConnectableContactsResponse
import com.torvitra.connections.components.connectablecontacts.repo.model.RequestConnectionRequest
import com.torvitra.connections.components.requests.repo.model.UpdateConnectionStatusRequest
import com.torvitra.connections.screens.myconnections.ConnectionType
import com.torvitra.connections.screens.myconnections.repo.ConnectionStatus
import com.torvitra.network.model.NetworkResponse
import com.torvitra.network.model.NoDataNetworkResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ConnectionsApiService {

    /**
     * Without an argument, limit is sent as 20.
     */
    @GET("connections-service/api/v1/connections/suggested")
    fun getConnectableContacts(
        @Query("limit") limit: Int = 20
    ): Observable<NetworkResponse<ConnectableContactsResponse>>

    /**
     * Retrofit leaves a null type out of the query string, so then only status filters the list.
     */
    @GET("connections-service/api/v1/connections/")
    fun getConnections(
        @Query("status") status: ConnectionStatus,
        @Query("type") type: ConnectionType?
    ): Observable<NetworkResponse<List<Connection>>>

    /**
     * Hits the same suggested path as getConnectableContacts but decodes into CommunityResponse,
     * so both types must fit that one response shape.
     */
    @GET("connections-service/api/v1/connections/suggested")
    fun getCommunity(
        @Query("limit") limit: Int = 20
    ): Observable<NetworkResponse<CommunityResponse>>

    @POST("connections-service/api/v1/connections/")
    fun connect(
        @Body request: RequestConnectionRequest
    ): Observable<NoDataNetworkResponse>

    /**
     * The id fills the {id} path segment, and the body carries the new status.
     */
    @PUT("connections-service/api/v1/connections/{id}")
    fun updateRequest(
        @Path("id") id: String,
        @Body request: UpdateConnectionStatusRequest
    ): Observable<NoDataNetworkResponse>
}
