package app.theme

import Z0.ZZMl

/**
 * Only zeroDp and threeDp are visible outside this object.
 */
object Spacing {

    val zeroDp = ZZMl(0.0f)

    private val oneDp = ZZMl(1.0f)

    private val twoDp = ZZMl(2.0f)

    val threeDp = ZZMl(3.0f)

    private val fourDp = ZZMl(4.0f)

    private val fiveDp = ZZMl(5.0f)
}
