// Compose's intrinsic measuring helpers are internal to the ui module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ir.tapsell.plus

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

/**
 * Measures multi-content children with the policy to find the maximum intrinsic height.
 *
 * @param policy Measure policy which controls how the layout measures and positions content.
 * @param intrinsicMeasureScope DensityScope and LayoutDirection of the parent.
 * @param intrinsicMeasurables List of children intrinsic measurables.
 * @param w Width to measure intrinsics at.
 * @return the height the layout would have with the specified width restriction.
 */
fun maxIntrinsicHeight(
    policy: MultiContentMeasurePolicy,
    intrinsicMeasureScope: IntrinsicMeasureScope,
    intrinsicMeasurables: List<List<IntrinsicMeasurable>>,
    w: Int
): Int {
    // Each child is wrapped so the policy's measure calls return its maximum intrinsic height
    // instead of laying it out. The outer list keeps the content groups and their order.
    val measurables = ArrayList<List<Measurable>>(intrinsicMeasurables.size)
    for (l in intrinsicMeasurables) {
        measurables += ArrayList<DefaultIntrinsicMeasurable>(l.size).apply {
            for (it in l) {
                add(
                    DefaultIntrinsicMeasurable(
                        it,
                        IntrinsicMinMax.Max,
                        IntrinsicWidthHeight.Height
                    )
                )
            }
        }
    }
    // Only the width is bounded; the height stays unbounded so the policy reports the height it
    // wants at width w.
    val constraints = Constraints(maxWidth = w)
    // The scope carries over the parent's density and layout direction.
    val layoutScope = IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection)
    // Only the height of the resulting layout is read; nothing is placed.
    return with(policy) { layoutScope.measure(measurables, constraints) }.height
}

/**
 * Measures multi-content children with the policy to find the minimum intrinsic height.
 *
 * @param policy Measure policy which controls how the layout measures and positions content.
 * @param intrinsicMeasureScope DensityScope and LayoutDirection of the parent.
 * @param intrinsicMeasurables List of children intrinsic measurables.
 * @param w Width to measure intrinsics at.
 * @return the height the layout would have with the specified width restriction.
 */
fun minIntrinsicHeight(
    policy: MultiContentMeasurePolicy,
    intrinsicMeasureScope: IntrinsicMeasureScope,
    intrinsicMeasurables: List<List<IntrinsicMeasurable>>,
    w: Int
): Int {
    // Same as maxIntrinsicHeight, but each child reports its minimum intrinsic height.
    val measurables = ArrayList<List<Measurable>>(intrinsicMeasurables.size)
    for (l in intrinsicMeasurables) {
        measurables += ArrayList<DefaultIntrinsicMeasurable>(l.size).apply {
            for (it in l) {
                add(
                    DefaultIntrinsicMeasurable(
                        it,
                        IntrinsicMinMax.Min,
                        IntrinsicWidthHeight.Height
                    )
                )
            }
        }
    }
    val constraints = Constraints(maxWidth = w)
    val layoutScope = IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection)
    return with(policy) { layoutScope.measure(measurables, constraints) }.height
}

/**
 * Measures multi-content children with the policy to find the maximum intrinsic width.
 *
 * @param policy Measure policy which controls how the layout measures and positions content.
 * @param intrinsicMeasureScope DensityScope and LayoutDirection of the parent.
 * @param intrinsicMeasurables List of children intrinsic measurables.
 * @param h Height to measure intrinsics at.
 * @return the width the layout would have with the specified height restriction.
 */
fun maxIntrinsicWidth(
    policy: MultiContentMeasurePolicy,
    intrinsicMeasureScope: IntrinsicMeasureScope,
    intrinsicMeasurables: List<List<IntrinsicMeasurable>>,
    h: Int
): Int {
    // Width counterpart: each child reports its maximum intrinsic width.
    val measurables = ArrayList<List<Measurable>>(intrinsicMeasurables.size)
    for (l in intrinsicMeasurables) {
        measurables += ArrayList<DefaultIntrinsicMeasurable>(l.size).apply {
            for (it in l) {
                add(
                    DefaultIntrinsicMeasurable(
                        it,
                        IntrinsicMinMax.Max,
                        IntrinsicWidthHeight.Width
                    )
                )
            }
        }
    }
    // Only the height is bounded, to h; the width stays unbounded.
    val constraints = Constraints(maxHeight = h)
    val layoutScope = IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection)
    return with(policy) { layoutScope.measure(measurables, constraints) }.width
}

/**
 * Measures multi-content children with the policy to find the minimum intrinsic width.
 *
 * @param policy Measure policy which controls how the layout measures and positions content.
 * @param intrinsicMeasureScope DensityScope and LayoutDirection of the parent.
 * @param intrinsicMeasurables List of children intrinsic measurables.
 * @param h Height to measure intrinsics at.
 * @return the width the layout would have with the specified height restriction.
 */
fun minIntrinsicWidth(
    policy: MultiContentMeasurePolicy,
    intrinsicMeasureScope: IntrinsicMeasureScope,
    intrinsicMeasurables: List<List<IntrinsicMeasurable>>,
    h: Int
): Int {
    val layoutScope = IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection)
    // Children report their minimum intrinsic width. Creating the scope before the list does not
    // change the result.
    val measurables = ArrayList<List<Measurable>>(intrinsicMeasurables.size)
    for (l in intrinsicMeasurables) {
        measurables += ArrayList<DefaultIntrinsicMeasurable>(l.size).apply {
            for (it in l) {
                add(
                    DefaultIntrinsicMeasurable(
                        it,
                        IntrinsicMinMax.Min,
                        IntrinsicWidthHeight.Width
                    )
                )
            }
        }
    }
    val constraints = Constraints(maxHeight = h)
    // Only the width of the resulting layout is read.
    return with(policy) { layoutScope.measure(measurables, constraints) }.width
}
