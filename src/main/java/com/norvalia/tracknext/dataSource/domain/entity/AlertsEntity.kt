/*
 * Pairs an alert name with a nullable access value; both are mutable.
 */
package com.norvalia.tracknext.dataSource.domain.entity

data class AlertsEntity (var alertName: String,
                         var alertAccess: Int?)
