/*
 * Builds a SuspendingInvoker that combines three flows through one transform, with one overload
 * for a FourArgFunction and one for a kotlin Function4.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public abstract class LayoutUtils2 {
        public static final int DEFAULT_ELEVATION = 0;
        public static final int DEFAULT_WEIGHT = 0;
        public static final int DEFAULT_ALIGN = 0;

        /**
         * The flows are stored in argument order in one array. Both overloads pass the same 6, so
         * the invokers they build differ only in the transform's type.
         */
        public static final SuspendingInvoker createGroup(Flow flow1, Flow flow2, Flow flow3, FourArgFunction transform) {
            return new SuspendingInvoker(6, new Flow[]{flow1, flow2, flow3}, transform);
        }

        public static final SuspendingInvoker createGroup(Flow flow1, Flow flow2, Flow flow3, kotlin.jvm.functions.Function4 transform) {
            // Same combination for a plain four-argument function (the suspend lambda's last argument
            // is its continuation).
            return new SuspendingInvoker(6, new Flow[]{flow1, flow2, flow3}, transform);
        }
}
