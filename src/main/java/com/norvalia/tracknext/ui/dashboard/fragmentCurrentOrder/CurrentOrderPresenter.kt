/*
 * Loads the user's current orders (shipment locations), keeps a sorted copy in memory for display
 * and search, and starts trips, reporting every outcome through LiveData. The constructor shows
 * the loader and launches a fetch on an IO coroutine scope. makeRequest builds a paged order URL
 * and passes the response to MakeRequestCallback, saveOrderToDB persists data, and setResult
 * switches to the main thread to sort shipmentLocationsList into shipmentLocationsStatus and emit
 * completion events. filter, shipmentLocationDetailsList and the pull-to-refresh guard read that
 * shared state and the isRequestInFlight and isRequestTriggered flags, so those must be consistent
 * before any of them is used.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse
import com.norvalia.tracknext.dataSource.domain.GsonResponse
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus
import com.norvalia.tracknext.dataSource.domain.response.ReasonsResponse
import com.norvalia.tracknext.dataSource.domain.response.ReasonsResponseData
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepository
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepository
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import com.norvalia.tracknext.utils.PackagesInformationUtility
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import org.json.JSONObject

/**
 * Its coroutines run in its own scope backed by viewModelJob rather than the androidx
 * viewModelScope extension, so onCleared must cancel that job explicitly.
 */
