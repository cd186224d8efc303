/*
 * Defines four constant states with no fields or methods of their own.
 */
package app.work

enum class BriretroState {

	REPLACE,

	KEEP,

	UPDATE,

	CANCEL_AND_REENQUEUE;
}
