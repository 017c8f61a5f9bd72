package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Compose's MeasurePolicy with its measure under a name Java can implement: the constraints come
 * packed in a long, as Java holds them. Compose's measure hands on to it; the intrinsic members
 * keep their JVM names, so Java policies override those directly.
 */
interface MeasurePolicyBridge : MeasurePolicy {

    fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(
            this,
            measurables,
            ConstraintsPacking.pack(constraints.minWidth, constraints.maxWidth, constraints.minHeight, constraints.maxHeight),
        )
}
