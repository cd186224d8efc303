package com.google.firebase.crashlytics.internal.common

/**
 * Value type that represents the data from Firebase Installations that uniquely identifies an
 * installation.
 */
internal data class FirebaseInstallationId(val fid: String?,
                                           val authToken: String?
)
