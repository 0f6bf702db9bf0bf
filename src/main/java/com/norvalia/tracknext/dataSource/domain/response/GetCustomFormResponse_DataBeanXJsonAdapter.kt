package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Converts between JSON objects and GetCustomFormResponse.DataBeanX through a Moshi JsonReader and
 * JsonWriter, using one shared child adapter per value type rather than one per property. fromJson
 * matches keys against a fixed table and collects values in locals. It then builds the object with
 * the primary constructor if "data" was present, or with the defaults constructor if it was not.
 * toJson writes all 23 keys back in table order.
 */
class GetCustomFormResponse_DataBeanXJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetCustomFormResponse.DataBeanX>() {
  /**
   * The index of each name in this table is the number selectName returns for it, so the when
   * branches in fromJson must follow this exact order: "createdOnDt" is 0 and "data" is 22.
   * Adding, removing or reordering a name means renumbering those branches and the mask constant
   * to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "createdOnDt",
    "updatedOnDt", "createdByUserId", "updatedByUserId", "isDeleteFl", "isActiveFl", "id",
    "event", "moduleName", "moduleId", "moduleReferenceId", "clientId", "subClientId", "formId",
    "formName", "attemptCount", "deliveryMediumName", "orderNo", "tripName", "orderStatus",
    "tripStatus", "orderLocation", "data"
  )

  /**
   * A single Long adapter serves all five Long properties; the string passed as the last argument
   * only names the property in an error if the lookup fails. The same holds for the String,
   * Boolean and Int adapters below.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
    "createdOnDt"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "isDeleteFl"
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
    "isActiveFl"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
    "clientId"
  )

  /**
   * Built from a parameterized List type so that Moshi picks an adapter that reads each element as
   * GetCustomFormResponse.DataBeenList rather than as a raw map.
   */
  private val listOfDataBeenListAdapter: JsonAdapter<List<GetCustomFormResponse.DataBeenList>> =
    moshi.adapter(
      Types.newParameterizedType(
        List::class.java,
        GetCustomFormResponse.DataBeenList::class.java
      ), emptySet(), "data"
    )

