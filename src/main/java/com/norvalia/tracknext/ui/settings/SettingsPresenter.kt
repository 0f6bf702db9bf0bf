/*
 * Turns settings-screen actions into local results or network calls, and reports outcomes through
 * one LiveData stream. handleUserAction sends each action to retrieveLabels, updateLanguage or
 * setCustomToolBar. The two network methods first check connectivity, and when offline they post a
 * network-error result instead of calling. Their JsonCallBack objects set a SettingsResults
 * holding either a success or an error string. The only shared state is _result, which keeps just
 * the latest value, so a newer result replaces an older one before a late observer reads it.
 */
package com.norvalia.tracknext.ui.settings

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.GsonResponse
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.languageRepository.LanguageRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility

import org.json.JSONObject

/**
 * ViewModel handling the settings screen actions
 *
 */
class SettingsPresenter(private val mContext: Context,
    private val apiDataSource: APIDataSource,
    private val labelsRepository: LabelsRepository,
    private val preferencesManager: PreferencesManager,
    private val customFieldsRepository: CustomFieldsRepository,
    private val analyticsUtility: AnalyticsUtility,
    private val menuAccessRepository: MenuAccessRepository,
    private val userRepository: UserRepository,
    private val languageRepository: LanguageRepository) : ViewModel() {

    /**
     * Assigned with .value throughout, which LiveData allows only on the main thread, so the
     * callbacks that set it must be delivered there.
     */
    private val _result = MutableLiveData<SettingsResults>()
    /**
     * Simple class name, used as the tag for the log calls below.
     */
    private val _tag: String = SettingsPresenter::class.java.simpleName

    /**
     * Read-only view for the screen to observe, so only this class can post results.
     */
    val settingsResults: LiveData<SettingsResults>
        get() = _result

    /**
     * Single entry point for the screen: each action type calls one method with the fields it
     * carries.
     */
    fun handleUserAction(settingsActions: SettingsActions) {

        when (settingsActions) {

            is SettingsActions.UpdateLanguage -> updateLanguage(settingsActions.clientRefMasterCd)
            is SettingsActions.SetCustomToolBar -> setCustomToolBar()
            is SettingsActions.BatchingLabel -> retrieveLabels(
                    settingsActions.message,
                    settingsActions.labelList,
                    settingsActions.startIndex,
                    settingsActions.endIndex)


        }

    }

    /**
     * This is a batching method & with the help of this we can make a network call to the server & get the updated label, which later we will be displaying across the app
     * @param labelList
     * @param startIndex
     * @param endIndex
     */
    fun retrieveLabels(message: String,
        labelList: Array<String>,
        startIndex: Int,
        endIndex: Int) {

        // The offline check runs before anything else, so no request is made; the network_error
        // label key is passed with the bundled string resource as its default.
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            _result.value = SettingsResults(
                    error = CommonUtility.getLabel("network_error",
                            mContext.getString(R.string.network_error),
                            labelsRepository))
            // Returning here also leaves the caller's label array unmodified.
            return
        }
        try {
            // Overwrites the first slot of the caller's array with the stored cur_symbol_
            // preference, so the change is visible to the caller too.
            labelList[0] = preferencesManager.readString("cur_symbol_")
        } catch (npe: NullPointerException) {
            LoggerUtility.e(_tag, npe.message)
        }

        LoggerUtility.e(_tag, "retrieveLabels:* response labelList ==> " + labelList.size)

        LoggerUtility.e(_tag, "retrieveLabels:* START API TIME ==> " + "START TIME")
        // The request body is the string form of what getBatchLabelsList builds from labelList
        // between startIndex and endIndex.
        apiDataSource.jsonObjectRequest(2,
                true,
                APIConstants.LABEL_CALL_URL,
                CommonUtility.getBatchLabelsList(labelList, startIndex, endIndex).toString(),
                object : JsonCallBack {
                    override fun onError(error: APIError) {
                        LoggerUtility.d(_tag, "onError: retrieveLabels api - $error")
                        // An auth failure's own message takes priority; any other error, or an
                        // auth failure whose message is null, falls back to getErrorMessage.
                        val errorMsg: String =
                                (error as? APIError.AuthFailureError)?.message
                                        ?: CommonUtility.getErrorMessage(error, mContext, labelsRepository)

                        LoggerUtility.d(_tag, "onError: retrieveLabels api errorMsg - $errorMsg")
                        // Posted before the Crashlytics logging, which records both the chosen
                        // text and the raw error message.
                        _result.value = SettingsResults(error = errorMsg)
                        FirebaseCrashlytics.getInstance()
                                .log("Error in retrieveLabels api - $errorMsg")
                        FirebaseCrashlytics.getInstance().log(error.message)
                    }

                    override fun onSuccess(jsonObject: JSONObject) {
                        // The raw JSON is passed on with the request's message and the labels
                        // repository; no parsing happens here, so any use of the labels comes
                        // after this result is observed.
                        _result.value = SettingsResults(
                                success = SettingsSuccess.BatchingLabels(message,
                                        jsonObject,
                                        labelsRepository))
                    }

                })
    }

    /**
     * Needs neither connectivity nor a request: it immediately posts a ShowCustomTitle success
     * that bundles six dependencies.
     */
    fun setCustomToolBar() {
        _result.value = SettingsResults(
                success = SettingsSuccess.ShowCustomTitle(labelsRepository,
                        analyticsUtility,
                        preferencesManager,
                        menuAccessRepository,
                        userRepository,
                        languageRepository))
    }

    fun updateLanguage(clientRefMasterCd: String) {

        // Same offline guard as retrieveLabels: post the network_error label and skip the request.
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            _result.value = SettingsResults(
                    error = CommonUtility.getLabel("network_error",
                            mContext.getString(R.string.network_error),
                            labelsRepository))
            return
        }

        // The code goes into the query string exactly as given; for example, fr yields
        // UPDATE_LANGUAGE followed by ?locale=fr.
        val url = StringBuilder()
        url.append(APIConstants.UPDATE_LANGUAGE)
        url.append("?locale=$clientRefMasterCd")

        LoggerUtility.i(_tag, "updateLanguage: $url")

        // The language travels in the URL, so the body is an empty string.
        apiDataSource.jsonObjectRequest(3,
                true,
                url.toString(),
                "",
                object : JsonCallBack {
                    override fun onError(error: APIError) {
                        LoggerUtility.d(_tag, "onError: updateLanguage api - $error")
                        val errorMsg: String =
                                (error as? APIError.AuthFailureError)?.message
                                        ?: CommonUtility.getErrorMessage(
                                        error,
                                        mContext,
                                        labelsRepository)

                        LoggerUtility.d(_tag, "onError: updateLanguage api errorMsg - $errorMsg")
                        _result.value = SettingsResults(error = errorMsg)
                        FirebaseCrashlytics.getInstance()
                                .log("Error in updateLanguage api - $errorMsg")
                        FirebaseCrashlytics.getInstance().log(error.message)
                    }

                    // A delivered response does not by itself mean the update succeeded: the body
                    // is read into GsonResponse, and only status 200 counts as success.
                    override fun onSuccess(jsonObject: JSONObject) {
                        try {
                            val mapper = ObjectMapper()
                            mapper.enable(SerializationFeature.INDENT_OUTPUT)
                            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL)
                            // Jackson reads the JSONObject's text back as a GsonResponse.
                            val resultObject = mapper.readValue(jsonObject.toString(),
                                    GsonResponse::class.java)

                            // If parsing yields null, nothing is posted, and the observer gets no
                            // result for this call.
                            if (resultObject != null) {
                                if (resultObject.status == 200) {
                                    // The server's message goes into the UpdateLanguage success
                                    // along with the labels and custom-fields repositories.
                                    val msg: String = resultObject.message
                                    _result.value = SettingsResults(
                                            success = SettingsSuccess.UpdateLanguage(
                                                    msg,
                                                    labelsRepository, customFieldsRepository))
                                } else {
                                    // For any status other than 200, a non-empty server message
                                    // becomes the error; a null or empty message gives an empty
                                    // error, so status 500 with message "" posts error = "".
                                    _result.value = if (resultObject.message != null && resultObject.message.isNotEmpty()) {
                                        SettingsResults(error = resultObject.message)
                                    } else {
                                        SettingsResults(error = "")
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // A parse failure is logged and posted as an empty error, so the
                            // observer learns the update failed.
                            LoggerUtility.PrintTrace(e)
                            _result.value = SettingsResults(error = "")
                        }

                    }

                })
    }
}
