/*
 * Defines the app's HTTP calls as a Retrofit interface and builds the single OkHttp client behind
 * them. A caller gets an implementation from Factory.create. For each call it passes a full or
 * relative endpoint, the auth headers it holds and, for writes, a ready-made RequestBody to the
 * suspend method. The shared interceptor then stamps fixed app headers on every outgoing request.
 * Replies come back wrapped in Response and are decoded by MoshiOrJacksonConverterFactory, which
 * receives each method's @Moshi, @Jackson or @Scalar marker along with its other annotations.
 * Callers must check the status themselves.
 */
package com.norvalia.tracknext.dataSource.data.remote.api

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.norvalia.tracknext.dataSource.domain.response.AccountDetailsResponse
import com.norvalia.tracknext.dataSource.domain.response.ActiveInactiveDeliveryBoysResponse
import com.norvalia.tracknext.dataSource.domain.response.AlertResponse
import com.norvalia.tracknext.dataSource.domain.response.AlertStatusResponse
import com.norvalia.tracknext.dataSource.domain.response.AttachmentResponse
import com.norvalia.tracknext.dataSource.domain.response.BaseDynamicStructureResponse
import com.norvalia.tracknext.dataSource.domain.response.BaseResponse
import com.norvalia.tracknext.dataSource.domain.response.BreakScheduleResponse
import com.norvalia.tracknext.dataSource.domain.response.CashTransactionHistoryResponse
import com.norvalia.tracknext.dataSource.domain.response.ClientBranchResponse
import com.norvalia.tracknext.dataSource.domain.response.ClientPropertyResponse
import com.norvalia.tracknext.dataSource.domain.response.CompletedOrderResponse
import com.norvalia.tracknext.dataSource.domain.response.CurrentOrderResponse
import com.norvalia.tracknext.dataSource.domain.response.CurrentTripResponse
import com.norvalia.tracknext.dataSource.domain.response.CustomerCrateResponse
import com.norvalia.tracknext.dataSource.domain.response.CustomerOrderFormResponse
import com.norvalia.tracknext.dataSource.domain.response.CustomerOrderResponse
import com.norvalia.tracknext.dataSource.domain.response.DailyTripCountResponse
import com.norvalia.tracknext.dataSource.domain.response.DashboardSummaryResponse
import com.norvalia.tracknext.dataSource.domain.response.DynamicStructureResponse
import com.norvalia.tracknext.dataSource.domain.response.EntityDetailsResponse
import com.norvalia.tracknext.dataSource.domain.response.FormStructureResponse
import com.norvalia.tracknext.dataSource.domain.response.GenerateOrderNoResponse
import com.norvalia.tracknext.dataSource.domain.response.HotSpotResponse
import com.norvalia.tracknext.dataSource.domain.response.HotspotDeliveryMediumListResponse
import com.norvalia.tracknext.dataSource.domain.response.HotspotDetailsResponse
import com.norvalia.tracknext.dataSource.domain.response.InCompletedOrdersResponse
import com.norvalia.tracknext.dataSource.domain.response.LanguageResponse
import com.norvalia.tracknext.dataSource.domain.response.LoginResponse
import com.norvalia.tracknext.dataSource.domain.response.MenuAccessResponse
import com.norvalia.tracknext.dataSource.domain.response.MetricPropertyResponse
import com.norvalia.tracknext.dataSource.domain.response.NewOrderResponse
import com.norvalia.tracknext.dataSource.domain.response.NotificationHistoryResponse
import com.norvalia.tracknext.dataSource.domain.response.ObjectOrderResponse
import com.norvalia.tracknext.dataSource.domain.response.OdometerGetStatusResponse
import com.norvalia.tracknext.dataSource.domain.response.OdometerHistoryResponse
import com.norvalia.tracknext.dataSource.domain.response.OrderCommentResponse
import com.norvalia.tracknext.dataSource.domain.response.OrderHistoryResponse
import com.norvalia.tracknext.dataSource.domain.response.PlanningResponse
import com.norvalia.tracknext.dataSource.domain.response.PunchedOrderResponse
import com.norvalia.tracknext.dataSource.domain.response.ReAttemptOrdersResponse
import com.norvalia.tracknext.dataSource.domain.response.ReasonsResponse
import com.norvalia.tracknext.dataSource.domain.response.ScanOrderResponse
import com.norvalia.tracknext.dataSource.domain.response.TrackingNewResponse
import com.norvalia.tracknext.dataSource.domain.response.TransactionDetailsResponse
import com.norvalia.tracknext.dataSource.domain.response.TripByDateResponse
import com.norvalia.tracknext.dataSource.domain.response.TripDetailsResponse
import com.norvalia.tracknext.dataSource.domain.response.TripHeaderDetailsResponse
import com.norvalia.tracknext.dataSource.domain.response.TripSummaryResponse
import com.norvalia.tracknext.dataSource.domain.response.UpdateOrderResponseModel

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface APIService {

    /**
     * The companion is named Factory, so both APIService.create() and APIService.Factory.create()
     * reach the same code, and its properties are initialised once, on first access to the
     * companion.
     */
    companion object Factory {
        // Shared client for every service instance created by this factory, and for APIDataSourceImpl
        val okHttpClient: OkHttpClient = run {
            val builder = OkHttpClient.Builder()
            // This application interceptor runs on each call before OkHttp's own header handling.
            // header() replaces any header with the same name, so a value a caller puts in
            // authHeaders under one of these four names is overwritten here.
            builder.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val requestBuilder: Request.Builder = chain.request().newBuilder()
                    requestBuilder.header("X-App-Version", "3.0.74")
                    requestBuilder.header("X-Platform", "Android")
                    // OkHttp adds its default User-Agent only when none is present, so this value
                    // is the one the server sees.
                    requestBuilder.header("User-Agent", "ExampleCourierApps")
                    // For requests with a body, OkHttp later sets Content-Type from the
                    // RequestBody's own media type when it has one. This value therefore survives
                    // only on GETs and on bodies without a media type, such as the empty body
                    // Retrofit sends for a PUT or POST that declares no @Body.
                    requestBuilder.header("Content-Type", "application/json")
                    // Only the outgoing request is altered; the response passes back untouched, so
                    // status handling stays with the caller.
                    return chain.proceed(requestBuilder.build())
                }
            })
            builder.connectTimeout(60, TimeUnit.SECONDS)  // 60 seconds connection timeout
            // The read and write limits apply to each single wait for bytes, not to the whole
            // transfer, so a slow but steady upload or download can run well past two minutes.
            builder.readTimeout(120, TimeUnit.SECONDS)    // 2 minutes read timeout
            builder.writeTimeout(120, TimeUnit.SECONDS)   // 2 minutes write timeout
            // The call timeout covers the whole call, including connecting, redirects and any
            // retry after a connection failure, so it is the one limit that bounds the total time
            // a suspend call can hang.
            builder.callTimeout(300, TimeUnit.SECONDS)    // 5 minutes total call timeout

            // Enable retry on connection failure
            builder.retryOnConnectionFailure(true)
            // The resulting client owns one connection pool and dispatcher, which every Retrofit
            // instance built by create reuses.
            builder.build()
        }

        fun create(baseURL: String = System.getProperty("tracknext.server.url", "https://api.courier-service.example/")): APIService {
            // Each call builds a fresh Retrofit instance and proxy over the shared client;
            // APIServiceModule provides one of them as a singleton.
            val retrofitAPIService = Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(MoshiOrJacksonConverterFactory())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .baseUrl(baseURL)
                .build()

            // The proxy turns each method call below into one request. A RequestBody parameter
            // goes through Retrofit's built-in converter unchanged, so the format markers on the
            // methods only affect how the response is decoded.
            return retrofitAPIService.create(APIService::class.java)
        }
    }

    @Moshi
    @POST
    suspend fun postLoggedInUser(
        @Url apiEndpoint: String,
        @Body requestBody: RequestBody
    ): Response<LoginResponse>

    /**
     * This is a GET with neither auth headers nor a body, so the user name has to be carried
     * inside apiEndpoint, for example as a path segment or query parameter.
     */
    @Moshi
    @GET
    suspend fun getByUserName(
        @Url apiEndpoint: String
    ): Response<BaseResponse>

    /**
     * Unlike the other methods, the 2xx body here must be a top-level JSON array, since it decodes
     * straight into a List rather than into a wrapper object.
     */
    @Moshi
    @GET
    suspend fun getLanguages(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<List<LanguageResponse>>

    @Moshi
    @PUT
    suspend fun putUpdateLanguage(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<BaseResponse>

    @Moshi
    @POST
    suspend fun postLogoutUser(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<BaseResponse>

    @Moshi
    @GET
    suspend fun getAccountDetails(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<AccountDetailsResponse>

    /**
     * As with every write here, requestBody is sent byte for byte, so the caller builds the JSON
     * and picks its media type.
     */
    @Moshi
    @PUT
    suspend fun putAttendance(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<BaseResponse>

    @Moshi
    @GET
    suspend fun getCashTransactions(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<CashTransactionHistoryResponse>

    @Moshi
    @GET
    suspend fun getTransactionDetails(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<TransactionDetailsResponse>

    @Moshi
    @GET
    suspend fun getBreakSchedule(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<BreakScheduleResponse>

    @Moshi
    @PUT
    suspend fun putMarkOnBreak(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<BaseResponse>

    @Moshi
    @GET
    suspend fun getServiceAreaData(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<BaseResponse>

    @Moshi
    @GET
    suspend fun getCustomerCrates(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<CustomerCrateResponse>

    @Moshi
    @POST
    suspend fun postNewTransaction(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<BaseResponse>

    @Moshi
    @GET
    suspend fun getDashboardData(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<DashboardSummaryResponse>

    @Moshi
    @POST
    suspend fun postHotspotHexagonDetails(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<HotspotDetailsResponse>

    /**
     * This method, postDeviceStatus and postDeviceDetails send no auth headers, so the device data
     * travels with only the interceptor's headers.
     */
    @Moshi
    @POST
    suspend fun postMobileDeviceInfo(
        @Url apiEndpoint: String,
        @Body requestBody: RequestBody
    ): Response<BaseResponse>

    @Moshi
    @PUT
    suspend fun putRecordToServer(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<BaseResponse>

    @Moshi
    @GET
    suspend fun getDeliveryBoysDetails(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<ActiveInactiveDeliveryBoysResponse>

    /**
     * This is sent as a PUT with a body despite the get prefix; the verb on the annotation, not
     * the method name, is what reaches the server.
     */
    @Moshi
    @PUT
    suspend fun getReAttemptOrder(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<ReAttemptOrdersResponse>

    @Moshi
    @POST
    suspend fun postResetLinkOnConfirmation(
        @Url apiEndpoint: String
    ): Response<BaseResponse>

    @Moshi
    @GET
    suspend fun getTripSummary(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<TripSummaryResponse>

    @Moshi
    @GET
    suspend fun getTripDetails(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<TripDetailsResponse>

    @Moshi
    @GET
    suspend fun getOrderHistoryList(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<OrderHistoryResponse>

    @Moshi
    @GET
    suspend fun getNotificationHistory(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<NotificationHistoryResponse>

    @Moshi
    @GET
    suspend fun getPunchedOrders(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<PunchedOrderResponse>

    @Moshi
    @GET
    suspend fun getCustomerOrders(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<CustomerOrderResponse>

    @Moshi
    @GET
    suspend fun getCurrentOrders(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<CurrentOrderResponse>

    @Jackson
    @GET
    suspend fun getFormStructure(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<FormStructureResponse>

    @Jackson
    @GET
    suspend fun getDynamicStructureBySectionName(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<DynamicStructureResponse>

    @Moshi
    @GET
    suspend fun getIncompleteOrders(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<InCompletedOrdersResponse>

    @Moshi
    @GET
    suspend fun getCompleteIncompleteOrders(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<CompletedOrderResponse>

    @Moshi
    @GET
    suspend fun getNewOrders(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<NewOrderResponse>

    @Moshi
    @GET
    suspend fun getCustomerOrderForm(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<CustomerOrderFormResponse>

    @Moshi
    @PUT
    suspend fun putAcceptOrRejectOrder(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<BaseResponse>

    @Moshi
    @GET
    suspend fun getClientProperties(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<ClientPropertyResponse>

    @Moshi
    @GET
    suspend fun getClientBranches(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<ClientBranchResponse>

    @Moshi
    @GET
    suspend fun getMetricProperties(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<MetricPropertyResponse>

    /**
     * This is sent as a POST with a body despite the get prefix, as are getEntityDetails and
     * getAlerts.
     */
    @Moshi
    @POST
    suspend fun getMenuAccesses(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<MenuAccessResponse>

    @Moshi
    @GET
    suspend fun getTripByUserId(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<CurrentTripResponse>

    @Moshi
    @PUT
    suspend fun putAssignOrders(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<ScanOrderResponse>

    @Moshi
    @POST
    suspend fun postCreateOrderOnScan(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<CurrentOrderResponse>

    @Moshi
    @POST
    suspend fun postTrackingRecord(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<TrackingNewResponse>

    @Moshi
    @POST
    suspend fun postStartTrip(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<BaseResponse>

    @Moshi
    @POST
    suspend fun postTransferOrder(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<BaseResponse>

    @Moshi
    @POST
    suspend fun postRecordToServer(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<BaseResponse>

    /**
     * Only the status and a BaseResponse come back, so whether the order exists has to be read
     * from those by the caller.
     */
    @Moshi
    @GET
    suspend fun getOrderDetailsIfExist(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<BaseResponse>

    @Moshi
    @POST
    suspend fun postVerifyOrCreateOrderFromServer(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<ObjectOrderResponse>

    @Moshi
    @POST
    suspend fun updateOrderResponse(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<UpdateOrderResponseModel>

    @Moshi
    @POST
    suspend fun getEntityDetails(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<EntityDetailsResponse>

    @Moshi
    @POST
    suspend fun getAlerts(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<AlertResponse>

    @Moshi
    @GET
    suspend fun getGeofenceAlertStatus(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<AlertStatusResponse>

    @Moshi
    @POST
    suspend fun postStopTrip(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<BaseResponse>

    @Moshi
    @GET
    suspend fun getAllReasons(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<ReasonsResponse>

    @Moshi
    @GET
    suspend fun getOrderNumber(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<GenerateOrderNoResponse>

    @Moshi
    @GET
    suspend fun getTripHeaderDetails(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<TripHeaderDetailsResponse>

    @Moshi
    @POST
    suspend fun saveImageData(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<BaseResponse>

    @Moshi
    @POST
    suspend fun saveOdometerImageData(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<BaseResponse>

    @Moshi
    @GET
    suspend fun getDMIntransitState(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<BaseResponse>

    @Moshi
    @GET
    suspend fun getOdometerHistory(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<OdometerHistoryResponse>

    @Moshi
    @GET
    suspend fun getOdometerLiveStatus(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<OdometerGetStatusResponse>

    @POST
    @Scalar
    suspend fun postRetrieveLabel(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<String>

    @Moshi
    @POST
    suspend fun postPlanTrip(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
    ): Response<PlanningResponse>

    @Moshi
    @POST
    suspend fun postFetchMessages(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<OrderCommentResponse>

    @Moshi
    @POST
    suspend fun postDeliveryMediumList(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<HotspotDeliveryMediumListResponse>

    @Moshi
    @POST
    suspend fun postDemandHeatMap(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<HotSpotResponse>

    @POST
    @Moshi
    suspend fun postPublishMessage(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<AttachmentResponse>

    @Moshi
    @POST
    suspend fun postDeviceStatus(
        @Url apiEndpoint: String,
        @Body requestBody: RequestBody
    ): Response<BaseResponse>

    @Moshi
    @POST
    suspend fun postDeviceDetails(
        @Url apiEndpoint: String,
        @Body requestBody: RequestBody
    ): Response<BaseResponse>

    @Moshi
    @POST
    suspend fun postTripByCount(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<TripByDateResponse>

    @Moshi
    @POST
    suspend fun postDailyTripCount(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<DailyTripCountResponse>

    /**
     * This method and postArrayRecordToServer share the same verb, parameters and
     * BaseDynamicStructureResponse result; they differ only in the apiEndpoint and requestBody
     * each caller supplies.
     */
    @Moshi
    @POST
    suspend fun postRecordToServerForCustomForm(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<BaseDynamicStructureResponse>

    @Moshi
    @POST
    suspend fun postArrayRecordToServer(
        @Url apiEndpoint: String,
        @HeaderMap authHeaders: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<BaseDynamicStructureResponse>
}
