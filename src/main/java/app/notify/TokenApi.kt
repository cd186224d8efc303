package app.notify

/**
 * Retrofit service that ServiceModule creates for the push-token endpoints.
 */
interface TokenApi
