package com.norvalia.tracknext.ui.consentForm.details

import android.content.Context
import androidx.lifecycle.LiveData
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.response.BaseDynamicStructureResponse
import com.norvalia.tracknext.dataSource.domain.response.consentForm.ConsentFormResponseModel
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AnalyticsUtility
import unnamed.ApiCallback
import unnamed.ApiConstants
import unnamed.ApiDataSource
import unnamed.ApiError
import unnamed.AppUtils
import unnamed.ConsentFormDetailsAction
import unnamed.ConsentFormDetailsOutcome
import unnamed.ConsentFormDetailsResult
import unnamed.DateFormatter
import unnamed.LabelsRepository
import unnamed.Logger
import unnamed.PreferencesManager
import unnamed.b34
import unnamed.ee2
import unnamed.g14
import unnamed.lx1
import unnamed.tz6

/**
 * Turns ConsentFormDetailsAction values into ConsentFormDetailsResult values, each carrying either
 * an outcome or an errorMessage.
 */
class ConsentFormDetailsPresenter @Inject constructor(
    private val mContext: Context,
    private var apiDataSource: ApiDataSource,
    private var labelsRepository: LabelsRepository,
    private var preferencesManager: PreferencesManager,
    private var analyticsUtility: AnalyticsUtility
) : tz6() {

    /**
     * Mutable backing for consentFormDetailsResults; callers only see the read-only LiveData.
     */
    private var _result = b34<ConsentFormDetailsResult>()
    private val _tag = ConsentFormDetailsPresenter::class.java.simpleName
    val consentFormDetailsResults: LiveData<ConsentFormDetailsResult>
        get() = _result

    /**
     * Posts a [ConsentFormDetailsOutcome.Details] for the given consent form.
     */
    fun loadConsentFormDetails(
        consentId: Long,
        consentName: String?,
        cta: String?,
        message: String?
    ) {
        _result.n(
            ConsentFormDetailsResult(
                ConsentFormDetailsOutcome.Details(
                    labelsRepository,
                    analyticsUtility,
                    preferencesManager,
                    consentId,
                    consentName,
                    cta,
                    message
                )
            )
        )
    }

    fun submitConsentFormResponse(choiceResponse:JSONArray?,consentId: Long, consentName: String?, ctaActionName: String?,response:Any?) {

        // Checked before the payload is built; when offline no request is made and the
        // network_error label is emitted, falling back to the bundled string.
        if (!AppUtils.Companion.isNetworkAvailable(mContext)) {
            _result.n(
                ConsentFormDetailsResult(
                    errorMessage = AppUtils.Companion.getLabel(
                        "network_error",
                        mContext.getString(R.string.network_error),
                        labelsRepository
                    )
                )
            )
        } else {
            // Serialized with toString below and sent as the request body text.
            val postData= buildResponsePayload(choiceResponse,consentId,consentName,ctaActionName)

            try {
                Logger.AppLogger.debug(
                    _tag,
                    "consentFormListAPI: ==>  " + ApiConstants.consentFormResponseUrl()
                )

                Logger.AppLogger.debug(
                    _tag,
                    "consentFormDetailsAPI: ==> 109 "
                )

                apiDataSource.callApi(
                    2, true,
                    ApiConstants.consentFormResponseUrl(), postData.toString(),
                    object : ApiCallback {
                        override fun onError(error: ApiError) {
                            Logger.AppLogger.error(
                                _tag,
                                "onError: onTripDetails api - $error"
                            )
                            // A message carried by the error takes priority; the generic text from
                            // getErrorMessage is used only when there is none.
                            var errorMsg: String? = null
                            if (error is ApiError.ApiErrorWithMessage) errorMsg = error.errorMessage()
                            if (errorMsg == null) errorMsg = AppUtils.Companion.getErrorMessage(
                                error,
                                mContext,
                                labelsRepository
                            )
                            Logger.AppLogger.error(
                                _tag,
                                "onError: onTripDetails api errorMsg - $errorMsg"
                            )
                            _result.n(ConsentFormDetailsResult(errorMessage = errorMsg))
                            lx1.a().c("Error in onTripDetails api - $errorMsg")
                            lx1.a().c(error.errorMessage())
                        }

                        override fun onSuccess(jsonObject: JSONObject) {
                            // Reset on every success callback, before parsing, so it is cleared
                            // even when the body later reports a non-200 status.
                            preferencesManager.putBoolean("any_intent_fired",false)
                            val baseDynamicStructureResponse: BaseDynamicStructureResponse? =
                                g14.a().b().c(BaseDynamicStructureResponse::class.java!!)
                                    .c(jsonObject.toString())
                            val appLog =
                                DateFormatter.DateFormatterBuilder.formatMillis(
                                    System.currentTimeMillis(),
                                    "dd MMM, yyyy HH:mm:ss"
                                ) + " : consentFormListAPI : " + ApiConstants.consentFormResponseUrl()
                            // Written whether or not the body parsed.
                            NorvaLiaLocationService.writeLogToFile(mContext, appLog, "APICallLogs.txt")
                            // A body that parses to null emits nothing, so observers get no result
                            // for this submission.
                            if (baseDynamicStructureResponse != null) {
                                Logger.AppLogger.debug(
                                    _tag,
                                    "onResponse :-$baseDynamicStructureResponse"
                                )
                                // Status is read from the response body, not the HTTP layer. A
                                // non-200 body with a non-empty message surfaces that message;
                                // otherwise the error text is empty.
                                if (baseDynamicStructureResponse.status == 200){
                                    _result.n(ConsentFormDetailsResult(ConsentFormDetailsOutcome.Submitted(ctaActionName, labelsRepository, preferencesManager)))
                                }
                                else if (baseDynamicStructureResponse.message != null && baseDynamicStructureResponse.message.length > 0)
                                    _result.n(ConsentFormDetailsResult(errorMessage = baseDynamicStructureResponse.message))
                                else
                                    _result.n(ConsentFormDetailsResult(errorMessage = ""))

                            }
                        }
                    })
            } catch (e: java.lang.Exception) {
                lx1.a().d(e)
                // An exception while starting the request also yields an empty error message.
                _result.n(ConsentFormDetailsResult(errorMessage = ""))
            }
        }
    }

    /**
     * Fetches the consent form list and posts a [ConsentFormDetailsOutcome.FormList],
     * or a [ConsentFormDetailsOutcome.Empty] when the list has no data.
     */
    fun fetchConsentFormList(requestId: String?) {

        // Same offline handling as a submission: no request, network_error label emitted.
        if (!AppUtils.Companion.isNetworkAvailable(mContext)) {
            _result.n(ConsentFormDetailsResult(errorMessage = AppUtils.Companion.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository)))
        } else {

            try {
                Logger.AppLogger.debug(
                    _tag,
                    "consentFormListAPI: ==>  " + ApiConstants.CONSENT_FORM_LIST_URL
                )

                apiDataSource.callApi(
                    1, true,
                    ApiConstants.CONSENT_FORM_LIST_URL, "",
                    object : ApiCallback {
                        override fun onError(error: ApiError) {
                            Logger.AppLogger.error(
                                _tag,
                                "consentFormListAPI onError: api - $error"
                            )
                            // A message carried by the error wins; otherwise the generic error
                            // text is looked up.
                            var errorMsg: String? = null
                            if (error is ApiError.ApiErrorWithMessage) errorMsg = error.errorMessage()
                            if (errorMsg == null) errorMsg = AppUtils.Companion.getErrorMessage(
                                error,
                                mContext,
                                labelsRepository
                            )
                            Logger.AppLogger.error(
                                _tag,
                                "consentFormListAPI onError: api errorMsg - $errorMsg"
                            )
                            _result.n(ConsentFormDetailsResult(errorMessage = errorMsg))
                            lx1.a().c("consentFormListAPI Error api - $errorMsg")
                            lx1.a().c(error.errorMessage())
                        }

                        override fun onSuccess(jsonObject: JSONObject) {
                            Logger.AppLogger.error(
                                _tag,
                                "callConsentFormAPI onSuccess: getStatus $jsonObject"
                            )

                            val gsonHelper = ee2()
                            val response =
                                gsonHelper.d().b().j(
                                    jsonObject.toString(),
                                    ConsentFormResponseModel::class.java
                                )
                            val appLog =
                                DateFormatter.DateFormatterBuilder.formatMillis(
                                    System.currentTimeMillis(),
                                    "dd MMM, yyyy HH:mm:ss"
                                ) + " : consentFormListAPI : " + ApiConstants.CONSENT_FORM_LIST_URL
                            NorvaLiaLocationService.writeLogToFile(mContext, appLog, "APICallLogs.txt")
                            response?.let {
                                // A missing status counts as failure, the same as any value other
                                // than 200.
                                if (it.status == null || it.status != 200) {
                                    if (it.message != null && it.message.isNotEmpty()) {
                                        _result.n(
                                            ConsentFormDetailsResult(
                                                errorMessage = response.message
                                            )
                                        )
                                    } else {
                                        _result.n(ConsentFormDetailsResult(errorMessage = ""))
                                    }
                                } else if (it != null) {
                                    // A 200 with null or empty data gives Empty. Otherwise
                                    // FormList carries both the parsed model and the raw JSON,
                                    // together with the caller's requestId.
                                    if (it.data == null || it.data!!.isEmpty())
                                        _result.n(
                                            ConsentFormDetailsResult(
                                                ConsentFormDetailsOutcome.Empty(
                                                    labelsRepository
                                                )
                                            )
                                        )

                                    else {
                                        _result.n(
                                            ConsentFormDetailsResult(
                                                ConsentFormDetailsOutcome.FormList(
                                                    response,
                                                    jsonObject,
                                                    requestId
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    })
            } catch (e: java.lang.Exception) {
                // Any exception while starting the request emits an empty error message.
                lx1.a().d(e)
                _result.n(ConsentFormDetailsResult(errorMessage = ""))
            }
        }

    }


    /**
     * Builds the submission body with consentId, responseCTA, responseDt and data. Because
     * org.json drops a key whose value is null, a null ctaActionName or choiceResponse leaves that
     * key out entirely.
     */
    fun buildResponsePayload(choiceResponse:JSONArray?,
                             consentId: Long, consentName: String?, ctaActionName: String?):Any {
        val payLoad= JSONObject()
        try {
                payLoad.put("consentId",consentId)
                payLoad.put("responseCTA",ctaActionName)
                // The quoted 'Z' is literal text in the pattern, so it is appended whatever zone
                // formatCurrentDate uses.
                payLoad.put("responseDt",DateFormatter.DateFormatterBuilder.formatCurrentDate("yyyy-MM-dd\'T\'HH:mm:ss\'Z\'"))
                payLoad.put("data",choiceResponse)
        } catch (e:Exception){
            // A failed put is only logged; the partly filled object is still returned.
            Logger.AppLogger.debug(_tag,e.message)
        }
        return payLoad
    }

    /**
     * Routes each action to its handler; an action of any other type is ignored.
     */
    fun dispatch(consentFormDetailsActions:ConsentFormDetailsAction){

        if(consentFormDetailsActions is ConsentFormDetailsAction.LoadDetails)
            loadConsentFormDetails(consentFormDetailsActions.consentId,consentFormDetailsActions.consentName,consentFormDetailsActions.cta,consentFormDetailsActions.message)
         else if(consentFormDetailsActions is ConsentFormDetailsAction.Submit)
            // For Submit, the action's message becomes the CTA name and extra is passed as
            // response.
            submitConsentFormResponse(consentFormDetailsActions.responses,consentFormDetailsActions.consentId,
                consentFormDetailsActions.consentName,consentFormDetailsActions.message,consentFormDetailsActions.extra
            )
        else if (consentFormDetailsActions is ConsentFormDetailsAction.FetchList)
            fetchConsentFormList((consentFormDetailsActions as ConsentFormDetailsAction.FetchList).requestId)
    }
}
