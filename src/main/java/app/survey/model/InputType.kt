/*
 * Lists survey input kinds; fromName needs an exact, case-sensitive name, otherwise null.
 */
package app.survey.model

enum class InputType {
    RADIO, CHECK, TEXT, DATE, NUM;

    companion object {
        fun fromName(name: String?): InputType? = InputType.entries.firstOrNull { it.name == name }
    }
}
