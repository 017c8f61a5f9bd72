package com.garvivel.messenger.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Size;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.coreui.utils.TypedUri;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/**
 * The camera screen with a capture (CameraViewModel.capturedMedia, which CameraX's saved picture
 * sets; the host takes no picture): CameraActivity swaps the viewfinder for the preview; confirmed, the
 * picture goes back to the caller; retried, the file is thrown away and the viewfinder shows again.
 */
@RunWith(HostRunner.class)
public class CameraActivityTest {

    @Test
    public void aCapturedPictureIsPreviewedAndReturnedOnceConfirmed() throws Exception {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        File photo = capture(activity);

        Fragment preview = activity.getSupportFragmentManager().findFragmentByTag("preview");
        assertNotNull("the capture is previewed", preview);
        preview.requireView().findViewById(R.id.confirm).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Uri.fromFile(photo), result.getData());
        assertEquals("image/jpeg", result.getType());
        assertTrue("a confirmed picture is kept", photo.exists());
    }

    @Test
    public void aRetriedCaptureIsThrownAwayAndTheViewfinderShowsAgain() throws Exception {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        File photo = capture(activity);

        activity.getSupportFragmentManager().findFragmentByTag("preview").requireView().findViewById(R.id.retry).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(photo.exists());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("preview"));
        Fragment viewfinder = activity.getSupportFragmentManager().findFragmentByTag("camera");
        assertTrue("the viewfinder is shown", viewfinder != null && !viewfinder.isHidden());
        assertFalse(activity.isFinishing());
    }

    /**
     * Started as the system starts it, with the camera granted, the screen is full screen (no action bar over the
     * viewfinder) and the viewfinder binds CameraX to the device's back camera (CameraViewModel.bindCamera, once
     * CameraX is initialized). The device's cameras are the host's: a back and a front one.
     */
    @Test
    public void theViewfinderStartsTheBackCameraFullScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        for (int id = 0; id < 2; id++) {
            CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(camera).set(CameraCharacteristics.LENS_FACING, id == 0 ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT);
            shadowOf(camera).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
            shadowOf(camera).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
            shadowOf(camera).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {0});
            // Its outputs in the camera service's formats: BLOB (JPEG), IMPLEMENTATION_DEFINED and YUV_420_888.
            StreamConfigurationMapBuilder outputs = StreamConfigurationMapBuilder.newBuilder();
            for (Size size : new Size[] {new Size(1920, 1080), new Size(640, 480), new Size(320, 240)}) {
                outputs.addOutputSize(0x21, size).addOutputSize(0x23, size).addOutputSize(0x22, size);
            }
            shadowOf(camera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, outputs.build());
            shadowOf(cameras).addCamera(String.valueOf(id), camera);
        }
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        assertNull("no action bar over the viewfinder", activity.getSupportActionBar());

        CameraViewModel viewModel = new ViewModelProvider(activity).get(CameraViewModel.class);
        for (long until = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < until && viewModel.getActiveCamera().getValue() == null; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull("the viewfinder's camera is bound", viewModel.getActiveCamera().getValue());
        assertTrue(viewModel.getActiveCamera().getValue().getCameraSelector() == androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA);
    }

    /** A picture as the camera saves it, handed to the screen's view model. */
    private static File capture(CameraActivity activity) throws Exception {
        File photo = new File(activity.getCacheDir(), "capture.jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        CameraViewModel viewModel = new ViewModelProvider(activity).get(CameraViewModel.class);
        viewModel.getCapturedMedia().setValue(new TypedUri(Uri.fromFile(photo), "image/jpeg"));
        shadowOf(Looper.getMainLooper()).idle();
        return photo;
    }
}
