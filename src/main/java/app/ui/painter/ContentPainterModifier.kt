/*
 * Adapts a painter to layout by sizing and drawing it from its own size, contentScale and
 * alignment. Measurement passes constraints through calculateConstraints, which fills unbounded
 * sides from the painter's size scaled by scaleSize. It then measures the child and places it at
 * the origin. The four intrinsic overrides reuse both helpers on constraints built from the one
 * given dimension. Drawing scales the painter to the draw size and shifts it by the aligned
 * offset. Equality and hashing cover all five constructor values.
 */
package app.ui.painter

import C0.WdEi
import C0.YZyu
import C0.avBL
import C0.ekFg
import C0.kvmw
import C0.kzwh
import C0.qIXk
import C0.tgVI
import C0.uMtU
import androidx.compose.ui.platform.CzVO
import androidx.compose.ui.platform.kCQp
import j0.BsVt
import geometry2.epeu
import geometry2.uACK
import m0.UmRs

class ContentPainterModifier(
    private val painter: r0.PByy,
    private val alignment: app.resources.extra.PByy,
    private val contentScale: WdEi,
    private val alpha: Float,
    private val colorFilter: UmRs?
) : kCQp(
    if (CzVO.BxVA()) {
        {
            // When CzVO.BxVA() is true, the superclass receives a block recording "content" and
            // each constructor argument under its name; otherwise it receives CzVO.HpxH().
            BxVA("content")
            HpxH().BxVA("painter", painter)
            HpxH().BxVA("alignment", alignment)
            HpxH().BxVA("contentScale", contentScale)
            HpxH().BxVA("alpha", alpha)
            HpxH().BxVA("colorFilter", colorFilter)
        }
    } else {
        CzVO.HpxH()
    }
), uMtU, BsVt {

    // Returns epeu.BxVA.BxVA() when epeu.BvLr flags dstSize, and dstSize itself when the painter's
    // size equals the constant below. Otherwise kvmw.TnHp combines the painter's size with
    // contentScale's result for that size and dstSize, after any infinite or NaN side is taken
    // from dstSize.
    private fun scaleSize(dstSize: Long): Long {
        if (epeu.BvLr(dstSize)) {
            return epeu.BxVA.BxVA()
        }
        val srcSize = painter.BvLr()
        if (srcSize == 9205357640488583168L) {
            return dstSize
        }
        // Example: a painter size with infinite width and height 100, against a dstSize of 300 by
        // 200, gives an intrinsic size of 300 by 100.
        val width = epeu.QMKE(srcSize).let {
            if (it.isInfinite() || it.isNaN()) epeu.QMKE(dstSize) else it
        }
        val height = epeu.AZsy(srcSize).let {
            if (it.isInfinite() || it.isNaN()) epeu.AZsy(dstSize) else it
        }
        val intrinsicSize = uACK.HpxH(width, height)
        return kvmw.TnHp(
            intrinsicSize,
            contentScale.HpxH(intrinsicSize, dstSize)
        )
    }

    // Constraints bounded on both sides come back unchanged. Otherwise Z0.URne.GYOc rebuilds them
    // from the input plus two values derived from the painter's scaled size.
    private fun calculateConstraints(constraints: Long): Long {
        val hasBoundedWidth = Z0.URne.bHqT(constraints)
        val hasBoundedHeight = Z0.URne.QMKE(constraints)
        if (hasBoundedWidth && hasBoundedHeight) {
            return constraints
        }

        val hasFixedWidth = Z0.URne.PuJo(constraints) && Z0.URne.AZsy(constraints)
        val srcSize = painter.BvLr()
        // With this painter size there is nothing to scale. Only the fixed-width case rebuilds the
        // constraints, from the values GsEb and BvLr read.
        if (srcSize == 9205357640488583168L) {
            return if (hasFixedWidth) {
                Z0.URne.GYOc(
                    constraints,
                    Z0.URne.GsEb(constraints),
                    0,
                    Z0.URne.BvLr(constraints),
                    0,
                    10,
                    null
                )
            } else constraints
        }

        // Fixed constraints give the target directly. Otherwise LayoutUtils fits each painter side
        // to the constraints, and an infinite or NaN side falls back to what AmuC or tojk reads.
        val targetSize = if (hasFixedWidth && (hasBoundedWidth || hasBoundedHeight)) {
            uACK.HpxH(
                Z0.URne.GsEb(constraints).toFloat(),
                Z0.URne.BvLr(constraints).toFloat()
            )
        } else {
            val w = epeu.QMKE(srcSize)
            val h = epeu.AZsy(srcSize)
            val dynamicWidth = if (w.isInfinite() || w.isNaN()) {
                Z0.URne.AmuC(constraints).toFloat()
            } else {
                LayoutUtils.constrainWidth(constraints, w)
            }
            val dynamicHeight = if (h.isInfinite() || h.isNaN()) {
                Z0.URne.tojk(constraints).toFloat()
            } else {
                LayoutUtils.constrainHeight(constraints, h)
            }
            uACK.HpxH(dynamicWidth, dynamicHeight)
        }
        val scaledSize = scaleSize(targetSize)
        var width = epeu.QMKE(scaledSize)
        var height = epeu.AZsy(scaledSize)
        // The scaled sides are rounded by app.math.URne.TnHp and fitted to the constraints by
        // Z0.PByy before rebuilding.
        return Z0.URne.GYOc(
            constraints,
            Z0.PByy.QMKE(
                constraints,
                app.math.URne.TnHp(width).toInt()
            ),
            0,
            Z0.PByy.PuJo(
                constraints,
                app.math.URne.TnHp(height).toInt()
            ),
            0,
            10,
            null
        )
    }

    /**
     * 测量阶段
     */
    override fun GYOc(
        thisMeasure: kzwh,
        measurable: qIXk,
        constraints: Long
    ): ekFg {
        val modifiedConstraints = calculateConstraints(constraints)
        val placeable = measurable.Xfgb(modifiedConstraints)
        return tgVI.BxVA(
            thisMeasure,
            placeable.KSzK(),
            placeable.Qmaf()
        ) {
            // 布局阶段
            it.GsEb(
                placeable,
                0,
                0
            )
        }
    }

    /**
     * 给定宽度时的固有高度
     */
    override fun ggJv(
        zyu: YZyu,
        measurable: avBL,
        height: Int
    ): Int {
        // Each intrinsic override defers to the measurable unchanged when the painter's size
        // equals this constant.
        if (painter.BvLr() == 9205357640488583168L) {
            return measurable.eNDM(height)
        }
        // Constraints come from height alone, and the measurable is asked at the width
        // calculateConstraints yields. A size of height and that answer is then scaled. The larger
        // of its rounded AZsy side and the measurable's answer is returned, so the result never
        // falls below the child's own.
        val constraints = Z0.PByy.BxVA(0, height, 0, 0, 13, null)
        val minIntrinsicWidth = measurable.eNDM(Z0.URne.GsEb(calculateConstraints(constraints)))
        val size = uACK.HpxH(
            height.toFloat(),
            minIntrinsicWidth.toFloat()
        )
        val scaledSize = scaleSize(size)
        return maxOf(app.math.URne.TnHp(epeu.AZsy(scaledSize)), minIntrinsicWidth)
    }

    /**
     * 给定高度时的固有宽度
     */
    override fun lnFV(
        zyu: YZyu,
        measurable: avBL,
        width: Int
    ): Int {
        if (painter.BvLr() == 9205357640488583168L) {
            return measurable.spDr(width)
        }
        // Mirrors ggJv on the other side: the constraint is built from width and the answer comes
        // from the scaled size's QMKE side.
        val constraints = Z0.PByy.BxVA(0, 0, 0, width, 7, null)
        val minIntrinsicHeight = measurable.spDr(Z0.URne.BvLr(calculateConstraints(constraints)))
        val size = uACK.HpxH(
            minIntrinsicHeight.toFloat(),
            width.toFloat()
        )
        val scaledSize = scaleSize(size)
        return maxOf(app.math.URne.TnHp(epeu.QMKE(scaledSize)), minIntrinsicHeight)
    }

    /**
     * 给定宽度时的固有高度
     */
    override fun FVGv(
        zyu: YZyu,
        measurable: avBL,
        width: Int
    ): Int {
        // Same steps as ggJv, using TDDs for the maximum case.
        if (painter.BvLr() == 9205357640488583168L) {
            return measurable.TDDs(width)
        }
        val constraints = Z0.PByy.BxVA(0, width, 0, 0, 13, null)
        val maxIntrinsicWidth = measurable.TDDs(Z0.URne.GsEb(calculateConstraints(constraints)))
        val size = uACK.HpxH(
            width.toFloat(),
            maxIntrinsicWidth.toFloat()
        )
        val scaledSize = scaleSize(size)
        return maxOf(app.math.URne.TnHp(epeu.AZsy(scaledSize)), maxIntrinsicWidth)
    }

    /**
     * 给定高度时的固有宽度
     */
    override fun vttP(
        zyu: YZyu,
        measurable: avBL,
        height: Int
    ): Int {
        if (painter.BvLr() == 9205357640488583168L) {
            return measurable.TLKQ(height)
        }
        // Same steps as lnFV, using TLKQ for the maximum case.
        val constraints = Z0.PByy.BxVA(0, 0, 0, height, 7, null)
        val maxIntrinsicHeight = measurable.TLKQ(Z0.URne.BvLr(calculateConstraints(constraints)))
        val size = uACK.HpxH(
            maxIntrinsicHeight.toFloat(),
            height.toFloat()
        )
        val scaledSize = scaleSize(size)
        return maxOf(app.math.URne.TnHp(epeu.QMKE(scaledSize)), maxIntrinsicHeight)
    }


    /**
     * 绘制阶段
     */
    override fun WIGL(byy: o0.PByy) {
        // The painter is scaled to the full draw size, and alignment places that scaled size
        // inside the draw area, which yields dx and dy.
        val scaledSize = scaleSize(byy.HpxH())
        val alignedPosition = alignment.HpxH(
            LayoutUtils.toIntSize(scaledSize),
            LayoutUtils.toIntSize(byy.HpxH()),
            byy.layoutDirection
        )
        val dx = Z0.avBL.PuJo(alignedPosition).toFloat()
        val dy = Z0.avBL.QMKE(alignedPosition).toFloat()
        byy.njfv().GYOc().GYOc(dx, dy)
        // The finally block applies the negated offset even if painting throws, so later drawing
        // is not left shifted. byy.B() runs only after that.
        try {
            painter.bHqT(byy, scaledSize, alpha, colorFilter)
        } finally {
            byy.njfv().GYOc().GYOc(-dx, -dy)
        }
        byy.B()
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPainterModifier) return false
        if (painter != other.painter) return false
        if (alignment != other.alignment) return false
        if (contentScale != other.contentScale) return false
        // compareTo makes a NaN alpha equal to a NaN alpha, which keeps equals consistent with
        // hashCode's use of alpha.toBits().
        if (alpha.compareTo(other.alpha) != 0) return false
        if (colorFilter != other.colorFilter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result *= 31
        result += alignment.hashCode()
        result *= 31
        result += contentScale.hashCode()
        result *= 31
        result += alpha.toBits()
        result *= 31
        result += colorFilter?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "ContentPainterModifier(painter=$painter, alignment=$alignment, contentScale=$contentScale, alpha=$alpha, colorFilter=$colorFilter)"
    }
}
