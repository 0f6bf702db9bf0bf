/*
 * Shows one trip's orders: a loading snackbar, a header request, then a paged order list that
 * loads more pages as the user scrolls. initUiElements reads the trip dates and id from the
 * "tripDetails" intent bundle and asks the presenter for header totals. The presenter answers
 * through one LiveData that this activity observes. A header result stores the totals in
 * dataBundle and requests page 1. Each page result is merged into mOrdersList, which is sorted and
 * grouped again into a fresh adapter. dataBundle and the date fields must be set before any
 * request or toolbar setup runs.
 */
package com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.TrackNextApplication
import com.norvalia.tracknext.dataSource.domain.TripOrderDetailsModel.DataResults
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.custom.SnackBarBuilder.SnackPosition
import com.norvalia.tracknext.ui.custom.SnackBarBuilder.SnackType
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections

/**
 * Hilt injects this activity, and the presenter below is obtained through viewModels(), so it
 * survives configuration changes.
 */
@AndroidEntryPoint
class SummaryTripDetailsActivity : Hilt_SummaryTripDetailsActivity() {
    companion object {
        private const val TAG = "Summary Trip Details"
    }

    private lateinit var application:TrackNextApplication
    private val _tag = SummaryTripDetailsActivity::class.java.simpleName

    private var loadingSnackBar: Snackbar? = null
    val summaryTripDetailsViewModel: SummaryTripDetailsPresenter by viewModels()
    /**
     * Holds every order loaded so far across all pages, so each regrouping covers the whole list
     * rather than the latest page only.
     */
    private var mOrdersList = mutableListOf<DataResults>()
    /**
     * Paging guard: true while a page request is outstanding. It starts true because the first
     * page is requested before any scrolling.
     */
    private var mLoading = true
    /**
     * Adapter item count seen when the last requested page arrived; a larger count means the
     * pending page has landed.
     */
    private var mPreviousTotal:Int = 0
    private lateinit var dataBundle:Bundle
    private lateinit var tripSummaryOrderDetailsAdapter: SummaryTripDetailsAdapter
    private val mPageSize = 20
    private var pageNumber: Int = 0
    private lateinit var startDateSendAPI:String
    private lateinit var endDateSendToAPI:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        application = (getApplication() as TrackNextApplication)
        LoggerUtility.i(_tag, "Open_$_tag")
        initUiElements()
    }

    //Disable loading dialog
    fun disableLoadingView() {
        //Dismiss loading snackbar if already shown
        if (loadingSnackBar != null && (loadingSnackBar as Snackbar).isShown) {
            (loadingSnackBar as Snackbar).dismiss()
        }
    }

    //Enable loading dialog
    fun enableLoadingView(message: String) {
        if (loadingSnackBar != null) {
            if (loadingSnackBar!!.isShown) (loadingSnackBar as Snackbar).dismiss()
        } else {
            // The snackbar is indefinite, so it stays until disableLoadingView dismisses it on a
            // result or an error.
            loadingSnackBar =
                SnackBarBuilder.make(this, findViewById<ConstraintLayout>(R.id.parent_layout), message, SnackType.LOADING, SnackPosition.BOTTOM, BaseTransientBottomBar.LENGTH_INDEFINITE).builder()
            loadingSnackBar!!.show()
        }
    }
    fun errorOccurred(message: String) {
        SnackBarBuilder.make(
            this,
            findViewById<ConstraintLayout>(R.id.parent_layout),
            message,
            SnackType.NONE,
            SnackPosition.BOTTOM,
            BaseTransientBottomBar.LENGTH_LONG
        ).builderToast()
    }

    fun initUiElements() {
        setContentView(R.layout.activity_summary_trip_details)
        val loadingMessage = this.getString(R.string.please_wait_dialog)
        enableLoadingView(loadingMessage)

        // Paging is 1-based: the first request asks for page 1, and the scroll listener
        // pre-increments to 2, 3 and so on.
        pageNumber = 1

        // If the "tripDetails" bundle is absent, dataBundle and both dates stay uninitialised, and
        // setCustomToolBar or the request below throws.
        if (intent != null) {
            if (intent.extras != null && intent.extras!!.containsKey("tripDetails")) {
                dataBundle = intent.extras?.getBundle("tripDetails")!!
                startDateSendAPI = dataBundle.getString("tripStartDate").toString()
                endDateSendToAPI = dataBundle.getString("tripEndDate").toString()
            }
        }
        setCustomToolBar()

        summaryTripDetailsViewModel.handleUserAction(
            SummaryTripDetailsActions.TripHeaderDetailsAPI(
                startDateSendAPI,
                endDateSendToAPI,
                dataBundle.getLong("tripId")
            )
        )

        // Error and success are checked separately, so a result carrying both shows the error and
        // then handles the success. A null result does nothing.
        summaryTripDetailsViewModel.summaryTripDetailsResults.observe(this, object: Observer<SummaryTripDetailsResults?> {
            override fun onChanged(results: SummaryTripDetailsResults?) {
                if (null != results?.error) {
                    errorOccurred(results.error)
                    disableLoadingView()
                }

                if (null != results?.success) {
                    if(results.success is SummaryTripDetailsSuccess.TripDetailsSuccess){
                        disableLoadingView()
                        populateDataToAdapter(results.success as SummaryTripDetailsSuccess.TripDetailsSuccess)
                    }else if(results.success is SummaryTripDetailsSuccess.ShowEmptyState) {
                        disableLoadingView()
                        showEmptyState(results.success as SummaryTripDetailsSuccess.ShowEmptyState)
                    }else if(results.success is SummaryTripDetailsSuccess.TripHeaderDetailsSuccess) {
                        disableLoadingView()
                        saveHeaderDetails(results.success as SummaryTripDetailsSuccess.TripHeaderDetailsSuccess)
                    }
                }
            }
        })
    }

    fun saveHeaderDetails(summaryTripDetailsSuccess: SummaryTripDetailsSuccess.TripHeaderDetailsSuccess) {
        LoggerUtility.e(TAG, "saveHeaderDetails :-"+summaryTripDetailsSuccess.response)
        // These totals ride along in dataBundle, which is later handed to the adapter together
        // with the orders.
        dataBundle.putInt("NO_OF_TRIPS", summaryTripDetailsSuccess.response.numberOfTrips)
        dataBundle.putDouble("TOTAL_AMOUNT_COLLECTED", summaryTripDetailsSuccess.response.totalAmountCollected)
        dataBundle.putDouble("TOTAL_CASH_AMOUNT", summaryTripDetailsSuccess.response.totalCashAmountCollected)
        dataBundle.putDouble("TOTAL_CARD_AMOUNT", summaryTripDetailsSuccess.response.totalCardAmountCollected)
        val layoutManager:LinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.orderTripDetailsRecycleView).layoutManager = layoutManager

        // The first page is requested only after the header has arrived, so the header totals are
        // in dataBundle before any adapter is built.
        summaryTripDetailsViewModel.handleUserAction(
            SummaryTripDetailsActions.TripDetailsAPI(
                startDateSendAPI,
                endDateSendToAPI,
                dataBundle.getLong("tripId"),
                pageNumber,
                mPageSize
            )
        )

        // Request the next page once the list is scrolled close to its end
        findViewById<RecyclerView>(R.id.orderTripDetailsRecycleView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = recyclerView.childCount
                // itemCount is read from the current layout manager on every scroll, so the check
                // keeps working after populateDataToAdapter swaps in a new manager and adapter.
                val totalItemCount = recyclerView.layoutManager!!.itemCount
                val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // The first scroll after a page arrives sees a larger count, clears the guard and
                // records the new total, which allows the next request.
                if (mLoading) {
                    if (totalItemCount > mPreviousTotal) {
                        mLoading = false
                        mPreviousTotal = totalItemCount
                    }
                }
                // Requests the next page when no more than five items remain past the visible
                // window. Example: total 20, visible 8, first visible 7 gives 12 <= 12, so page 2
                // is requested.
                if (!mLoading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + 5)) {
                    summaryTripDetailsViewModel.handleUserAction(
                        SummaryTripDetailsActions.TripDetailsAPI(
                            startDateSendAPI,
                            endDateSendToAPI,
                            dataBundle.getLong("tripId"),
                            ++pageNumber,
                            mPageSize
                        )
                    )
                    // Set straight away so further scroll events do not request the same page
                    // again before it arrives.
                    mLoading = true
                }
            }
        })
    }

    fun populateDataToAdapter(tripDetailsList:SummaryTripDetailsSuccess.TripDetailsSuccess?) {

            // An empty or null page falls to the else branch, which requires an adapter already
            // built by an earlier non-empty page.
            if(tripDetailsList != null && tripDetailsList.response.size > 0) {
                mOrdersList.addAll(tripDetailsList.response)
                var parentTempOrders: ArrayList<DataResults> = ArrayList<DataResults>()
                // Sorts newest shipmentDate first. Collections.sort is stable, so orders with
                // equal dates keep the order in which they were loaded.
                Collections.sort(mOrdersList) { location1: DataResults, location2: DataResults ->
                    if (location1.shipmentDate > location2.shipmentDate) {
                        -1
                    } else if (location1.shipmentDate == location2.shipmentDate) {
                        0
                    } else {
                        1
                    }
                }
                var mapOrders = HashMap<String, ArrayList<DataResults>>()
                for(i:Int in 0 until mOrdersList.size) {
                    // Orders sharing client node, delivery type and trip form one group. Example:
                    // clientNodeId 12, deliveryTypeCd "D", tripId 5 gives key "12-D-5".
                    val key = mOrdersList[i].clientNodeId.toString() + "-" + mOrdersList[i].deliveryTypeCd+"-"+ mOrdersList[i].tripId
                    // The first order for a key opens a new group; later orders are appended to
                    // the existing list.
                    if (mapOrders.containsKey(key)) {
                        var tList = mapOrders.get(key)
                        tList?.add(mOrdersList[i])
                        mapOrders.put(key, tList!!)
                    }else {
                        var tripList = ArrayList<DataResults>()
                        tripList.add(mOrdersList[i])
                        mapOrders.put(key, tripList)
                        parentTempOrders.add(mOrdersList[i])
                    }
                }

                // A new adapter is built from all groups every time a page arrives, not just from
                // the newest page.
                tripSummaryOrderDetailsAdapter = SummaryTripDetailsAdapter(
                    this,
                    mapOrders,
                    tripDetailsList.labelsRepository,
                    dataBundle, tripDetailsList.metricConversionRepository,
                    tripDetailsList.preferencesManager
                )
                // Saves the old scroll position before the layout manager is replaced, so the list
                // does not jump back to the top after each page.
                val listState = findViewById<RecyclerView>(R.id.orderTripDetailsRecycleView).layoutManager?.onSaveInstanceState()
                var layoutManager: LinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                findViewById<RecyclerView>(R.id.orderTripDetailsRecycleView).layoutManager = layoutManager
                findViewById<RecyclerView>(R.id.orderTripDetailsRecycleView).adapter = tripSummaryOrderDetailsAdapter
                // listState is null the first time, before any layout manager has held a position,
                // and nothing is restored then.
                if (listState != null) layoutManager.onRestoreInstanceState(listState)
            }else {
                tripSummaryOrderDetailsAdapter.notifyDataSetChanged()
            }
    }

    fun showEmptyState(summaryTripDetailsSuccess: SummaryTripDetailsSuccess.ShowEmptyState) {
        // Replaces the list with the no-orders layout, whose text comes from the empty-state
        // result.
        findViewById<RecyclerView>(R.id.orderTripDetailsRecycleView).visibility = View.GONE
        var noOrderLayout: RelativeLayout = findViewById(R.id.rlNoOrder)
        noOrderLayout.visibility = View.VISIBLE
        var noOrderTextView :TextView = findViewById(R.id.tvNoNewOrder)
        noOrderTextView.text = summaryTripDetailsSuccess.title
    }

    fun setCustomToolBar() {
        setSupportActionBar(findViewById(R.id.layout_toolbar))
        // Zero padding and insets let the custom toolbar content reach both edges.
        findViewById<Toolbar>(R.id.layout_toolbar).setPadding(0, 0, 0, 0)
        findViewById<Toolbar>(R.id.layout_toolbar).setContentInsetsAbsolute(0, 0)

        findViewById<Toolbar>(R.id.layout_toolbar).navigationIcon = ContextCompat.getDrawable(this@SummaryTripDetailsActivity, R.drawable.ic_back)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        // KITKAT is API 19, so the divider is visible only on API 19 and below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            findViewById<View>(R.id.actionbar_divider_kitkat).visibility = View.GONE
        } else {
            findViewById<View>(R.id.actionbar_divider_kitkat).visibility = View.VISIBLE
        }
        // Reads the title from dataBundle, so it must run after initUiElements has assigned that
        // bundle.
        findViewById<TextView>(R.id.tv_title).text =  dataBundle.getString("tripName")
        findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // Back is handled by CommonUtility.finishActivity, and super is not called.
        CommonUtility.finishActivity(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar back arrow finishes with a slide-right exit animation.
                finish()
                this.overridePendingTransition(
                    R.anim.move_left_in_activity,
                    R.anim.move_right_out_activity
                )
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including each return to this screen, not just on
        // creation.
        FirebaseAnalytics.getInstance(this).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            CommonUtility.getScreenName(TAG, this)
        )
    }
}
