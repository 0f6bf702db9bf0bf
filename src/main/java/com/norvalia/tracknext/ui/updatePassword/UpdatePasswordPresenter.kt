/*
 * Sends a password change for the logged-in user and reports the result to the view.
 * onUpdatePasswordClick checks connectivity, builds a one-element JSON array from the stored
 * user's id and name plus the new password, and passes it to APIDataSource with an anonymous
 * JsonCallBack. The callback parses the reply into BaseResponse; status 200 logs the user out and
 * reports success, while any other status or an error reports failure. Message text comes from the
 * server reply or from labelsRepository, with bundled strings as defaults.
 */
package com.norvalia.tracknext.ui.updatePassword

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.response.BaseResponse
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.updatePassword.IUpdatePasswordContract.IUpdatePasswordPresenter
import com.norvalia.tracknext.ui.updatePassword.IUpdatePasswordContract.IUpdatePasswordView
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Every dependency is field-injected, so calling onUpdatePasswordClick before injection has run
 * throws UninitializedPropertyAccessException.
 */
class UpdatePasswordPresenter @Inject constructor() : IUpdatePasswordPresenter {


    @Inject
    lateinit var mView: IUpdatePasswordView

    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var apiDataSource: APIDataSource

    @Inject
    lateinit var labelsRepository: LabelsRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var preferencesManager: PreferencesManager

    private val gsonBuilder = GsonBuilder()
    private val gson: Gson = gsonBuilder.create()


    /**
     * Without connectivity only an error snackbar is shown; onUpdatePasswordSuccess is not called
     * in that branch.
     */
    override fun onUpdatePasswordClick(currentPassword: String, newPassword: String, confirmPassword: String) {

        if (CommonUtility.getConnectivityStatus(mContext)) {
            val umArray = JSONArray()
            val onObjects = JSONObject()
            try {
                // getLoggedInUser is read once per field; when it returns null, org.json's put
                // with a null value leaves that key out of the object.
                onObjects.put("userId", userRepository.getLoggedInUser()?.userId)
                onObjects.put("userName", userRepository.getLoggedInUser()?.userName)
                onObjects.put("newPassword", newPassword)
                onObjects.put("mode", "MOBILE")
                umArray.put(onObjects)

            } catch (e: JSONException) {
                // A JSONException is only logged; the request below is still sent with whatever
                // the array holds by then.
                LoggerUtility.PrintTrace(e)
            }

            apiDataSource.jsonObjectRequest(
                2,
                true,
                APIConstants.UPDATE_PASSWORD,
                umArray.toString(),
                object : JsonCallBack {
                    override fun onError(responseError: APIError) {
                        // The error is turned into text by CommonUtility.errorHandling under the
                        // "Update Password" tag, then the view is told the change failed.
                        mView.showMessage(CommonUtility.errorHandling("Update Password", mContext, responseError, labelsRepository), SnackBarBuilder.SnackType.ERROR, -1)
                        mView.onUpdatePasswordSuccess(false)
                        LoggerUtility.PrintTrace(responseError)
                    }

                    override fun onSuccess(responseObject: JSONObject) {

                        val response =
                            gson.fromJson(responseObject.toString(), BaseResponse::class.java)

                        // Success is decided by the status field parsed from the JSON body, and
                        // only the value 200 counts.
                        if (response.status == 200) {

                            val loggedInUser = userRepository.getLoggedInUser()
                            loggedInUser?.let {
                                // The session is ended through logoutUser, tagged "PASSWORD
                                // CHANGED", before the view hears of success; with no logged-in
                                // user this step is skipped.
                                userRepository.logoutUser(it, preferencesManager, "PASSWORD CHANGED")
                            }
                            mView.onUpdatePasswordSuccess(true)
                            if (response.message != null) {
                                mView.showMessage(response.message!!, SnackBarBuilder.SnackType.INFO, -1)

                            }

                        } else {
                            mView.onUpdatePasswordSuccess(false)
                            if (response.message != null) {
                                mView.showMessage(response.message!!, SnackBarBuilder.SnackType.INFO, -1)

                            } else {
                                // With no server message, the default_error label is resolved
                                // through getLabel, with the bundled R.string.default_error text
                                // passed as the default.
                                mView.showMessage(CommonUtility.getLabel("default_error", mContext.getString(R.string.default_error), labelsRepository), SnackBarBuilder.SnackType.INFO, -1)

                            }

                        }

                    }
                })

        } else {
            val networkErrorMessage = mContext.getString(R.string.network_error)
            // network_error is resolved the same way, with the bundled string passed as the
            // default.
            mView.showMessage(CommonUtility.getLabel("network_error", networkErrorMessage, labelsRepository), SnackBarBuilder.SnackType.ERROR, -1)
        }

    }


}
