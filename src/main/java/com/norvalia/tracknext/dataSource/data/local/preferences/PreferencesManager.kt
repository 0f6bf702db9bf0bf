package com.norvalia.tracknext.dataSource.data.local.preferences

/**
 * Contract for typed preference reads and writes; readBoolean, readInt and readString take no
 * default, so the implementation picks the fallback (PreferencesHelper uses false, -1 and "").
 */
interface PreferencesManager {
    fun containsKey(key: String): Boolean
    fun readBoolean(key: String): Boolean
    fun readDouble(key: String, defaultValue: Double): Double
    fun readInt(key: String): Int
    fun readLong(key: String, defaultValue: Long): Long
    fun readString(key: String): String
    fun removePref(key: String)
    fun writeBoolean(key: String, value: Boolean)
    fun writeDouble(key: String, value: Double)
    fun writeInt(key: String, value: Int)
    fun writeLong(key: String, value: Long)
    fun writeString(key: String, value: String)

    companion object
}
