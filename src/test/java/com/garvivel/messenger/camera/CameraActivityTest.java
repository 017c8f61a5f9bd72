package com.garvivel.messenger.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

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

    /** Started as the system starts it, the screen is full screen: no action bar over the viewfinder. */
    @Test
    public void theViewfinderHasNoActionBar() {
        assertNull(Robolectric.buildActivity(CameraActivity.class).setup().get().getSupportActionBar());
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
