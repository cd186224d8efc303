/*
 * An IOException subtype carrying no message or cause of its own.
 */
package app.error2

import java.io.IOException

class AppIoException : IOException()
