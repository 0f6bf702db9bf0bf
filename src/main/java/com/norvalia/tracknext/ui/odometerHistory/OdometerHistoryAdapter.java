/*
 * Shows one row per odometer trip in a RecyclerView, with start and end readings, dates, addresses
 * and the distance between them. The constructor reads the date format and display labels once,
 * from the client property and label repositories, with string resources as defaults.
 * onCreateViewHolder inflates a row and its holder sets the fixed headings, and onBindViewHolder
 * fills in the values for each trip. Readings go through the metric conversion repository before
 * the kms label is appended. The list is kept by reference in a public field, so anyone who
 * changes it must notify the adapter.
 */
package com.norvalia.tracknext.ui.odometerHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.OdometerHistoryModel;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import java.util.List;

public class OdometerHistoryAdapter extends RecyclerView.Adapter<OdometerHistoryAdapter.OdometerViewHolder> {
    public List<OdometerHistoryModel.DataBean> odometerHistoryModelList;
    public Context context;
    /**
     * This field is static, so every adapter instance shares it. It holds the format read by
     * whichever adapter was constructed last.
     */
    private static String DATE_FORMAT;
    private String startReadingLabel;
    private String endReadingLabel;
    private String distanceLabel;
    private String kmsLabels;
    private String loadingLabel;
    private MetricConversionRepository metricConversionRepository;


    public OdometerHistoryAdapter(Context context, List<OdometerHistoryModel.DataBean> odometerHistoryModelList, LabelsRepository labelsRepository, ClientPropertyRepository clientPropertyRepository, MetricConversionRepository metricConversionRepository) {
        this.odometerHistoryModelList = odometerHistoryModelList;
        this.context = context;
        this.metricConversionRepository=metricConversionRepository;
        DATE_FORMAT = CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_DATEFORMAT, clientPropertyRepository);
        distanceLabel = CommonUtility.getLabel("Distance", context.getString(R.string.Distance), labelsRepository);
        startReadingLabel = CommonUtility.getLabel("odometer_start_title", context.getString(R.string.odometer_start_title), labelsRepository);
        endReadingLabel = CommonUtility.getLabel("odometer_end_title", context.getApplicationContext().getString(R.string.odometer_end_title), labelsRepository);
        kmsLabels = CommonUtility.getLabel("Kms", context.getResources().getString(R.string.Kms), labelsRepository);
        loadingLabel = CommonUtility.getLabel("please_wait_dialog", context.getString(R.string.please_wait_dialog), labelsRepository);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return odometerHistoryModelList == null ? 0 : odometerHistoryModelList.size();
    }

    @Override
    public void onBindViewHolder(OdometerViewHolder holder, int position) {
        String endDate = "";
        String startDate = "";
        OdometerHistoryModel.DataBean odometerHistory = odometerHistoryModelList.get(position);
        // Distance is the end reading minus the start reading. For example, a start of 1200.5 and
        // an end of 1250.0 give 49.5, which is converted and shown with the kms label. An end
        // reading of 0 gives zero or less, so a dash is shown instead.
        double totalDistance = odometerHistory.getOdometerEndReading() - odometerHistory.getOdometerStartReading();
        if (totalDistance > 0) {
            holder.textTotalDistance.setText(CommonUtility.unitConversion("distance",String.valueOf(totalDistance),metricConversionRepository) + " " + kmsLabels);
        } else {
            holder.textTotalDistance.setText("-");
        }

        // A zero or negative end reading and a zero end time show placeholders instead of a
        // converted number or a formatted date.
        if (odometerHistory.getOdometerEndReading() > 0) {
            holder.textEndReading.setText(CommonUtility.unitConversion("distance",String.valueOf(odometerHistory.getOdometerEndReading()),metricConversionRepository) + " " + kmsLabels);
        } else {
            holder.textEndReading.setText("-");
        }
        if (odometerHistory.getEndTime() > 0) {
            endDate = DateUtility.getMilliToDate(odometerHistory.getEndTime(), DATE_FORMAT);
            holder.textEndDate.setText("" + endDate + " " + DateUtility.getTimeInUserSettingFormat(context, odometerHistory.getEndTime()));
        } else {
            holder.textEndDate.setText("--:--");
        }


        // The start date is formatted before the start time is checked, but it is only shown when
        // that time is positive. Unlike the end reading, the start reading is always converted and
        // shown, even when it is zero.
        startDate = DateUtility.getMilliToDate(odometerHistory.getStartTime(), DATE_FORMAT);

        holder.textStartReading.setText(CommonUtility.unitConversion("distance",String.valueOf(odometerHistory.getOdometerStartReading()),metricConversionRepository) + " " + kmsLabels);

        if (odometerHistory.getStartTime() > 0) {
            holder.textStartDate.setText(startDate + " " + DateUtility.getTimeInUserSettingFormat(context, odometerHistory.getStartTime()));
        } else {
            holder.textStartDate.setText("--:--");
        }

        // A null address shows the please-wait label in place of address text.
        if (odometerHistory.getStartAddress() != null) {
            holder.textStartLocation.setText(odometerHistory.getStartAddress() + "");
        } else {
            holder.textStartLocation.setText(loadingLabel);
        }
        if (odometerHistory.getEndAddress() != null) {
            holder.textEndAddress.setText(odometerHistory.getEndAddress() + "");
        } else {
            holder.textEndAddress.setText(loadingLabel);
        }

    }

    @Override
    public OdometerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches row views itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_odometer_history, parent, false);
        return new OdometerViewHolder(v);
    }


    /**
     * This is a non-static inner class, so its constructor can read the adapter's heading labels.
     */
    public class OdometerViewHolder extends RecyclerView.ViewHolder {
        private TextView labelStartReadingTextView;
        private TextView labelEndReadingTextView;
        private TextView labelDistanceTextView;
        private TextView textTotalDistance, textStartReading, textEndReading, textStartLocation, textEndLocation, textStartDate, textEndDate, textStartAddress, textEndAddress;


        public OdometerViewHolder(View view) {
            super(view);
            labelStartReadingTextView = (TextView) view.findViewById(R.id.tv_start_reading_heading);
            labelEndReadingTextView = (TextView) view.findViewById(R.id.tv_end_reading_heading);
            textTotalDistance = (TextView) view.findViewById(R.id.tv_distance_value);
            textStartReading = (TextView) view.findViewById(R.id.tv_start_reading);
            textEndReading = (TextView) view.findViewById(R.id.tv_end_reading);
            textStartLocation = (TextView) view.findViewById(R.id.tv_start_location);
            textEndLocation = (TextView) view.findViewById(R.id.tv_end_location);
            textStartDate = (TextView) view.findViewById(R.id.tv_start_date);
            textEndDate = (TextView) view.findViewById(R.id.tv_end_date);
            // These use the same ids as the location fields, so textStartAddress and
            // textStartLocation are one TextView, and so are the two end fields. Writing through
            // either field changes that view.
            textStartAddress = (TextView) view.findViewById(R.id.tv_start_location);
            textEndAddress = (TextView) view.findViewById(R.id.tv_end_location);

            // Headings are set once per holder instead of on every bind, because every row has the
            // same headings.
            labelStartReadingTextView.setText(startReadingLabel);
            labelEndReadingTextView.setText(endReadingLabel);

        }

    }


}
