/*
 * Converts JSON objects to SystemPrefRefreshData and back with Moshi, treating all eleven keys as
 * optional nullable Int, String or Boolean values. fromJson reads the object once, matches each
 * name against the options table and clears one mask bit per key seen. It then calls the plain
 * constructor when every key appeared, or a cached reflective constructor that takes the mask so
 * absent keys get the class defaults. toJson writes the same eleven names in the same order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SystemPrefRefreshDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<SystemPrefRefreshData>() {
  /**
   * The order of names here fixes the index selectName returns, and so the mask bit each field
   * owns: customerGeofenceRadius is index 0 and bit 0, branchMobileNumber is index 10 and bit 10.
   * Reorder it only together with the when branches and their masks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerGeofenceRadius",
      "deltaThresholdAccuracy", "helpdeskNumber", "lowBatteryThreshold", "numberOfTrackingPoints",
      "routePlanningId", "showConsentOnLogin", "supportEmailAddress", "trackingFastestInterval",
      "trackingMaxInterval", "branchMobileNumber")

  /**
   * All seven Int fields share this one adapter, even though it is requested under the first
   * field's name.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "customerGeofenceRadius")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "helpdeskNumber")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showConsentOnLogin")

  /**
   * Holds the mask-taking constructor after the first lookup. It is volatile so other threads see
   * it once stored; a race only repeats the lookup and stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SystemPrefRefreshData>? = null

  public override fun fromJson(reader: JsonReader): SystemPrefRefreshData {
    var customerGeofenceRadius: Int? = null
    var deltaThresholdAccuracy: Int? = null
    var helpdeskNumber: String? = null
    var lowBatteryThreshold: Int? = null
    var numberOfTrackingPoints: Int? = null
    var routePlanningId: Int? = null
    var showConsentOnLogin: Boolean? = null
    var supportEmailAddress: String? = null
    var trackingFastestInterval: Int? = null
    var trackingMaxInterval: Int? = null
    var branchMobileNumber: String? = null
    // Every bit starts set, meaning absent, and the branch for index i clears bit i. A key sent as
    // an explicit JSON null still clears its bit and passes null instead of the default. A
    // repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          customerGeofenceRadius = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          deltaThresholdAccuracy = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          helpdeskNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          lowBatteryThreshold = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          numberOfTrackingPoints = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          routePlanningId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          showConsentOnLogin = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          supportEmailAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          trackingFastestInterval = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          trackingMaxInterval = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          branchMobileNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all eleven low bits gives 0xfffff800. Example: JSON holding only
    // customerGeofenceRadius and helpdeskNumber clears bits 0 and 2, giving 0xfffffffa, which
    // sends construction down the reflective branch.
    if (mask0 == 0xfffff800.toInt()) {
      return SystemPrefRefreshData(
        customerGeofenceRadius,
        deltaThresholdAccuracy,
        helpdeskNumber,
        lowBatteryThreshold,
        numberOfTrackingPoints,
        routePlanningId,
        showConsentOnLogin,
        supportEmailAddress,
        trackingFastestInterval,
        trackingMaxInterval,
        branchMobileNumber,
      )
    } else {
      // The eleven property types come first, followed by an int mask and the default-constructor
      // marker. That is Kotlin's form for the constructor that fills in defaults: a set bit makes
      // it use the declared default instead of the argument passed.
      val localConstructor: Constructor<SystemPrefRefreshData> = this.constructorRef ?:
          SystemPrefRefreshData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(customerGeofenceRadius, deltaThresholdAccuracy,
          helpdeskNumber, lowBatteryThreshold, numberOfTrackingPoints, routePlanningId,
          showConsentOnLogin, supportEmailAddress, trackingFastestInterval, trackingMaxInterval,
          branchMobileNumber, mask0, null)
    }
  }

  /**
   * Only non-null objects are written. Each null property goes through its nullable adapter, so
   * whether it shows up as a JSON null depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: SystemPrefRefreshData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerGeofenceRadius")
    nullableIntAdapter.toJson(writer, value_.customerGeofenceRadius)
    writer.name("deltaThresholdAccuracy")
    nullableIntAdapter.toJson(writer, value_.deltaThresholdAccuracy)
    writer.name("helpdeskNumber")
    nullableStringAdapter.toJson(writer, value_.helpdeskNumber)
    writer.name("lowBatteryThreshold")
    nullableIntAdapter.toJson(writer, value_.lowBatteryThreshold)
    writer.name("numberOfTrackingPoints")
    nullableIntAdapter.toJson(writer, value_.numberOfTrackingPoints)
    writer.name("routePlanningId")
    nullableIntAdapter.toJson(writer, value_.routePlanningId)
    writer.name("showConsentOnLogin")
    nullableBooleanAdapter.toJson(writer, value_.showConsentOnLogin)
    writer.name("supportEmailAddress")
    nullableStringAdapter.toJson(writer, value_.supportEmailAddress)
    writer.name("trackingFastestInterval")
    nullableIntAdapter.toJson(writer, value_.trackingFastestInterval)
    writer.name("trackingMaxInterval")
    nullableIntAdapter.toJson(writer, value_.trackingMaxInterval)
    writer.name("branchMobileNumber")
    nullableStringAdapter.toJson(writer, value_.branchMobileNumber)
    writer.endObject()
  }

  /**
   * 43 is the exact length of the text appended below.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SystemPrefRefreshData").append(')') }
}
