/*
 * Lists the supported transition kinds: none, or a fade.
 */
package transition

enum class TransitionType { NONE, FADE }
