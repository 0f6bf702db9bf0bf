/*
 * A two-page dialog where the user picks a start date-time, then an end date-time, and hands both
 * to the host screen. The From page's button saves the start values and moves to the To page. The
 * To page's button reads the end values, parses both with the client's date-format property, and
 * rejects an end earlier than the start. If the check passes, everything goes to
 * FromAndToDateTime.saveDateTime. onCreate must set the host references before onCreateView builds
 * the pages, and tab changes keep the button text in step with the visible page.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.interfaces.FromAndToDateTime
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.ui.common.ViewPagerAdapter
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryActivity
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat

import javax.inject.Inject

/**
 * Registers itself on its own tab strip, so tab taps and pager swipes both go through
 * onTabSelected.
 */
@AndroidEntryPoint
class DateTimeDialogFragment : TabLayout.OnTabSelectedListener, Hilt_DateTimeDialogFragment {
    private var mViewPagerAdapter: ViewPagerAdapter? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var cancel: TextView? = null
    private var setDateTime: TextView? = null
    private val _tag = DateTimeDialogFragment::class.java.simpleName
    private var mContext: Context? = null
    private var mFromAndToDateTime: FromAndToDateTime? = null
    /**
     * Full date-time strings read from the child pages; parsed together when the To page is
     * confirmed.
     */
    private var fromTime: String? = null
    private var toTime: String? = null
    private var errorMessage: String? = null

    /**
     * Date and time parts read separately from the child pages; they are only passed on to
     * saveDateTime.
     */
    private var fromDateOnly: String? = null
    private var toDateOnly: String? = null

    private var fromTimeOnly: String? = null
    private var toTimeOnly: String? = null

    private var toDateLessThenFromDateErrorMessage: String? = null

    @Inject
    lateinit var labelsRepository: LabelsRepository
    @Inject
    lateinit var clientPropertyRepository: ClientPropertyRepository
    @Inject
    lateinit var mPreferencesManager: PreferencesManager

    /**
     * Sets the context and the callback from one object, so the activity given here is also the
     * FromAndToDateTime target.
     */
    constructor(tripSummaryActivity: TripSummaryActivity) {
        mContext = tripSummaryActivity
        mFromAndToDateTime = tripSummaryActivity
    }

    /**
     * Leaves both host references null until onCreate fills them.
     */
    constructor()


