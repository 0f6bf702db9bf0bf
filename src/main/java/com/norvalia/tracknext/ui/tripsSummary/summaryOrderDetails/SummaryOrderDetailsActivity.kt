/*
 * Shows a trip's orders as a paged, grouped list, driven by results from a presenter. onCreate
 * calls initUiElements, which reads the "tripDetails" bundle from the intent and shows a loading
 * snackbar. It then asks the presenter for the toolbar title and the trip header, and routes every
 * published result to a handler. The order pages are requested only after the header succeeds:
 * saveHeaderDetails stores the cash totals in dataBundle, asks for page 1 and attaches a scroll
 * listener that requests later pages. Each non-empty page is added to mOrdersList, and the whole
 * list is re-sorted, regrouped and given to a new adapter together with dataBundle.
 */
package com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.R as TrackNextR
import com.norvalia.tracknext.TrackNextApplication
import com.norvalia.tracknext.dataSource.domain.TripOrderDetailsModel.DataResults
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_order_details.*
import java.util.Collections

@AndroidEntryPoint
class SummaryOrderDetailsActivity : Hilt_SummaryOrderDetailsActivity() {

    /**
     * Used only to build the "Open_" log line written in onCreate.
     */
    private val _tag: String = SummaryOrderDetailsActivity::class.java.simpleName
    /**
     * Receives requests through handleUserAction and publishes every outcome on
     * summaryOrderDetailsResults, which initUiElements observes.
     */
    val summaryOrderDetailsViewModel: SummaryOrderDetailsPresenter by viewModels()
    /**
     * Holds the intent's "tripDetails" bundle; the launching intent must carry it, because the
     * trip id and dates are read from it and saveHeaderDetails writes totals into it.
     */
    private lateinit var dataBundle: Bundle
    private lateinit var tripSummaryOrderDetailsAdapter: SummaryOrderDetailsAdapter
    private lateinit var startDate: String
    private lateinit var endDate: String
    private lateinit var application: TrackNextApplication
    /**
     * Every page received is appended here and the list is never cleared, so each regrouping
     * covers all pages loaded so far.
     */
    private val mOrdersList: MutableList<DataResults> = mutableListOf()
    private var mNoOfTrips: Int = 0
    /**
     * Starts true so the scroll listener requests nothing until the item count rises above
     * mPreviousTotal, meaning a page has arrived.
     */
    private var mLoading = true
    private var mPreviousTotal = 0
    private val mPageSize = 20
    /**
     * Stays 0 until the header arrives, is set to 1 for the first request, and is incremented
     * before each later request.
     */
    private var pageNumber: Int = 0
    /**
     * Built once by enableLoadingView and kept for later dismissal.
     */
    private var loadingSnackBar: Snackbar? = null

    fun disableLoadingView() {
        if (loadingSnackBar?.isShown == true) {
            loadingSnackBar?.dismiss()
        }
    }

    /**
     * Only the first call builds and shows the indefinite loading snackbar; once one exists, a
     * call just dismisses it if visible and shows no new message.
     */
    fun enableLoadingView(message: String) {
        if (loadingSnackBar != null) {
            if (loadingSnackBar?.isShown == true) {
                loadingSnackBar?.dismiss()
            }
        } else {
            loadingSnackBar = SnackBarBuilder.make(
                this, findViewById<ConstraintLayout>(TrackNextR.id.parent_layout),
                message, SnackBarBuilder.SnackType.LOADING,
                SnackBarBuilder.SnackPosition.BOTTOM, Snackbar.LENGTH_INDEFINITE
            ).builder()
            loadingSnackBar?.show()
        }
    }

    /**
     * Shows a long-duration message anchored to parent_layout; it is separate from the loading
     * snackbar, so callers dismiss that themselves.
     */
    fun errorOccurred(message: String) {
        SnackBarBuilder.make(
            this, findViewById<ConstraintLayout>(TrackNextR.id.parent_layout),
            message, SnackBarBuilder.SnackType.NONE,
            SnackBarBuilder.SnackPosition.BOTTOM,
            Snackbar.LENGTH_LONG
        ).builderToast()
    }

