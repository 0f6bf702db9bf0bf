/*
 * Typed key-value storage over one SharedPreferences file. Keys in encryptedPrefKeyList are always
 * stored as encrypted strings, whatever their type, while other keys use the matching typed put
 * and get. Each encrypt or decrypt builds a fresh LNDecrypter from the device IDs that
 * CommonUtility returns. Failures are swallowed into "", which each read turns into its fallback.
 * A key must be read with the same typed method it was written with, since plain doubles are
 * stored as longs.
 */
package com.norvalia.tracknext.dataSource.data.local.preferences

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LNDecrypter
import javax.inject.Inject

class PreferencesHelper @Inject constructor(
    private val context: Context,
    private val mPref: SharedPreferences,
) : PreferencesManager {
    // Values stored under these keys are encrypted with a device-bound key
    private val encryptedPrefKeyList = ArrayList(listOf(
        "clientNumber",
        "p",
        "USERGROUP_ID",
        "USER_NAME",
        "DELIVERY_MEDIUM_ID",
        "DELIVERY_MEDIUM_NAME",
        "FCM_TOKEN", "merchant_id",
        "merchant_client_secret",
        "merchant_device_type",
        "merchant_key",
        "merchant_password",
        "merchant_username",
        "mswipe_convenience_percentage", "mswipe_currency_code",
        "mswipe_is_pin_bypass", "mswipe_is_receipt_enabled",
        "mswipe_is_tip_reqd", "mswipe_ref_id",
        "mswipe_service_percentage", "mswipe_session_tokeniser",
        "ENCRYPTED_DELIVERY_MEDIUM_IMAGE_URL", "USER_ID", "CLIENT_ID", "CLIENT_NAME",
        "supportEmailAddress","CLIENT_SECRET_KEY",
        "imei","token"
    ))



    /**
     * True whenever the key exists, even if its encrypted value would fail to decrypt.
     */
    override fun containsKey(key: String): Boolean {
        return mPref.contains(key)
    }

    /**
     * Any exception, including one raised while fetching the device IDs, is printed and turned
     * into "", so callers never see it.
     */
    fun getDecryptedString(value: String): String {
        return try {
            localLNDecrypter = LNDecrypter(CommonUtility.getAndroidId(context), CommonUtility.getDeviceIMEI(context))
            localLNDecrypter!!.decrypt(value)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Empty input returns "" without building the cipher, so writing an empty string stores "".
     */
    fun getEncryptedString(value: String): String {
        return try {
            if (!TextUtils.isEmpty(value)){
                localLNDecrypter = LNDecrypter(CommonUtility.getAndroidId(context), CommonUtility.getDeviceIMEI(context))
                localLNDecrypter!!.encrypt(value)
            }else{
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    override fun readBoolean(key: String): Boolean {
        // A failed decrypt yields "", which toBoolean turns into false. readDouble and readLong
        // return their default value on "" instead.
        return if (encryptedPrefKeyList.contains(key)) getDecryptedString(
            mPref.getString(
                key, "false") ?: "").toBoolean() else mPref.getBoolean(key, false)
    }

    // Unencrypted doubles are stored as their raw long bits
    override fun readDouble(key: String, defaultValue: Double): Double {
        // With a missing key, the default's plain text is handed to decrypt; a result of "" or
        // unparsable text falls back to defaultValue.
        return if (encryptedPrefKeyList.contains(key)) getDecryptedString(
            mPref.getString(
                key, defaultValue.toString()) ?: "").toDoubleOrNull() ?: defaultValue
        else java.lang.Double.longBitsToDouble(mPref.getLong(key, java.lang.Double.doubleToLongBits(defaultValue)))
    }

    override fun readInt(key: String): Int {
        return if (encryptedPrefKeyList.contains(key)){
            // A missing or empty stored value is replaced by "-1" before decrypting. An empty
            // result or a parse failure gives -1, so a stored -1 cannot be told apart from
            // absence.
            val result = getDecryptedString(
                if (!TextUtils.isEmpty(mPref.getString(key, "-1"))) mPref.getString(
                    key, "-1") ?: "-1" else "-1")
            try {
                if (!TextUtils.isEmpty(result)){
                    result.toInt()
                }else{
                    -1
                }
            }catch (e: Exception){
                -1
            }

        }
        else mPref.getInt(key, -1)
    }

    override fun readLong(key: String, defaultValue: Long): Long {
        // Same fallback path as readDouble, parsing a Long instead.
        return if (encryptedPrefKeyList.contains(key)) getDecryptedString(
            mPref.getString(
                key, defaultValue.toString()) ?: "").toLongOrNull() ?: defaultValue else mPref.getLong(key, defaultValue)
    }

    override fun readString(key: String): String {
        // A missing key gives "", and empty stored values skip decryption entirely.
        val storedValue = mPref.getString(key, "") ?: ""
        return if (encryptedPrefKeyList.contains(key) && !TextUtils.isEmpty(storedValue)) getDecryptedString(
            storedValue) else storedValue
    }

    override fun removePref(key: String) {
            val editPreference = mPref.edit()
            editPreference.remove(key)
            // apply updates memory at once and writes to disk in the background.
            editPreference.apply()
        }

    override fun writeBoolean(key: String, value: Boolean) {
        val editPreference: SharedPreferences.Editor = mPref.edit()
        if (encryptedPrefKeyList.contains(key)) {
            // Encrypted booleans are stored as the text "true" or "false", which readBoolean
            // parses back.
            editPreference.putString(key, getEncryptedString(value.toString()))
        } else editPreference.putBoolean(key, value)
        editPreference.apply()
        // commit after apply writes to disk synchronously and blocks the caller; the double, int
        // and long writers only apply.
        editPreference.commit()
    }

    override fun writeDouble(key: String, value: Double) {
        val editPreference: SharedPreferences.Editor = mPref.edit()
        if (encryptedPrefKeyList.contains(key)) {
            editPreference.putString(key, getEncryptedString(value.toString()))
        } else editPreference.putLong(key, java.lang.Double.doubleToRawLongBits(value))
        editPreference.apply()
    }

    override fun writeInt(key: String, value: Int) {
        val editPreference: SharedPreferences.Editor = mPref.edit()
        if (encryptedPrefKeyList.contains(key)) editPreference.putString(key, getEncryptedString(value.toString())) else editPreference.putInt(key, value)
        editPreference.apply()
    }

    override fun writeLong(key: String, value: Long) {
        val editPreference: SharedPreferences.Editor = mPref.edit()
        if (encryptedPrefKeyList.contains(key)) editPreference.putString(
            key,
            getEncryptedString(value.toString())) else editPreference.putLong(key, value)
        editPreference.apply()
    }

    /**
     * Encrypted and plain strings share one key space, so moving a key into encryptedPrefKeyList
     * makes old plain values go through decrypt.
     */
    override fun writeString(key: String, value: String) {
        val editPreference: SharedPreferences.Editor = mPref.edit()
        if (encryptedPrefKeyList.contains(key)) {
            editPreference.putString(key, getEncryptedString(value))
        } else {
            editPreference.putString(key, value)
        }
        editPreference.apply()
        editPreference.commit()
    }

    /**
     * Holds only the most recent instance; each encrypt or decrypt reassigns it before use.
     */
    private var localLNDecrypter: LNDecrypter? = null
}