    /**
     * Reads labelsRepository, so it runs only after injection; onCreateView calls it each time the
     * view is built.
     */
    fun initViews(mView: View) {
        errorMessage = CommonUtility.getLabel(
            "selected_time_cannot_be_of_past", getString(
                R.string.selected_time_cannot_be_of_past
            ), labelsRepository
        )
        toDateLessThenFromDateErrorMessage = CommonUtility.getLabel(
            "endDateShouldBeGreaterThanStartDate", getString(
                R.string.endDateShouldBeGreaterThanStartDate
            ), labelsRepository
        )
        // Pages go in as From then To, so position 0 is the start and position 1 is the end; the
        // setCurrentItem and tab.position checks below depend on this order.
        val fragmentDateTimeFrom = FragmentDateTimeFrom()
        val fragmentDateTimeTo = FragmentDateTimeTo()
        mViewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        setDateTime = mView.findViewById<TextView>(R.id.apply_button)
        cancel = mView.findViewById<TextView>(R.id.cancel_button)
        cancel!!.text = CommonUtility.getLabel(
            "Cancel", getString(R.string.CANCEL), labelsRepository
        )
        setDateTime!!.text =
            CommonUtility.getLabel("Continue", getString(R.string.Continue), labelsRepository)
        tabLayout = mView.findViewById<View>(R.id.tabsLayout) as TabLayout
        val cancelDialog = mView.findViewById<View>(R.id.ib_cancel) as ImageButton
        viewPager = mView.findViewById<View>(R.id.viewpagerOrders) as ViewPager
        mViewPagerAdapter!!.addFragment(
            fragmentDateTimeFrom, CommonUtility.getLabel(
                "from_date", getString(R.string.from_date), labelsRepository
            )
        )
        mViewPagerAdapter!!.addFragment(
            fragmentDateTimeTo, CommonUtility.getLabel(
                "to_date", getString(R.string.to_date), labelsRepository
            )
        )
        viewPager!!.adapter = mViewPagerAdapter
        tabLayout!!.setupWithViewPager(viewPager)
        tabLayout!!.addOnTabSelectedListener(this)
        cancel!!.setOnClickListener { dismiss() }
        setDateTime!!.setOnClickListener {
            val currentPage = viewPager!!.currentItem
            // Gets the fragment the pager holds for the visible page, so the values read are what
            // the user picked on screen.
            val currentFragment =
                mViewPagerAdapter!!.instantiateItem(viewPager!!, currentPage) as Fragment
            if (currentFragment is FragmentDateTimeFrom) {
                // The From page only stores its values and moves on; the start is checked against
                // the end when the To page is confirmed.
                fromTime = currentFragment.dateTimeValue
                fromDateOnly = currentFragment.onlyDateFormatFrom
                fromTimeOnly = currentFragment.onlyTimeFormatFrom
                LoggerUtility.i("TAG", "fromTime: ==> " + fromTime)
                // Jumping to page 1 also moves the tab strip, and the button then reads SET.
                viewPager!!.setCurrentItem(1, true)
                cancel!!.text = CommonUtility.getLabel(
                    "Cancel", getString(R.string.CANCEL), labelsRepository
                )
                setDateTime!!.text = CommonUtility.getLabel("SET", getString(R.string.SET), labelsRepository)
            } else if (currentFragment is FragmentDateTimeTo) {
                toTime = currentFragment.dateTimeValue
                toDateOnly = currentFragment.onlyDateFormatTo
                toTimeOnly = currentFragment.onlyTimeFormatTo
                LoggerUtility.i("TAG", "toTime: ==> " + this.toTime)
                cancel!!.text = CommonUtility.getLabel(
                    "Cancel",
                    getString(R.string.CANCEL),
                    labelsRepository
                )
                setDateTime!!.text = CommonUtility.getLabel(
                    "Continue",
                    getString(R.string.Continue), labelsRepository
                )

                // The start has to be chosen before the end can be checked
                if (fromTime == null) {
                    Toast.makeText(mContext, "Select Valid From Date", Toast.LENGTH_LONG).show()
                    viewPager!!.setCurrentItem(0, true)
                    setDateTime!!.text = CommonUtility.getLabel(
                        "Continue",
                        getString(R.string.Continue), labelsRepository
                    )
                    return@setOnClickListener
                }

                // The child pages must produce strings in this same client-defined pattern;
                // otherwise SimpleDateFormat.parse throws ParseException.
                val sdf = SimpleDateFormat(
                    CommonUtility.getClientPropertyValue(
                        NorvaLiaConstants.PROPERTY_DATEFORMAT,
                        clientPropertyRepository
                    )
                )
                val startTimeMillis = sdf.parse(fromTime).time
                val endTimeMillis = sdf.parse(toTime).time

                // Only a strictly later start is rejected. For example, a start of 1000 ms and an
                // end of 900 ms fails, while equal times pass.
                if (startTimeMillis > endTimeMillis) {
                    // Goes back to page 0 so the start can be changed, and keeps the values picked
                    // so far.
                    Toast.makeText(mContext, toDateLessThenFromDateErrorMessage, Toast.LENGTH_LONG).show()
                    viewPager!!.setCurrentItem(0, true)
                    setDateTime!!.text = CommonUtility.getLabel(
                        "Continue",
                        getString(R.string.Continue),
                        labelsRepository
                    )

                    return@setOnClickListener
                }

                // The host receives the full strings together with the date and time parts, plus
                // the preference manager and property repository it uses to store them.
                if (!fromTime.isNullOrEmpty() || !toTime.isNullOrEmpty()) {
                    mFromAndToDateTime!!.saveDateTime(
                        fromTime!!, toTime!!,
                        mPreferencesManager, clientPropertyRepository, fromDateOnly!!,
                        toDateOnly!!,
                        fromTimeOnly!!,
                        toTimeOnly!!
                    )
                } else {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_LONG).show()
                }
                // Closes the dialog after either the save or the error toast.
                dismiss()
            }
        }
        cancelDialog.setOnClickListener { dismiss() }
    }

    /**
     * requireActivity throws if the dialog is not attached, and the cast fails with
     * ClassCastException if the host does not implement FromAndToDateTime.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog rebuilt after rotation or process restore comes through the no-argument
        // constructor, so both are taken from the host screen here.
        mContext = requireActivity()
        mFromAndToDateTime = requireActivity() as FromAndToDateTime
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The pages, adapter and listeners are rebuilt each time the view is created, because
        // initViews runs here.
        val mView = inflater.inflate(R.layout.date_time_dialog_layout, container)
        LoggerUtility.i(_tag, "Open_$_tag")
        initViews(mView)
        return mView
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Page 0 shows Continue and page 1 shows SET, matching what the apply button does on each
     * page; Cancel reads the same on both.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        viewPager!!.setCurrentItem(tab.position)
        LoggerUtility.i("TAG", "onTabSelected: ==> " + tab.position)
        if (tab.position == 0) {
            cancel!!.text = CommonUtility.getLabel(
                "Cancel", getString(R.string.CANCEL), labelsRepository
            )
            setDateTime!!.text =
                CommonUtility.getLabel("Continue", getString(R.string.Continue), labelsRepository)
        } else {
            cancel!!.text = CommonUtility.getLabel(
                "Cancel", getString(R.string.CANCEL), labelsRepository
            )
            setDateTime!!.text = CommonUtility.getLabel("SET", getString(R.string.SET), labelsRepository)
        }
    }

    /**
     * Only logs; the button text is set for the newly selected tab in onTabSelected.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        LoggerUtility.i("TAG", "onTabUnselected: ==> " + tab.position)
    }

    /**
     * Tapping the current tab again needs no change, since the page and labels are already in
     * step.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {}

}