class CurrentOrderPresenter constructor(private val apiDataSource: APIDataSource,
                                        internal val preferencesManager: PreferencesManager,
                                        internal val labelsRepository: LabelsRepository,
                                        internal val formBuilderRepository: FormBuilderRepository,
                                        internal val formStatusRepository: FormStatusRepository,
                                        internal val menuAccessRepository: MenuAccessRepository,
                                        internal val shipmentLocationRepository: ShipmentLocationRepository,
                                        internal val shipmentStatusRepository: ShipmentStatusRepository,
                                        internal val shipmentCrateRepository: ShipmentCrateRepository,
                                        internal val shipmentLineItemRepository: ShipmentLineItemRepository,
                                        internal val userRepository: UserRepository,
                                        internal val customFieldsRepository: CustomFieldsRepository,
                                        internal val reasonsRepository: ReasonsRepository,
                                        internal val offlineRepository: OfflineRepository,
                                        private val clientPropertyRepository: ClientPropertyRepository,
                                        internal val context: Context) : ViewModel() {
    companion object {
        /**
         * Used as the log tag and as a prefix in the lines written to APICallLogs.txt.
         */
        internal val TAG = CurrentOrderPresenter::class.java.simpleName

        // using in server call
        private const val NETWORK_PAGE_SIZE = 500

        // using in db call
        private const val DB_PAGE_SIZE = 20
    }

    
    // Reloaded on every network request in makeRequest; when it has a structure it decides the
    // fieldKeys parameter.
    private var formStructure: FormBuilderResponse.DataBean? = null
    internal var debugTime: Long = 0
    // A SupervisorJob, so one failed child coroutine does not cancel the others; cancelling it in
    // onCleared stops every coroutine launched in viewModelScope.
    private val viewModelJob = SupervisorJob()
    // Set to false by the offline and pending stop-trip branches of makeRequest, its error
    // callback and setResult.
    // Pull-to-refresh starts no new fetch while this is true.
    internal var isRequestInFlight = false
    // Set to true only once makeRequest passes both early returns, and reset by setResult;
    // getIsCurrentOrderTaskRunning returns this flag, not isCurrentOrderTaskRunning.
    internal var isRequestTriggered = false
    // Defaults to Dispatchers.IO, so any block that sets LiveData.value must launch on
    // Dispatchers.Main, as setResult and the pending stop-trip branch of makeRequest do.
    internal val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
    // Main event stream: network error messages, list-change and list-ready events, the
    // pull-to-refresh stop signal and the current task completion.
    internal var _result = MutableLiveData<CurrentOrderResult>()
    val currentOrdersResult: LiveData<CurrentOrderResult> = _result

    fun getIsCurrentOrderAPICallRunning(): Boolean = isRequestInFlight

    // single Current Order Task Completion Status
    internal var isCurrentOrderTaskRunning = false

    fun getIsCurrentOrderTaskRunning(): Boolean = isRequestTriggered

    // Returns the same list object as shipmentLocationsStatus, not a copy, so it changes when a
    // later sort clears and refills that list; it throws if read before init assigns it.
    val shipmentLocationDetailsList: List<ShipmentLocationDTOsBean>
        get() = shipmentLocationsStatus!!

    // This and the two buffers below are vals initialized at construction, so their null checks in
    // clearArrayList always pass; all three are emptied whenever the list is re-sorted.
    internal val shipmentLocationsListFromAPI: MutableList<ShipmentLocationDTOsBean>? =
            ArrayList<ShipmentLocationDTOsBean>()
    internal val crateListFromAPI: MutableList<ShipmentCrateMobileDTOsBean>? = ArrayList()
    internal val lineitemListFromAPI: MutableList<ShipmentLineItemMobileDTOsBean>? = ArrayList()
    // Carries navigation events: ShowTripForm from startTrip and ResetUI when setResult ends with
    // no locations.
    internal var _showOtherScreenResult = MutableLiveData<CurrentOrderResult>()
    val screenResult: LiveData<CurrentOrderResult> = _showOtherScreenResult
    // Receives only trip-start outcomes: StartTripBroadCast on success, otherwise a message.
    internal var _startTripResult = MutableLiveData<CurrentOrderResult>()
    val startTripResult: LiveData<CurrentOrderResult> = _startTripResult
    internal var _loaderResult = MutableLiveData<CurrentOrderResult>()
    val loaderResult: LiveData<CurrentOrderResult> = _loaderResult
    internal var _showEmptyStateResult = MutableLiveData<CurrentOrderResult>()
    val showEmptyStateResult: LiveData<CurrentOrderResult> = _showEmptyStateResult
    // Reset to 0 by pull-to-refresh so the next fetch starts from the first page.
    internal var _pageNumber = 0

    // Holds only REJECTREASON reasons, refreshed after each successful reasons download.
    private var shipmentReasonsList: MutableList<ReasonsResponseData>? = null
    // Chooses the data source whenever orders are read from the database: aggregated locations
    // when true, in-transit locations otherwise.
    internal var isAggregatedOrders = false
    // Unsorted source list; sorting it sorts it in place, so after setResult it is in the same
    // order as shipmentLocationsStatus.
    internal var shipmentLocationsList: List<ShipmentLocationDTOsBean>? = null
    // Sorted view that filter and shipmentLocationDetailsList read; it is rebuilt from scratch on
    // each sort.
    private var shipmentLocationsStatus: MutableList<ShipmentLocationDTOsBean>? = null
    internal lateinit var shipmentStatusDTOListOuter: MutableList<ShipmentStatus>
    private var shipmentLocationDTOsBeanListOuter: MutableList<ShipmentLocationDTOsBean>? = null
    internal var singleCount = 0
    internal var totalCount = 0
    // Set in init to true when the stored MODEL_TYPE equals "OD", ignoring case, so "od" also
    // counts.
    private var isOnDemandSMVM: Boolean = false

    // Requires init to have assigned shipmentLocationsStatus, or the !! throws. Every sort calls
    // it first, so results replace the old contents instead of adding to them, and the API buffers
    // are emptied as well.
    fun clearArrayList() {
        shipmentLocationsStatus!!.clear()

        if (shipmentLocationsListFromAPI != null) {
            shipmentLocationsListFromAPI!!.clear()
        }

        if (crateListFromAPI != null) {
            crateListFromAPI!!.clear()
        }

        if (lineitemListFromAPI != null) {
            lineitemListFromAPI!!.clear()
        }
    }

    private var isManifest: Boolean = false

    // launch returns at once and fetchCurrentOrdersCoroutine runs on the IO dispatcher, so the
    // constructor does not wait for the fetch. The loader is shown only when a connection exists.
    init {
        // The connectivity check only controls the loader; the fetch below is launched either way.
        if (CommonUtility.getConnectivityStatus(context)) {
            _loaderResult.value = CurrentOrderResult(CurrentOrderSuccess.LoaderVisibility(true))
        }

        // calling api lazy way by using suspend fun
        fetchCurrentOrders(initiatedFrom = "SELF")

        // These lists must be non-null before clearArrayList, filter or
        // shipmentLocationDetailsList run, because each of them dereferences with !!.
        shipmentReasonsList = ArrayList<ReasonsResponseData>()
        shipmentLocationsList = ArrayList<ShipmentLocationDTOsBean>();
        shipmentLocationsStatus = ArrayList<ShipmentLocationDTOsBean>();
        shipmentStatusDTOListOuter = ArrayList<ShipmentStatus>();
        shipmentLocationDTOsBeanListOuter = ArrayList<ShipmentLocationDTOsBean>();

        this.isOnDemandSMVM=preferencesManager.readString("MODEL_TYPE").equals("OD",true)
    }

    // Launches a separate coroutine on each call with no guard of its own; callers such as
    // pull-to-refresh check isRequestInFlight first. initiatedFrom is "SELF" from init and "USER"
    // from pull-to-refresh.
    fun fetchCurrentOrders(initiatedFrom: String) {
        viewModelScope.launch {
            fetchCurrentOrdersCoroutine(initiatedFrom)
        }
    }

    // The response is parsed with Moshi. On status 200 every reason is stored in
    // reasonsRepository, then only the REJECTREASON subset is read back into shipmentReasonsList.
    // A status 500 with a message is only logged. An authentication error logs out the current
    // user with "FORCED_LOGOUT".
    fun fetchNotDeliveredComments() {
        try {
            val uri = Uri.parse(APIConstants.NEW_REASONS).buildUpon();
            uri.appendQueryParameter("TYPE", "NOTDELIVERED,NOTPICKEDUP,PARTIALDELIVERY");
            apiDataSource.jsonObjectRequest(
                    1,
                    true,
                    APIConstants.NEW_REASONS +
                            "?type=NOTDELIVERED,NOTPICKEDUP,PARTIALDELIVERY,REJECTREASON,CUSTOMERRELATION,PAYMENTREASON,CASHTRANSACTIONREASON",
                    "",
                    object : JsonCallBack {
                        override fun onError(error: APIError) {
                            LoggerUtility.PrintTrace(error)
                            if (CommonUtility.isAuthError(error)) {
                                userRepository.getLoggedInUser()?.let {
                                    userRepository.logoutUser(it, preferencesManager, "FORCED_LOGOUT")
                                }
                            }
                        }

                        override fun onSuccess(response: JSONObject) {
                            val moshi = Moshi.Builder().build()
                            val jsonAdapter: JsonAdapter<ReasonsResponse> = moshi.adapter(ReasonsResponse::class.java)
                            val reasonsResponse = jsonAdapter.fromJson(response.toString())

                            if (reasonsResponse != null && reasonsResponse.status == 200) {
                                reasonsRepository.addReasonDetails(reasonsResponse.data)

                                // Clearing before addAll keeps repeated downloads from duplicating
                                // reasons in memory.
                                if (shipmentReasonsList != null && shipmentReasonsList!!.size > 0) {
                                    shipmentReasonsList!!.clear()
                                }

                                shipmentReasonsList!!.addAll(reasonsRepository.getAllReasonsFiltered("REJECTREASON"))
                            } else if (reasonsResponse != null && reasonsResponse.status == 500 && reasonsResponse?.message != null) {
                                LoggerUtility.i(TAG, "onResponse: comments 500 " + reasonsResponse + "?.message)")
                            }
                        }
                    }
            )
        } catch (ex: java.lang.Exception) {
            LoggerUtility.PrintTrace(ex)
        }
    }

    // A null searchText throws at the !!. An empty search returns the whole sorted list object.
    // Otherwise an entry matches when the lowercased text is a substring of its shipment id,
    // address, node name or, with SCAN_BY_MANIFEST access, its manifest id. For example, "MAIN"
    // becomes "main" and matches the address "12 Main St".
    fun filter(searchText: String?): List<ShipmentLocationDTOsBean> {
        var searchTextLower = searchText
        searchTextLower = searchTextLower!!.toLowerCase()

        if (searchTextLower.length != 0) {
            val filteredList = java.util.ArrayList<ShipmentLocationDTOsBean>()

            for (dto in shipmentLocationsStatus!!) {
                // Entries without a clientShipmentId never appear in search results, even if their
                // address matches.
                if (!TextUtils.isEmpty(dto.clientShipmentId)) {

                    val clientShipmentId = dto.clientShipmentId.toLowerCase()
                    val address = dto.address.toLowerCase()
                    val clientNodeName = dto.clientNodeName.toLowerCase()
                    // Stays empty without manifest access; the search text here is never empty, so
                    // "".contains(searchText) is false and nothing matches on the manifest id.
                    var manifestId = ""
                   
                    if (menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")) {
                        manifestId = dto.manifestId.toLowerCase()
                    }
                    if (clientShipmentId.contains(searchTextLower) || address.contains(searchTextLower) || clientNodeName.contains(searchTextLower)
                            || manifestId.contains(searchTextLower)) {
                        filteredList.add(dto)
                    }
                }
            }
            return filteredList
        }

        return shipmentLocationsStatus!!
    }


    // The spinner is always told to stop, even when a request is already running and no new fetch
    // starts.
    fun handleUserAction(currentOrderActions: CurrentOrderActions) {
        // Start of UI Events
        when (currentOrderActions) {
            is CurrentOrderActions.PullToRefresh -> {
                _result.value = CurrentOrderResult(CurrentOrderSuccess.StopPullToRefresh)
                if (!isRequestInFlight) {
                    _pageNumber = 0
                    // The cached lists are cleared only when no offline multi-pickup or delivery
                    // data is waiting, so the current list stays on screen until the refresh
                    // replaces it.
                    if (offlineRepository.getOfflineDataCountForMultiPickupAndDeliver() == 0) {
                        clearArrayList()
                    }
                    fetchCurrentOrders(initiatedFrom = "USER")
                }
            }
            else -> {}
        }
    }

    // An empty source list only shows the empty state; a non-empty one is sorted into
    // shipmentLocationsStatus, but the empty state is not hidden here.
    fun loadAndUpdateList(isAggregatedOrders: Boolean) {
        shipmentLocationsList =
            if (isAggregatedOrders) shipmentLocationRepository.loadUsingAggregation() else shipmentLocationRepository.getAllIntransitShipmentLocations()
        if (shipmentLocationsList!!.size == 0) {
            _showEmptyStateResult.value = CurrentOrderResult(CurrentOrderSuccess.ShowEmptyState(true))
        } else {
            sortShipmentPickupDeliverStatusToList(this.shipmentLocationsList!!)
        }
    }

    // Without a connection, it emits the network error, loads orders from the database, sorts them
    // and emits the list events; these direct value assignments need the main thread. With a
    // connection, a stopped trip whose stop sync is still pending ends the request early.
    // Otherwise it requests the given page from the server.
    fun makeRequest(pageNumber: Int) {
        if (!CommonUtility.getConnectivityStatus(context)) {
            val message = CommonUtility.getLabel("network_error", context.resources.getString(R.string.network_error),
                    labelsRepository)
            _result.value = CurrentOrderResult(null, message)
            shipmentLocationsList = if (isAggregatedOrders) shipmentLocationRepository.loadUsingAggregation() else shipmentLocationRepository.getAllIntransitShipmentLocations()
            sortShipmentPickupDeliverStatusToList(this.shipmentLocationsList!!)

            // These assignments run in order on the calling thread, so an active observer gets the
            // error, then the list-ready event, then the change event.
            _result.value = CurrentOrderResult(CurrentOrderSuccess.ShipmentLocationList)

            isRequestInFlight = false
            _result.value = CurrentOrderResult(CurrentOrderSuccess.ListDataChanged(false))
            return
        }

        var isTripStarted = preferencesManager.readBoolean("IS_TRIP_STARTED")
        // IS_TRIP_STARTED is written as true by a successful startTrip. Only when it is false can
        // a pending offline stop-trip sync block the fetch.
        if (!isTripStarted!!) {
            var isOfflineTripStop = menuAccessRepository.isAccessGiven("OFFLINE_TRIP_STOP")
            if (isOfflineTripStop && offlineRepository.isStopTripSyncPending()) {
                isRequestInFlight = false
                // This branch returns without setting isRequestTriggered, so
                // getIsCurrentOrderTaskRunning keeps its previous value.
                viewModelScope.launch(Dispatchers.Main) {
                    _loaderResult.value = CurrentOrderResult(CurrentOrderSuccess.LoaderVisibility(false))
                    _result.value = CurrentOrderResult(CurrentOrderSuccess.ListDataChanged(false))
                }
                return
            }
        }

        isRequestTriggered = true
        // building the api url
        formStructure = getStructure(NorvaLiaConstants.SECTION_NAME_MOBILE_CURRENT_ORDER_LIST)
        val uri = Uri.parse(APIConstants.GET_ALL_ORDER).buildUpon()
        uri.appendQueryParameter("version", PackagesInformationUtility.getVersionCodeOfApp(context).toString())
        uri.appendQueryParameter("paramkey", PackagesInformationUtility.
            getPackageNameOfApp(context.applicationContext))
        // For page 0 the query ends with pageNumber=0&pageSize=500.
        uri.appendQueryParameter("pageNumber", pageNumber.toString())
        uri.appendQueryParameter("pageSize", NETWORK_PAGE_SIZE.toString())

        if (formStructure != null) {
            if (formStructure!!.structure != null) {
                // fieldKeys is sent only when a form structure exists for the current-order list
                // section; otherwise the server gets no field list.
                uri.appendQueryParameter("fieldKeys", CommonUtility.getDynamicFields(formStructure))
            }
        }

        if (menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")) {
            uri.appendQueryParameter("isRequiredManifestMapping", "true")
        }

        val url = uri.build().toString()
        // The callback receives this presenter and the page number; the error and success handling
        // for the order list lives there.
        apiDataSource.jsonObjectRequest(1, true, url, "", MakeRequestCallback(this, pageNumber))
    }

    // supervisorScope suspends until every child started by saveOrderToDBBlock finishes, and one
    // failed child does not cancel its siblings. Null inputs are passed through, and a null
    // location list logs its size as null.
    suspend fun saveOrderToDB(shipmentLocationList: List<ShipmentLocationDTOsBean>?,
                              currentCrates: List<ShipmentCrateMobileDTOsBean>?,
                              currentLineItems: List<ShipmentLineItemMobileDTOsBean>?) {
        LoggerUtility.i(TAG, "saveOrderToDB_Process_Start")
        LoggerUtility.i(TAG, "saveOrderToDB: input TotalDataSize: " + shipmentLocationList?.size)
        supervisorScope {
            saveOrderToDBBlock(this@CurrentOrderPresenter, shipmentLocationList, currentCrates, currentLineItems)
        }
        LoggerUtility.i(TAG, "saveOrderToDB_Process_Finished")
    }

    fun setIsAggregatedOrderList(isAggregatedOrders: Boolean) {
        this.isAggregatedOrders = isAggregatedOrders
    }

    // It runs on the main thread because it sets LiveData values. It clears both request flags,
    // sorts a non-empty list, then reports the current task. With more than one location, it picks
    // the first INTRANSIT one in sorted order, compared case-insensitively, and emits nothing if
    // none exists. With one or zero locations, it emits element 0 or null.
    fun setResult() {
        // Updating Success Result
        viewModelScope.launch(Dispatchers.Main) {
            try {
                _loaderResult.value = CurrentOrderResult(CurrentOrderSuccess.LoaderVisibility(false))
                LoggerUtility.i(TAG, "AsyncCurrentOrderListInsert hideLoader isRequestInFlight " + isRequestInFlight)
                isRequestInFlight = false
                if (shipmentLocationsList != null && !shipmentLocationsList!!.isEmpty()) {
                    sortShipmentPickupDeliverStatusToList(this@CurrentOrderPresenter.shipmentLocationsList!!)
                }
                //setting single Current Order Task Completion Status
                isCurrentOrderTaskRunning = false
                isRequestTriggered = false

                // Example: a sorted list of PICKEDUP, INTRANSIT, INTRANSIT reports the first
                // INTRANSIT entry as the current task.
                if (shipmentLocationsList!!.size > 1) {
                    val shipment = shipmentLocationsList!!.
                        find { it.locationStatusCd.equals("INTRANSIT",true)}
                    shipment?.let {
                        _result.value = CurrentOrderResult(CurrentOrderSuccess.CurrentOrderTaskCompleted(it))
                    }

                } else {
                    val shipment = shipmentLocationsList!!.getOrNull(0)
                    _result.value = CurrentOrderResult(CurrentOrderSuccess.CurrentOrderTaskCompleted(shipment))
                }
                _result.value = CurrentOrderResult(CurrentOrderSuccess.ListDataChanged(false))
            } catch (ex: Exception) {
                LoggerUtility.e(TAG, "setResult   " + ex.message)
            } finally {

                LoggerUtility.i(TAG, "AsyncCurrentOrderListInsert hideLoader ")
                _loaderResult.value = CurrentOrderResult(CurrentOrderSuccess.LoaderVisibility(false))
                if (shipmentLocationsList!!.size == 0) {
                    _showOtherScreenResult.value = CurrentOrderResult(CurrentOrderSuccess.ResetUI)
                } else {
                    _showEmptyStateResult.value = CurrentOrderResult(CurrentOrderSuccess.ShowEmptyState(false))
                }
            }
        }
    }

    // The sorted list is cleared first, so a null input leaves it empty. Example:
    // "PICKEDUP".compareTo("INTRANSIT") > 0, so with lhs INTRANSIT and rhs PICKEDUP the result is
    // positive and PICKEDUP sorts first.
    fun sortShipmentPickupDeliverStatusToList(shipmentLocations: List<ShipmentLocationDTOsBean>?) {
        this.clearArrayList()

        if (shipmentLocations == null) {
            LoggerUtility.i(TAG, "addShipmentPickupDeliverStatusToList shipmentLocations null")
            return
        }
        LoggerUtility.i(TAG, "addShipmentPickupDeliverStatusToList shipmentLocations size " + shipmentLocations.size)

        // Sorts the caller's list in place, so it must be mutable at runtime. Putting rhs before
        // lhs gives descending locationStatusCd, with ties broken by
        // ShipmentPickupDeliverStatusComparator on etaWithoutServiceTime.
        Collections.sort(shipmentLocations, Comparator<ShipmentLocationDTOsBean> { lhs, rhs ->
            var comparison = 0
            try {
                comparison = rhs.locationStatusCd.compareTo(lhs.locationStatusCd)
                if (comparison == 0) {
                    comparison = ShipmentPickupDeliverStatusComparator.compare(lhs, rhs)
                }
            } catch (e: Exception) {
                LoggerUtility.PrintTrace(e)
            }

            comparison
        })
        this.shipmentLocationsStatus!!.addAll(shipmentLocations)
    }

    // A null sectionName throws at the !!, and the result may be null when no structure is stored
    // for that section.
    fun getStructure(sectionName: String?): FormBuilderResponse.DataBean? {
        return formBuilderRepository.loadDynamicStructure(sectionName!!)
    }

    // It links the shipment to the form status records, then either asks for the trip-start form,
    // sends the start-trip request or reports a network error. Every step is appended to
    // APICallLogs.txt.
    fun startTrip(shipmentId: Long) {
        LoggerUtility.i(TAG, "startTrip shipmentId $shipmentId")
        val messageForInfo = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") +
                " " + TAG + " shipmentId : " + shipmentId
        NorvaLiaLocationService.writeDataToFile(context, messageForInfo, "APICallLogs.txt")
        try {
            // Constraint and other database errors are written to the log file and not rethrown,
            // so the trip-start flow continues.
            formStatusRepository.updateShipmentId(shipmentId)
        } catch (ex: SQLiteConstraintException) {
            val message = DateUtility.getMilliToDate(System.currentTimeMillis(),
                    "dd MMM, yyyy HH:mm:ss") + " " + TAG + " SQLiteConstraintException : " + ex.message
            NorvaLiaLocationService.writeDataToFile(context, message, "APICallLogs.txt")
        } catch (e: Exception) {
            val message = DateUtility.getMilliToDate(System.currentTimeMillis(),
                    "dd MMM, yyyy HH:mm:ss") + " " + TAG + " Exception : " + e.message
            NorvaLiaLocationService.writeDataToFile(context, message, "APICallLogs.txt")
        }

        var formStatusModel = formStatusRepository.getFormStatus("TRIPSTART_AFTER")

        // A TRIPSTART_AFTER form whose status is 0 sends the user to the trip form, and no request
        // is made here.
        if (formStatusModel != null && formStatusModel.formStatus == 0) {
            val messageForInfo = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") +
                    " " + TAG + "Show TripForm Name :" + formStatusModel?.displayName +
                    " shipmentId : " + shipmentId
            NorvaLiaLocationService.writeDataToFile(context, messageForInfo, "APICallLogs.txt")
            _showOtherScreenResult.value = CurrentOrderResult(CurrentOrderSuccess.ShowTripForm(shipmentId))
        } else if (CommonUtility.getConnectivityStatus(context)) {
            val requestObject = JSONObject()
            var startTrip: String? = null
            try {
                // With the batch API version, the shipment id travels only in the JSON body;
                // otherwise it is also added as a query parameter.
                if (clientPropertyRepository.isPropertyValueAvailable(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION,
                                NorvaLiaConstants.BATCH_API_VERSION)) {
                    startTrip = Uri.parse(APIConstants.BATCH_START_TRIP).buildUpon().build().toString()
                } else {
                    val uri = Uri.parse(APIConstants.START_TRIP).buildUpon()
                    uri.appendQueryParameter("shipmentId", shipmentId.toString())
                    startTrip = uri.build().toString()
                }

                requestObject.put("shipmentId", shipmentId)
                requestObject.put("discardUnassignedOrders", false)
                // Latitude and longitude come from values stored in preferencesManager, not from a
                // fresh location fix.
                CommonUtility.addLatitude(TAG, "latitude", requestObject, preferencesManager)
                CommonUtility.addLongitude(TAG, "longitude", requestObject, preferencesManager)
                LoggerUtility.i(TAG, "start trip payload: $requestObject")
            } catch (ex: Exception) {
                LoggerUtility.PrintTrace(ex)
            }

            // Both callbacks log this val with their result.
            val finalStartTrip = startTrip
            apiDataSource.jsonObjectRequest(2, true, finalStartTrip!!, requestObject.toString(), object : JsonCallBack {
                override fun onError(error: APIError) {
                    var msg: String? = CommonUtility.errorHandling(
                        TAG, context,
                        error, labelsRepository
                    )

                    // An empty or null error message falls back to the localized default_error
                    // label, so the observer always gets some text.
                    if (msg == null || msg!!.length == 0) {
                        msg = CommonUtility.getLabel("default_error", context.resources.getString(R.string.default_error), labelsRepository);
                    }

                    _startTripResult.value = CurrentOrderResult(
                        null,
                        msg
                    )
                    val messageAfterError = DateUtility.getMilliToDate(System.currentTimeMillis(),
                            "dd MMM, yyyy HH:mm:ss") + " : URL : " + finalStartTrip +
                            " : request data : -  : Error Message : " + error.message
                    NorvaLiaLocationService.writeDataToFile(context, messageAfterError, "APICallLogs.txt")
                }

                override fun onSuccess(jsonObject: JSONObject) {
                    val moshi = Moshi.Builder().build();
                    val jsonAdapter = moshi.adapter(GsonResponse::class.java).fromJson(jsonObject.toString())
                    if (jsonAdapter != null) {
                        if (jsonAdapter.status == 200) {
                            // On success both flags are saved; IS_TRIP_STARTED is the flag
                            // makeRequest reads before it checks for a pending offline trip stop.
                            preferencesManager.writeBoolean("IS_WEATHER_REQUIRED", true)
                            preferencesManager.writeBoolean("IS_TRIP_STARTED", true)
                            _startTripResult.value = CurrentOrderResult(CurrentOrderSuccess.StartTripBroadCast)
                            val messageAfterSuccess = DateUtility.getMilliToDate(System.currentTimeMillis(),
                                    "dd MMM, yyyy HH:mm:ss") + " : URL : " +
                                    finalStartTrip + " : Status Code : " + jsonAdapter.status
                            NorvaLiaLocationService.writeDataToFile(context, messageAfterSuccess, "APICallLogs.txt")
                        } else {
                            val messageAfterSuccessError = DateUtility.getMilliToDate(System.currentTimeMillis(),
                                    "dd MMM, yyyy HH:mm:ss") + " : URL : " +
                                    finalStartTrip + " : request data : -  : Status Code : " + jsonAdapter.status +
                                    " : Message : " + jsonAdapter.message
                            NorvaLiaLocationService.writeDataToFile(context, messageAfterSuccessError, "APICallLogs.txt")
                            // The server's message is shown if present; otherwise the
                            // default_error label is used.
                            val message = jsonAdapter?.message ?: ""
                            if (!TextUtils.isEmpty(message)) {
                                _startTripResult.value = CurrentOrderResult(
                                    null,
                                    message
                                )
                            } else {
                                val message = CommonUtility.getLabel("default_error", context.resources.getString(R.string.default_error), labelsRepository)

                                _startTripResult.value = CurrentOrderResult(
                                    null,
                                    message
                                )
                            }
                        }
                    } else {
                        // A response that Moshi parses to null is reported as the default error.
                        val message = CommonUtility.getLabel("default_error", context.resources.getString(R.string.default_error), labelsRepository)

                        _startTripResult.value = CurrentOrderResult(
                            null,
                            message
                        )
                    }
                }
            })
        } else {
            // Without a connection, nothing is sent and only the network_error label goes to
            // startTripResult.
            val message = CommonUtility.getLabel("network_error", context.getString(R.string.network_error), labelsRepository)

            _startTripResult.value = CurrentOrderResult(
                null,
                message
            )
        }
    }

}
