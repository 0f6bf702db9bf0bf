/*
 * Holds one client property as a key and value. Only id is required; the others default to zero or
 * an empty string, and three of them accept null.
 */
package com.norvalia.tracknext.dataSource.domain.entity

data class ClientPropertyEntity(

        val id: Int,

        var createdOnDt: Long? = 0L,

        var clientPropertyId: Long = 0L,

        var clientPropertyMasterId: Long = 0L,

        var clientId: Long = 0L,

        var propertyKey: String = "",

        var propertyValue: String? = "",

        var propertyType: String? = ""
)
