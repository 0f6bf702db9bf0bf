/*
 * Converts LedgerTransaction to and from JSON with Moshi. Six known keys are read in any order and
 * unknown ones are skipped. Each key found clears one bit in a mask that is passed to
 * LedgerTransaction's default-arguments constructor, which is looked up once by reflection and
 * then cached. toJson writes all six properties back in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LedgerTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<LedgerTransaction>() {
  /**
   * Filled on the first fromJson call; Volatile publishes it to other threads, and a duplicate
   * lookup in a race yields the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<LedgerTransaction>? = null

  /**
   * Indices 0 to 5 here select the when branches in fromJson and bits 0 to 5 of the mask, so
   * reordering this list means reordering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ledgerTransactionDetailsId",
      "pendingAmount",
      "transactionAmount",
      "transactionDate",
      "transactionId",
      "transactionType")

  /**
   * Four adapters cover six properties, since the Double and String adapters are each shared by
   * two properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "ledgerTransactionDetailsId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "pendingAmount")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "transactionDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "transactionId")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LedgerTransaction").append(')') }

  override fun fromJson(reader: JsonReader): LedgerTransaction {
      var ledgerTransactionDetailsId0: Int? = 0
      var pendingAmount0: Double? = 0.0
      var transactionAmount0: Double? = 0.0
      var transactionDate0: Long? = 0L
      var transactionId0: String? = null
      var transactionType0: String? = null
      // Bits 0 to 5 stand for the six properties in options order; a body with only transactionId
      // and transactionAmount clears bits 4 and 2, giving 0xFFFFFFEB, so the other four take
      // LedgerTransaction's defaults of 0, 0.0, 0L and "".
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // A key present with a null value throws instead of using the default, so only a
            // missing key gets the default.
            ledgerTransactionDetailsId0 = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("ledgerTransactionDetailsId",
                    "ledgerTransactionDetailsId", reader)
            mask0 = mask0 and 0XFFFFFFFE.toInt()
          }
          1 -> {
            pendingAmount0 = doubleAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("pendingAmount", "pendingAmount", reader)
            mask0 = mask0 and 0XFFFFFFFD.toInt()
          }
          2 -> {
            transactionAmount0 = doubleAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("transactionAmount", "transactionAmount", reader)
            mask0 = mask0 and 0XFFFFFFFB.toInt()
          }
          3 -> {
            transactionDate0 = longAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("transactionDate", "transactionDate", reader)
            mask0 = mask0 and 0XFFFFFFF7.toInt()
          }
          4 -> {
            transactionId0 = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("transactionId", "transactionId", reader)
            mask0 = mask0 and 0XFFFFFFEF.toInt()
          }
          5 -> {
            transactionType0 = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("transactionType", "transactionType", reader)
            mask0 = mask0 and 0XFFFFFFDF.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // The parameter list is the six property types followed by the Int mask and the marker; it
      // must match LedgerTransaction's constructor exactly or getDeclaredConstructor throws
      // NoSuchMethodException.
      val localConstructor: Constructor<LedgerTransaction> = this.constructorRef ?:
          LedgerTransaction::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Long::class.javaPrimitiveType, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          ledgerTransactionDetailsId0,
          pendingAmount0,
          transactionAmount0,
          transactionDate0,
          transactionId0,
          transactionType0,
          mask0,
          null
      )
  }

  /**
   * Output always includes all six keys, defaults too, so a value that is decoded and then encoded
   * gains any keys the input lacked.
   */
  override fun toJson(writer: JsonWriter, value: LedgerTransaction?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("ledgerTransactionDetailsId")
      intAdapter.toJson(writer, value.ledgerTransactionDetailsId)
      writer.name("pendingAmount")
      doubleAdapter.toJson(writer, value.pendingAmount)
      writer.name("transactionAmount")
      doubleAdapter.toJson(writer, value.transactionAmount)
      writer.name("transactionDate")
      longAdapter.toJson(writer, value.transactionDate)
      writer.name("transactionId")
      stringAdapter.toJson(writer, value.transactionId)
      writer.name("transactionType")
      stringAdapter.toJson(writer, value.transactionType)
      writer.endObject()
  }
}
