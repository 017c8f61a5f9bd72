/*
 * Shows a call. Each launching or new intent is parsed into a CallArgument and passed to a lazily
 * created CallScreenViewModel, with false for the launching intent and true for later ones. On
 * creation it enables edge-to-edge drawing, logs a screen view only on a fresh start and pads the
 * binding's root layout from window insets. It also adds window flags chosen by SDK level and, on
 * API 26+, asks the keyguard to dismiss. Once the binding exists, a coroutine built from the
 * activity and binding is launched in a lifecycle scope.
 */
package com.garvivel.messenger.voip.ui;

import kotlin.jvm.internal.Reflection;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.WeakHashMap;

import unnamed.CallActivityBase;
import unnamed.VoipCallActivityBinding;
import unnamed.CallArgument;
import unnamed.CallIntentUtils;
import unnamed.CallScreenViewModel;
import unnamed.ActivityStoreProducer;
import unnamed.CatalogItems;
import unnamed.Telemetry;
import androidx.activity.EdgeToEdge;
import unnamed.ErrorHandler;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.MultiStepCoroutine;
import unnamed.KotlinReflection;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewModelFactoryProvider;
import unnamed.VoipCallActivityBindingInflater;
import unnamed.PaddingInsetsListener;
import unnamed.WindowInsetsHelper;
import unnamed.CoroutineLauncher;
import unnamed.LifecycleRepeatTask;

public final class CallActivity extends CallActivityBase {
    public static final int DEFAULT_ID;
    public Telemetry analytics;
    /**
     * Resolved on first getValue, which happens in onBindingCreated or onNewIntent. The two
     * ActivityStoreProducer instances differ only in their index argument.
     */
    public final LazyValue viewModel = new LazyValue(Reflection.getOrCreateKotlinClass(CallScreenViewModel.class), new ActivityStoreProducer(this, 0), new ViewModelFactoryProvider(12, this), new ActivityStoreProducer(this, 1));

    public CallActivity() {
        super();
        VoipCallActivityBindingInflater inflater = VoipCallActivityBindingInflater.INSTANCE;
    }

    @Override
    public final void onBindingCreated(ViewBinding binding, Bundle savedInstanceState) {
        CallArgument fromIntent;
        VoipCallActivityBinding binding2 = (VoipCallActivityBinding) binding;
        Intent intent = getIntent();
        // A null intent, or one that fromIntent cannot parse, leaves fromIntent null, so the view
        // model's argument is not set here.
        if (intent == null || (fromIntent = CallIntentUtils.fromIntent(intent)) == null) {
            fromIntent = null;
        }
        if (fromIntent != null) {
            ((CallScreenViewModel) this.viewModel.getValue()).setCallArgument(fromIntent, false);
        }
        // Launched in the scope LifecycleScopes gives for this activity's lifecycle. The
        // binding-bound MultiStepCoroutine is wrapped in a LifecycleRepeatTask.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(getLifecycle()), null, null, new LifecycleRepeatTask(this, new MultiStepCoroutine(this, binding2, null, 0), null, 13), 3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int keyguardFlags;
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // A saved state is present only when the activity is recreated, so the screen view is
        // logged once per fresh launch rather than on every recreation.
        if (savedInstanceState == null) {
            Telemetry telemetry = this.analytics;
            if (telemetry == null) {
                ErrorHandler.throwUninitialized("analytics");
                throw null;
            }
            CatalogItems.logScreen(telemetry, "chat/gallery");
        }
        VoipCallActivityBinding binding = (VoipCallActivityBinding) getBinding();
        ConstraintLayout constraintLayout = binding.rootLayout;
        constraintLayout.getClass();
        WindowInsetsHelper.installInsetsListener(constraintLayout, new PaddingInsetsListener(519, true));
        // The window flags depend only on the SDK level: 524289 below API 27, and 1 from API 27
        // on.
        if (Build.VERSION.SDK_INT < 27) {
            keyguardFlags = 524289;
        } else {
            keyguardFlags = 1;
        }
        getWindow().addFlags(keyguardFlags);
        // requestDismissKeyguard is called with no callback, so its outcome is not observed here.
        if (Build.VERSION.SDK_INT >= 26) {
            KeyguardManager km = getSystemService(KeyguardManager.class);
            if (km != null) {
                km.requestDismissKeyguard(this, null);
            }
        }
    }

    @Override
    public final void onNewIntent(Intent newIntent) {
        newIntent.getClass();
        super.onNewIntent(newIntent);
        // An intent without a parsable argument is ignored, and the view model keeps its current
        // call argument.
        CallArgument fromIntent = CallIntentUtils.fromIntent(newIntent);
        if (fromIntent == null) {
            return;
        }
        ((CallScreenViewModel) this.viewModel.getValue()).setCallArgument(fromIntent, true);
    }

    static {
        DEFAULT_ID = 0;
    }
}
