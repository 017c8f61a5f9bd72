/*
 * Builds IdentityVerificationActivity through Robolectric from an intent naming one HTTP header
 * and its value, then reads the WebView's shadow for the URL it loaded, the extra headers sent
 * with that load and whether JavaScript was switched on. A back press afterwards must finish the
 * screen with RESULT_CANCELED.
 */
package com.garvivel.messenger.parent.children.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

/**
 * The parent's identity check: the screen opens the server's verification page with the header the
 * caller hands it, JavaScript on, and going back with no page history closes it as cancelled.
 */
@RunWith(HostRunner.class)
public class IdentityVerificationActivityTest {
    @Test
    public void opensTheVerificationPageAndBackCancels() {
        // The "header" extra names the HTTP header and "token" holds its value, so the check below
        // looks the value up under "Authorization".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentityVerificationActivity.class)
                .putExtra("header", "Authorization").putExtra("token", "Bearer abc");
        IdentityVerificationActivity activity = Robolectric.buildActivity(IdentityVerificationActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        ShadowWebView page = Shadows.shadowOf(webView);

        assertTrue(page.getLastLoadedUrl().contains("parent/identityverification"));
        assertEquals("Bearer abc", page.getLastAdditionalHttpHeaders().get("Authorization"));
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // Goes through the back dispatcher as a system back press would; the result code is then
        // read from the finishing activity's shadow.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }
}
