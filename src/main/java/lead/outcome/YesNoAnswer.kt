/*
 * Yes and No, each carrying a string id; the companion object is empty.
 */
package lead.outcome

import app.res.primary.StringRefs

enum class YesNoAnswer(override val stringResId: Int) : StringResProvider {
    Yes(StringRefs.yes),
    No(StringRefs.no);

    companion object
}
