/*
 * Backs the completed-orders screen. It fetches completed shipment locations from the API page by
 * page, stores them through CompletedOrderRepository, and exposes a paged LiveData list that turns
 * each stored row into a CompletedOrderUIModel with formatted labels, amounts and form-status
 * flags. A fetch runs fetchCompletedOrders → makeRequest → JsonCallBack, and every outcome is
 * reported as a CompletedOrderResult on completedOrderResult. A successful page also seeds
 * per-location form-status rows from the post-pickup and post-delivery form definitions, and may
 * post a bubble flag for unfilled forms. isRequestInFlight is set before a fetch started by
 * fetchCompletedOrders and cleared on every response path, so pull-to-refresh does not start a
 * second fetch.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.toLiveData
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.CompletedOrderModel
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse
import com.norvalia.tracknext.dataSource.domain.FormStatusModel
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.repository.completedOrderRepository.CompletedOrderRepository
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepositoryImpl
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import com.norvalia.tracknext.utils.PackagesInformationUtility
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Receives all its collaborators through the constructor. The Context supplies resource strings,
 * connectivity status and package info, and is used both from the IO scope and from the network
 * callbacks.
 */
class CompletedOrderPresenter(
    private val apiDataSource: APIDataSource,
    private val preferencesManager: PreferencesManager,
    private val labelsRepository: LabelsRepository,
    private val completedOrderRepository: CompletedOrderRepository,
    private val formBuilderRepository: FormBuilderRepository,
    private val formStatusRepository: FormStatusRepository,
    private val metricConversionRepository: MetricConversionRepository,
    private val context: Context
) : ViewModel() {

    /**
     * Page index that fetchCompletedOrders sends. It starts at 0 and nothing in this class changes
     * it, so moving to a later page goes through loadNextPage with an explicit number.
     */
    internal var _pageNumber = 0

    /**
     * Re-read at the start of every makeRequest. When both it and its structure are non-null, its
     * dynamic fields are sent as fieldKeys.
     */
    private var formStructure: FormBuilderResponse.DataBean? = null

    /**
     * True from the moment fetchCompletedOrders finds a connection until a response is handled;
     * handleUserAction skips a pull-to-refresh fetch while it is set. Offline fetches never set
     * it, and loadNextPage neither sets nor checks it.
     */
    internal var isRequestInFlight = false

    /**
     * A supervisor job, so one failing fetch coroutine does not cancel its siblings. onCleared
     * cancels it to stop fetches that have not yet been sent.
     */
    private val viewModelJob = SupervisorJob()

    /**
     * Private scope on the IO dispatcher. LiveData writes made from it must switch to
     * Dispatchers.Main, as the offline branch does.
     */
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    /**
     * Total reported by the last non-empty 200 response. Only page 0 pushes it to the tab count
     * and to preferences.
     */
    private var totalCount = 0

    /**
     * Returns the LiveData of status of API call
     */
    internal val _result = MutableLiveData<CompletedOrderResult>()
    /**
     * Read-only view of _result for the fragment. One fetch can post several results in a row, for
     * example ResetUI followed by an error.
     */
    val completedOrderResult: LiveData<CompletedOrderResult>
        get() = _result

    /**
     * Returns the LiveData of Tab count
     */
    private val _updateTabCount = MutableLiveData<Int>()
    /**
     * Emits the server's total after the first page, and only when that total is above zero.
     */
    val updateTabCount: LiveData<Int>
        get() = _updateTabCount

    /**
     * Returns the LiveData of list of data to be dispayed
     */
    val completedOrderList = completedOrderRepository.getCompletedOrders()
        .map {
            // Each stored row becomes a UI model. getFormCount, isFormFilled and the two-argument
            // getDeliveryType each query formStatusRepository, so every mapped row costs several
            // lookups. The request type comes from deliveryTypeCd: "deliverylocation" gives
            // DELIVERED_AFTER, and anything else gives PICKEDUP_AFTER. isFormFilled compares
            // locationCustomFormCount against the forms of the first stored delivery type. The
            // list loads DB_PAGE_SIZE rows at a time, separately from the API page size.
            CompletedOrderUIModel(
                it.shipmentLocationId, it.shipmentDetailsId,
                it.clientNodeName, it.clientShipmentId,
                it.address, getETA(it.shipemntEndDt),
                getOrderType(it.deliveryTypeCd), it.deliveryTypeCd,
                getFormCount(it.shipmentLocationId, getRequestType(it.deliveryTypeCd)),
                isFormFilled(
                    it.shipmentLocationId, it.locationCustomFormCount,
                    getRequestType(it.deliveryTypeCd),
                    getDeliveryType(
                        it.shipmentLocationId,
                        getRequestType(it.deliveryTypeCd)
                    )
                ),
                getRequestType(it.deliveryTypeCd), it.noOfAttemptsForCustomForm,
                it.deliveryOrder, it.locationStatusCd, it.shipmentOrderTypeCd, it.clientShipmentId,
                it.deliveryLocationType, it.branchName, it.noOfItems, getPackageVolume(it.packageVolume),
                getAddressFields(it.addressLine1), getAddressFields(it.addressLine2),
                getAddressFields(it.apartment), getAddressFields(it.streetName),
                getAddressFields(it.landmark), getAddressFields(it.locality),
                getAddressFields(it.city), getAddressFields(it.state), getAddressFields(it.country),
                getTimeWindowConfirm(it.timeWindowConfirmedBy), getAddressFields(it.addressFields),
                getPackageWeight(it.packageWeight), getPackageValue(it.packageValue), getCashAmount(it.cashAmount),
                getEstimatedDeliveryFee(it.estimatedDeliveryFee), getDeliveryType(it.deliveryType),
                getPaymentType(it.paymentType), isPartialDeliveryAllowedFl(it.isPartialDeliveryAllowedFl)
            )
        }
        .toLiveData(pageSize = DB_PAGE_SIZE)

    /**
     * Form definitions for the post-pickup and post-delivery sections. They are loaded once in
     * init and reused for the form-status seeding of every page.
     */
    private var pickupAfterForms: List<FormBuilderResponse.DataBean>
    private var deliverAfterForms: List<FormBuilderResponse.DataBean>

    /**
     * The first fetch uses actor "SELF", so starting without a connection posts the network error,
     * unlike a user refresh.
     */
    init {
        LoggerUtility.e(TAG, "init_call_fetchCompletedOrders")
        fetchCompletedOrders("SELF")
        // These section names are the same strings getRequestType returns, so the lists line up
        // with the form-status rows queried per location.
        pickupAfterForms = formBuilderRepository.getFormsBySectionName("PICKEDUP_AFTER")
        deliverAfterForms = formBuilderRepository.getFormsBySectionName("DELIVERED_AFTER")
    }

    /**
     * Depending on user action, requests data from API
     * @param initiatedFrom - Actor
     */
    fun fetchCompletedOrders(initiatedFrom: String) {
        // Launched on IO, so the connectivity check, the delay and makeRequest all run off the
        // main thread.
        viewModelScope.launch {
            if (CommonUtility.getConnectivityStatus(context)) {
                isRequestInFlight = true

                LoggerUtility.e(TAG, "fetchCompletedOrders-> _pageNumber : $_pageNumber")
                // Waits two seconds before asking the server. If onCleared runs during this wait,
                // the request is cancelled before it is sent.
                delay(2000)
                // Uses the current _pageNumber, which stays 0 unless changed from outside, so a
                // refresh refetches the first page.
                makeRequest(_pageNumber)
            } else {
                // A user refresh made offline posts nothing here, because handleUserAction has
                // already posted StopPullToRefresh. Every other actor gets the network error.
                if (initiatedFrom != "USER") {
                    // setValue must run on the main thread, hence the switch away from the IO
                    // scope.
                    withContext(Dispatchers.Main) {
                        _result.value = CompletedOrderResult(
                            null, CommonUtility.getLabel(
                                "network_error",
                                context.resources.getString(R.string.network_error),
                                labelsRepository
                            )
                        )
                    }
                }
            }

        }
    }

    /**
     * Get the string value of address field
     * @param address - String to be displayed
     */
    fun getAddressFields(address: String?): String {
        // Maps null and "" to "", so every address field in the UI model is non-null.
        return if (!address.isNullOrEmpty()) {
            address
        } else {
            ""
        }
    }

    /**
     * Get the formatted price of order
     * @param cashAmount - Double value
     */
    fun getCashAmount(cashAmount: Double): String {
        // The label key for the currency symbol is read from preferences under "cur_symbol_", with
        // the rupee string resource as the fallback. The amount passes through
        // getUnformattedCurrency on its toString before it is formatted with the symbol.
        return CommonUtility.getFormattedCurrencyWithSymbol(
            CommonUtility.getUnformattedCurrency(cashAmount.toString()),
            CommonUtility.getLabel(
                preferencesManager.readString("cur_symbol_"),
                context.getString(R.string.rupee_symbol), labelsRepository, false
            )
        )
    }

    /**
     * Returns string value of Delivery Type
     * @param shipmentLocationId - Unique Id of each order
     * @param requestType - type of section for which data to be displayed
     */
    fun getDeliveryType(shipmentLocationId: Long, requestType: String): String {
        // Reads the stored form-status rows for this location and section; only the first row's
        // deliveryType is used.
        val listFormStatusModel = formStatusRepository.getFormStatusList(shipmentLocationId, requestType)
        var deliveryTypeArray: List<String>
        var deliveryType = ""
        // With no rows the result is "", which the UI mapping then passes on to isFormFilled as
        // the delivery type.
        if (listFormStatusModel.isNotEmpty()) {
            if (!TextUtils.isEmpty(listFormStatusModel[0].deliveryType))
                deliveryType = listFormStatusModel[0].deliveryType
            // Keeps only the first comma-separated entry: a stored "A,B" yields "A", while "A" or
            // "" come back unchanged.
            deliveryTypeArray = if (deliveryType.contains(",")) {
                mutableListOf(*deliveryType.split(",").toTypedArray())
            } else {
                mutableListOf(deliveryType)
            }
            deliveryType = deliveryTypeArray[0]
        }
        return deliveryType
    }

    /**
     * Returns the string value of the time of delivery
     * @param shipmentEndDate - Unique value of date time
     */
    fun getETA(shipmentEndDate: String): String {
        // Both "" and "0" mean no end date and give the NA label. Any other value is parsed with
        // toLong and formatted by DateUtility in the user's time format; a non-numeric string
        // makes toLong throw.
        return if (shipmentEndDate != "" && shipmentEndDate != "0") {
            DateUtility.getTimeInUserSettingFormat(context, shipmentEndDate.toLong())

        } else {
            CommonUtility.getLabel(
                "NA", context.resources.getString(R.string.NA),
                labelsRepository
            )
        }
    }

    /**
     * Get the formatted Estimated Delivery Price of order
     * @param estimatedDeliveryFee - Double value
     */
    fun getEstimatedDeliveryFee(estimatedDeliveryFee: Double): String {
        // Same formatting path as getCashAmount, applied to the estimated delivery fee.
        return CommonUtility.getFormattedCurrencyWithSymbol(
            CommonUtility.getUnformattedCurrency(estimatedDeliveryFee.toString()),
            CommonUtility.getLabel(
                preferencesManager.readString("cur_symbol_"),
                context.getString(R.string.rupee_symbol), labelsRepository, false
            )
        )
    }

    /**
     * Returns the count of forms available
     * @param shipmentLocationId - Unique Id of each order
     * @param requestType - type of section for which data to be displayed
     */
    fun getFormCount(shipmentLocationId: Long, requestType: String): Int {
        // Counts every status row for the location and section, whether filled or not.
        return formStatusRepository.getFormStatusList(shipmentLocationId, requestType).size
    }

    /**
     * Returns the string value based on delivery type
     * @param deliveryTypeCd - type of delivery code
     */
    fun getOrderType(deliveryTypeCd: String): String {
        // The comparison ignores case: "deliverylocation" gives the deliver label, and every other
        // code, including an empty one, gives the pickup label.
        return if ("DELIVERYLOCATION".equals(deliveryTypeCd, true)) {
            CommonUtility.getLabel(
                "DELIVER_TYPE", context.resources.getString(R.string.DELIVER_TYPE),
                labelsRepository
            )
        } else {
            CommonUtility.getLabel(
                "PICKUP_TYPE", context.resources.getString(R.string.PICKUP_TYPE),
                labelsRepository
            )
        }
    }

    /**
     * Get the Formatted Package Value With Symbol
     * @param packageValue - Double value
     */
    fun getPackageValue(packageValue: Double): String {
        // Same formatting path as getCashAmount, applied to the package value.
        return CommonUtility.getFormattedCurrencyWithSymbol(
            CommonUtility.getUnformattedCurrency(packageValue.toString()),
            CommonUtility.getLabel(
                preferencesManager.readString("cur_symbol_"),
                context.getString(R.string.rupee_symbol), labelsRepository, false
            )
        )
    }


    /**
     * Returns the unit conversion of volume from local to default unit
     * @param packageVolume - Double value
     */
    fun getPackageVolume(packageVolume: Double): String {

        // The value passes through setPrecision with 2 places and then unitConversion for
        // "volume", and the unit label is appended after a space.
        return CommonUtility.unitConversion(
            "volume",
            CommonUtility.setPrecision(packageVolume, 2).toString(), metricConversionRepository
        ) + " " + CommonUtility.getLabel(
            "volume",
            context.resources.getString(R.string.volume), labelsRepository, false
        )

    }

    /**
     * Returns the unit conversion of weight from local to default unit
     * @param packageWeight - Double value
     */
    fun getPackageWeight(packageWeight: Double): String {
        // Same pattern as getPackageVolume, using the "weight" conversion and label.
        return CommonUtility.unitConversion(
            "weight",
            CommonUtility.setPrecision(packageWeight, 2).toString(), metricConversionRepository
        ) + " " + CommonUtility.getLabel(
            "weight",
            context.resources.getString(R.string.weight), labelsRepository, false
        )
    }

    /**
     * Get the string value of payment type
     * @param paymentType - Type of payment
     */
    fun getPaymentType(paymentType: String?): String {
        // Null or "" shows the NA label; any other value is shown as it is.
        return if (!paymentType.isNullOrEmpty()) {
            paymentType
        } else {
            CommonUtility.getLabel(
                "NA", context.resources.getString(R.string.NA),
                labelsRepository
            )
        }
    }

    /**
     * Returns the Request Type
     * @param deliveryTypeCd - type of Delivery code
     */
    fun getRequestType(deliveryTypeCd: String): String {
        // The two returned strings are also the section names the form lists were loaded with in
        // init.
        return if ("DELIVERYLOCATION".equals(deliveryTypeCd, true)) {
            "DELIVERED_AFTER"
        } else {
            "PICKEDUP_AFTER"
        }
    }


    /**
     * Load Dynamic structure
     * @param sectionName - Type of Section for which has to be displayed
     */
    fun getStructure(sectionName: String?): FormBuilderResponse.DataBean? {
        // The !! throws on a null sectionName; makeRequest passes a constant here.
        return formBuilderRepository.loadDynamicStructure(sectionName!!)
    }

    /**
     * Returns the string value of Time Window Confirmation
     * @param windowConfirm - Time when confirmed
     */
    fun getTimeWindowConfirm(windowConfirm: String?): String {
        // Null or "" becomes ""; unlike getPaymentType, there is no NA fallback.
        return if (!windowConfirm.isNullOrEmpty()) {
            windowConfirm
        } else {
            ""
        }
    }

    /**
     * Handles Pull to refresh screen
     */
    fun handleUserAction(completeOrderActions: CompleteOrderActions) {
        // Must be called on the main thread, because it sets _result directly.
        when (completeOrderActions) {
            is CompleteOrderActions.PullToRefresh -> {
                // StopPullToRefresh is posted first and unconditionally, so the spinner stops even
                // when no new fetch starts.
                _result.value =
                    CompletedOrderResult(CompletedOrderSuccess.StopPullToRefresh)
                // Drops the refresh while an earlier fetch is still unanswered, so two page
                // requests from here never overlap.
                if (!isRequestInFlight) {
                    LoggerUtility.e(TAG, "init_call_fetchCompletedOrders_pull_to_refresh")
                    // Actor "USER" suppresses the offline error message.
                    fetchCompletedOrders("USER")
                }
            }

        }
    }

    /**
     * Check flag whether Form is filled or not
     * @param shipmentLocationId - Unique Id of each order
     * @param filledCount - Number of forms filled
     * @param requestType - Identifier type of section
     * @param deliveryType - Type of delivery
     */
    fun isFormFilled(shipmentLocationId: Long, filledCount: Int, requestType: String, deliveryType: String):
            Boolean {
        // Counts all forms (Flavor.ALL) stored for this location, section and delivery type.
        val count = formStatusRepository.getFormCountWithDeliveryType(
            shipmentLocationId, requestType,
            FormStatusRepositoryImpl.Flavor.ALL, deliveryType
        )
        // Filled once filledCount reaches that count: 2 against 3 forms gives false, and 3 gives
        // true. With 0 stored forms, any non-negative filledCount gives true.
        return filledCount >= count
    }

    /**
     * Returns the string value of Partial Delivery Allowed Flag
     * @param isPartialDeliveryAllowedFl - Flag of Partial delivery allowed or not
     */
    fun isPartialDeliveryAllowedFl(isPartialDeliveryAllowedFl: String?): String {
        // Only exactly "Y" shows YES; "N", lowercase "y", null and "" all show NA.
        return if (!isPartialDeliveryAllowedFl.isNullOrEmpty()) {
            if (isPartialDeliveryAllowedFl == "Y") {
                CommonUtility.getLabel(
                    "YES", context.resources.getString(R.string.YES),
                    labelsRepository
                )
            } else {
                CommonUtility.getLabel(
                    "NA", context.resources.getString(R.string.NA),
                    labelsRepository
                )
            }
        } else {
            CommonUtility.getLabel(
                "NA", context.resources.getString(R.string.NA),
                labelsRepository
            )
        }
    }

    /**
     * Load Next Page count
     * @param pageNumber - to increment page number
     */
    fun loadNextPage(pageNumber: Int) {
        // Calls makeRequest directly, with no connectivity check, no delay and no
        // isRequestInFlight update, and on the caller's thread.
        makeRequest(pageNumber)
    }


    /**
     * Request API call for Available Data
     * @param pageNumber - to get on which page to be loaded
     */
    fun makeRequest(pageNumber: Int) {
        LoggerUtility.e(TAG, "CompletedOrder_makeRequest-> pageNumber : $pageNumber")
        // Re-read from formBuilderRepository on every request, so a change in the stored structure
        // applies to the next page fetched.
        formStructure =
            getStructure(NorvaLiaConstants.SECTION_NAME_MOBILE_COMPLETE_ORDER_LIST)
        // Uri.Builder encodes each appended query value.
        val builder: Uri.Builder = Uri.parse(APIConstants.COMPLETEDV2)
            .buildUpon()
        builder.appendQueryParameter(
            "version",
            PackagesInformationUtility.getVersionCodeOfApp(context).toString()
        )
        builder.appendQueryParameter(
            "paramkey",
            PackagesInformationUtility.getPackageNameOfApp(context.applicationContext)
        )
        builder.appendQueryParameter(
            "path_param_url",
            "1729"
        )
        // Both after-sections are requested together, matching the two form lists used when
        // seeding form status.
        builder.appendQueryParameter(
            "events",
            "PICKEDUP_AFTER,DELIVERED_AFTER"
        )
        // pageNumber is the caller's index, and pageSize is NETWORK_PAGE_SIZE, so each call asks
        // for up to 200 locations.
        builder.appendQueryParameter("pageNumber", pageNumber.toString())
        builder.appendQueryParameter("pageSize", NETWORK_PAGE_SIZE.toString())
        // fieldKeys is sent only when a structure exists and its structure field is non-null;
        // otherwise the parameter is left out.
        if (formStructure != null) {
            if (formStructure!!.structure != null) {
                builder.appendQueryParameter(
                    "fieldKeys",
                    CommonUtility.getDynamicFields(formStructure)
                )
            }
        }
        // A stored model type of "OD", in any letter case, sends an empty access value; any other
        // stored value sends "HNS".
        if (preferencesManager.readString("MODEL_TYPE").equals(
                "OD",
                ignoreCase = true
            )
        ) {
            builder.appendQueryParameter("access", "")

        } else {
            builder.appendQueryParameter(
                "access",
                "HNS"
            )
        }

        val url = builder.build().toString()


        // The response arrives through JsonCallBack. Its branches set _result with setValue, which
        // needs the main thread, so these callbacks must be delivered there.
        apiDataSource.jsonObjectRequest(
            1, // request method code
            true,
            url, "", object : JsonCallBack {
                // Posts ResetUI before the message so the screen resets first. Both values reach
                // active observers, because setValue dispatches synchronously.
                override fun onError(error: APIError) {
                    LoggerUtility.PrintTrace(error)
                    isRequestInFlight = false
                    _result.value = (CompletedOrderResult(CompletedOrderSuccess.ResetUI))
                    _result.value = (CompletedOrderResult(
                        null, CommonUtility.errorHandling(
                            TAG, context,
                            error, labelsRepository
                        )
                    )
                            )
                }

                // The JSONObject is turned back into a string for Moshi, and a new Moshi instance
                // is built for every response.
                override fun onSuccess(jsonObject: JSONObject) {
                    try {
                        // Moshi throws on malformed JSON. The catch below then clears
                        // isRequestInFlight and posts the default error.
                        val loginResponse: CompletedOrderModel? =
                            Moshi.Builder().build().adapter<CompletedOrderModel>(
                                CompletedOrderModel::class.java
                            ).fromJson(jsonObject.toString())

                        if (loginResponse != null) {
                            // Only status 200 stores data; 500, 403 and any other status go to the
                            // branches below.
                            if (loginResponse.status == 200) {
                                var listFormInformation: List<FormStatusModel>?
                                if (loginResponse.data != null &&
                                    loginResponse.data.shipmentLocationDTOs!!.size > 0
                                ) {
                                    // Reached only with a non-empty location list; a null list
                                    // makes the !! in the condition above throw into the catch.
                                    totalCount = loginResponse.data.totalCount

                                    // Only the first page updates the stored "completed_count" and
                                    // the tab badge, and only for a positive total; later pages
                                    // leave them as they are.
                                    if (pageNumber == 0 && totalCount > 0) {
                                        preferencesManager.writeInt("completed_count", totalCount)
                                        _updateTabCount.value = totalCount
                                    }

                                    // Locations are saved before any form-status work, so an
                                    // exception in the seeding below still leaves them stored.
                                    completedOrderRepository
                                        .addCompletedShipmentLocationDetails(
                                            loginResponse.data.shipmentLocationDTOs!!.toMutableList()
                                        )

                                    //Filling form static structure in DB
                                    listFormInformation =
                                        ArrayList<FormStatusModel>()

                                    // Snapshot of the locations that already have form-status
                                    // rows, taken once before the loop.
                                    val allFormStatusDetails: ArrayList<Long> =
                                        formStatusRepository.allFormStatusDetailShipmentLocation as ArrayList<Long>


                                    var deliveryArray: List<String>?
                                    for (shipmentLocationDTOs in loginResponse.data.shipmentLocationDTOs!!) {
                                        var listFormTypes: List<FormBuilderResponse.DataBean> =
                                            ArrayList()
                                        // Splits the location's deliveryType on commas, so "A,B"
                                        // gives [A, B]. A null deliveryType gives null, and then
                                        // only form types with an empty pageName qualify.
                                        deliveryArray =
                                            if (shipmentLocationDTOs.deliveryType != null) {
                                                if (shipmentLocationDTOs.deliveryType.contains(",")) {
                                                    mutableListOf(*(shipmentLocationDTOs.deliveryType as String).split(",").toTypedArray())
                                                } else {
                                                    mutableListOf(
                                                        shipmentLocationDTOs.deliveryType
                                                    )
                                                }
                                            } else {
                                                null
                                            }

                                        // Chooses the form list by deliveryTypeCd. A code matching
                                        // neither constant leaves the list empty and adds no rows.
                                        if (shipmentLocationDTOs.deliveryTypeCd.equals(
                                                NorvaLiaConstants.PICKUP_LOCATION,
                                                true
                                            )
                                        ) {
                                            listFormTypes = pickupAfterForms
                                        } else if (shipmentLocationDTOs.deliveryTypeCd.equals(
                                                NorvaLiaConstants.DELIVERY_LOCATION,
                                                true
                                            )
                                        ) {
                                            listFormTypes = deliverAfterForms
                                        }
                                        // Locations already in the snapshot are skipped, so
                                        // refetching a page does not add a second set of status
                                        // rows for them.
                                        if (!allFormStatusDetails.contains(shipmentLocationDTOs.shipmentLocationId)) {
                                            if (listFormTypes.isEmpty().not()) {
                                                for (listFormType in listFormTypes)
                                                    // A form type qualifies if its pageName is one of
                                                    // the location's delivery types or is empty. With
                                                    // [A, B], pageName "B" and "" qualify, but "C" does
                                                    // not.
                                                    if ((deliveryArray != null
                                                                && deliveryArray.contains(
                                                            listFormType.pageName
                                                        )
                                                                ) ||
                                                        listFormType.pageName.equals(
                                                            "",
                                                            true
                                                        )
                                                    )
                                                        // Each concrete form that isFormAvailable returns
                                                        // for this order type, location kind and page
                                                        // becomes one status row, with its group id from
                                                        // getGroupIdForCustomForm.
                                                        for (listFormModel: FormBuilderResponse.DataBean in
                                                        formBuilderRepository.isFormAvailable(
                                                            shipmentLocationDTOs.shipmentOrderTypeCd,
                                                            CommonUtility.getOrderLocationForCustomForm(
                                                                shipmentLocationDTOs.deliveryTypeCd
                                                            ), listFormType.pageName
                                                        )
                                                    )
                                                    // FORM COUNT
                                                        listFormInformation.add(
                                                            FormStatusModel(
                                                                shipmentLocationDTOs.shipmentLocationId,
                                                                listFormModel.sectionName, 0,
                                                                listFormModel.pageName,
                                                                listFormModel.formName,
                                                                listFormModel.isMandatory,
                                                                listFormModel.id,
                                                                shipmentLocationDTOs.shipmentOrderTypeCd,
                                                                CommonUtility.getOrderLocationForCustomForm(
                                                                    shipmentLocationDTOs.deliveryTypeCd
                                                                ),
                                                                (CommonUtility.getGroupIdForCustomForm(
                                                                    listFormModel.customFormGroupId,
                                                                    listFormModel.formName,
                                                                    shipmentLocationDTOs.shipmentLocationId
                                                                ))
                                                            )
                                                        )
                                            }
                                        }
                                    }
                                    // All new rows from this page are written in one call after
                                    // the loop; when nothing qualified, an empty list is passed.
                                    formStatusRepository.addFormStatusDetails(listFormInformation)
                                    // Second pass, run after the rows are stored. It posts
                                    // BubbleVisibility(true) if any location with no custom-form
                                    // count has at least one NOTFILLED form.
                                    for (shipmentLocationDTOs in loginResponse.data.shipmentLocationDTOs!!) {
                                        // Only locations whose locationCustomFormCount is below 1
                                        // are checked.
                                        if (shipmentLocationDTOs.locationCustomFormCount < 1) {
                                            // The section here is chosen by comparing against
                                            // NorvaLiaConstants.DELIVERY_LOCATION. The delivery
                                            // type is the first stored entry, taken from the
                                            // two-argument getDeliveryType.
                                            if (formStatusRepository.getFormCountWithDeliveryType(
                                                    shipmentLocationDTOs.shipmentLocationId,
                                                    if (shipmentLocationDTOs.deliveryTypeCd
                                                            .equals(
                                                                NorvaLiaConstants.DELIVERY_LOCATION,
                                                                ignoreCase = true
                                                            )
                                                    ) {
                                                        "DELIVERED_AFTER"
                                                    } else {
                                                        "PICKEDUP_AFTER"
                                                    },
                                                    FormStatusRepositoryImpl.Flavor.NOTFILLED,
                                                    getDeliveryType(
                                                        shipmentLocationDTOs.shipmentLocationId,
                                                        getRequestType(shipmentLocationDTOs.deliveryTypeCd)
                                                    )
                                                ) >= 1
                                            ) {
                                                _result.value =
                                                    (CompletedOrderResult(
                                                        CompletedOrderSuccess.BubbleVisibility(true)
                                                    )
                                                            )
                                                // Stops at the first match, so the bubble is posted
                                                // at most once per page; no false value is ever
                                                // posted here.
                                                break
                                            }
                                        }
                                    }
                                    // Returns early, so a non-empty page never posts IsLastItem.
                                    isRequestInFlight = false
                                    return
                                }
                                // A 200 with null data or an empty list marks the end of paging
                                // with IsLastItem(true).
                                isRequestInFlight = false
                                _result.value =
                                    (CompletedOrderResult(CompletedOrderSuccess.IsLastItem(true)))

                            } else if (loginResponse.status == 500) {
                                // Status 500 shows the server_error label rather than the server's
                                // message.
                                _result.value =
                                    (CompletedOrderResult(
                                        null, CommonUtility.getLabel(
                                            "server_error",
                                            context.resources.getString
                                                (R.string.server_error_k),
                                            labelsRepository
                                        )
                                    )
                                            )
                                isRequestInFlight = false
                            } else if (loginResponse.status == 403) {
                                // Status 403 navigates to the disabled screen and shows no
                                // message.
                                _result.value =
                                    (CompletedOrderResult(
                                        CompletedOrderSuccess.NavigateToDisabledScreen
                                    ))
                                isRequestInFlight = false
                            } else {
                                isRequestInFlight = false
                                // Any other status shows the server's message when there is one,
                                // otherwise the default_error label.
                                if (loginResponse.message != null) {
                                    _result.value =
                                        (CompletedOrderResult(null, loginResponse.message))
                                } else {
                                    _result.value =
                                        (CompletedOrderResult(
                                            null, CommonUtility.getLabel(
                                                "default_error",
                                                context.resources.getString(R.string.default_error),
                                                labelsRepository
                                            )
                                        )
                                                )
                                }
                            }
                        } else {
                            // A null parse result clears the flag but posts nothing, so the screen
                            // keeps its current state.
                            isRequestInFlight = false
                        }
                    } catch (e: Exception) {
                        // Any exception while parsing or storing, including from the !! checks
                        // above, ends here with the default error. Rows stored before the throw
                        // remain stored.
                        isRequestInFlight = false
                        LoggerUtility.PrintTrace(e)
                        _result.value =
                            (CompletedOrderResult(
                                null, CommonUtility.getLabel(
                                    "default_error",
                                    context.resources.getString(R.string.default_error),
                                    labelsRepository
                                )
                            ))
                    }
                }
            })
    }

    /**
     * Get the string value of delivery type
     * @param deliveryType - Type of delivery
     */
    fun getDeliveryType(deliveryType: String?): String {
        // One-argument overload, used for the displayed delivery type: it returns the raw value,
        // or the NA label for null or "". The two-argument overload instead reads the first stored
        // form-status entry.
        return if (!deliveryType.isNullOrEmpty()) {
            deliveryType
        } else {
            CommonUtility.getLabel(
                "NA", context.resources.getString(R.string.NA),
                labelsRepository
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any fetch still in its connectivity check or two-second delay.
        viewModelJob.cancel()
    }

    companion object {
        val TAG = CompletedOrderPresenter::class.java.simpleName /*Constant for logger*/
        /**
         * Rows per API page, sent as pageSize.
         */
        private const val NETWORK_PAGE_SIZE = 200
        /**
         * Rows per load of the local paged list, independent of NETWORK_PAGE_SIZE.
         */
        private const val DB_PAGE_SIZE = 20
    }


}