    fun initUiElements() {
        // The layout must be set before enableLoadingView looks up parent_layout and before any
        // synthetic view is touched.
        setContentView(R.layout.activity_order_details)
        val title = getString(R.string.please_wait_dialog)
        enableLoadingView(title)
        intent?.extras?.let {
            if (it.containsKey("tripDetails")) {
                val mBundle = it.getBundle("tripDetails")
                dataBundle = mBundle!!
                // getString returns null for a missing key, and toString on null gives the text
                // "null", which is what the requests would receive.
                startDate = dataBundle.getString("tripStartDate").toString()
                endDate = dataBundle.getString("tripEndDate").toString()
                mNoOfTrips = dataBundle.getInt("NO_OF_TRIPS")

            }
        }
        summaryOrderDetailsViewModel.handleUserAction(
            SummaryOrderDetailsActions.SetCustomToolBar(
                getString(
                    R.string.order_details_screen
                )
            )
        )
        // The header is requested first; its success handler is the only place that starts loading
        // order pages.
        summaryOrderDetailsViewModel.handleUserAction(
            SummaryOrderDetailsActions.TripHeaderDetailsAPI(
                startDate,
                endDate,
                dataBundle.getLong("tripId")
            )
        )
        // A single result may carry both an error and a success, and both branches run in that
        // order.
        summaryOrderDetailsViewModel.summaryOrderDetailsResults.observe(
            this,
            { summaryOrderDetailsResults ->
                summaryOrderDetailsResults.error?.let { error ->
                    errorOccurred(error)
                    disableLoadingView()
                }
                summaryOrderDetailsResults.success?.let { success ->
                    when (success) {
                        is SummaryOrderDetailsSuccess.TripHeaderDetailsSuccess -> {
                            disableLoadingView()
                            saveHeaderDetails(success)
                        }
                        is SummaryOrderDetailsSuccess.OrderDetailsSuccess -> {
                            disableLoadingView()
                            populateDataToAdapter(success)
                        }
                        is SummaryOrderDetailsSuccess.ShowEmptyState -> {
                            disableLoadingView()
                            showEmptyState(success)
                        }
                        is SummaryOrderDetailsSuccess.ShowCustomTitle -> {
                            // The title result leaves the loading snackbar untouched, because the
                            // header or order requests are still pending.
                            setCustomToolBar(success)
                        }
                    }
                }
            })
    }

