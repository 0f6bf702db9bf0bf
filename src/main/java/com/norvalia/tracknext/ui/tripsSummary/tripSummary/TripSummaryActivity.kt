/*
 * Shows trips for a date range as a paged, grouped list under a summary card of distance, amount
 * and trip count. Requests go to TripSummaryDataPresenter as TripSummaryActions, and results come
 * back through its tripSummaryResults LiveData as an error string or a TripSummarySuccess variant.
 * Each TripDetailsSuccess stores its page in the repository it carries, then rebuilds the adapter
 * from every stored page, grouped by key and newest first. Scrolling near the end asks for the
 * next page. A range picked in DateTimeDialogFragment arrives through saveDateTime, which resets
 * paging and starts again from page one.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.TrackNextApplication
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.response.TripSummaryResponseData
import com.norvalia.tracknext.interfaces.FromAndToDateTime
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails.SummaryOrderDetailsActivity
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime.DateTimeDialogFragment
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TreeMap
import javax.inject.Inject

@AndroidEntryPoint
class TripSummaryActivity : Hilt_TripSummaryActivity(), View.OnClickListener, FromAndToDateTime {
    /**
     * Class-name tag, used only for the open log line in onCreate; the other log lines use TAG.
     */
    private val _tag = TripSummaryActivity::class.java.simpleName

    companion object {
        private const val TAG = "Trips Summary"
    }

    private lateinit var mAdapter: TripSummaryDataAdapter

    val tripSummaryDataViewModel: TripSummaryDataPresenter by viewModels<TripSummaryDataPresenter>()
    private lateinit var application: TrackNextApplication
    /**
     * True while a page request is outstanding; the scroll listener clears it once the adapter's
     * item count grows past mPreviousTotal.
     */
    private var mLoading: Boolean = true
    /**
     * Item count seen when the last load finished, so a larger count marks the arrival of a new
     * page.
     */
    private var mPreviousTotal: Int = 0
    private val pageSize = 20
    /**
     * One-based page index; set to 1 for the first load and for each new range, and increased
     * before each further request.
     */
    private var pageNumber: Int = 0
    private lateinit var tripStartDate: String
    private lateinit var tripEndDate: String
    private lateinit var distanceTravelledRecord: MutableList<TripSummaryResponseData.DeliveryMediumTripHistoryDTO>
    private lateinit var txtDistanceWithSymbol: String
    private lateinit var amountWithSymbol: String
    private var amountValue: Double = 0.0
    private var totalDistance: Double = 0.0
    private var numberOfTrips: Int = 0
    private var isShouldRefresh = false
    @Inject
    lateinit var mPreferencesManager: PreferencesManager
    private var loadingSnackBar: Snackbar? = null

    /**
     * Hides the loading snackbar if it is on screen; the reference itself is kept.
     */
    fun disableLoadingView() {
        loadingSnackBar?.let {
            if (it.isShown) {
                it.dismiss()
            }
        }
    }

    /**
     * Clears the four keys that saveDateTime writes, so the chosen range is not kept after leaving
     * by back.
     */
    override fun onBackPressed() {
        CommonUtility.finishActivity(this@TripSummaryActivity)
        mPreferencesManager.writeString("from_date","")
        mPreferencesManager.writeString("to_date","")
        mPreferencesManager.writeString("from_time","")
        mPreferencesManager.writeString("to_time","")

    }

    /**
     * Creates and shows an indefinite loading snackbar only when none has been built; if one
     * already exists, it is only dismissed when shown.
     */
    fun enableLoadingView(msg: String) {
        loadingSnackBar?.let {
            if (it.isShown) {
                it.dismiss()
            }
        } ?: run {
            loadingSnackBar = SnackBarBuilder.make(
                    this,
                    findViewById<ConstraintLayout>(R.id.parentLayout),
                    msg,
                    SnackBarBuilder.SnackType.LOADING,
                    SnackBarBuilder.SnackPosition.BOTTOM,
                    Snackbar.LENGTH_INDEFINITE
            ).builder()
            loadingSnackBar!!.show()
        }
    }

    /**
     * Shows the message as a short toast through SnackBarBuilder's builderToast.
     */
    fun errorOccurred(msg: String) {
        SnackBarBuilder.make(
                this,
                findViewById<ConstraintLayout>(R.id.parentLayout),
                msg,
                SnackBarBuilder.SnackType.NONE,
                SnackBarBuilder.SnackPosition.BOTTOM,
                Toast.LENGTH_SHORT
        ).builderToast()
    }

    /**
     * setContentView must run before every findViewById below. The first request goes out before
     * the observer is registered; because the observer is lifecycle-bound, it still receives the
     * latest value once the activity is started.
     */
    fun initUiElements() {
        setContentView(R.layout.activity_trip_summary)
        val msg = getString(R.string.please_wait_dialog)
        enableLoadingView(msg)
        val titleText = getString(R.string.trip_summary)
        // The title reaches the toolbar only when the observer later gets ShowCustomTitle, which
        // calls setCustomToolBar.
        tripSummaryDataViewModel.handleUserAction(TripSummaryActions.SetCustomToolBar(titleText))
        var imgCalender: ImageView = findViewById(R.id.calenderImageView)
        imgCalender.setOnClickListener(this)
        val btChangeDataTimeRange: TextView = findViewById(R.id.btChangeDataTimeRange)
        btChangeDataTimeRange.setOnClickListener(this)
        // The first load uses page 1; saveDateTime resets to this value for each new range.
        pageNumber = 1
        val eventLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycleViewTripSummary).layoutManager = eventLayoutManager
        val cal = GregorianCalendar.getInstance()
        // The range start and end both come from the current time and use the 'dd MMM, yyyy
        // HH:mm:ss' pattern, the same pattern saveDateTime produces for a picked range.
        tripStartDate = DateUtility.getStartOfDayDate("dd MMM, yyyy HH:mm:ss", cal.timeInMillis)

        val cal2 = GregorianCalendar.getInstance()
        tripEndDate = DateUtility.getEndOfDayDate("dd MMM, yyyy HH:mm:ss", cal2.timeInMillis)
        LoggerUtility.i(TAG, "tripsDate: tripStartDate ==> " + tripStartDate)
        LoggerUtility.i(TAG, "tripsDate: tripEndDate==> " + tripEndDate)
        tripSummaryDataViewModel.handleUserAction(
                TripSummaryActions.TripSummaryAPI(
                        tripStartDate,
                        tripEndDate,
                        pageNumber,
                        pageSize
                )
        )
        val dateTextView = findViewById<TextView>(R.id.dateTextView)
        // Shows a single 'dd MMM' label from DateUtility; saveDateTime replaces it with 'from -
        // to' once a range is picked.
        dateTextView.setText(DateUtility.getModifiedDate("dd MMM", 0))
        findViewById<RecyclerView>(R.id.recycleViewTripSummary).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // totalItemCount counts adapter rows, so section headers count as well as trips.
                val visibleItemCount = recyclerView.getChildCount()
                val totalItemCount = recyclerView.layoutManager!!.getItemCount()
                val firstVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Pending flag clears only on growth: with mPreviousTotal 0 and 25 rows, loading
                // ends and 25 is stored. The same count again leaves the flag set, so no duplicate
                // request goes out.
                if (mLoading) {
                    if (totalItemCount > mPreviousTotal) {
                        mLoading = false
                        mPreviousTotal = totalItemCount
                    }
                }
                // Request the next page when within five items of the end.
                if (!mLoading && totalItemCount - visibleItemCount <= firstVisibleItemPosition + 5) {
                    tripSummaryDataViewModel.handleUserAction(
                            TripSummaryActions.TripSummaryAPI(
                                    tripStartDate,
                                    tripEndDate,
                                    ++pageNumber,
                                    pageSize
                            )
                    )
                    // Blocks further requests until the item count grows again.
                    mLoading = true
                }
            }
        })
        // Error and success are checked separately, so a result carrying both shows the toast and
        // is also handled as a success.
        tripSummaryDataViewModel.tripSummaryResults.observe(this, Observer { result ->
            val error = result.error
            if (error != null) {
                errorOccurred(error)

                disableLoadingView()
            }
            val success = result.success
            if (success != null) {
                // Both the details and empty-state branches hide the loader. ShowCustomTitle
                // leaves it alone because it only sets the toolbar.
                when (success) {
                    is TripSummarySuccess.TripDetailsSuccess -> {
                        disableLoadingView()
                        populateDataToAdapter(success)
                    }
                    is TripSummarySuccess.ShowEmptyState -> {
                        disableLoadingView()
                        showEmptyState(success)
                    }
                    is TripSummarySuccess.ShowCustomTitle ->{
                        setCustomToolBar(success)
                    }
                }
            }
        })
    }

    /**
     * Both the text button and the calendar icon open the same range dialog; taps on other views
     * are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btChangeDataTimeRange -> {
                selectDateTimeInDialog()
            }
            R.id.calenderImageView -> {
                selectDateTimeInDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        application = getApplication() as TrackNextApplication
        LoggerUtility.i(_tag, "Open_$_tag")
        initUiElements()
    }

    /**
     * The toolbar home button finishes with a slide animation and clears the same four range keys
     * as onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                mPreferencesManager.writeString("from_date","")
                mPreferencesManager.writeString("to_date","")
                mPreferencesManager.writeString("from_time","")
                mPreferencesManager.writeString("to_time","")
                overridePendingTransition(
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
        // Logs a screen-view analytics event on each resume, with a screen name built from "Trips
        // Summary".
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName("Trips Summary",this))

    }

    /**
     * Reads only response[0]. Its totals replace the earlier values instead of adding to them, so
     * the card shows the figures from the latest page.
     */
    fun populateDataToAdapter(tripSummaryData: TripSummarySuccess.TripDetailsSuccess) {
        findViewById<ConstraintLayout>(R.id.summaryCardLayout).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.recycleViewTripSummary).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rlNoOrder).visibility = View.GONE
        // A new list each time, holding only this page's trips before they are stored.
        distanceTravelledRecord = ArrayList()
        totalDistance=tripSummaryData.response[0].totalDistanceTravelled
        numberOfTrips=tripSummaryData.response[0].numberOfTrips
        distanceTravelledRecord.addAll(tripSummaryData.response[0].deliveryMediumTripHistoryDTOs)
        amountValue = tripSummaryData.response[0].totalAmountCollected
        var distanceCoveredTitleTextview: TextView = findViewById(R.id.distanceCoveredTitle)
        // Labels come from labelsRepository by key, with the string resource as the fallback text.
        distanceCoveredTitleTextview.text = CommonUtility.getLabel("distance_covered", getString(R.string.distance_covered), tripSummaryData.labelsRepository)
        var amountCollectedTitleTextview: TextView = findViewById(R.id.amountCollectedTitle)
        amountCollectedTitleTextview.text = CommonUtility.getLabel("amount_collected", getString(R.string.amount_collected), tripSummaryData.labelsRepository)

        // Distance is set to two decimals, converted by metricConversionRepository under
        // "distance", then followed by the 'Kms' label.
        txtDistanceWithSymbol = CommonUtility.unitConversion("distance",
                "" + CommonUtility.setPrecision(
                        totalDistance,
                        2
                ).toString(), tripSummaryData.metricConversionRepository
        ) + " " + CommonUtility.getLabel("Kms", resources.getString(R.string.Kms), tripSummaryData.labelsRepository)
        var distanceCoveredTextValue: TextView = findViewById(R.id.distanceCoveredValue)
        distanceCoveredTextValue.text = txtDistanceWithSymbol

        // The currency symbol label's key is read from preferences under "cur_symbol_", with the
        // rupee_symbol string resource as the fallback.
        amountWithSymbol = CommonUtility.getFormattedCurrencyWithSymbol(tripSummaryData.response[0].totalAmountCollected,CommonUtility.getLabel(
            tripSummaryData.preferencesManager.readString("cur_symbol_"), getString(R.string.rupee_symbol), tripSummaryData.labelsRepository, false))
        var amountCollectedTextValue: TextView = findViewById(R.id.amountCollectedValue)
        amountCollectedTextValue.text = amountWithSymbol
        // Clears stored records on the first page only, so the grouped map below holds every page
        // loaded for the current range.
        if (pageNumber == 1) {
            // Page 1 means a first load or a new range, so previously stored trips are cleared
            // before this page is added.
            tripSummaryData.tripSummaryRepository.deleteAll()
        }
        // Appends this page, so the stored data grows by one page per later success.
        tripSummaryData.tripSummaryRepository.addTripSummaryData(distanceTravelledRecord)

        // TreeMap orders the groups by the natural order of their String keys.
        val treeMap = TreeMap<String, List<TripSummaryResponseData.DeliveryMediumTripHistoryDTO>>()
        treeMap.putAll(tripSummaryData.tripSummaryRepository.tripSummary)

        val metricConversionRepository = tripSummaryData.metricConversionRepository
        val labelsRepository = tripSummaryData.labelsRepository
        val clientPropertyRepository = tripSummaryData.clientPropertyRepository

        // A fresh adapter is built on each success from every page stored for the range.
        mAdapter = TripSummaryDataAdapter(this, metricConversionRepository, labelsRepository, clientPropertyRepository, tripStartDate, tripEndDate)

        // Each key becomes a section: a header from its first trip, then all of its trips
        for (entry in treeMap.keys) {
            // Copied into a fresh list so it can be sorted without touching the repository's
            // lists.
            val trips = arrayListOf<TripSummaryResponseData.DeliveryMediumTripHistoryDTO>()
            trips.addAll(treeMap.get(entry)!!)

            // Newest trip start first
            Collections.sort(trips) { trip1, trip2 ->
                val simpleDateFormat = SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss.SSS",
                        Locale.ENGLISH
                )

                // tripStartDt is formatted to a string and then parsed back with the same pattern
                // to get comparable Date objects.
                val startDate1 = DateUtility.getMilliToDate(trip1.tripStartDt,
                        "yyyy-MM-dd HH:mm:ss.SSS"
                )
                val startDate2 = DateUtility.getMilliToDate(trip2.tripStartDt,
                        "yyyy-MM-dd HH:mm:ss.SSS"
                )
                try {
                    val date1 = simpleDateFormat.parse(startDate1)
                    val date2 = simpleDateFormat.parse(startDate2)
                    date2.compareTo(date1)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    0
                }
            }

            LoggerUtility.i(TAG, "Key:- $entry")
            // After sorting, trips[0] is the newest trip, so each section header is built from its
            // group's most recent trip.
            mAdapter.addSectionHeaderItem(trips[0])
            for (tripIndex in trips.indices) {
                // Every trip in the group, including the one used for the header, is also added as
                // a normal row.
                mAdapter.addItem(trips[tripIndex])
            }
        }

        // A later page keeps the list where it was scrolled; a new range starts at the top.
        val list = findViewById<RecyclerView>(R.id.recycleViewTripSummary)
        // The layout manager state is saved before the adapter swap and restored after it. Without
        // this, the fresh adapter would send a paged load back to the top.
        val listState = if (pageNumber > 1) list.layoutManager?.onSaveInstanceState() else null
        list.adapter = mAdapter
        if (listState != null) list.layoutManager?.onRestoreInstanceState(listState)
        // The listener is set again on every success, so it captures the current range, count and
        // formatted totals.
        findViewById<ConstraintLayout>(R.id.summaryCardLayout).setOnClickListener {

            val bundle = Bundle()
            val intent = Intent(
                    this,
                    SummaryOrderDetailsActivity::class.java
            )
            bundle.putInt("NO_OF_TRIPS",numberOfTrips)
            bundle.putString("tripStartDate",tripStartDate)
            bundle.putString("tripEndDate",tripEndDate)
            bundle.putString("TRIP_DISTANCE",txtDistanceWithSymbol)
            bundle.putString("tripTotalAmount",amountWithSymbol)
            // SummaryOrderDetailsActivity receives the values inside one bundle under the
            // "tripDetails" extra.
            intent.putExtra("tripDetails",bundle)
            CommonUtility.startActivity(this, intent)
        }

    }

    /**
     * ParseException from the date parses below is declared rather than caught, so a fromDate or
     * toDate that does not match the format fails the call before any request is sent.
     */
    @Throws(ParseException::class)
    override fun saveDateTime(fromDate: String, toDate: String, mPreferencesManager: PreferencesManager, clientPropertyRepository: ClientPropertyRepository, fromDateOnly: String,toDateOnly: String, fromTimeOnly: String, toTimeOnly: String) {
        LoggerUtility.i(TAG, "fromDate: ==> " + fromDate + "toDate: ==> " + toDate)
        // Resetting page, loading flag and previous total makes the next success clear stored
        // trips and makes the scroll listener wait for the new range's rows.
        pageNumber = 1
        mLoading = true
        mPreviousTotal = 0

        //Date in string
        val dtFormat = SimpleDateFormat(CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_DATEFORMAT, clientPropertyRepository)
                + " HH:mm")
        val dateFormat = SimpleDateFormat("dd MMM")

        val frmDate = dtFormat.parse(fromDate)
        val toDateValue = dtFormat.parse(toDate)

        // The short 'dd MMM' forms appear only in the header label as 'from - to'.
        val fDate = dateFormat.format(frmDate)
        val tDate = dateFormat.format(toDateValue)

        LoggerUtility.i(TAG, "fromDate: date ==> " + fDate)
        LoggerUtility.i(TAG, "fromDate: ==> " + tDate)

        var dateTextView: TextView = findViewById(R.id.dateTextView)
        dateTextView.text = fDate + " - " + tDate

        // The request range uses the same 'dd MMM, yyyy HH:mm:ss' pattern as the first load.
        // Seconds come out as 00 because the input has only hours and minutes.
        val tripDateFormat = SimpleDateFormat("dd MMM, yyyy HH:mm:ss")

        val frmTripDate = dtFormat.parse(fromDate)
        val toTripDate = dtFormat.parse(toDate)

        val fTripDate = tripDateFormat.format(frmTripDate)
        val tTripDate = tripDateFormat.format(toTripDate)

        tripStartDate = fTripDate
        tripEndDate = tTripDate

        // Date and time pairs are each stored only when both halves are non-empty, so a
        // half-filled pair leaves earlier values in place.
        if(toDateOnly.isNotEmpty() && fromDateOnly.isNotEmpty()){
            mPreferencesManager.writeString("from_date",fromDateOnly)
            mPreferencesManager.writeString("to_date",toDateOnly)
        }

        if(fromTimeOnly.isNotEmpty() && toTimeOnly.isNotEmpty()){
            mPreferencesManager.writeString("from_time",fromTimeOnly)
            mPreferencesManager.writeString("to_time",toTimeOnly)
        }


        // The same request form as the first load: page 1 of pageSize items for the new range.
        tripSummaryDataViewModel.handleUserAction(TripSummaryActions.TripSummaryAPI(tripStartDate, tripEndDate, pageNumber, pageSize))
    }

    fun selectDateTimeInDialog() {
        // The activity is passed to the dialog; as a FromAndToDateTime it receives the chosen
        // range through saveDateTime.
        val preferencesManager = DateTimeDialogFragment(this)
        preferencesManager?.show(supportFragmentManager, "MyCustomDialog")
    }

    /**
     * Runs when the observer receives ShowCustomTitle. The toolbar becomes the action bar with no
     * padding or insets and a back icon, and its home button is handled by onOptionsItemSelected.
     */
    fun setCustomToolBar(tripSummarySuccess: TripSummarySuccess.ShowCustomTitle) {
        setSupportActionBar(findViewById(R.id.layout_toolbar))
        findViewById<Toolbar>(R.id.layout_toolbar).setPadding(0, 0, 0, 0)
        findViewById<Toolbar>(R.id.layout_toolbar).setContentInsetsAbsolute(0, 0)
        findViewById<Toolbar>(R.id.layout_toolbar).navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        // Hides the divider view above API level KITKAT and shows it at KITKAT or lower.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            findViewById<View>(R.id.actionbar_divider_kitkat).visibility = View.GONE
        } else {
            findViewById<View>(R.id.actionbar_divider_kitkat).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_title).text = tripSummarySuccess.toolBarTitle
        findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
    }

    /**
     * Hides the card and list and shows the no-trips panel, with both texts taken from labels with
     * string-resource fallbacks. btChangeDataTimeRange is the same view whose tap opens the range
     * dialog.
     */
    fun showEmptyState(tripSummarySuccess: TripSummarySuccess.ShowEmptyState){
        findViewById<ConstraintLayout>(R.id.summaryCardLayout).visibility = View.GONE
        findViewById<RecyclerView>(R.id.recycleViewTripSummary).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rlNoOrder).visibility = View.VISIBLE
        val noTripTV = findViewById<TextView>(R.id.tvNoNewOrder)
        noTripTV.text = CommonUtility.getLabel("no_trips_for_selected_date",resources.getString(R.string.no_trips_for_selected_date),tripSummarySuccess.labelsRepository)
        val rangeTV = findViewById<TextView>(R.id.btChangeDataTimeRange)
        rangeTV.text = CommonUtility.getLabel("change_date_time_range",resources.getString(R.string.change_date_time_range),tripSummarySuccess.labelsRepository)
    }
}
