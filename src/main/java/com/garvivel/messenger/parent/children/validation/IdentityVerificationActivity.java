/*
 * Screen that opens a page for identity verification in its layout's WebView. Once the binding
 * exists, it pads the root for window insets, builds the page URL through PathLookup and exposes a
 * JavascriptBridge to the page. It then launches the page through WebViewLauncher with a map of at
 * most one entry taken from the launching intent.
 */
package com.garvivel.messenger.parent.children.validation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.WeakHashMap;

import unnamed.ActivityBinding;
import androidx.activity.EdgeToEdge;
import unnamed.BaseActivity;
import unnamed.CallbackBinding;
import unnamed.PaddingInsetsListener;
import unnamed.JavascriptBridge;
import androidx.viewbinding.ViewBinding;
import unnamed.Layouts;
import kotlin.collections.builders.MapBuilder;
import unnamed.PathLookup;
import unnamed.PathType;
import unnamed.WebViewLauncher;
import unnamed.WindowInsetsHelper;

public final class IdentityVerificationActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;

    public IdentityVerificationActivity() {
        super(Layouts.ACTIVITY_IDENTITY_VERIFICATION);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is turned on before super.onCreate so the window's drawing mode is already
        // set when the superclass creates the activity.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onBindingCreated(ViewBinding binding, Bundle savedInstanceState) {
        ActivityBinding activityBinding = (ActivityBinding) binding;
        View root = activityBinding.root;
        PaddingInsetsListener insets = new PaddingInsetsListener(519, true);
        WindowInsetsHelper.installInsetsListener(root, insets);
        Uri identityVerificationUrl = PathLookup.buildUri(PathType.LOOKUP, root.getContext(), PathType.IdentityVerification);
        // The bridge is registered before the page is opened below, and scripts on the page reach
        // it under the name Messenger.
        activityBinding.webView.addJavascriptInterface(new JavascriptBridge(this), "Messenger");
        Intent intent = this.getIntent();
        String queryKey = null;
        // The intent's header extra becomes the map key and its token extra becomes the value,
        // despite the variable names. For header H and token T the map is {H=T}; if either extra
        // is missing or the intent is null, the map stays empty.
        String queryValue = intent != null ? intent.getStringExtra("header") : null;
        Intent intent1 = this.getIntent();
        if (intent1 != null) {
            queryKey = intent1.getStringExtra("token");
        }
        MapBuilder builder = new MapBuilder();
        if (queryValue != null && queryKey != null) {
            builder.put(queryValue, queryKey);
        }
        WebViewLauncher.open(activityBinding, this, this.getOnBackPressedDispatcher(), identityVerificationUrl.toString(), builder.build(), true, new CallbackBinding(25, this));
    }
}