  /**
   * Caches the reflective defaults constructor so the getDeclaredConstructor lookup runs at most
   * once per adapter in the usual case. It is volatile so a value stored by one thread is seen by
   * others; two threads racing may each look it up and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GetCustomFormResponse.DataBeanX>? = null

  /**
   * Reads exactly one JSON object. Every key except "data" must be present and non-null, or a
   * JsonDataException is thrown naming the property. A key that appears twice keeps its last
   * value, and unknown keys are ignored.
   */
  override fun fromJson(reader: JsonReader): GetCustomFormResponse.DataBeanX {
    reader.beginObject()
    // Starts with every bit set. Each bit stands for a constructor parameter that still needs its
    // Kotlin default, and only bit 22, for "data", is ever cleared.
    var mask0 = -1
    // A null local means the key has not been read yet. A JSON null never lands here, because each
    // branch throws on a null value instead.
    var createdOnDt: Long? = null
    var updatedOnDt: Long? = null
    var createdByUserId: Long? = null
    var updatedByUserId: Long? = null
    var isDeleteFl: String? = null
    var isActiveFl: Boolean? = null
    var id: String? = null
    var event: String? = null
    var moduleName: String? = null
    var moduleId: Long? = null
    var moduleReferenceId: String? = null
    var clientId: Int? = null
    var subClientId: Int? = null
    var formId: String? = null
    var formName: String? = null
    var attemptCount: Int? = null
    var deliveryMediumName: String? = null
    var orderNo: String? = null
    var tripName: String? = null
    var orderStatus: String? = null
    var tripStatus: String? = null
    var orderLocation: String? = null
    var data: List<GetCustomFormResponse.DataBeenList>? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the table. Example:
      // "formId" returns 13 and is read by the String adapter.
      when (reader.selectName(options)) {
        // The elvis throw turns a JSON null into a JsonDataException immediately, before any later
        // key is read, so a bad value is reported at its own path.
        0 -> createdOnDt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "createdOnDt", "createdOnDt", reader
        )
        1 -> updatedOnDt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "updatedOnDt", "updatedOnDt", reader
        )
        2 -> createdByUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "createdByUserId", "createdByUserId", reader
        )
        3 -> updatedByUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "updatedByUserId", "updatedByUserId", reader
        )
        4 -> isDeleteFl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "isDeleteFl", "isDeleteFl", reader
        )
        5 -> isActiveFl = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "isActiveFl", "isActiveFl", reader
        )
        6 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        7 -> event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "event", "event", reader
        )
        8 -> moduleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "moduleName", "moduleName", reader
        )
        9 -> moduleId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "moduleId", "moduleId", reader
        )
        10 -> moduleReferenceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "moduleReferenceId", "moduleReferenceId", reader
        )
        11 -> clientId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "clientId", "clientId", reader
        )
        12 -> subClientId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "subClientId", "subClientId", reader
        )
        13 -> formId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "formId", "formId", reader
        )
        14 -> formName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "formName", "formName", reader
        )
        15 -> attemptCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "attemptCount", "attemptCount", reader
        )
        16 -> deliveryMediumName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "deliveryMediumName", "deliveryMediumName", reader
        )
        17 -> orderNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "orderNo", "orderNo", reader
        )
        18 -> tripName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "tripName", "tripName", reader
        )
        19 -> orderStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "orderStatus", "orderStatus", reader
        )
        20 -> tripStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "tripStatus", "tripStatus", reader
        )
        21 -> orderLocation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "orderLocation", "orderLocation", reader
        )
        // "data" is the only property that may be omitted from the JSON, because it has a default
        // in DataBeanX; this branch therefore also records in the mask that a value was supplied.
        22 -> {
          data = listOfDataBeenListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "data_", "data", reader
          )
          // 0xffbfffff is all bits except bit 22 (0x00400000), so the AND clears bit 22. Example:
          // -1 and 0xffbfffff gives 0xffbfffff, which tells the defaults constructor to use the
          // passed data instead of its default.
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must be followed by skipValue to consume the unknown key's value, nested
          // objects or arrays included, so the next hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. It must run before construction so the reader is positioned
    // after this object even if a missing-property error is thrown next.
    reader.endObject()
    // Equality holds only when bit 22 was cleared, meaning "data" was read. Every other property
    // is checked for presence separately below, so a missing required key still throws in either
    // branch.
    if (mask0 == 0xffbfffff.toInt()) {
      // All defaulted parameters were present, so the primary constructor can be called directly.
      return GetCustomFormResponse.DataBeanX(
        createdOnDt = createdOnDt ?: throw Util.missingProperty(
          "createdOnDt", "createdOnDt", reader
        ),
        updatedOnDt = updatedOnDt ?: throw Util.missingProperty(
          "updatedOnDt", "updatedOnDt", reader
        ),
        createdByUserId = createdByUserId ?: throw Util.missingProperty(
          "createdByUserId", "createdByUserId", reader
        ),
        updatedByUserId = updatedByUserId ?: throw Util.missingProperty(
          "updatedByUserId", "updatedByUserId", reader
        ),
        isDeleteFl = isDeleteFl ?: throw Util.missingProperty(
          "isDeleteFl", "isDeleteFl", reader
        ),
        isActiveFl = isActiveFl ?: throw Util.missingProperty(
          "isActiveFl", "isActiveFl", reader
        ),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        event = event ?: throw Util.missingProperty("event", "event", reader),
        moduleName = moduleName ?: throw Util.missingProperty(
          "moduleName", "moduleName", reader
        ),
        moduleId = moduleId ?: throw Util.missingProperty(
          "moduleId", "moduleId", reader
        ),
        moduleReferenceId = moduleReferenceId ?: throw Util.missingProperty(
          "moduleReferenceId", "moduleReferenceId", reader
        ),
        clientId = clientId ?: throw Util.missingProperty(
          "clientId", "clientId", reader
        ),
        subClientId = subClientId ?: throw Util.missingProperty(
          "subClientId", "subClientId", reader
        ),
        formId = formId ?: throw Util.missingProperty(
          "formId", "formId", reader
        ),
        formName = formName ?: throw Util.missingProperty(
          "formName", "formName", reader
        ),
        attemptCount = attemptCount ?: throw Util.missingProperty(
          "attemptCount", "attemptCount", reader
        ),
        deliveryMediumName = deliveryMediumName ?: throw Util.missingProperty(
          "deliveryMediumName", "deliveryMediumName", reader
        ),
        orderNo = orderNo ?: throw Util.missingProperty("orderNo", "orderNo", reader),
        tripName = tripName ?: throw Util.missingProperty("tripName", "tripName", reader),
        orderStatus = orderStatus ?: throw Util.missingProperty(
          "orderStatus", "orderStatus", reader
        ),
        tripStatus = tripStatus ?: throw Util.missingProperty(
          "tripStatus", "tripStatus", reader
        ),
        orderLocation = orderLocation ?: throw Util.missingProperty(
          "orderLocation", "orderLocation", reader
        ),
        data = data as List<GetCustomFormResponse.DataBeenList>
      )
    } else {
      // Some defaulted parameters are missing; use the synthetic defaults constructor.
      val localConstructor: Constructor<GetCustomFormResponse.DataBeanX> = this.constructorRef
        ?: GetCustomFormResponse.DataBeanX::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          Long::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null marker. With
      // "data" absent, data is null, mask0 is still -1, and bit 22 makes the constructor
      // substitute its default for the null. Primitive parameters are boxed here and unboxed by
      // reflection.
      return localConstructor.newInstance(
        createdOnDt ?: throw Util.missingProperty(
          "createdOnDt", "createdOnDt", reader
        ),
        updatedOnDt ?: throw Util.missingProperty(
          "updatedOnDt", "updatedOnDt", reader
        ),
        createdByUserId ?: throw Util.missingProperty(
          "createdByUserId", "createdByUserId", reader
        ),
        updatedByUserId ?: throw Util.missingProperty(
          "updatedByUserId", "updatedByUserId", reader
        ),
        isDeleteFl ?: throw Util.missingProperty(
          "isDeleteFl", "isDeleteFl", reader
        ),
        isActiveFl ?: throw Util.missingProperty(
          "isActiveFl", "isActiveFl", reader
        ),
        id ?: throw Util.missingProperty("id", "id", reader),
        event ?: throw Util.missingProperty("event", "event", reader),
        moduleName ?: throw Util.missingProperty(
          "moduleName", "moduleName", reader
        ),
        moduleId ?: throw Util.missingProperty(
          "moduleId", "moduleId", reader
        ),
        moduleReferenceId ?: throw Util.missingProperty(
          "moduleReferenceId", "moduleReferenceId", reader
        ),
        clientId ?: throw Util.missingProperty(
          "clientId", "clientId", reader
        ),
        subClientId ?: throw Util.missingProperty(
          "subClientId", "subClientId", reader
        ),
        formId ?: throw Util.missingProperty(
          "formId", "formId", reader
        ),
        formName ?: throw Util.missingProperty(
          "formName", "formName", reader
        ),
        attemptCount ?: throw Util.missingProperty(
          "attemptCount", "attemptCount", reader
        ),
        deliveryMediumName ?: throw Util.missingProperty(
          "deliveryMediumName", "deliveryMediumName", reader
        ),
        orderNo ?: throw Util.missingProperty("orderNo", "orderNo", reader),
        tripName ?: throw Util.missingProperty("tripName", "tripName", reader),
        orderStatus ?: throw Util.missingProperty(
          "orderStatus", "orderStatus", reader
        ),
        tripStatus ?: throw Util.missingProperty(
          "tripStatus", "tripStatus", reader
        ),
        orderLocation ?: throw Util.missingProperty(
          "orderLocation", "orderLocation", reader
        ),
        data,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes one object with all 23 keys in table order, so a value read by fromJson and written
   * again keeps every known property. Unknown keys dropped on reading do not come back.
   */
  override fun toJson(writer: JsonWriter, value: GetCustomFormResponse.DataBeanX?) {
    // This adapter does not accept a null value. Callers that must write null wrap it with
    // nullSafe(), which emits JSON null before this method is reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call is followed by exactly one value write. JsonWriter requires that pairing, and
    // a name without a value before endObject would leave the writer in an invalid state.
    writer.beginObject()
    writer.name("createdOnDt")
    longAdapter.toJson(writer, value.createdOnDt)
    writer.name("updatedOnDt")
    longAdapter.toJson(writer, value.updatedOnDt)
    writer.name("createdByUserId")
    longAdapter.toJson(writer, value.createdByUserId)
    writer.name("updatedByUserId")
    longAdapter.toJson(writer, value.updatedByUserId)
    writer.name("isDeleteFl")
    stringAdapter.toJson(writer, value.isDeleteFl)
    writer.name("isActiveFl")
    booleanAdapter.toJson(writer, value.isActiveFl)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("event")
    stringAdapter.toJson(writer, value.event)
    writer.name("moduleName")
    stringAdapter.toJson(writer, value.moduleName)
    writer.name("moduleId")
    longAdapter.toJson(writer, value.moduleId)
    writer.name("moduleReferenceId")
    stringAdapter.toJson(writer, value.moduleReferenceId)
    writer.name("clientId")
    intAdapter.toJson(writer, value.clientId)
    writer.name("subClientId")
    intAdapter.toJson(writer, value.subClientId)
    writer.name("formId")
    stringAdapter.toJson(writer, value.formId)
    writer.name("formName")
    stringAdapter.toJson(writer, value.formName)
    writer.name("attemptCount")
    intAdapter.toJson(writer, value.attemptCount)
    writer.name("deliveryMediumName")
    stringAdapter.toJson(writer, value.deliveryMediumName)
    writer.name("orderNo")
    stringAdapter.toJson(writer, value.orderNo)
    writer.name("tripName")
    stringAdapter.toJson(writer, value.tripName)
    writer.name("orderStatus")
    stringAdapter.toJson(writer, value.orderStatus)
    writer.name("tripStatus")
    stringAdapter.toJson(writer, value.tripStatus)
    writer.name("orderLocation")
    stringAdapter.toJson(writer, value.orderLocation)
    // "data" is always written, even when the object was built with its default, so output never
    // omits it.
    writer.name("data")
    listOfDataBeenListAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 53 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
   * "GetCustomFormResponse.DataBeanX" is 31 and ")" is 1, so the builder never grows.
   */
  override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("GetCustomFormResponse.DataBeanX").append(')') }
}
