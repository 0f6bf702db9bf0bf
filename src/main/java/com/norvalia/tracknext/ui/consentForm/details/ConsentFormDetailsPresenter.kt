/*
 * A ViewModel that drives the consent-form screens and reports results through one LiveData stream
 * of ConsentFormDetailsResult. Callers send actions to dispatch, which runs one of three paths:
 * build a details outcome locally, submit the user's answers, or fetch the form list. The two
 * network paths check connectivity first, then call apiDataSource.jsonObjectRequest with a
 * callback. That callback either posts an outcome or posts an error message. Every value is posted
 * with postValue, so callbacks may run off the main thread, and each successful HTTP response also
 * appends a timestamped line to APICallLogs.txt.
 */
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
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.lifecycle.ViewModel

class ConsentFormDetailsPresenter @Inject constructor(
    private val mContext: Context,
    private var apiDataSource: APIDataSource,
    private var labelsRepository: LabelsRepository,
    private var preferencesManager: PreferencesManager,
    private var analyticsUtility: AnalyticsUtility
) : ViewModel() {

    /**
     * All three operations share this LiveData, so observers tell results apart by their outcome
     * or errorMessage. If several values are posted before the main thread runs, LiveData delivers
     * only the last one.
     */
    private var _result = MutableLiveData<ConsentFormDetailsResult>()
    private val _tag = ConsentFormDetailsPresenter::class.java.simpleName
    /**
     * Read-only view of _result for observers, so only this class can post.
     */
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
        // No request is made here: the outcome is built from the arguments plus the injected
        // repositories, so this path never yields an error.
        _result.postValue(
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

        // When offline, no request is sent; the posted error is the "network_error" label, falling
        // back to the bundled string resource.
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            _result.postValue(
                ConsentFormDetailsResult(
                    errorMessage = CommonUtility.getLabel(
                        "network_error",
                        mContext.getString(R.string.network_error),
                        labelsRepository
                    )
                )
            )
        } else {
            // Built outside the try because buildResponsePayload catches its own exceptions and
            // always returns a JSONObject.
            val postData= buildResponsePayload(choiceResponse,consentId,consentName,ctaActionName)

            try {
                LoggerUtility.d(
                    _tag,
                    "consentFormListAPI: ==>  " + APIConstants.CONSENT_FORM_RESPONSE_URL
                )

                LoggerUtility.d(
                    _tag,
                    "consentFormDetailsAPI: ==> 109 "
                )

                // The payload travels as its JSON text via toString; the callback below decides
                // what gets posted.
                apiDataSource.jsonObjectRequest(
                    2, true,
                    APIConstants.CONSENT_FORM_RESPONSE_URL, postData.toString(),
                    object : JsonCallBack {
                        override fun onError(error: APIError) {
                            LoggerUtility.e(
                                _tag,
                                "onError: onTripDetails api - $error"
                            )
                            var errorMsg: String? = null
                            // The shown message is derived from the APIError by CommonUtility,
                            // using labelsRepository for localised text.
                            if (errorMsg == null) errorMsg = CommonUtility.getErrorMessage(
                                error,
                                mContext,
                                labelsRepository
                            )
                            LoggerUtility.e(
                                _tag,
                                "onError: onTripDetails api errorMsg - $errorMsg"
                            )
                            // The error is posted before the Crashlytics breadcrumbs, so the UI is
                            // not held up by logging.
                            _result.postValue(ConsentFormDetailsResult(errorMessage = errorMsg))
                            FirebaseCrashlytics.getInstance().log("Error in onTripDetails api - $errorMsg")
                            FirebaseCrashlytics.getInstance().log(error.message)
                        }

                        override fun onSuccess(jsonObject: JSONObject) {
                            // Reset on every successful HTTP response, including ones whose body
                            // status is not 200.
                            preferencesManager.writeBoolean("any_intent_fired",false)
                            // Parsed with Moshi into the generic status/message shape; if parsing
                            // yields null, nothing at all is posted for this submission.
                            val baseDynamicStructureResponse: BaseDynamicStructureResponse? =
                                Moshi.Builder().build().adapter(BaseDynamicStructureResponse::class.java)
                                    .fromJson(jsonObject.toString())
                            // Log line is the current time as "dd MMM, yyyy HH:mm:ss", then a
                            // label and the endpoint URL.
                            val appLog =
                                DateUtility.getMilliToDate(
                                    System.currentTimeMillis(),
                                    "dd MMM, yyyy HH:mm:ss"
                                ) + " : consentFormListAPI : " + APIConstants.CONSENT_FORM_RESPONSE_URL
                            NorvaLiaLocationService.writeDataToFile(mContext, appLog, "APICallLogs.txt")
                            if (baseDynamicStructureResponse != null) {
                                LoggerUtility.d(
                                    _tag,
                                    "onResponse :-$baseDynamicStructureResponse"
                                )
                                // The body's status decides the outcome: 200 posts Submitted
                                // carrying ctaActionName. Otherwise a non-empty server message is
                                // posted as the error, and failing that an empty string. For
                                // example, status 400 with message "Invalid" posts errorMessage
                                // "Invalid".
                                if (baseDynamicStructureResponse.status == 200){
                                    _result.postValue(ConsentFormDetailsResult(ConsentFormDetailsOutcome.Submitted(ctaActionName, labelsRepository, preferencesManager)))
                                }
                                else if (baseDynamicStructureResponse.message != null && baseDynamicStructureResponse.message.length > 0)
                                    _result.postValue(ConsentFormDetailsResult(errorMessage = baseDynamicStructureResponse.message))
                                else
                                    _result.postValue(ConsentFormDetailsResult(errorMessage = ""))

                            }
                        }
                    })
            } catch (e: java.lang.Exception) {
                // Any exception raised inside the try, including while issuing the request, is
                // recorded and surfaces as an empty error message.
                FirebaseCrashlytics.getInstance().recordException(e)
                _result.postValue(ConsentFormDetailsResult(errorMessage = ""))
            }
        }
    }

    /**
     * Fetches the consent form list and posts a [ConsentFormDetailsOutcome.FormList],
     * or a [ConsentFormDetailsOutcome.Empty] when the list has no data.
     */
    fun fetchConsentFormList(requestId: String?) {

        // Same offline handling as submission: the label is posted and no request goes out.
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            _result.postValue(ConsentFormDetailsResult(errorMessage = CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository)))
        } else {

            try {
                LoggerUtility.d(
                    _tag,
                    "consentFormListAPI: ==>  " + APIConstants.CONSENT_FORM_LIST_URL
                )

                // The list request sends an empty body; requestId is not sent and is only handed
                // on to the FormList outcome.
                apiDataSource.jsonObjectRequest(
                    1, true,
                    APIConstants.CONSENT_FORM_LIST_URL, "",
                    object : JsonCallBack {
                        override fun onError(error: APIError) {
                            LoggerUtility.e(
                                _tag,
                                "consentFormListAPI onError: api - $error"
                            )
                            var errorMsg: String? = null
                            if (errorMsg == null) errorMsg = CommonUtility.getErrorMessage(
                                error,
                                mContext,
                                labelsRepository
                            )
                            LoggerUtility.e(
                                _tag,
                                "consentFormListAPI onError: api errorMsg - $errorMsg"
                            )
                            _result.postValue(ConsentFormDetailsResult(errorMessage = errorMsg))
                            FirebaseCrashlytics.getInstance().log("consentFormListAPI Error api - $errorMsg")
                            FirebaseCrashlytics.getInstance().log(error.message)
                        }

                        override fun onSuccess(jsonObject: JSONObject) {
                            LoggerUtility.e(
                                _tag,
                                "callConsentFormAPI onSuccess: getStatus $jsonObject"
                            )

                            // This path parses with Gson into ConsentFormResponseModel, unlike
                            // submission, which uses Moshi.
                            val gsonHelper = Gson()
                            val response =
                                gsonHelper.fromJson(
                                    jsonObject.toString(),
                                    ConsentFormResponseModel::class.java
                                )
                            val appLog =
                                DateUtility.getMilliToDate(
                                    System.currentTimeMillis(),
                                    "dd MMM, yyyy HH:mm:ss"
                                ) + " : consentFormListAPI : " + APIConstants.CONSENT_FORM_LIST_URL
                            NorvaLiaLocationService.writeDataToFile(mContext, appLog, "APICallLogs.txt")
                            // A null parse result posts nothing, leaving observers with their
                            // previous value.
                            response?.let {
                                // A missing or non-200 status is an error: a non-empty message is
                                // shown, otherwise an empty string is posted.
                                if (it.status == null || it.status != 200) {
                                    if (it.message != null && it.message.isNotEmpty()) {
                                        _result.postValue(
                                            ConsentFormDetailsResult(
                                                errorMessage = response.message
                                            )
                                        )
                                    } else {
                                        _result.postValue(ConsentFormDetailsResult(errorMessage = ""))
                                    }
                                } else if (it != null) {
                                    // A successful status with null or empty data posts Empty,
                                    // which carries labelsRepository for its own text.
                                    if (it.data == null || it.data!!.isEmpty())
                                        _result.postValue(
                                            ConsentFormDetailsResult(
                                                ConsentFormDetailsOutcome.Empty(
                                                    labelsRepository
                                                )
                                            )
                                        )

                                    else {
                                        // FormList carries the parsed model, the raw JSON and the
                                        // caller's requestId, so the receiver can use either form.
                                        _result.postValue(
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
                // Mirrors the submission path: exceptions are recorded and reported as an empty
                // error message.
                FirebaseCrashlytics.getInstance().recordException(e)
                _result.postValue(ConsentFormDetailsResult(errorMessage = ""))
            }
        }

    }


    /**
     * Builds the submission body with consentId, responseCTA, responseDt (current UTC time,
     * ISO-8601 with a literal Z) and data. org.json's put removes the key when the value is null,
     * so a null ctaActionName or choiceResponse leaves that field out entirely. For example, id 12
     * and CTA "Accept" give {"consentId":12,"responseCTA":"Accept","responseDt":...}.
     */
    fun buildResponsePayload(choiceResponse:JSONArray?,
                             consentId: Long, consentName: String?, ctaActionName: String?):Any {
        val payLoad= JSONObject()
        try {
                payLoad.put("consentId",consentId)
                payLoad.put("responseCTA",ctaActionName)
                payLoad.put("responseDt",DateUtility.getDateInUTC("yyyy-MM-dd\'T\'HH:mm:ss\'Z\'"))
                payLoad.put("data",choiceResponse)
        } catch (e:Exception){
            // A failing put is only logged, and the object is returned with whatever keys were
            // added before the failure.
            LoggerUtility.d(_tag,e.message)
        }
        return payLoad
    }

    /**
     * Routes each action type to its method; an action matching none of the three types does
     * nothing. For Submit, the action's message is passed as ctaActionName and extra as response.
     */
    fun dispatch(consentFormDetailsActions:ConsentFormDetailsAction){

        if(consentFormDetailsActions is ConsentFormDetailsAction.LoadDetails)
            loadConsentFormDetails(consentFormDetailsActions.consentId,consentFormDetailsActions.consentName,consentFormDetailsActions.cta,consentFormDetailsActions.message)
         else if(consentFormDetailsActions is ConsentFormDetailsAction.Submit)
            submitConsentFormResponse(consentFormDetailsActions.responses,consentFormDetailsActions.consentId,
                consentFormDetailsActions.consentName,consentFormDetailsActions.message,consentFormDetailsActions.extra
            )
        else if (consentFormDetailsActions is ConsentFormDetailsAction.FetchList)
            fetchConsentFormList((consentFormDetailsActions as ConsentFormDetailsAction.FetchList).requestId)
    }
}
