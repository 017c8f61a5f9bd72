package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class SidecarFeatureMapper implements SuspendAction6 {
   @Override
   public final Object invoke(Object feature) {
      return SidecarAdapter.translate((SidecarDisplayFeature)feature);
   }
}
