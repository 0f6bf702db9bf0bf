/*
 * Requests an access token from the server for a client and identity, and reports the outcome
 * through observable results. handleVoipCallAction routes a start-call action into
 * fetchAccessToken, which sends a JSON body and handles the asynchronous callback. A failed
 * request re-sends the same call until a shared attempt counter passes its limit, and then posts
 * an error. A successful response posts either the parsed token or an error, depending on its
 * status field. Every path that posts a result clears the counter, so the next call starts fresh.
 */
package com.norvalia.tracknext.ui.voipcall.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norvalia.tracknext.dataSource.domain.response.TwilioAccessTokenResponse
import javax.inject.Inject
import org.json.JSONObject

class VoipCallViewModel @Inject constructor(
    private val apiDataSource: ApiDataSource,
    private val preferencesManager: PreferencesManager,
    private val labelsRepository: LabelsRepository,
    private val mContext: Context
) : BaseViewModel() {


    /**
     * Counts failures since the last posted result. All fetches from this instance share it, so
     * overlapping fetches add to the same count.
     */
    private var attemptCount: Int = 0
    /**
     * Because the check is attemptCount <= maxAttempt, one call and up to three retries run: the
     * fourth failure makes the count 4 and ends the retries.
     */
    private val maxAttempt: Int = 3

    /**
     * Results are posted with postValue rather than setValue, so they may be posted from the
     * callback's thread.
     */
    private val _results = MutableLiveData<VoipCallResult>()
    val voipCallResults: LiveData<VoipCallResult> = _results


    fun fetchAccessToken(clientId: Int, identity: String) {
        try {
            val jsonObject = JSONObject().apply {
                put("identity", identity)
                put("clientId", clientId)
            }

            apiDataSource.request(
                type = 2,
                addAuthToken = true,
                uri = ApiConstants.getVoipAccessTokenUrl(),
                data = jsonObject.toString(),
                callBack = object : ApiCallback {
                    override fun onError(error: ApiError) {
                        AppLogger.info(
                            "VoipCallViewModel",
                            "fetchAccessToken: onError: error fetching token - $error"
                        )

                        // Increment attempt count
                        attemptCount++

                        // Check if we should retry
                        if (attemptCount <= maxAttempt) {
                            AppLogger.debug(
                                "VoipCallViewModel",
                                "fetchAccessToken: retrying attemptCount = $attemptCount"
                            )
                            // Retry API call
                            fetchAccessToken(clientId, identity)
                        } else {
                            // Max attempts reached, return error
                            _results.postValue(
                                VoipCallResult(
                                    error = ResultError.ServerError(error.message)
                                )
                            )
                            AppLogger.debug(
                                "VoipCallViewModel",
                                "fetchAccessToken: max attempts reached, stopping retries"
                            )

                            resetAttemptCount()
                        }

                    }

                    override fun onSuccess(jsonObject: JSONObject) {
                        AppLogger.info("fetchAccessToken", "onSuccess: device token updated ")
                        // A successful request alone does not post the token: the parsed body's
                        // own status must also be 200.
                        val response: TwilioAccessTokenResponse = GsonHelper().getGson()
                            .fromJson(jsonObject.toString(), TwilioAccessTokenResponse::class.java)

                        // A body with any other status posts an error and clears attemptCount.
                        if (response.status == 200) {
                            _results.postValue(
                                VoipCallResult(
                                    accessTokenResult = AccessTokenResult.AccessTokenSuccess(response)
                                )
                            )

                            resetAttemptCount()
                        } else {
                            _results.postValue(
                                VoipCallResult(
                                    error = ResultError.ServerError("Unexpected status ${response.status}")
                                )
                            )

                            resetAttemptCount()
                        }
                    }
                })
        } catch (ex: Exception) {
            // Failures while building or sending the request are only logged. No result is posted
            // and the counter is left as it is, so observers get nothing for this call.
            CrashLogger.getInstance().logMessage(ex.message ?: ex.toString())
            CrashLogger.getInstance().logException(ex)
        }
    }

    /**
     * Only StartCall is handled, and it passes both ids unchanged to fetchAccessToken.
     */
    fun handleVoipCallAction(
        voipCallActions: VoipCallAction,
        clientId: Int,
        identity: String
    ) {
        when (voipCallActions) {
            is VoipCallAction.StartCall -> {
                fetchAccessToken(
                    clientId,
                    identity
                )
            }
        }
    }

    /**
     * This is public, so callers can also clear the count between fetches.
     */
    fun resetAttemptCount() {
        attemptCount = 0
        AppLogger.info("VoipCallViewModel", "resetAttemptCount: attempt count reset to 0")
    }

    companion object

}
