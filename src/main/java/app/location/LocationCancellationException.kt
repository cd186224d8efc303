/*
 * A CancellationException subclass that carries its error text in errorMessage.
 */
package app.location

import java.util.concurrent.CancellationException

class LocationCancellationException(val errorMessage:String): CancellationException()
