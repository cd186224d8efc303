/*
 * Declares an IOException subtype that carries no message or cause.
 */
package app.errors

import java.io.IOException

class IoFailure : IOException()
