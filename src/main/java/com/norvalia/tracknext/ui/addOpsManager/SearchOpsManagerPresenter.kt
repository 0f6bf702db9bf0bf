/*
 * Loads the subscribers of one chat entity from the server and hands the outcome to the injected
 * view. fetchUserList first checks connectivity, then builds a JSON body from the entity id, name
 * and type, shows the loader and sends the request through apiDataSource. The JsonCallBack then
 * hides the loader and either fills the adapter or shows a message. All five injected fields must
 * be set before fetchUserList runs, and the one shared Gson instance parses every response.
 */
package com.norvalia.tracknext.ui.addOpsManager

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.EntityDetailsModel
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class SearchOpsManagerPresenter @Inject
constructor() : ISearchOpsManagerContract.ISearchOpsManagerPresenter {


    // Log tag for every log call in this presenter.
    private val TAG = "SearchOpsManagerPresenter"

    // Reading any lateinit field here before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mView: ISearchOpsManagerContract.ISearchOpsManagerView
    @Inject
    lateinit var apiDataSource: APIDataSource

    @Inject
    lateinit var labelsRepository: LabelsRepository

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var mContext: Context

    private val gsonBuilder: GsonBuilder = GsonBuilder()

    // Built once with default settings and reused to parse each success response into
    // EntityDetailsModel.
    private val gson: Gson = gsonBuilder.create()

    // Returns nothing; the result reaches the view only through the show, hide and setupAdapter
    // calls below, possibly after this method has returned.
    override fun fetchUserList(entityId: Int, entityName: String, entityType: String) {
        try {
            // When offline, the network_error label is shown and no request is sent, so the loader
            // is hidden without ever being shown here.
            if (!CommonUtility.getConnectivityStatus(mContext)) {
                var message = mContext.resources.getString(R.string.network_error)
                message = CommonUtility.getLabel("network_error", message, labelsRepository)
                mView.showMessage(message, SnackBarBuilder.SnackType.NONE, 0)
                mView.hideLoader()
            } else {

                val requestObject = JSONObject()
                // A failing put is only logged, so the request can still go out with fewer fields.
                try {
                    requestObject.put("entityId", entityId)
                    requestObject.put("entityName", entityName)
                    requestObject.put("entityType", entityType)
                } catch (e: JSONException) {
                    LoggerUtility.PrintTrace(e)
                }

                LoggerUtility.i(TAG, "requestObject getEntityDetails : " + requestObject)
                // The loader is shown just before sending, and each callback path hides it before
                // doing anything else.
                mView.showLoader()
                apiDataSource.jsonObjectRequest(2, true, APIConstants.GET_CHAT_ENTITY_DETAILS, requestObject.toString(), object : JsonCallBack {
                    // On a transport or API error the view switches to the no-ops-manager state,
                    // and the message comes from CommonUtility.errorHandling.
                    override fun onError(error: APIError) {
                        LoggerUtility.e(TAG, "fetchUserList error : " + error.toString())
                        mView.hideLoader()
                        mView.showNoOpsManager()
                        val errorMessage = CommonUtility.errorHandling("error", mContext, error, labelsRepository)
                        mView.showMessage(errorMessage, SnackBarBuilder.SnackType.NONE, -1)
                    }

                    override fun onSuccess(response: JSONObject) {
                        LoggerUtility.e(TAG, "fetchUserList response : " + response.toString())
                        mView.hideLoader()
                        val entityDetailsModel = gson.fromJson(response.toString(), EntityDetailsModel::class.java)
                        // This checks the status field inside the response body, not a transport
                        // status.
                        if (entityDetailsModel.status == 200) {
                            LoggerUtility.e(TAG, "fetchUserList : " + response.toString())
                            // Both data and entitySubscribers must be non-null; an empty list
                            // still goes to setupAdapter.
                            if (entityDetailsModel.data != null && entityDetailsModel.data!!.entitySubscribers != null) {
                                val entitySubscribers: List<EntityDetailsModel.DataBean.EntitySubscribersBean> = entityDetailsModel.data!!.entitySubscribers!!
                                mView.setupAdapter(entitySubscribers)
                            } else if (entityDetailsModel.message != null) {
                                val message = entityDetailsModel.message
                                mView.showMessage(message!!, SnackBarBuilder.SnackType.NONE, -1)
                            } else {
                                var message = mContext.getString(R.string.default_error)
                                message = CommonUtility.getLabel("default_error", message, labelsRepository)
                                mView.showMessage(message, SnackBarBuilder.SnackType.NONE, -1)
                            }
                        } else {
                            // On a non-200 status, show the server message, or the default_error
                            // label if there is none, then the no-ops-manager state.
                            val message = entityDetailsModel.message
                                    ?: CommonUtility.getLabel("default_error", mContext.getString(R.string.default_error), labelsRepository)
                            mView.showMessage(message, SnackBarBuilder.SnackType.NONE, -1)
                            mView.showNoOpsManager()
                        }
                    }
                })
            }
        } catch (e: Exception) {
            // Catches exceptions thrown while checking connectivity or building and sending the
            // request.
            e.printStackTrace()
            LoggerUtility.PrintTrace(e)
        }

    }

}
