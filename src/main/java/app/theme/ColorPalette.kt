package app.theme

import graphics.ColorCodec

// Raw tonal palette; only the tones used by the themes are exposed.
object ColorPalette {
    /**
     * Every literal exceeds Int.MAX_VALUE, so the L suffix is required. All parses run once, on
     * first access to ColorPalette. Declaration order has no effect because no tone refers to
     * another.
     */
    private val red900 = ColorCodec.parse(4290578449L)
    private val red800 = ColorCodec.parse(4292152863L)
    private val red700 = ColorCodec.parse(4292416037L)
    private val red600 = ColorCodec.parse(4292679212L)
    /**
     * Private tones stay out of the public API. Making one public widens what themes can
     * reference, and it cannot easily be narrowed again.
     */
    val red500 = ColorCodec.parse(4292942129L)
    val red400 = ColorCodec.parse(4293278800L)
    val red300 = ColorCodec.parse(4293549679L)
    private val red200 = ColorCodec.parse(4293954712L)
    private val red50 = ColorCodec.parse(4294963954L)
    val red100 = ColorCodec.parse(4294961900L)
    private val blue900 = ColorCodec.parse(4278208423L)
    private val blue800 = ColorCodec.parse(4278213300L)
    private val blue700 = ColorCodec.parse(4278215867L)
    val blue600 = ColorCodec.parse(4278218690L)
    val blue500 = ColorCodec.parse(4278220744L)
    private val blue400 = ColorCodec.parse(4280716240L)
    private val blue300 = ColorCodec.parse(4283277529L)
    private val blue200 = ColorCodec.parse(4286626788L)
    private val blue100 = ColorCodec.parse(4289976047L)
    val blue50 = ColorCodec.parse(4293260283L)
    val gray900 = ColorCodec.parse(4281874488L)
    private val gray850 = ColorCodec.parse(4282992969L)
    val gray800 = ColorCodec.parse(4283650899L)
    private val gray750 = ColorCodec.parse(4284374622L)
    val gray700 = ColorCodec.parse(4284900966L)
    private val gray600 = ColorCodec.parse(4286414205L)
    private val gray500 = ColorCodec.parse(4287927444L)
    private val gray400 = ColorCodec.parse(4289967027L)
    val gray200 = ColorCodec.parse(4291940817L)
    val gray300 = ColorCodec.parse(4291743438L)
    val gray100 = ColorCodec.parse(4293783021L)
    val gray50 = ColorCodec.parse(4294375158L)
    val green900 = ColorCodec.parse(4279533834L)
    private val green800 = ColorCodec.parse(4280458515L)
    private val green700 = ColorCodec.parse(4280853784L)
    private val green600 = ColorCodec.parse(4281380380L)
    val green500 = ColorCodec.parse(4281709856L)
    private val green400 = ColorCodec.parse(4283678785L)
    private val green300 = ColorCodec.parse(4285713251L)
    private val green200 = ColorCodec.parse(4288338576L)
    private val green100 = ColorCodec.parse(4290963900L)
    val green50 = ColorCodec.parse(4293392100L)
    val orange900 = ColorCodec.parse(4289284096L)
    private val orange800 = ColorCodec.parse(4290731264L)
    private val orange700 = ColorCodec.parse(4292112896L)
    private val orange600 = ColorCodec.parse(4293559808L)
    private val orange500 = ColorCodec.parse(4294941440L)
    private val orange400 = ColorCodec.parse(4294945318L)
    private val orange300 = ColorCodec.parse(4294949197L)
    private val orange200 = ColorCodec.parse(4294954368L)
    private val orange100 = ColorCodec.parse(4294959539L)
    val orange50 = ColorCodec.parse(4294964192L)
    private val crimson900 = ColorCodec.parse(4288152069L)
    private val crimson800 = ColorCodec.parse(4289070090L)
    private val crimson700 = ColorCodec.parse(4289594892L)
    private val crimson600 = ColorCodec.parse(4290184975L)
    /**
     * crimson500 parses the same literal as red900, but the two are separate properties. Editing
     * one leaves the other unchanged.
     */
    val crimson500 = ColorCodec.parse(4290578449L)
    private val crimson400 = ColorCodec.parse(4291243317L)
    private val crimson300 = ColorCodec.parse(4291908184L)
    private val crimson200 = ColorCodec.parse(4292773000L)
    private val crimson100 = ColorCodec.parse(4293970636L)
    /**
     * This literal is one more than red50's, so the two are not the same color.
     */
    private val crimson50 = ColorCodec.parse(4294963955L)
}
