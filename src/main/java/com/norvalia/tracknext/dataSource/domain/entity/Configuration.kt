/*
 * Holds the setup strings for the database URL, API keys, project, storage and region. Every field
 * defaults to an empty string, so a no-argument instance is allowed and a value never set is
 * empty, not null.
 */
package com.norvalia.tracknext.dataSource.domain.entity

data class Configuration(
        val firebaseDbUrl: String = "",
        val gcmDefaultSenderId: String = "",
        val googleApiKey: String = "",
        val googlAppId: String = "",
        val googleCrashReportingApiKey: String = "",
        val googleStorageBucket: String = "",
        val projectId: String = "",
        val awsRegion: String = "",
        val awsPoolId: String = "",
        val awsBucket: String = ""
)
