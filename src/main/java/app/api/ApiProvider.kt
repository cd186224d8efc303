/*
 * Implementers expose one TimeEntriesNavigatorFactory through the service property.
 */
package app.api

import navigation.attendance.TimeEntriesNavigator

interface ApiProvider {
    val service: TimeEntriesNavigator.TimeEntriesNavigatorFactory
}
