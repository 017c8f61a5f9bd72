package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

/**
 * The camera screen's binding inflater (DualContainers.inflate), as CameraActivity hands it to its
 * base activity.
 */
public final class CameraLayouts implements Function3<LayoutInflater, ViewGroup, Boolean, DualContainers> {
    public static final CameraLayouts INFLATER = new CameraLayouts();

    @Override
    public DualContainers invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return DualContainers.inflate(inflater, parent, attachToParent);
    }
}
