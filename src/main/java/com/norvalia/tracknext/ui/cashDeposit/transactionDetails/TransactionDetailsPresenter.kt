/*
 * Loads one cash transaction by id and hands its raw data object to the view to render as a form.
 * It also returns stored form structures by section name. fetchTransactionDetails checks
 * connectivity, requests GET_TRANSACTION_DETAILS with the id in the query, and parses the reply
 * into TransactionDetailsResponseModel only to check the status and whether data is present. The
 * view receives the original JSONObject's "data" object rather than the parsed model. getStructure
 * reads straight from formBuilderRepository, with no network call.
 */
package com.norvalia.tracknext.ui.cashDeposit.transactionDetails

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse
import com.norvalia.tracknext.dataSource.domain.TransactionDetailsResponseModel
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class TransactionDetailsPresenter @Inject constructor(): ITransactionDetailsContract.ITransactionDetailsPresenter {

    private var TAG = "Transaction Details Presenter"

    @Inject
    lateinit var mView: ITransactionDetailsContract.ITransactionDetailsView

    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var apiDataSource: APIDataSource

    @Inject
    lateinit var labelsRepository: LabelsRepository

    @Inject
    lateinit var formBuilderRepository: FormBuilderRepository

    private var gsonBuilder: GsonBuilder = GsonBuilder()
    private var gson: Gson = gsonBuilder.create()

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * For id 42 the request string is GET_TRANSACTION_DETAILS followed by "?id=42". The result
     * arrives later through the callback, not as a return value.
     */
    override fun fetchTransactionDetails(id: Int) {

        try{
            // When offline, the network_error label is shown and no request is made.
            if (!CommonUtility.getConnectivityStatus(mContext)) {
                mView.showMessage(CommonUtility.getLabel("network_error", mContext.resources.getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.NONE, 0)
                return
            }

            var request: StringBuilder = StringBuilder()
            request.append(APIConstants.GET_TRANSACTION_DETAILS)
            request.append("?id="+id)
            LoggerUtility.e(TAG, "fetchTransactionDetails Request : ${request.toString()}")
            apiDataSource.jsonObjectRequest(1,true,request.toString(),"",object : JsonCallBack {
                override fun onError(error: APIError) {
                    // A failed request only shows the mapped error message; nothing else in the
                    // view changes.
                    mView.showMessage(CommonUtility.errorHandling("error", mContext, error, labelsRepository), SnackBarBuilder.SnackType.NONE, -1)
                }

                @Throws(JSONException::class)
                override fun onSuccess(jsonObject: JSONObject) {
                    var modelClass = gson.fromJson(jsonObject.toString(), TransactionDetailsResponseModel::class.java)
                    // A status other than 200, or a null data field, ends the callback with no
                    // call to the view, so the user sees no message.
                    if (modelClass.status == 200) {
                        LoggerUtility.e(TAG, "fetchTransactionDetails : ${jsonObject.toString()}")
                        if (modelClass.data != null){
                            // getJSONObject throws JSONException if "data" is not a JSON object.
                            // The @Throws annotation lets that exception pass out of onSuccess to
                            // its caller.
                            mView.renderFormStructure(jsonObject.getJSONObject("data"))
                        }
                    }
                }
            })
        }catch (e: Exception){
            LoggerUtility.PrintTrace(e)
        }


    }

    /**
     * Returns whatever loadDynamicStructure finds for sectionName, which may be null when no
     * structure is stored under that name.
     */
    override fun getStructure(sectionName: String): FormBuilderResponse.DataBean?{
       return formBuilderRepository.loadDynamicStructure(sectionName)
    }

}
