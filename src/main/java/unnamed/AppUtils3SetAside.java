package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.PathNode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.Typography;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.database.SQLException;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import com.garvivel.android.messenger.R;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import org.webrtc.Camera1Enumerator;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * AppUtils3's listCameras, set aside: this file stays out of the build. AppUtils3 is R8's merge of many
 * small classes' static helpers; no file calls these members (no caller under any name, Java or Kotlin),
 * and each needs more than small mends: listCameras (11 errors) needs the missing CameraDescriptor,
 * CameraEnumeratorEntry, CameraInfo and the obfuscated rxd/yf8 and Camera1Enumerator.b(String), whose
 * content nothing shows (the app lists cameras with CallCamera.kt's listCameras). The lines are AppUtils3's
 * own, unchanged; they return with the code that calls them.
 */
final class AppUtils3SetAside {
    private AppUtils3SetAside() {
    }

    /**
     * Returns Camera2 entries for non-legacy devices, or the full Camera1 list when legacy devices
     * must fill a missing facing. Returns an empty list when there is no camera service or camera
     * access fails.
     */
    public static List listCameras(Context context) {
        List emptyList = k05.X;
        try {
            CameraManager cameraManager = context.getSystemService(CameraManager.class);
            if (cameraManager == null) {
                return emptyList;
            }
            ArrayList cameras = new ArrayList<>();
            String[] cameraIds = cameraManager.getCameraIdList();
            boolean hasLegacyBack = false;
            boolean hasLegacyFront = false;
            for (String cameraId : cameraIds) {
                try {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                    // A missing lens facing is treated as 0, the same as a front lens.
                    Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    int facing;
                    if (lensFacing != null) {
                        facing = lensFacing;
                    } else {
                        facing = 0;
                    }
                    Integer hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                    // Legacy-level cameras are only remembered by facing, not listed.
                    if (hardwareLevel == null || hardwareLevel.intValue() != 2) {
                        cameras.add(new CameraInfo(cameraId, facing));
                    } else if (facing != 0) {
                        if (facing == 1) {
                            hasLegacyBack = true;
                        }
                    } else {
                        hasLegacyFront = true;
                    }
                } catch (Throwable e) {
                    yf8 logger = rxd.a;
                    Log2.d("webrtc", e);
                }
            }
            boolean hasFront = false;
            for (int index = 0; index < cameras.size(); index++) {
                if (((CameraDescriptor) cameras.get(index)).getFacing() == 0) {
                    hasFront = true;
                    break;
                }
            }
            boolean hasBack = false;
            for (int index = 0; index < cameras.size(); index++) {
                if (((CameraDescriptor) cameras.get(index)).getFacing() == 1) {
                    hasBack = true;
                    break;
                }
            }
            // Falls back to the Camera1 API when a facing is only available as a legacy camera.
            if (hasLegacyFront && hasLegacyBack && (!hasFront || !hasBack)) {
                Camera1Enumerator enumerator = new Camera1Enumerator();
                String[] deviceNames = enumerator.getDeviceNames();
                ArrayList legacyCameras = new ArrayList<>(deviceNames.length);
                for (String deviceName : deviceNames) {
                    legacyCameras.add(new CameraEnumeratorEntry(deviceName, enumerator.b(deviceName)));
                }
                return legacyCameras;
            }
            return cameras;
        } catch (CameraAccessException e) {
            yf8 logger = rxd.a;
            Log2.d("webrtc", e);
            return emptyList;
        }
    }
}
