/*
 * Feeds a RecyclerView with a flat list of trip history records, some of which are marked as date
 * header rows. Callers append entries with addItem or addSectionHeaderItem, and the header variant
 * records the entry's index so getItemViewType can report 0 for headers and 1 for trips.
 * onCreateViewHolder picks the layout by that type, and onBindViewHolder fills a header with the
 * trip start date in the client's date format. A trip row gets its name, order count, start and
 * end date and time, duration and converted distance. Tapping a trip row opens
 * SummaryTripDetailsActivity with a bundle built from the adapter's date range and that trip's
 * fields.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.response.TripSummaryResponseData
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails.SummaryTripDetailsActivity
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.TreeSet

class TripSummaryDataAdapter(
    val mContext: Context?,
    private val metricConversionRepository: MetricConversionRepository,
    private val labelsRepository: LabelsRepository,
    private val clientPropertyRepository: ClientPropertyRepository,
    val tripStartDate: String,
    val tripEndDate: String
) : RecyclerView.Adapter<TripSummaryDataAdapter.ViewHolder>()
{
    /**
     * Header and trip entries share this list in display order; for a header entry only
     * tripStartDt is read.
     */
    private val mData = ArrayList<TripSummaryResponseData.DeliveryMediumTripHistoryDTO>()
    /**
     * Indexes into mData that are headers; they stay correct because entries are only appended,
     * never inserted or removed.
     */
    private val sectionHeader = TreeSet<Int>()
    private var mInflater: LayoutInflater? = null
    /**
     * Resolved once in init and appended after every converted distance.
     */
    private val distanceUnit: String

    companion object
    {
        private val TAG = TripSummaryDataAdapter::class.java.simpleName
    }

    init
    {
        if (mContext != null)
        {
            mInflater = mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
        }
        // mContext!! throws when the context is null, so construction needs a non-null context
        // despite the nullable parameter type.
        val label =
            CommonUtility.getLabel("Kms", mContext!!.resources.getString(R.string.Kms), labelsRepository)
        distanceUnit = label
    }

    fun addItem(item: TripSummaryResponseData.DeliveryMediumTripHistoryDTO)
    {
        mData.add(item)
        notifyDataSetChanged()
    }

    fun addSectionHeaderItem(item: TripSummaryResponseData.DeliveryMediumTripHistoryDTO)
    {
        mData.add(item)
        // The new entry is the last one, so with 3 entries already present the header is recorded
        // at index 3.
        sectionHeader.add(mData.size - 1)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int
    {
        return mData.size
    }

    override fun getItemViewType(position: Int): Int
    {

        LoggerUtility.e("Adapter", "" + sectionHeader.contains(position))
        // Header positions map to 0 and all other positions to 1, matching the branches in
        // onBindViewHolder and onCreateViewHolder.
        return if (!sectionHeader.contains(position)) 1 else 0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int)
    {
        // 0 is a date header row, 1 is a trip row
        when (getItemViewType(position))
        {
            0 ->
            {
                LoggerUtility.e("TYPE_HEADER", "0 $position " + (mData.get(position)));
                // The client date format property supplies the pattern; sdf is only used to hand
                // that pattern back through toPattern.
                val sdf = SimpleDateFormat(
                    CommonUtility.getClientPropertyValue(
                        NorvaLiaConstants.PROPERTY_DATEFORMAT,
                        clientPropertyRepository
                    )
                )
                (viewHolder as DateHeaderViewHolder).textSeparator!!.text =
                    DateUtility.formatDate(
                        "yyyy-MM-dd HH:mm:ss.SSS", sdf.toPattern(),
                        DateUtility.getMilliToDate(
                            mData.get(position).tripStartDt,
                            "yyyy-MM-dd HH:mm:ss.SSS"
                        )
                    )
            }

            1 ->
            {
                LoggerUtility.e("TYPE_SEPARATOR", "1");
                val itemDetailViewHolder = (viewHolder as ItemDetailViewHolder)
                if (mData.get(position).tripName != null)
                    itemDetailViewHolder.tvTripName.text = mData.get(position).tripName
                // The count is followed by the label looked up under the "Orders" key, with the
                // string resource passed alongside.
                itemDetailViewHolder.tvNumOfOrders.text =
                    mData.get(position).orderCount.toString() + " " + CommonUtility.getLabel(
                        "Orders",
                        mContext!!.getString(R.string.Orders),
                        labelsRepository
                    )
                // Start and end dates use "dd MMM", so a trip shows e.g. "05 Mar", while times
                // come from the user's time setting.
                itemDetailViewHolder.tvStartDate.text = DateUtility.formatDate(
                    "yyyy-MM-dd HH:mm:ss.SSS",
                    "dd MMM", DateUtility.getMilliToDate(
                        mData.get(position).tripStartDt, "yyyy-MM-dd HH:mm:ss.SSS"
                    )
                )
                itemDetailViewHolder.tvStartTime.text = DateUtility.getTimeInUserSettingFormat(
                    mContext,
                    mData.get(position).tripStartDt
                )
                itemDetailViewHolder.tvEndDate.text = DateUtility.formatDate(
                    "yyyy-MM-dd HH:mm:ss.SSS",
                    "dd MMM", DateUtility.getMilliToDate(
                        mData.get(position).tripEndDt, "yyyy-MM-dd HH:mm:ss.SSS"
                    )
                )
                itemDetailViewHolder.tvEndTime.text = DateUtility.getTimeInUserSettingFormat(
                    mContext, mData.get(position).tripEndDt
                )

                // End comes first and start second, both converted to timestamp strings before
                // getTimeDifference computes the duration.
                itemDetailViewHolder.tvTripTime.text = DateUtility.getTimeDifference(
                    DateUtility.getMilliToDate(
                        mData.get(position).tripEndDt, "yyyy-MM-dd HH:mm:ss.SSS"
                    ), DateUtility.getMilliToDate(
                        mData.get(position).tripStartDt, "yyyy-MM-dd HH:mm:ss.SSS"
                    )
                )
                // The estimated distance is cut to 2 decimals, passed to unitConversion as
                // "distance" and followed by the unit label.
                val distance = CommonUtility.unitConversion(
                    "distance",
                    "" + CommonUtility.setPrecision(mData[position].tripEstimatedDistance, 2),
                    metricConversionRepository
                ) + " " + distanceUnit
                // The leading space and parentheses are part of the shown text.
                itemDetailViewHolder.distanceValue.text = " ($distance)"

                // Runs on every bind, so a recycled row's listener is replaced and each tap uses
                // the item now shown.
                itemDetailViewHolder.bindData(mData[position])
            }
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder
    {
        //create resource according to viewType
        val viewHolder: ViewHolder
        // Any type other than 0 gets the trip row layout.
        when (viewType)
        {
            0 ->
            {
                val view =
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.trip_summary_date_header, viewGroup, false)
                viewHolder = DateHeaderViewHolder(view)
            }

            else ->
            {
                val v = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.row_summary_trip, viewGroup, false)
                viewHolder = ItemDetailViewHolder(v)
            }

        }
        return viewHolder
    }

    /**
     * The id is just the position, which keeps pointing to the same entry only because entries are
     * appended and never reordered.
     */
    override fun getItemId(position: Int): Long
    {
        //get unique id from position
        return position.toLong()
    }

    /**
     * Shared base so one adapter type can hold both row kinds; a null view makes v!! throw.
     */
    open class ViewHolder(v: View?) : RecyclerView.ViewHolder(v!!)

    /**
     * Declared inner so bindData can read mContext and the adapter's date range.
     */
    inner class ItemDetailViewHolder(itemView: View) : ViewHolder(itemView)
    {
        @BindView(R.id.rlCurrentTrip)
        lateinit var rlCurrentTrip: RelativeLayout

        @BindView(R.id.distanceValue)
        lateinit var distanceValue: TextView

        @BindView(R.id.tvTripName)
        lateinit var tvTripName: TextView

        @BindView(R.id.tvNumOfOrders)
        lateinit var tvNumOfOrders: TextView

        @BindView(R.id.tvStartTime)
        lateinit var tvStartTime: TextView

        @BindView(R.id.tvStartDate)
        lateinit var tvStartDate: TextView

        @BindView(R.id.tvTripTime)
        lateinit var tvTripTime: TextView

        @BindView(R.id.tvEndTime)
        lateinit var tvEndTime: TextView

        @BindView(R.id.tvEndDate)
        lateinit var tvEndDate: TextView

        init
        {
            // Fills the @BindView fields at construction, before onBindViewHolder touches any
            // lateinit view.
            ButterKnife.bind(this, itemView)
        }

        fun bindData(mDataSet: TripSummaryResponseData.DeliveryMediumTripHistoryDTO)
        {
            rlCurrentTrip!!.setOnClickListener {
                // The bundle goes under "tripDetails" with the adapter-wide dates and this trip's
                // distance, name and id widened to Long; mContext is cast to Activity for the
                // launch.
                val i = Intent(mContext, SummaryTripDetailsActivity::class.java)
                val tripBundle = Bundle()
                tripBundle.putString("tripStartDate", tripStartDate)
                tripBundle.putString("tripEndDate", tripEndDate)
                tripBundle.putDouble("TRIP_DISTANCE", mDataSet.tripEstimatedDistance)
                tripBundle.putString("tripName", mDataSet.tripName)
                tripBundle.putLong("tripId", mDataSet.tripId.toLong())
                i.putExtra("tripDetails", tripBundle)
                CommonUtility.startActivity(mContext as Activity?, i)

            }
        }


    }

    inner class DateHeaderViewHolder(itemView: View) : ViewHolder(itemView)
    {
        @JvmField
        @BindView(R.id.textSeparator)
        var textSeparator: TextView? = null

        init
        {
            ButterKnife.bind(this, itemView)
        }


    }

}
