/*
 * Adapts SidecarAdapter.translate to a Function1. The argument is cast to SidecarDisplayFeature,
 * so any other type fails with a ClassCastException.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;

public final class SidecarFeatureMapper implements Function1 {
   @Override
   public final Object invoke(Object feature) {
      return SidecarAdapter.translate((SidecarDisplayFeature)feature);
   }
}
