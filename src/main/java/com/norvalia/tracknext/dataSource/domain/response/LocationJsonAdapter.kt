/*
 * Converts a Location to and from its JSON object form with Moshi. Reading matches each key
 * against a fixed name table and decodes its value with one of ten per-type delegate adapters. It
 * records in two bitmasks which of the 56 properties were present, then builds the Location
 * through a reflected constructor that takes all 56 values plus both masks, and caches that
 * constructor across calls. Writing emits the same 56 keys in the same order, so fromJson can read
 * back what toJson writes. The name table, the when branches, the constructor type list and the
 * argument list must all stay in the same order.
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
 * Keeps one delegate adapter per distinct Java type rather than one per property. All of them are
 * fetched from the given Moshi when the adapter is built, so each lookup happens once per adapter
 * instance.
 */
public class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {
  /**
   * A name's position in this table is the index selectName returns: entry 0 "address" lands in
   * branch 0 and entry 55 "addressFields" in branch 55. Inserting or reordering a name shifts
   * every later branch and mask bit. A key not in the table makes selectName return -1, and its
   * value is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "clientNodeId",
      "clientNodeName", "clientNodePhone", "clientShipmentId", "customerServiceTime",
      "deliveryTypeCd", "destClientNodeId", "emailAddress", "endTimeWindow", "endTimeWindowTZ",
      "isP2POrder", "isPartialDeliveryAllowedFl", "latitude", "locationStatusCd", "longitude",
      "nodeMobileNumbers", "orderNo", "originClientNodeId", "packageStatusCd", "paymentType",
      "pincode", "serviceTimeInMins", "shipmentDetailsId", "shipmentLocationId",
      "shipmentOrderTypeCd", "startTimeWindow", "startTimeWindowTZ", "deliveryOrder",
      "capacityInUnits", "capacityInVolume", "capacityInWeight", "clientBranchId",
      "calculatedEndDt", "etaWithoutServiceTime", "cashAmount", "priority", "serviceTypeDesc",
      "shipmentNotes", "deliveryType", "clientName", "deliveryLocationType", "branchName",
      "noOfItems", "packageVolume", "addressLine1", "addressLine2", "apartment", "streetName",
      "landmark", "locality", "city", "state", "country", "timeWindowConfirmedBy", "addressFields")

  /**
   * One instance serves every property declared as non-null String. nullableStringAdapter below
   * asks for the same String class; the two differ only in their Kotlin type and in the null
   * checks at each call site.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  /**
   * Asks for the primitive int class, where nullableIntAdapter asks for the boxed Integer. The
   * long, double and boolean adapters follow the same split, and it decides which properties may
   * hold a JSON null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "clientNodeId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "endTimeWindow")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isP2POrder")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  /**
   * Built from a parameterized List<String> type, so Moshi returns a collection adapter that
   * decodes each element with its String adapter.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "nodeMobileNumbers")

  /**
   * Values from the nullable adapters are stored without a null check. A JSON null for
   * deliveryOrder or any other nullable property therefore becomes a Kotlin null instead of an
   * error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "deliveryOrder")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "clientBranchId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "cashAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "priority")

  @Volatile
  private var constructorRef: Constructor<Location>? = null

  /**
   * 30 is only the builder's starting capacity, not a limit; the result is a fixed label that
   * names Location.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Location").append(')') }

  /**
   * Expects the reader to be at the start of a JSON object and leaves it just past that object's
   * closing brace. Keys may come in any order, and a repeated key overwrites the earlier value. A
   * JSON null for a non-null property, or a value of the wrong JSON type, ends the call with an
   * exception from Util.unexpectedNull or the delegate adapter.
   */
  public override fun fromJson(reader: JsonReader): Location {
    // These starting values are placeholders. A property whose key never appears keeps its mask
    // bit set, and where Location declares a default for that parameter, the constructor uses the
    // default instead of the 0, false or null held here.
    var address: String? = null
    var clientNodeId: Int = 0
    var clientNodeName: String? = null
    var clientNodePhone: String? = null
    var clientShipmentId: String? = null
    var customerServiceTime: Int = 0
    var deliveryTypeCd: String? = null
    var destClientNodeId: Int = 0
    var emailAddress: String? = null
    var endTimeWindow: Long = 0L
    var endTimeWindowTZ: String? = null
    var isP2POrder: Boolean = false
    var isPartialDeliveryAllowedFl: String? = null
    var latitude: Double = 0.0
    var locationStatusCd: String? = null
    var longitude: Double = 0.0
    var nodeMobileNumbers: List<String>? = null
    var orderNo: String? = null
    var originClientNodeId: Int = 0
    var packageStatusCd: String? = null
    var paymentType: String? = null
    var pincode: String? = null
    var serviceTimeInMins: Int = 0
    var shipmentDetailsId: Long = 0L
    var shipmentLocationId: Long = 0L
    var shipmentOrderTypeCd: String? = null
    var startTimeWindow: Long = 0L
    var startTimeWindowTZ: String? = null
    var deliveryOrder: Int? = null
    var capacityInUnits: Int? = null
    var capacityInVolume: Int? = null
    var capacityInWeight: Int? = null
    var clientBranchId: Long? = null
    var calculatedEndDt: Long? = null
    var etaWithoutServiceTime: Long? = null
    var cashAmount: Double? = null
    var priority: String? = null
    var serviceTypeDesc: String? = null
    var shipmentNotes: String? = null
    var deliveryType: String? = null
    var clientName: String? = null
    var deliveryLocationType: String? = null
    var branchName: String? = null
    var noOfItems: Int = 0
    var packageVolume: Double = 0.0
    var addressLine1: String? = null
    var addressLine2: String? = null
    var apartment: String? = null
    var streetName: String? = null
    var landmark: String? = null
    var locality: String? = null
    var city: String? = null
    var state: String? = null
    var country: String? = null
    var timeWindowConfirmedBy: String? = null
    var addressFields: String? = null
    // Bit i of mask0 stands for constructor parameter i, for i from 0 to 31. Starting at -1 sets
    // all 32 bits, meaning "not read", and each branch clears its own bit. Example: if only
    // "address" (bit 0) and "latitude" (bit 13) are read, mask0 ends as 0xffffdffe.
    var mask0 = -1
    // mask1 covers parameters 32 to 55 in bits 0 to 23. Bits 24 to 31 are never cleared because no
    // parameter maps to them.
    var mask1 = -1
    // beginObject throws if the next token does not start an object, so a JSON array or null here
    // fails before any property is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // When the key matches an entry in options, selectName consumes it and returns that entry's
      // index. When nothing matches, it returns -1 and leaves the key unread for the -1 branch.
      when (reader.selectName(options)) {
        0 -> {
          address = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("address", "address", reader)
          // 0xfffffffe is the inverse of 1, so this clears bit 0 for parameter 0. toInt() is
          // needed because the hex literal exceeds Int.MAX_VALUE and is therefore typed as Long.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          clientNodeId = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("clientNodeId", "clientNodeId", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          clientNodeName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("clientNodeName", "clientNodeName", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          clientNodePhone = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("clientNodePhone", "clientNodePhone", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          clientShipmentId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("clientShipmentId", "clientShipmentId", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          customerServiceTime = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("customerServiceTime", "customerServiceTime", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          deliveryTypeCd = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deliveryTypeCd", "deliveryTypeCd", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          destClientNodeId = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("destClientNodeId", "destClientNodeId", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          emailAddress = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("emailAddress", "emailAddress", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          endTimeWindow = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("endTimeWindow", "endTimeWindow", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          endTimeWindowTZ = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("endTimeWindowTZ", "endTimeWindowTZ", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          isP2POrder = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isP2POrder", "isP2POrder", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isPartialDeliveryAllowedFl = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isPartialDeliveryAllowedFl", "isPartialDeliveryAllowedFl", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          latitude = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("latitude", "latitude", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          locationStatusCd = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("locationStatusCd", "locationStatusCd", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          longitude = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("longitude", "longitude", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          // The throw only catches a JSON null in place of the whole array; an empty array is
          // accepted and stored as an empty list.
          nodeMobileNumbers = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("nodeMobileNumbers", "nodeMobileNumbers", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          orderNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNo",
              "orderNo", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          originClientNodeId = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("originClientNodeId", "originClientNodeId", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          packageStatusCd = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("packageStatusCd", "packageStatusCd", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          paymentType = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("paymentType", "paymentType", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          pincode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pincode",
              "pincode", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          serviceTimeInMins = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("serviceTimeInMins", "serviceTimeInMins", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          shipmentDetailsId = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("shipmentDetailsId", "shipmentDetailsId", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          shipmentLocationId = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("shipmentLocationId", "shipmentLocationId", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          shipmentOrderTypeCd = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("shipmentOrderTypeCd", "shipmentOrderTypeCd", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          startTimeWindow = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("startTimeWindow", "startTimeWindow", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          startTimeWindowTZ = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("startTimeWindowTZ", "startTimeWindowTZ", reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          // From here through index 35, and for the optional String properties after that, there
          // is no throw. An explicit JSON null stores null and still clears the bit, so the
          // constructor receives null instead of applying any default.
          deliveryOrder = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          capacityInUnits = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          capacityInVolume = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          capacityInWeight = nullableIntAdapter.fromJson(reader)
          // Bit 31 is the sign bit. Clearing it takes 0x7fffffff, which already fits in Int and
          // needs no toInt().
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          clientBranchId = nullableLongAdapter.fromJson(reader)
          // Parameter 32 maps to bit 0 of mask1, so the bit is the parameter index minus 32.
          // 0x1.inv() equals 0xfffffffe, written as an Int expression.
          mask1 = mask1 and 0x1.inv()
        }
        33 -> {
          calculatedEndDt = nullableLongAdapter.fromJson(reader)
          mask1 = mask1 and 0x2.inv()
        }
        34 -> {
          etaWithoutServiceTime = nullableLongAdapter.fromJson(reader)
          mask1 = mask1 and 0x4.inv()
        }
        35 -> {
          cashAmount = nullableDoubleAdapter.fromJson(reader)
          mask1 = mask1 and 0x8.inv()
        }
        36 -> {
          priority = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x10.inv()
        }
        37 -> {
          serviceTypeDesc = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x20.inv()
        }
        38 -> {
          shipmentNotes = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x40.inv()
        }
        39 -> {
          deliveryType = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x80.inv()
        }
        40 -> {
          clientName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x100.inv()
        }
        41 -> {
          deliveryLocationType = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x200.inv()
        }
        42 -> {
          branchName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x400.inv()
        }
        43 -> {
          // noOfItems and packageVolume sit among the nullable properties but use the non-null
          // adapters, so a JSON null here throws like the earlier non-null fields.
          noOfItems = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noOfItems",
              "noOfItems", reader)
          mask1 = mask1 and 0x800.inv()
        }
        44 -> {
          packageVolume = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("packageVolume", "packageVolume", reader)
          mask1 = mask1 and 0x1000.inv()
        }
        45 -> {
          addressLine1 = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x2000.inv()
        }
        46 -> {
          addressLine2 = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x4000.inv()
        }
        47 -> {
          apartment = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x8000.inv()
        }
        48 -> {
          streetName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x10000.inv()
        }
        49 -> {
          landmark = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x20000.inv()
        }
        50 -> {
          locality = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x40000.inv()
        }
        51 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x80000.inv()
        }
        52 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x100000.inv()
        }
        53 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x200000.inv()
        }
        54 -> {
          timeWindowConfirmedBy = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x400000.inv()
        }
        55 -> {
          addressFields = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x800000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come first because selectName left the unmatched key unread. skipValue
          // then discards the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. It is reached only after hasNext reports no more names in this
    // object.
    reader.endObject()
    // The parameter types must match Location's constructor one for one. Non-null Int, Long,
    // Double and Boolean map to primitive classes and their nullable forms to boxed classes,
    // followed by the two Int masks and the marker class of Kotlin's default-argument constructor.
    // Any mismatch makes getDeclaredConstructor throw NoSuchMethodException on first use.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Location> = this.constructorRef ?:
        Location::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, String::class.java,
        Long::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
        String::class.java, Double::class.javaPrimitiveType, String::class.java,
        Double::class.javaPrimitiveType, List::class.java, String::class.java,
        Int::class.javaPrimitiveType, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
        Long::class.javaObjectType, Long::class.javaObjectType, Double::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Double::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the order of the options table and the type list. Primitives are boxed for
    // the reflective call, mask0 and mask1 choose which defaults apply, and the final null fills
    // the marker parameter. An exception thrown inside Location's constructor arrives wrapped in
    // InvocationTargetException.
    return localConstructor.newInstance(
        address,
        clientNodeId,
        clientNodeName,
        clientNodePhone,
        clientShipmentId,
        customerServiceTime,
        deliveryTypeCd,
        destClientNodeId,
        emailAddress,
        endTimeWindow,
        endTimeWindowTZ,
        isP2POrder,
        isPartialDeliveryAllowedFl,
        latitude,
        locationStatusCd,
        longitude,
        nodeMobileNumbers,
        orderNo,
        originClientNodeId,
        packageStatusCd,
        paymentType,
        pincode,
        serviceTimeInMins,
        shipmentDetailsId,
        shipmentLocationId,
        shipmentOrderTypeCd,
        startTimeWindow,
        startTimeWindowTZ,
        deliveryOrder,
        capacityInUnits,
        capacityInVolume,
        capacityInWeight,
        clientBranchId,
        calculatedEndDt,
        etaWithoutServiceTime,
        cashAmount,
        priority,
        serviceTypeDesc,
        shipmentNotes,
        deliveryType,
        clientName,
        deliveryLocationType,
        branchName,
        noOfItems,
        packageVolume,
        addressLine1,
        addressLine2,
        apartment,
        streetName,
        landmark,
        locality,
        city,
        state,
        country,
        timeWindowConfirmedBy,
        addressFields,
        mask0,
        mask1,
        null
    )
  }

  /**
   * Writes every property of a non-null Location as one JSON object. It uses the key names and
   * order of options, so fromJson can read the output back.
   */
  public override fun toJson(writer: JsonWriter, value: Location?) {
    // Null is rejected here instead of being written as JSON null; a nullSafe() wrapper deals with
    // null before this method is reached.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // No key is skipped based on its value. Non-null properties always write a value. For nullable
    // ones the delegate writes JSON null, and the writer's serializeNulls setting decides whether
    // that name and null appear in the output.
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("clientNodeId")
    intAdapter.toJson(writer, value.clientNodeId)
    writer.name("clientNodeName")
    stringAdapter.toJson(writer, value.clientNodeName)
    writer.name("clientNodePhone")
    stringAdapter.toJson(writer, value.clientNodePhone)
    writer.name("clientShipmentId")
    stringAdapter.toJson(writer, value.clientShipmentId)
    writer.name("customerServiceTime")
    intAdapter.toJson(writer, value.customerServiceTime)
    writer.name("deliveryTypeCd")
    stringAdapter.toJson(writer, value.deliveryTypeCd)
    writer.name("destClientNodeId")
    intAdapter.toJson(writer, value.destClientNodeId)
    writer.name("emailAddress")
    stringAdapter.toJson(writer, value.emailAddress)
    writer.name("endTimeWindow")
    longAdapter.toJson(writer, value.endTimeWindow)
    writer.name("endTimeWindowTZ")
    stringAdapter.toJson(writer, value.endTimeWindowTZ)
    writer.name("isP2POrder")
    booleanAdapter.toJson(writer, value.isP2POrder)
    writer.name("isPartialDeliveryAllowedFl")
    stringAdapter.toJson(writer, value.isPartialDeliveryAllowedFl)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("locationStatusCd")
    stringAdapter.toJson(writer, value.locationStatusCd)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.name("nodeMobileNumbers")
    // The list adapter writes each element through its String delegate, producing a JSON array of
    // strings.
    listOfStringAdapter.toJson(writer, value.nodeMobileNumbers)
    writer.name("orderNo")
    stringAdapter.toJson(writer, value.orderNo)
    writer.name("originClientNodeId")
    intAdapter.toJson(writer, value.originClientNodeId)
    writer.name("packageStatusCd")
    stringAdapter.toJson(writer, value.packageStatusCd)
    writer.name("paymentType")
    stringAdapter.toJson(writer, value.paymentType)
    writer.name("pincode")
    stringAdapter.toJson(writer, value.pincode)
    writer.name("serviceTimeInMins")
    intAdapter.toJson(writer, value.serviceTimeInMins)
    writer.name("shipmentDetailsId")
    longAdapter.toJson(writer, value.shipmentDetailsId)
    writer.name("shipmentLocationId")
    longAdapter.toJson(writer, value.shipmentLocationId)
    writer.name("shipmentOrderTypeCd")
    stringAdapter.toJson(writer, value.shipmentOrderTypeCd)
    writer.name("startTimeWindow")
    longAdapter.toJson(writer, value.startTimeWindow)
    writer.name("startTimeWindowTZ")
    stringAdapter.toJson(writer, value.startTimeWindowTZ)
    writer.name("deliveryOrder")
    // If the writer keeps nulls, a null written here is read back as an explicit null, which
    // clears the bit and bypasses any constructor default. If the writer drops nulls, the key is
    // absent on read-back and the constructor's default applies instead.
    nullableIntAdapter.toJson(writer, value.deliveryOrder)
    writer.name("capacityInUnits")
    nullableIntAdapter.toJson(writer, value.capacityInUnits)
    writer.name("capacityInVolume")
    nullableIntAdapter.toJson(writer, value.capacityInVolume)
    writer.name("capacityInWeight")
    nullableIntAdapter.toJson(writer, value.capacityInWeight)
    writer.name("clientBranchId")
    nullableLongAdapter.toJson(writer, value.clientBranchId)
    writer.name("calculatedEndDt")
    nullableLongAdapter.toJson(writer, value.calculatedEndDt)
    writer.name("etaWithoutServiceTime")
    nullableLongAdapter.toJson(writer, value.etaWithoutServiceTime)
    writer.name("cashAmount")
    nullableDoubleAdapter.toJson(writer, value.cashAmount)
    writer.name("priority")
    nullableStringAdapter.toJson(writer, value.priority)
    writer.name("serviceTypeDesc")
    nullableStringAdapter.toJson(writer, value.serviceTypeDesc)
    writer.name("shipmentNotes")
    nullableStringAdapter.toJson(writer, value.shipmentNotes)
    writer.name("deliveryType")
    nullableStringAdapter.toJson(writer, value.deliveryType)
    writer.name("clientName")
    nullableStringAdapter.toJson(writer, value.clientName)
    writer.name("deliveryLocationType")
    nullableStringAdapter.toJson(writer, value.deliveryLocationType)
    writer.name("branchName")
    nullableStringAdapter.toJson(writer, value.branchName)
    writer.name("noOfItems")
    // noOfItems and packageVolume use the primitive adapters even though they sit among the
    // nullable properties, matching their non-null reads in fromJson.
    intAdapter.toJson(writer, value.noOfItems)
    writer.name("packageVolume")
    doubleAdapter.toJson(writer, value.packageVolume)
    writer.name("addressLine1")
    nullableStringAdapter.toJson(writer, value.addressLine1)
    writer.name("addressLine2")
    nullableStringAdapter.toJson(writer, value.addressLine2)
    writer.name("apartment")
    nullableStringAdapter.toJson(writer, value.apartment)
    writer.name("streetName")
    nullableStringAdapter.toJson(writer, value.streetName)
    writer.name("landmark")
    nullableStringAdapter.toJson(writer, value.landmark)
    writer.name("locality")
    nullableStringAdapter.toJson(writer, value.locality)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)
    writer.name("timeWindowConfirmedBy")
    nullableStringAdapter.toJson(writer, value.timeWindowConfirmedBy)
    writer.name("addressFields")
    nullableStringAdapter.toJson(writer, value.addressFields)
    // Closes the object opened at beginObject; the writer needs the begin and end calls to
    // balance.
    writer.endObject()
  }
}
