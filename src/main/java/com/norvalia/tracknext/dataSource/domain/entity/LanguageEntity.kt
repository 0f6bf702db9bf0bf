package com.norvalia.tracknext.dataSource.domain.entity

/**
 * Every field is required; isDeleteFlag is text, so it is compared as a String.
 */
data class LanguageEntity(

    val clientRefMasterId: Long, // The unique identifier for the client reference master.
    val clientRefMasterType: String, // The type of the client reference master.
    val clientRefMasterCd: String, // The client reference master code.
    val isDeleteFlag: String, // A flag indicating whether the entity is marked as deleted.
    val languageName: String // The name of the language.
)
