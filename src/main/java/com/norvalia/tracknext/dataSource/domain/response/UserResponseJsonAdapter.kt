/*
 * Converts between JSON objects and UserResponse values through Moshi's streaming JsonReader and
 * JsonWriter. Reading walks the object key by key and matches each key against a fixed table of 72
 * names. It decodes each value with one of the per-type delegate adapters taken from the Moshi
 * instance, and clears one bit in three Int masks for every parameter it sets. After the object
 * ends, the masks and all 72 collected values go to a reflective UserResponse constructor, which
 * fills each parameter whose bit is still set with its own default. Writing emits every property
 * under the same names in table order, so table index, case number, mask bit and constructor
 * parameter order must all stay aligned.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state. The name table and delegate adapters are built once in the constructor
 * from the given Moshi instance, and only the cached constructor reference changes afterwards, so
 * one instance serves repeated fromJson and toJson calls.
 */
class UserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserResponse>() {

    /**
     * Position in this list is the number reader.selectName returns, and the when branches in
     * fromJson depend on it: "allowOrderFulfillmentOnBreak" is 0, "firebaseConfig" is 31,
     * "userName" is 71. Inserting or reordering a name shifts every later index, and the branches
     * and mask bits must be shifted to match. These are JSON keys, which differ from property
     * names in two places: "date_Format" feeds dateFormat and "mobileLoginAccessDTOs" feeds
     * mobileLoginAccessResponseDataDTOS.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allowOrderFulfillmentOnBreak",
        "awsBucket",
        "awsPoolID",
        "awsRegion",
        "baseCountry",
        "baseCurrenry",
        "branchMobileNumber",
        "captureSignature",
        "clientBranchId",
        "clientId",
        "clientMobileNumber",
        "clientName",
        "countryCode",
        "currency",
        "customerGeofenceRadius",
        "date_Format",
        "deliveryMediumId",
        "deliveryMediumName",
        "deliveryMediumStatus",
        "deltaThresholdAccuracy",
        "deviceTerminalId",
        "deviceType",
        "distributionCenter",
        "expiryTime",
        "fBaseApiKey",
        "fBaseApplicationID",
        "fBaseCrashlyticsApiKey",
        "fBaseDatabaseUrl",
        "fBaseGcmSenderId",
        "fBaseProjectId",
        "fBaseStorageBucket",
        "firebaseConfig",
        "helpdeskNumber",
        "hubAddress",
        "hubLatitude",
        "hubLongitude",
        "hubManagerName",
        "isAccountExpired",
        "isOnBreakFl",
        "isRooted",
        "locale",
        "logoImagePath",
        "lowBatteryThreshold",
        "merchantAppMode",
        "merchantDeviceType",
        "merchantKey",
        "merchantPassword",
        "merchantUserName",
        "merchantClientId",
        "merchantClientSecretkey",
        "message",
        "mobileLoginAccessDTOs",
        "modelType",
        "networkTime",
        "numberOfTrackingPoints",
        "phoneNumber",
        "preventCheckoutGeofence",
        "productDomain",
        "region",
        "routePlanningId",
        "s3Config",
        "status",
        "supportEmailAddress",
        "trackingFastestInterval",
        "trackingMaxInterval",
        "trackingUploadInterval",
        "uniqueImei",
        "unitSystem",
        "userGroupId",
        "userId",
        "userImagePath",
        "userName"
    )

    /**
     * Shared by every String property in both directions. The empty set means no qualifier
     * annotations take part in the lookup. The last argument is only a field name Moshi uses when
     * it reports a failure to create the adapter, so one property's name stands for all String
     * fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "allowOrderFulfillmentOnBreak")
    /**
     * Decodes and encodes all Int properties, such as clientId, status and the tracking intervals;
     * one delegate instance serves all of them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "clientBranchId")
    /**
     * Used for the three Long properties: customerGeofenceRadius, expiryTime and networkTime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "customerGeofenceRadius")
    /**
     * Nested object adapter for firebaseConfig. How FirebaseConfig's own fields are read and
     * written is up to whichever adapter Moshi supplies for that type.
     */
    private val firebaseConfigAdapter: JsonAdapter<FirebaseConfig> = moshi.adapter(FirebaseConfig::class.java, emptySet(), "firebaseConfig")
    /**
     * Serves only hubLatitude and hubLongitude, the two Double properties.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "hubLatitude")
    /**
     * Serves the two Boolean properties, isAccountExpired and isRooted. Other flag-like keys such
     * as isOnBreakFl, captureSignature and allowOrderFulfillmentOnBreak go through stringAdapter
     * instead.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAccountExpired")
    /**
     * Built from a parameterized List<MenuAccessResponseData> type, so the element type survives
     * erasure and each array element is decoded as MenuAccessResponseData. It backs the property
     * mobileLoginAccessResponseDataDTOS, whose JSON key is "mobileLoginAccessDTOs".
     */
    private val listOfMenuAccessResponseDataAdapter =
        moshi.adapter<List<MenuAccessResponseData>>(
            Types.newParameterizedType(List::class.java, MenuAccessResponseData::class.java),
            emptySet(), "mobileLoginAccessResponseDataDTOS"
        )
    /**
     * Nested object adapter for the "s3Config" key, used by both fromJson and toJson.
     */
    private val s3ConfigAdapter: JsonAdapter<S3Config> = moshi.adapter(S3Config::class.java, emptySet(), "s3Config")

