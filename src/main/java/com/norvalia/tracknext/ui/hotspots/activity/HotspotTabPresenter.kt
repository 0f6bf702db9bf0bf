/*
 * Presenter for the hotspot tab that asks the server for the delivery medium's state and reports
 * the outcome to the tab view. It checks connectivity first, then builds a URL carrying the stored
 * delivery medium id and sends it through the API data source. A status of 200 or 412 in the reply
 * is passed back to the view. The loader shown before the request is hidden in both the error and
 * the success callback.
 */
package com.norvalia.tracknext.ui.hotspots.activity

import android.content.Context
import android.net.Uri

import com.google.gson.GsonBuilder
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.GsonResponse
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility

import org.json.JSONObject

import javax.inject.Inject

class HotspotTabPresenter @Inject constructor(
        private val context: Context,
        private var mView: IHotspotTabContract.IHotspotTabView,
        private var labelsRepository: LabelsRepository,
        private var apiDataSource: APIDataSource,
        private var preferencesManager: PreferencesManager)
    : IHotspotTabContract.IHotspotTabPresenter {


    override fun checkDMIntranetState() {
        if (!CommonUtility.getConnectivityStatus(context)) {
            // Without a connection no request is made; the message uses the network_error label,
            // with the bundled string resource passed as the default text.
            mView.showMessage(CommonUtility.getLabel("network_error", context.resources.getString(R.string.network_error), labelsRepository),
                    SnackBarBuilder.SnackType.ERROR, 0)
        } else {
            mView.showLoader()
            val builder = Uri.parse(APIConstants.HEAT_MAP_DELIVERY_MEDIUM_STATE).buildUpon()
            // The id is stored as an Int and sent as text, so a stored 7 adds deliveryMediumId=7
            // to the query.
            builder.appendQueryParameter("deliveryMediumId", preferencesManager.readInt("DELIVERY_MEDIUM_ID").toString())
            val url = builder.build().toString()
            LoggerUtility.e("HotspotTabPresenter", "DM_INTRANSIT_STATE_URL : $url")
            apiDataSource.jsonObjectRequest(1, true, url, "", object : JsonCallBack {

                override fun onError(error: APIError) {
                    mView.hideLoader()
                    LoggerUtility.PrintTrace(error)
                }

                override fun onSuccess(response: JSONObject) {
                    // The loader is hidden before parsing, so it goes away even when the body
                    // fails to parse or carries another status.
                    mView.hideLoader()
                    // A parse failure is only logged, and the view gets no result call.
                    try {
                        val gsonBuilder = GsonBuilder()
                        gsonBuilder.serializeNulls()
                        val gson = gsonBuilder.create()
                        LoggerUtility.e("HotspotTabPresenter", response.toString())
                        val model = gson.fromJson(response.toString(), GsonResponse::class.java)
                        // Both 200 and 412 reach the view with their status so it can tell them
                        // apart. Any other status is dropped without a view update.
                        if (model.status == 200) {
                            LoggerUtility.e("HotspotTabPresenter", "HTTP_OK_200 :-" + model.message)
                            mView.apiSuccessResponse(model.status)
                        } else if (model.status == 412) {
                            LoggerUtility.e("HotspotTabPresenter", "HTTP_OK_412 :-" + model.message)
                            mView.apiSuccessResponse(model.status)
                        }
                    } catch (e: Exception) {
                        LoggerUtility.PrintTrace(e)
                    }
                }
            })
        }
    }

    companion object
}
