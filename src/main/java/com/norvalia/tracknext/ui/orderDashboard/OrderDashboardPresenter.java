/*
 * Loads the order dashboard summary from the API and passes it to the view. fetchDashboardData
 * checks connectivity, shows a loading message, and sends the request. The callback parses the
 * JSON with Gson, splits the entries into trip-wise and day-wise lists, and populates the view
 * with whichever mode the view reports as selected. Both lists are kept in fields, so getTripData
 * and getDayData return the latest parsed values. Error paths show an error message through the
 * same view.
 */
package com.norvalia.tracknext.ui.orderDashboard;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.DashboardSummaryModel;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class OrderDashboardPresenter implements IOrderDashboardContract.OrderDashboardPresenter
{
    private static final String TAG = "OrderDashboardPresenter";

    /**
     * The fields are public and filled by field injection after construction, so they are null
     * inside the constructor.
     */
    @Inject
    public IOrderDashboardContract.OrderDashboardView mView;
    @Inject
    public Context context;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public APIDataSource apiDataSource;

    /**
     * A list is replaced only when a matching entry arrives, so a response missing one type keeps
     * the list from an earlier call, or null if there never was one.
     */
    private List<DashboardSummaryModel.DataBean.DashboardGraphDTOsBean> tripData;
    private List<DashboardSummaryModel.DataBean.DashboardGraphDTOsBean> dayData;

    @Inject
    public OrderDashboardPresenter()
    {

    }

    @Override
    public void fetchDashboardData()
    {
        try
        {

            // With no connection, only the network error label is shown and no request is sent.
            if (!CommonUtility.getConnectivityStatus(context))
            {
                mView.showMessage(CommonUtility.getLabel("network_error",
                        context.getResources().getString(R.string.network_error),
                        labelsRepository),
                        SnackBarBuilder.SnackType.ERROR, 0);
                return;

            }
            mView.showMessage(CommonUtility.getLabel(
                        "please_wait_dialog",
                        context.getResources().getString(R.string.please_wait_dialog),
                        labelsRepository),
                SnackBarBuilder.SnackType.LOADING, 0);

            // Built once per fetch and captured by the callback for parsing.
            final Gson        gson          = new GsonBuilder().create();
            apiDataSource.jsonObjectRequest(1, true, APIConstants.ORDER_SUMMARY,
                    "", new JsonCallBack()
            {
                 @Override
                 public void onSuccess(JSONObject jsonObject)
                 {
                     LoggerUtility.e(TAG, "fetchDashboardData response : " + jsonObject.toString());

                     DashboardSummaryModel dashboardSummaryModel =
                             gson.fromJson(jsonObject.toString(), DashboardSummaryModel.class);

                     // For status 200, no message is shown after the loading one: either the data
                     // is used or the method returns quietly.
                     if (dashboardSummaryModel.getStatus() == 200)
                     {
                         // A null or empty data list ends processing and leaves both stored lists
                         // unchanged.
                         if(null == dashboardSummaryModel.getData() || dashboardSummaryModel.getData().isEmpty()){
                             return;
                         }
                         for (DashboardSummaryModel.DataBean dataBean : dashboardSummaryModel.getData()){
                             // Type matching ignores case, so "tripwisedata" also counts. Any
                             // other type is skipped. If two entries share a type, the last one
                             // wins.
                             if(dataBean.getType().equalsIgnoreCase("TRIPWISEDATA")){
                                 tripData = dataBean.getDashboardGraphDTOs();
                             } else if(dataBean.getType().equalsIgnoreCase("DAYWISEDATA")){
                                 dayData = dataBean.getDashboardGraphDTOs();
                             }
                         }

                         // Trip view takes priority. If trip is selected but tripData is null, day
                         // data is still used when day view is selected. If neither mode matches,
                         // nothing is populated.
                         if(mView.isTripViewSelected() && null != tripData){
                             mView.populateDashboardData(tripData);
                         } else if(mView.isDayViewSelected() && null != dayData){
                             mView.populateDashboardData(dayData);
                         }
                     }
                     else if(dashboardSummaryModel.getMessage() != null){
                         mView.showMessage(dashboardSummaryModel.getMessage(), SnackBarBuilder.SnackType.ERROR, 0);
                     }
                     else
                     {
                         mView.showMessage(CommonUtility.getLabel(
                                 "default_error",
                                 context.getString(R.string.default_error),
                                 labelsRepository),
                                 SnackBarBuilder.SnackType.ERROR, 0);
                     }
                 }

                 @Override
                 public void onError(APIError error)
                 {
                     // Error text is built from the API error by CommonUtility.errorHandling and
                     // shown as an error.
                     mView.showMessage(CommonUtility.errorHandling("error",
                             context, error, labelsRepository),
                             SnackBarBuilder.SnackType.ERROR, 0);
                 }
             });
        }
        catch (Exception e)
        {
            // Exceptions thrown before the request call returns are only logged, so the view gets
            // no message for them.
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * Returns the stored list itself, or null before any day-wise data has been parsed.
     */
    @Override
    public List<DashboardSummaryModel.DataBean.DashboardGraphDTOsBean> getDayData() {
        return dayData;
    }

    @Override
    public List<DashboardSummaryModel.DataBean.DashboardGraphDTOsBean> getTripData() {
        return tripData;
    }

}
