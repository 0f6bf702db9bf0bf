/*
 * Holds one menu access entry as a value object whose equals, hashCode and toString all read the
 * six constructor properties, so two instances with the same values are equal and hash alike.
 */
package com.norvalia.tracknext.dataSource.domain.entity

class MenuAccessEntity(val accessId: Long, val defaultAccessName: String, val accessDescription: String,
                       var accessSequence: Int, var isScreenAccess: Int, val isMandatoryFlag: String) {

    /**
     * Folds each property into the running result by multiplying by 31, in constructor order.
     * accessSequence and isScreenAccess are vars, so changing either while the object is a HashSet
     * element or a map key changes its hash, and the lookup then misses.
     */
    override fun hashCode(): Int {
        var result = accessId.hashCode()
        result = 31 * result + defaultAccessName.hashCode()
        result = 31 * result + accessDescription.hashCode()
        result = 31 * result + accessSequence
        result = 31 * result + isScreenAccess
        result = 31 * result + isMandatoryFlag.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuAccessEntity) return false

        if (accessId != other.accessId) return false
        if (defaultAccessName != other.defaultAccessName) return false
        if (accessDescription != other.accessDescription) return false
        if (accessSequence != other.accessSequence) return false
        if (isScreenAccess != other.isScreenAccess) return false
        if (isMandatoryFlag != other.isMandatoryFlag) return false

        return true
    }

    override fun toString(): String {
        return "MenuAccessEntity(accessId=$accessId, defaultAccessName=$defaultAccessName, accessDescription=$accessDescription, accessSequence=$accessSequence, isScreenAccess=$isScreenAccess, isMandatoryFlag=$isMandatoryFlag)"
    }


}