    // Cached synthetic defaults constructor, looked up on first use
    @Volatile
    private var constructorRef: Constructor<UserResponse>? = null

    /**
     * Returns "GeneratedJsonAdapter(UserResponse)", which is exactly 34 characters: 21 for the
     * prefix with its opening parenthesis, 12 for the type name and 1 for the closing parenthesis.
     * The builder's initial capacity therefore never has to grow.
     */
    override fun toString(): String {
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(").append("UserResponse").append(')')
        return sb.toString()
    }

    /**
     * Reads one JSON object and builds a UserResponse from it. Keys may come in any order. A key
     * not in the table is skipped, a repeated key overwrites the earlier value, and an absent key
     * leaves its parameter to the constructor's default. An explicit JSON null for any known key
     * aborts through Util.unexpectedNull, and any exception from a delegate adapter propagates, so
     * no partly filled result is returned.
     */
    override fun fromJson(reader: JsonReader): UserResponse {
        // Uses one mask per 32 parameters: mask0 covers table indices 0 to 31, mask1 covers 32 to
        // 63 and mask2 covers 64 to 71. Starting at -1 sets every bit, meaning use the default,
        // and each key that is read clears its bit. For example, a body holding only clientId
        // (index 9) leaves mask0 at 0xfffffdff, with bit 9 cleared, and mask1 and mask2 still at
        // -1.
        var mask0 = -1
        var mask1 = -1
        var mask2 = -1
        // Null here is only a placeholder for a key that never appears. Because that key's mask
        // bit stays set, the constructor ignores this argument and applies its own default for the
        // parameter.
        var allowOrderFulfillmentOnBreak: String? = null
        var awsBucket: String? = null
        var awsPoolID: String? = null
        var awsRegion: String? = null
        var baseCountry: String? = null
        var baseCurrenry: String? = null
        var branchMobileNumber: String? = null
        var captureSignature: String? = null
        // Primitive placeholders start at 0, 0L, 0.0 or false for the same reason. They must be
        // non-null to be passed to primitive constructor parameters through reflection, and they
        // are discarded whenever the matching mask bit stays set.
        var clientBranchId = 0
        var clientId = 0
        var clientMobileNumber: String? = null
        var clientName: String? = null
        var countryCode: String? = null
        var currency: String? = null
        var customerGeofenceRadius = 0L
        var dateFormat: String? = null
        var deliveryMediumId = 0
        var deliveryMediumName: String? = null
        var deliveryMediumStatus: String? = null
        var deltaThresholdAccuracy = 0
        var deviceTerminalId: String? = null
        var deviceType: String? = null
        var distributionCenter: String? = null
        var expiryTime = 0L
        var fBaseApiKey: String? = null
        var fBaseApplicationID: String? = null
        var fBaseCrashlyticsApiKey: String? = null
        var fBaseDatabaseUrl: String? = null
        var fBaseGcmSenderId: String? = null
        var fBaseProjectId: String? = null
        var fBaseStorageBucket: String? = null
        var firebaseConfig: FirebaseConfig? = null
        var helpdeskNumber: String? = null
        var hubAddress: String? = null
        var hubLatitude = 0.0
        var hubLongitude = 0.0
        var hubManagerName: String? = null
        var isAccountExpired = false
        var isOnBreakFl: String? = null
        var isRooted = false
        var locale: String? = null
        var logoImagePath: String? = null
        var lowBatteryThreshold = 0
        var merchantAppMode: String? = null
        var merchantDeviceType: String? = null
        var merchantKey: String? = null
        var merchantPassword: String? = null
        var merchantUserName: String? = null
        var merchantClientId: String? = null
        var merchantClientSecretkey: String? = null
        var message: String? = null
        var mobileLoginAccessResponseDataDTOS: List<MenuAccessResponseData>? = null
        var modelType: String? = null
        var networkTime = 0L
        var numberOfTrackingPoints = 0
        var phoneNumber: String? = null
        var preventCheckoutGeofence: String? = null
        var productDomain: String? = null
        var region: String? = null
        var routePlanningId = 0
        var s3Config: S3Config? = null
        var status = 0
        var supportEmailAddress: String? = null
        var trackingFastestInterval = 0
        var trackingMaxInterval = 0
        var trackingUploadInterval = 0
        var uniqueImei: String? = null
        var unitSystem: String? = null
        var userGroupId = 0
        var userId = 0
        var userImagePath: String? = null
        var userName: String? = null
        // Requires the reader to be positioned at the start of an object. An array, scalar or null
        // at this point fails here, before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a key found in options, or -1 for any other key.
            // Each branch reads exactly one value, so every pass consumes one name-value pair
            // until hasNext reports the end of the object.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1, selectName has not consumed the name, so the name is skipped before
                    // the value. Unknown keys, including misspellings or case variants of table
                    // names, are dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The elvis throw rejects a JSON null for this key, so a key that is present
                    // never passes null into the constructor. The error names both the property
                    // and its JSON key.
                    allowOrderFulfillmentOnBreak = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "allowOrderFulfillmentOnBreak", "allowOrderFulfillmentOnBreak", reader
                    )
                    // Clears bit 0 of mask0, the bit for index 0: -1 and 0xfffffffe gives
                    // 0xfffffffe, which tells the constructor this argument was supplied. toInt is
                    // needed because the hex literal exceeds Int.MAX_VALUE and is typed as Long.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    awsBucket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "awsBucket", "awsBucket", reader
                    )
                    // Each following branch clears the next bit, with bit position equal to the
                    // table index within the mask. Index 1 uses 0xfffffffd, index 2 uses
                    // 0xfffffffb, and so on.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    awsPoolID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "awsPoolID", "awsPoolID", reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    awsRegion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "awsRegion", "awsRegion", reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    baseCountry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "baseCountry", "baseCountry", reader
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    baseCurrenry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "baseCurrenry", "baseCurrenry", reader
                    )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    branchMobileNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "branchMobileNumber", "branchMobileNumber", reader
                    )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    captureSignature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "captureSignature", "captureSignature", reader
                    )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // clientBranchId is an Int, and a JSON null is rejected here just as for
                    // strings. Leaving the key out is the only way to get the constructor's
                    // default.
                    clientBranchId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "clientBranchId", "clientBranchId", reader
                    )
                    // Index 8 clears bit 8: 0xfffffeff is all ones except 0x100.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    clientId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "clientId", "clientId", reader
                    )
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    clientMobileNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "clientMobileNumber", "clientMobileNumber", reader
                    )
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    clientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "clientName", "clientName", reader
                    )
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "countryCode", "countryCode", reader
                    )
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currency", "currency", reader
                    )
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    // customerGeofenceRadius is decoded as Long, so values beyond the Int range
                    // are kept. Its index is 14, hence 0xffffbfff.
                    customerGeofenceRadius = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customerGeofenceRadius", "customerGeofenceRadius", reader
                    )
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    // The two names given to unexpectedNull differ here. The first is the property
                    // dateFormat and the second is the JSON key "date_Format" found in the input,
                    // so an error shows both.
                    dateFormat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dateFormat", "date_Format", reader
                    )
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    deliveryMediumId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryMediumId", "deliveryMediumId", reader
                    )
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    deliveryMediumName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryMediumName", "deliveryMediumName", reader
                    )
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    deliveryMediumStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryMediumStatus", "deliveryMediumStatus", reader
                    )
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    deltaThresholdAccuracy = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deltaThresholdAccuracy", "deltaThresholdAccuracy", reader
                    )
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    deviceTerminalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceTerminalId", "deviceTerminalId", reader
                    )
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceType", "deviceType", reader
                    )
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    distributionCenter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "distributionCenter", "distributionCenter", reader
                    )
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    // expiryTime at index 23 clears bit 23 with 0xff7fffff. It is a Long, like
                    // customerGeofenceRadius.
                    expiryTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expiryTime", "expiryTime", reader
                    )
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    fBaseApiKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fBaseApiKey", "fBaseApiKey", reader
                    )
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    fBaseApplicationID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fBaseApplicationID", "fBaseApplicationID", reader
                    )
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    fBaseCrashlyticsApiKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fBaseCrashlyticsApiKey", "fBaseCrashlyticsApiKey", reader
                    )
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    fBaseDatabaseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fBaseDatabaseUrl", "fBaseDatabaseUrl", reader
                    )
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    fBaseGcmSenderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fBaseGcmSenderId", "fBaseGcmSenderId", reader
                    )
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    fBaseProjectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fBaseProjectId", "fBaseProjectId", reader
                    )
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    fBaseStorageBucket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fBaseStorageBucket", "fBaseStorageBucket", reader
                    )
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    // firebaseConfig is read as one whole nested value by its own adapter, which
                    // returns with the reader positioned after that value.
                    firebaseConfig = firebaseConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "firebaseConfig", "firebaseConfig", reader
                    )
                    // Index 31 is the sign bit of mask0, so the mask 0x7fffffff already fits in an
                    // Int and needs no toInt. Once it is applied, mask0 is non-negative.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    helpdeskNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "helpdeskNumber", "helpdeskNumber", reader
                    )
                    // From index 32 the bits move to mask1 and start again at bit 0. Table index
                    // minus 32 gives the bit, so helpdeskNumber at 32 clears bit 0.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    hubAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hubAddress", "hubAddress", reader
                    )
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    // hubLatitude and hubLongitude are read as Double through doubleAdapter. Bits
                    // 2 and 3 of mask1 record them.
                    hubLatitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hubLatitude", "hubLatitude", reader
                    )
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    hubLongitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hubLongitude", "hubLongitude", reader
                    )
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    hubManagerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hubManagerName", "hubManagerName", reader
                    )
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    // isAccountExpired goes through booleanAdapter, which expects a JSON boolean
                    // rather than text.
                    isAccountExpired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isAccountExpired", "isAccountExpired", reader
                    )
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    isOnBreakFl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isOnBreakFl", "isOnBreakFl", reader
                    )
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    isRooted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isRooted", "isRooted", reader
                    )
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "locale", "locale", reader
                    )
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    logoImagePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "logoImagePath", "logoImagePath", reader
                    )
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                42 -> {
                    lowBatteryThreshold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lowBatteryThreshold", "lowBatteryThreshold", reader
                    )
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                43 -> {
                    merchantAppMode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "merchantAppMode", "merchantAppMode", reader
                    )
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                44 -> {
                    merchantDeviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "merchantDeviceType", "merchantDeviceType", reader
                    )
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                45 -> {
                    merchantKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "merchantKey", "merchantKey", reader
                    )
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                46 -> {
                    merchantPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "merchantPassword", "merchantPassword", reader
                    )
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
                47 -> {
                    merchantUserName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "merchantUserName", "merchantUserName", reader
                    )
                    mask1 = mask1 and 0xffff7fff.toInt()
                }
                48 -> {
                    merchantClientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "merchantClientId", "merchantClientId", reader
                    )
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                49 -> {
                    merchantClientSecretkey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "merchantClientSecretkey", "merchantClientSecretkey", reader
                    )
                    mask1 = mask1 and 0xfffdffff.toInt()
                }
                50 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message", "message", reader
                    )
                    mask1 = mask1 and 0xfffbffff.toInt()
                }
                51 -> {
                    // The JSON key is "mobileLoginAccessDTOs", while the local and the property
                    // are named mobileLoginAccessResponseDataDTOS. An empty JSON array is accepted
                    // as an empty list; only null is rejected.
                    mobileLoginAccessResponseDataDTOS = listOfMenuAccessResponseDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "mobileLoginAccessResponseDataDTOS",
                            "mobileLoginAccessDTOs", reader
                        )
                    // Index 51 is bit 19 of mask1 (51 minus 32), so 0xfff7ffff clears 0x80000.
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }
                52 -> {
                    modelType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "modelType", "modelType", reader
                    )
                    mask1 = mask1 and 0xffefffff.toInt()
                }
                53 -> {
                    // networkTime is the third Long key. Index 53 maps to bit 21 of mask1, hence
                    // 0xffdfffff.
                    networkTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "networkTime", "networkTime", reader
                    )
                    mask1 = mask1 and 0xffdfffff.toInt()
                }
                54 -> {
                    numberOfTrackingPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numberOfTrackingPoints",
                        "numberOfTrackingPoints", reader
                    )
                    mask1 = mask1 and 0xffbfffff.toInt()
                }
                55 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phoneNumber", "phoneNumber", reader
                    )
                    mask1 = mask1 and 0xff7fffff.toInt()
                }
                56 -> {
                    preventCheckoutGeofence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "preventCheckoutGeofence",
                        "preventCheckoutGeofence", reader
                    )
                    mask1 = mask1 and 0xfeffffff.toInt()
                }
                57 -> {
                    productDomain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productDomain", "productDomain", reader
                    )
                    mask1 = mask1 and 0xfdffffff.toInt()
                }
                58 -> {
                    region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "region", "region", reader
                    )
                    mask1 = mask1 and 0xfbffffff.toInt()
                }
                59 -> {
                    routePlanningId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "routePlanningId", "routePlanningId", reader
                    )
                    mask1 = mask1 and 0xf7ffffff.toInt()
                }
                60 -> {
                    // s3Config is another nested object read by its own adapter. It sits at index
                    // 60, which is bit 28 of mask1 (0xefffffff).
                    s3Config = s3ConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "s3Config", "s3Config", reader
                    )
                    mask1 = mask1 and 0xefffffff.toInt()
                }
                61 -> {
                    // status is read as a plain Int like any other field, and nothing in this
                    // adapter inspects its value.
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader
                    )
                    mask1 = mask1 and 0xdfffffff.toInt()
                }
                62 -> {
                    supportEmailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "supportEmailAddress", "supportEmailAddress", reader
                    )
                    mask1 = mask1 and 0xbfffffff.toInt()
                }
                63 -> {
                    trackingFastestInterval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "trackingFastestInterval",
                        "trackingFastestInterval", reader
                    )
                    // Index 63 completes mask1. Clearing bit 31 uses 0x7fffffff, which is already
                    // an Int, as in the last mask0 branch.
                    mask1 = mask1 and 0x7fffffff
                }
                64 -> {
                    trackingMaxInterval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "trackingMaxInterval",
                        "trackingMaxInterval", reader
                    )
                    // Indices 64 to 71 use mask2, with bit equal to index minus 64, so
                    // trackingMaxInterval clears bit 0.
                    mask2 = mask2 and 0xfffffffe.toInt()
                }
                65 -> {
                    trackingUploadInterval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "trackingUploadInterval",
                        "trackingUploadInterval", reader
                    )
                    mask2 = mask2 and 0xfffffffd.toInt()
                }
                66 -> {
                    uniqueImei = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uniqueImei", "uniqueImei", reader
                    )
                    mask2 = mask2 and 0xfffffffb.toInt()
                }
                67 -> {
                    unitSystem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unitSystem", "unitSystem", reader
                    )
                    mask2 = mask2 and 0xfffffff7.toInt()
                }
                68 -> {
                    userGroupId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userGroupId", "userGroupId", reader
                    )
                    mask2 = mask2 and 0xffffffef.toInt()
                }
                69 -> {
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId", "userId", reader
                    )
                    mask2 = mask2 and 0xffffffdf.toInt()
                }
                70 -> {
                    userImagePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userImagePath", "userImagePath", reader
                    )
                    mask2 = mask2 and 0xffffffbf.toInt()
                }
                71 -> {
                    userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userName", "userName", reader
                    )
                    // userName at index 71 clears bit 7, the last bit used. Bits 8 to 31 of mask2
                    // stay set because no parameter maps to them.
                    mask2 = mask2 and 0xffffff7f.toInt()
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object; that matters when the
        // object sits inside a larger document.
        reader.endObject()
        // Finds the constructor by its exact parameter list: the 72 property types in declaration
        // order, then three Int masks, then the marker class. Primitive properties need
        // javaPrimitiveType and the rest need their class. Any mismatch with UserResponse's
        // constructor makes getDeclaredConstructor throw NoSuchMethodException. The result is
        // stored in constructorRef, so the lookup normally runs only on the first call; concurrent
        // first calls may each do it, and the volatile field keeps whichever write lands last.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef
            ?: UserResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                FirebaseConfig::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                S3Config::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
        // Passes arguments in the same order as the parameter types above, followed by mask0,
        // mask1, mask2 and null for the marker parameter. Primitive locals are boxed into the
        // varargs array, and newInstance wraps any exception thrown inside the constructor in
        // InvocationTargetException.
        return localConstructor.newInstance(
            allowOrderFulfillmentOnBreak,
            awsBucket,
            awsPoolID,
            awsRegion,
            baseCountry,
            baseCurrenry,
            branchMobileNumber,
            captureSignature,
            clientBranchId,
            clientId,
            clientMobileNumber,
            clientName,
            countryCode,
            currency,
            customerGeofenceRadius,
            dateFormat,
            deliveryMediumId,
            deliveryMediumName,
            deliveryMediumStatus,
            deltaThresholdAccuracy,
            deviceTerminalId,
            deviceType,
            distributionCenter,
            expiryTime,
            fBaseApiKey,
            fBaseApplicationID,
            fBaseCrashlyticsApiKey,
            fBaseDatabaseUrl,
            fBaseGcmSenderId,
            fBaseProjectId,
            fBaseStorageBucket,
            firebaseConfig,
            helpdeskNumber,
            hubAddress,
            hubLatitude,
            hubLongitude,
            hubManagerName,
            isAccountExpired,
            isOnBreakFl,
            isRooted,
            locale,
            logoImagePath,
            lowBatteryThreshold,
            merchantAppMode,
            merchantDeviceType,
            merchantKey,
            merchantPassword,
            merchantUserName,
            merchantClientId,
            merchantClientSecretkey,
            message,
            mobileLoginAccessResponseDataDTOS,
            modelType,
            networkTime,
            numberOfTrackingPoints,
            phoneNumber,
            preventCheckoutGeofence,
            productDomain,
            region,
            routePlanningId,
            s3Config,
            status,
            supportEmailAddress,
            trackingFastestInterval,
            trackingMaxInterval,
            trackingUploadInterval,
            uniqueImei,
            unitSystem,
            userGroupId,
            userId,
            userImagePath,
            userName,
            mask0,
            mask1,
            mask2,
            null
        )
    }

    /**
     * Writes value as one JSON object with all 72 keys in table order, using the same JSON names
     * fromJson matches. No key is omitted, even when a property holds what would be its default.
     */
    override fun toJson(writer: JsonWriter, value: UserResponse?) {
        // A null UserResponse is refused rather than written as JSON null. The message points to
        // nullSafe(), which wraps this adapter so null is handled before this method is reached.
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Each name call below must be followed by exactly one value written by a delegate
        // adapter, or the writer's state check fails on the next name.
        writer.beginObject()
        writer.name("allowOrderFulfillmentOnBreak")
        stringAdapter.toJson(writer, value.allowOrderFulfillmentOnBreak)
        writer.name("awsBucket")
        stringAdapter.toJson(writer, value.awsBucket)
        writer.name("awsPoolID")
        stringAdapter.toJson(writer, value.awsPoolID)
        writer.name("awsRegion")
        stringAdapter.toJson(writer, value.awsRegion)
        writer.name("baseCountry")
        stringAdapter.toJson(writer, value.baseCountry)
        writer.name("baseCurrenry")
        stringAdapter.toJson(writer, value.baseCurrenry)
        writer.name("branchMobileNumber")
        stringAdapter.toJson(writer, value.branchMobileNumber)
        writer.name("captureSignature")
        stringAdapter.toJson(writer, value.captureSignature)
        writer.name("clientBranchId")
        // Int, Long, Double and Boolean properties are handed to their delegates as boxed values
        // and appear in the JSON as numbers or true/false.
        intAdapter.toJson(writer, value.clientBranchId)
        writer.name("clientId")
        intAdapter.toJson(writer, value.clientId)
        writer.name("clientMobileNumber")
        stringAdapter.toJson(writer, value.clientMobileNumber)
        writer.name("clientName")
        stringAdapter.toJson(writer, value.clientName)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("customerGeofenceRadius")
        longAdapter.toJson(writer, value.customerGeofenceRadius)
        // The key is written as "date_Format", not as the property name dateFormat, matching what
        // fromJson looks for at index 15.
        writer.name("date_Format")
        stringAdapter.toJson(writer, value.dateFormat)
        writer.name("deliveryMediumId")
        intAdapter.toJson(writer, value.deliveryMediumId)
        writer.name("deliveryMediumName")
        stringAdapter.toJson(writer, value.deliveryMediumName)
        writer.name("deliveryMediumStatus")
        stringAdapter.toJson(writer, value.deliveryMediumStatus)
        writer.name("deltaThresholdAccuracy")
        intAdapter.toJson(writer, value.deltaThresholdAccuracy)
        writer.name("deviceTerminalId")
        stringAdapter.toJson(writer, value.deviceTerminalId)
        writer.name("deviceType")
        stringAdapter.toJson(writer, value.deviceType)
        writer.name("distributionCenter")
        stringAdapter.toJson(writer, value.distributionCenter)
        writer.name("expiryTime")
        longAdapter.toJson(writer, value.expiryTime)
        writer.name("fBaseApiKey")
        stringAdapter.toJson(writer, value.fBaseApiKey)
        writer.name("fBaseApplicationID")
        stringAdapter.toJson(writer, value.fBaseApplicationID)
        writer.name("fBaseCrashlyticsApiKey")
        stringAdapter.toJson(writer, value.fBaseCrashlyticsApiKey)
        writer.name("fBaseDatabaseUrl")
        stringAdapter.toJson(writer, value.fBaseDatabaseUrl)
        writer.name("fBaseGcmSenderId")
        stringAdapter.toJson(writer, value.fBaseGcmSenderId)
        writer.name("fBaseProjectId")
        stringAdapter.toJson(writer, value.fBaseProjectId)
        writer.name("fBaseStorageBucket")
        stringAdapter.toJson(writer, value.fBaseStorageBucket)
        writer.name("firebaseConfig")
        // Nested objects are delegated whole, so whatever firebaseConfigAdapter produces,
        // including its treatment of its own fields, appears under this key.
        firebaseConfigAdapter.toJson(writer, value.firebaseConfig)
        writer.name("helpdeskNumber")
        stringAdapter.toJson(writer, value.helpdeskNumber)
        writer.name("hubAddress")
        stringAdapter.toJson(writer, value.hubAddress)
        writer.name("hubLatitude")
        // Doubles go through doubleAdapter; a non-lenient JsonWriter refuses NaN or infinite
        // values.
        doubleAdapter.toJson(writer, value.hubLatitude)
        writer.name("hubLongitude")
        doubleAdapter.toJson(writer, value.hubLongitude)
        writer.name("hubManagerName")
        stringAdapter.toJson(writer, value.hubManagerName)
        writer.name("isAccountExpired")
        booleanAdapter.toJson(writer, value.isAccountExpired)
        writer.name("isOnBreakFl")
        stringAdapter.toJson(writer, value.isOnBreakFl)
        writer.name("isRooted")
        booleanAdapter.toJson(writer, value.isRooted)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("logoImagePath")
        stringAdapter.toJson(writer, value.logoImagePath)
        writer.name("lowBatteryThreshold")
        intAdapter.toJson(writer, value.lowBatteryThreshold)
        writer.name("merchantAppMode")
        stringAdapter.toJson(writer, value.merchantAppMode)
        writer.name("merchantDeviceType")
        stringAdapter.toJson(writer, value.merchantDeviceType)
        writer.name("merchantKey")
        stringAdapter.toJson(writer, value.merchantKey)
        writer.name("merchantPassword")
        stringAdapter.toJson(writer, value.merchantPassword)
        writer.name("merchantUserName")
        stringAdapter.toJson(writer, value.merchantUserName)
        writer.name("merchantClientId")
        stringAdapter.toJson(writer, value.merchantClientId)
        writer.name("merchantClientSecretkey")
        stringAdapter.toJson(writer, value.merchantClientSecretkey)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        // The list is written under "mobileLoginAccessDTOs", the key fromJson reads at index 51,
        // not under the property name.
        writer.name("mobileLoginAccessDTOs")
        listOfMenuAccessResponseDataAdapter.toJson(writer, value.mobileLoginAccessResponseDataDTOS)
        writer.name("modelType")
        stringAdapter.toJson(writer, value.modelType)
        writer.name("networkTime")
        longAdapter.toJson(writer, value.networkTime)
        writer.name("numberOfTrackingPoints")
        intAdapter.toJson(writer, value.numberOfTrackingPoints)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("preventCheckoutGeofence")
        stringAdapter.toJson(writer, value.preventCheckoutGeofence)
        writer.name("productDomain")
        stringAdapter.toJson(writer, value.productDomain)
        writer.name("region")
        stringAdapter.toJson(writer, value.region)
        writer.name("routePlanningId")
        intAdapter.toJson(writer, value.routePlanningId)
        writer.name("s3Config")
        s3ConfigAdapter.toJson(writer, value.s3Config)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("supportEmailAddress")
        stringAdapter.toJson(writer, value.supportEmailAddress)
        writer.name("trackingFastestInterval")
        intAdapter.toJson(writer, value.trackingFastestInterval)
        writer.name("trackingMaxInterval")
        intAdapter.toJson(writer, value.trackingMaxInterval)
        writer.name("trackingUploadInterval")
        intAdapter.toJson(writer, value.trackingUploadInterval)
        writer.name("uniqueImei")
        stringAdapter.toJson(writer, value.uniqueImei)
        writer.name("unitSystem")
        stringAdapter.toJson(writer, value.unitSystem)
        writer.name("userGroupId")
        intAdapter.toJson(writer, value.userGroupId)
        writer.name("userId")
        intAdapter.toJson(writer, value.userId)
        writer.name("userImagePath")
        stringAdapter.toJson(writer, value.userImagePath)
        writer.name("userName")
        stringAdapter.toJson(writer, value.userName)
        // Closes the object opened at the start of this method, leaving the writer ready for any
        // enclosing structure.
        writer.endObject()
    }
}