    override fun onBackPressed() {
        CommonUtility.finishActivity(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        application = getApplication() as TrackNextApplication

        LoggerUtility.i(_tag, "Open_$_tag")
        initUiElements()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up button finishes the activity with a slide-out animation; the back
            // button goes through CommonUtility instead.
            android.R.id.home -> {
                finish()
                overridePendingTransition(
                    R.anim.move_left_in_activity,
                    R.anim.move_right_out_activity
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onResume() {
        super.onResume()

        // Logs a screen view on every resume, so returning to this screen counts again.
        FirebaseAnalytics.getInstance(this).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            CommonUtility.getScreenName("Summary Order Details", this)
        )
    }

    fun populateDataToAdapter(orderDetailsSuccess: SummaryOrderDetailsSuccess.OrderDetailsSuccess?) {
        // An empty or null page only refreshes the existing adapter, which therefore relies on an
        // earlier non-empty page having built it.
        if (orderDetailsSuccess != null && orderDetailsSuccess.response.size > 0) {
            mOrdersList.addAll(orderDetailsSuccess.response)
            val orderDetailsDataList: ArrayList<DataResults> = arrayListOf()
            // Newest shipment first
            Collections.sort(
                mOrdersList
            ) { data1, data2 ->
                when {
                    // Descending comparator: a later shipmentDate sorts first and equal dates keep
                    // their relative order, because the sort is stable.
                    data1.shipmentDate > data2.shipmentDate -> {
                        -1
                    }
                    data1.shipmentDate == data2.shipmentDate -> {
                        0
                    }
                    else -> {
                        1
                    }
                }
            }
            // Orders are grouped by client node, delivery type and trip
            val orderDetailsDataMap: HashMap<String, ArrayList<DataResults>> = HashMap()
            // Groups by a composite key; for clientNodeId 7, deliveryTypeCd DLV and tripId 3 the
            // key is "7-DLV-3", and the map collects every order sharing it.
            for (i in 0 until mOrdersList.size) {
                var uniqueTripOrderKey =
                    mOrdersList[i].clientNodeId.toString() + "-" + mOrdersList[i].deliveryTypeCd + "-" + mOrdersList[i].tripId
                if (orderDetailsDataMap.containsKey(uniqueTripOrderKey)) {
                    val orderDetails = orderDetailsDataMap[uniqueTripOrderKey]!!
                    orderDetails.add(mOrdersList[i])
                    orderDetailsDataMap[uniqueTripOrderKey] = orderDetails
                } else {
                    val orderDetails = ArrayList<DataResults>()
                    orderDetails.add(mOrdersList[i])
                    orderDetailsDataMap[uniqueTripOrderKey] = orderDetails
                    // Only the first order met for each key goes into the row list, so it holds
                    // one row per group, newest first, while the map keeps every member.
                    orderDetailsDataList.add(mOrdersList[i])
                }

            }

            // The scroll position is saved before the adapter and layout manager are replaced and
            // restored afterwards, so appending a page does not jump the list back to the top.
            val scrollState = order_details_list.layoutManager?.onSaveInstanceState()
            // The adapter receives dataBundle, which includes the totals written by
            // saveHeaderDetails.
            tripSummaryOrderDetailsAdapter = SummaryOrderDetailsAdapter(
                this,
                orderDetailsDataMap,
                orderDetailsDataList,
                dataBundle,
                orderDetailsSuccess.labelsRepository,
                orderDetailsSuccess.preferencesManager,
                orderDetailsSuccess.metricConversionRepository
            )
            val linearLayoutManager = LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
            order_details_list.layoutManager = linearLayoutManager
            order_details_list.adapter = tripSummaryOrderDetailsAdapter
            scrollState?.let { linearLayoutManager.onRestoreInstanceState(it) }
        } else {
            tripSummaryOrderDetailsAdapter.notifyDataSetChanged()
        }

    }

    fun saveHeaderDetails(tripHeaderDetailsSuccess: SummaryOrderDetailsSuccess.TripHeaderDetailsSuccess) {
        LoggerUtility.e(
            "Summary Order Details",
            "saveHeaderDetails :-" + tripHeaderDetailsSuccess.response
        )
        // The three header totals are written into the shared bundle that is later passed to the
        // adapter.
        dataBundle.putDouble(
            "TOTAL_AMOUNT_COLLECTED",
            tripHeaderDetailsSuccess.response.totalAmountCollected
        )
        dataBundle.putDouble(
            "TOTAL_CASH_AMOUNT",
            tripHeaderDetailsSuccess.response.totalCashAmountCollected
        )
        dataBundle.putDouble(
            "TOTAL_CARD_AMOUNT",
            tripHeaderDetailsSuccess.response.totalCardAmountCollected
        )
        // The first page is numbered 1; the scroll listener increments from here.
        pageNumber = 1
        val linearLayoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL,
            false
        )
        order_details_list.layoutManager = linearLayoutManager
        summaryOrderDetailsViewModel.handleUserAction(
            SummaryOrderDetailsActions.TripDetailsAPI(
                startDate,
                endDate,
                dataBundle.getLong("tripId"),
                pageNumber,
                mPageSize
            )
        )
        // The listener is attached only after the first page has been requested, so the paging
        // state starts from that request.
        order_details_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = recyclerView.childCount
                val totalItemCount = recyclerView.layoutManager!!.itemCount
                val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                var firstVisibleItemPosition =
                    mLayoutManager.findFirstVisibleItemPosition()
                // Once the item count rises above the last recorded total, a page has landed; the
                // new total is remembered and loading is cleared.
                if (mLoading) {
                    if (totalItemCount > mPreviousTotal) {
                        mLoading = false
                        mPreviousTotal = totalItemCount
                    }
                }
                // Request the next page when within 5 items of the end
                if (!mLoading && totalItemCount - visibleItemCount <= firstVisibleItemPosition + 5) {
                    summaryOrderDetailsViewModel.handleUserAction(
                        SummaryOrderDetailsActions.TripDetailsAPI(
                            startDate,
                            endDate,
                            dataBundle.getLong("tripId"),
                            ++pageNumber,
                            mPageSize
                        )
                    )
                    // This blocks further requests until the item count grows; an empty page
                    // leaves the count unchanged, so paging then stops.
                    mLoading = true
                }
            }
        })
    }

    /**
     * Installs the layout's toolbar as the action bar, with a back icon, no insets and the title
     * text from the presenter.
     */
    fun setCustomToolBar(customTitleSuccess: SummaryOrderDetailsSuccess.ShowCustomTitle) {
        setSupportActionBar(layout_toolbar)
        layout_toolbar.setPadding(0, 0, 0, 0)
        layout_toolbar.setContentInsetsAbsolute(0, 0)
        layout_toolbar.navigationIcon = ContextCompat.getDrawable(
            this, R.drawable.ic_back
        )
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        // The divider is shown only on API level 19 and below.
        if (Build.VERSION.SDK_INT > 19) {
            actionbar_divider_kitkat.visibility = View.GONE
        } else {
            actionbar_divider_kitkat.visibility = View.VISIBLE
        }
        tv_title.text = customTitleSuccess.title
        tv_title.visibility = View.VISIBLE

    }

    /**
     * Hides the list and shows the no-order view, using the message supplied by the presenter.
     */
    fun showEmptyState(emptyState: SummaryOrderDetailsSuccess.ShowEmptyState) {
        order_details_list.visibility = View.GONE
        rlNoOrder.visibility = View.VISIBLE
        tvNoNewOrder.text = emptyState.title
    }

    companion object {
        private const val TAG: String = "Summary Order Details"
    }
}
