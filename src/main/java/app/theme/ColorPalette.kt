/*
 * Defines fixed tonal steps for each hue as Compose Color values, built once when the object is
 * first accessed. Steps the themes do not read stay private, so exposing a new tone means dropping
 * its private modifier. Within each hue, steps are listed from 900 down to 50, with a few declared
 * out of that order.
 */
package app.theme

import androidx.compose.ui.graphics.Color

// Raw tonal palette; only the tones used by the themes are exposed.
object ColorPalette {
    /**
     * Each literal goes to Color's Long overload, which reads it as a packed ARGB value. This
     * entry holds the same literal as crimson500, so editing one leaves the other unchanged.
     */
    private val red900 = Color(4290578449L)
    private val red800 = Color(4292152863L)
    private val red700 = Color(4292416037L)
    private val red600 = Color(4292679212L)
    val red500 = Color(4292942129L)
    val red400 = Color(4293278800L)
    val red300 = Color(4293549679L)
    private val red200 = Color(4293954712L)
    private val red50 = Color(4294963954L)
    /**
     * Declared after red50 rather than in step order. Position here has no effect, since each
     * value is read by name.
     */
    val red100 = Color(4294961900L)
    private val blue900 = Color(4278208423L)
    private val blue800 = Color(4278213300L)
    private val blue700 = Color(4278215867L)
    val blue600 = Color(4278218690L)
    val blue500 = Color(4278220744L)
    private val blue400 = Color(4280716240L)
    private val blue300 = Color(4283277529L)
    private val blue200 = Color(4286626788L)
    private val blue100 = Color(4289976047L)
    val blue50 = Color(4293260283L)
    val gray900 = Color(4281874488L)
    private val gray850 = Color(4282992969L)
    val gray800 = Color(4283650899L)
    private val gray750 = Color(4284374622L)
    val gray700 = Color(4284900966L)
    private val gray600 = Color(4286414205L)
    private val gray500 = Color(4287927444L)
    private val gray400 = Color(4289967027L)
    val gray200 = Color(4291940817L)
    /**
     * Like red100, this is declared out of step order, and position does not matter because each
     * tone is read by name.
     */
    val gray300 = Color(4291743438L)
    val gray100 = Color(4293783021L)
    val gray50 = Color(4294375158L)
    val green900 = Color(4279533834L)
    private val green800 = Color(4280458515L)
    private val green700 = Color(4280853784L)
    private val green600 = Color(4281380380L)
    val green500 = Color(4281709856L)
    private val green400 = Color(4283678785L)
    private val green300 = Color(4285713251L)
    private val green200 = Color(4288338576L)
    private val green100 = Color(4290963900L)
    val green50 = Color(4293392100L)
    val orange900 = Color(4289284096L)
    private val orange800 = Color(4290731264L)
    private val orange700 = Color(4292112896L)
    private val orange600 = Color(4293559808L)
    private val orange500 = Color(4294941440L)
    private val orange400 = Color(4294945318L)
    private val orange300 = Color(4294949197L)
    private val orange200 = Color(4294954368L)
    private val orange100 = Color(4294959539L)
    val orange50 = Color(4294964192L)
    private val crimson900 = Color(4288152069L)
    private val crimson800 = Color(4289070090L)
    private val crimson700 = Color(4289594892L)
    private val crimson600 = Color(4290184975L)
    /**
     * This is the only public crimson step, and it holds the same literal as red900.
     */
    val crimson500 = Color(4290578449L)
    private val crimson400 = Color(4291243317L)
    private val crimson300 = Color(4291908184L)
    private val crimson200 = Color(4292773000L)
    private val crimson100 = Color(4293970636L)
    private val crimson50 = Color(4294963955L)
}
