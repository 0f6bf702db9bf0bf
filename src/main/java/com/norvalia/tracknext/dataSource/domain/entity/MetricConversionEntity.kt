/*
 * Describes one metric conversion as a value object whose equality and hash cover its units,
 * precision, multiplier and id.
 */
package com.norvalia.tracknext.dataSource.domain.entity

class MetricConversionEntity (val id: Int, val conversionUnits: String, val precision: Int, val conversionMultiplier: Double){

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + conversionUnits.hashCode()
        result = 31 * result + precision
        result = 31 * result + conversionMultiplier.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetricConversionEntity) return false

        if (id != other.id) return false
        if (conversionUnits != other.conversionUnits) return false
        if (precision != other.precision) return false
        // compareTo gives Double a total order in which NaN equals NaN and -0.0 differs from 0.0.
        // This matches how Double.hashCode treats the same values, so equal objects also hash
        // alike.
        if (conversionMultiplier.compareTo(other.conversionMultiplier) != 0) return false

        return true
    }

    override fun toString(): String {
        return "MetricConversionEntity(id=$id, conversionUnits=$conversionUnits, precision=$precision, conversionMultiplier=$conversionMultiplier)"
    }


}
