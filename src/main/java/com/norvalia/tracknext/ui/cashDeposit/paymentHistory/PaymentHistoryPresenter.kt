/*
 * Fetches one page of the cash transaction history and turns the response into view updates.
 * fetchPreviousTransactions checks connectivity, builds a query with a fixed page size and the
 * caller's page number, and passes it to apiDataSource with a callback. The callback parses the
 * JSON with the shared gson into CashTransactionHistoryModel and drives mView: the pending amount,
 * the button state, the visibility of the list, the adapter rows or an error message. The method
 * returns before the callback runs, so every view change after the connectivity check happens
 * there.
 */
package com.norvalia.tracknext.ui.cashDeposit.paymentHistory

import android.content.Context

import com.google.gson.GsonBuilder
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.CashTransactionHistoryModel
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility

import javax.inject.Inject

import org.json.JSONObject

class PaymentHistoryPresenter @Inject constructor(): IPaymentHistoryContract.IPaymentHistoryPresenter {

    private var TAG = "Payment History Presenter"
    @Inject
            /**
             * APIDataSource class reference
             */
    lateinit var apiDataSource: APIDataSource

    @Inject
            /**
             * LabelRepository class reference
             */
    lateinit var labelsRepository: LabelsRepository


    @Inject
    lateinit var mView: IPaymentHistoryContract.IPaymentHistoryView

    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Google gson builder object
     */
    private var gsonBuilder = GsonBuilder()

    /**
     * Gson object
     */
    private var gson = gsonBuilder.create()




    /**
     * For pageNumber 3 the request string becomes GET_TRANSACTION_HISTORY followed by
     * "?pageSize=20&pageNumber=3". The page number is appended unchecked, so zero or negative
     * values are sent as they are.
     */
    override fun fetchPreviousTransactions(pageNumber: Int) {
        try{
            // When offline, the network_error label is shown, falling back to the string resource.
            // The method returns without a request and leaves the current list and amount as they
            // are.
            if (!CommonUtility.getConnectivityStatus(mContext)) {
                mView.showMessage(CommonUtility.getLabel("network_error", mContext.resources.getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.NONE, 0)
                return
            }
            var request: StringBuilder = StringBuilder()
            request.append(APIConstants.GET_TRANSACTION_HISTORY)
            request.append("?")
            request.append("pageSize").append("=").append(20).append("&")
            request.append("pageNumber").append("=").append(pageNumber)
            LoggerUtility.e(TAG, "fetchPreviousTransactions request : ${request}")

            apiDataSource.jsonObjectRequest(1,true,request.toString(),"",object : JsonCallBack {
                // A failed request hides the transaction list and shows the message that
                // CommonUtility.errorHandling derives from the APIError.
                override fun onError(error: APIError) {
                    LoggerUtility.e(TAG, "fetchPreviousTransactions error : ${error}")
                    mView.setTransactionViewVisibility(false)
                    mView.showMessage(CommonUtility.errorHandling("error", mContext, error, labelsRepository), SnackBarBuilder.SnackType.NONE, -1)
                }
                override fun onSuccess(response: JSONObject) {
                    LoggerUtility.e(TAG, "fetchPreviousTransactions response : ${response}")

                        var modelClass = gson.fromJson(response.toString(), CashTransactionHistoryModel::class.java)
                        // Only status 200 reaches the amount and list logic. Any other status goes
                        // to the message branch below.
                        if (modelClass.status == 200) {
                            LoggerUtility.e(TAG, "fetchPreviousTransactions : ${response}")
                            if (modelClass.data != null){

                                // When pendingAmount is null, the amount shows as 0.0, the button
                                // is disabled and the list is hidden, whatever ledgerTransactions
                                // holds.
                                if (modelClass.data!!.pendingAmount != null) {
                                    // The amount is compared after rounding to two places, so an
                                    // amount that rounds to zero counts as nothing pending and
                                    // leaves the button disabled.
                                    if(CommonUtility.round(modelClass.data!!.pendingAmount.toDouble(),2) == 0.0 ){
                                        mView.setAmountAndButtonState(CommonUtility.round(modelClass.data!!.pendingAmount,2), false)
                                    }else{
                                        mView.setAmountAndButtonState(CommonUtility.round(modelClass.data!!.pendingAmount,2), true)
                                    }

                                    // The adapter gets the whole ledgerTransactions list of this
                                    // response only when it is non-empty. An empty list on any
                                    // page hides the transaction view.
                                    if(!modelClass.data!!.ledgerTransactions.isEmpty()){
                                        mView.setTransactionViewVisibility(true)
                                        mView.setupAdapter(modelClass.data!!.ledgerTransactions)
                                    }else{
                                        mView.setTransactionViewVisibility(false)
                                    }

                                }else{
                                    mView.setAmountAndButtonState(0.0, false)
                                    mView.setTransactionViewVisibility(false)
                                }

                            } else if (pageNumber > 1) {
                                mView.setTransactionViewVisibility(true)
                            } else {
                                mView.setTransactionViewVisibility(false)
                            }
                         }
                        else{
                            // A message sent by the server takes precedence over the localized
                            // default_error label.
                            if(modelClass.message != null){
                                mView.showMessage(modelClass.message, SnackBarBuilder.SnackType.NONE, -1)
                            }else{
                                mView.showMessage(CommonUtility.getLabel("default_error", mContext.getString( R.string.default_error), labelsRepository), SnackBarBuilder.SnackType.NONE, -1)
                            }
                                mView.setTransactionViewVisibility(false)
                        }


                }
            })
        }catch (e: Exception){
            // Exceptions thrown while checking connectivity, building the request or calling
            // jsonObjectRequest are only logged. The view gets no message.
            LoggerUtility.PrintTrace(e)
        }
    }


}
