@file:JvmName("ConstraintsScopes")

package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints

/**
 * The constraints a BoxWithConstraints content is measured with (the member card's
 * `embeddableContent.constraints`; BoxWithConstraintsScope.getConstraints has a mangled JVM name):
 * a packed Constraints, as ConstraintsUtils takes it.
 */
@JvmName("constraintsOf")
fun constraintsOf(scope: BoxWithConstraintsScope): Constraints = scope.constraints
