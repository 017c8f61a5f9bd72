/*
 * Base fragment for a binding-backed screen that hides and shows the window's system bars and
 * checks storage permission before running storage work. Both system-UI methods need a binding, a
 * host activity and its window, and do nothing if any of them is missing; after changing the bars
 * they call a hook meant for subclasses. runWithStoragePermission either calls
 * onStorageAccessGranted at once or asks for the write-storage permission through
 * storagePermission. The AttachmentFlowLoader view model is created on first access through
 * ViewModelLazy.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KClass;
import kotlin.LazyThreadSafetyMode;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.jvm.functions.Function3;

public abstract class SystemUiBaseFragment extends BaseFragment {
    /**
     * Built in the constructor with the permission name and a callback; only
     * runWithStoragePermission uses it here.
     */
    public final CatalogResult storagePermission;
    public final ViewModelLazy viewModel;

    /**
     * The view model is lazily resolved through the providers, with no thread synchronization. The
     * storage permission's launcher is registered in the constructor (inside CatalogResult), which
     * fragment result APIs require before the fragment is created.
     */
    public SystemUiBaseFragment(final Function3 bindingInflater) {
        super((Function3) bindingInflater);
        final OwnerProducerLambda ownerProducer = new OwnerProducerLambda(18, this);
        final OwnerProducerLambda storeOwnerProducer = new OwnerProducerLambda(19, ownerProducer);
        // The store producer and the extras producer both read this one lazy value, so they
        // resolve the same owner, computed at most once.
        final Lazy lazy_mode = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(AttachmentFlowLoader.class);
        final ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(lazy_mode, 18);
        final ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(lazy_mode, 19);
        final ViewModelFactoryLambda factoryCallback = new ViewModelFactoryLambda(this, lazy_mode, 9);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryCallback, extrasProducer);
        final DispatchAction storageCallback = new DispatchAction(9, this);
        this.storagePermission = new CatalogResult(this, "android.permission.WRITE_EXTERNAL_STORAGE", storageCallback);
    }

    /**
     * Visibility 0 is View.VISIBLE. Only a hidden or partly transparent view is touched: it is
     * made visible at alpha 0 and animated to 1. Example: a visible view at alpha 0.5 first drops
     * to 0 and then fades in, while a visible view at 1.0 is left alone.
     */
    public static void fadeInView(final View view) {
        if (view.getVisibility() != 0 || view.getAlpha() < 1.0f) {
            view.setVisibility(0);
            view.setAlpha(0.0f);
            view.animate().alpha(1.0f);
        }
    }

    /**
     * Called by hideSystemUi after the bars are hidden; empty by default.
     */
    public void onSystemUiHidden(final ViewBinding viewBinding) {
    }

    /**
     * Called by showSystemUi after the bars are shown; empty by default.
     */
    public void onSystemUiShown(final ViewBinding viewBinding) {
    }

    /**
     * Called by runWithStoragePermission once storage access is allowed; empty by default.
     */
    public void onStorageAccessGranted(final DownloadItem downloadItem) {
    }

    public void onFullscreenChanged(final boolean b) {
    }

    public final void runWithStoragePermission(final DownloadItem downloadItem) {
        // From API 29 on the permission is not checked at all and the hook runs directly. Below 29
        // without the grant only the request is made, and this call does not pass the item to the
        // hook.
        if (Build.VERSION.SDK_INT >= 29 || this.storagePermission.isGranted()) {
            this.onStorageAccessGranted(downloadItem);
        } else {
            this.storagePermission.requestPermission();
        }
    }

    /**
     * Open to overriding, unlike showSystemUi, which is final.
     */
    public void hideSystemUi() {
        final ViewBinding viewBinding;
        if ((viewBinding = this.getBinding()) != null) {
            final Activity hostActivity;
            if ((hostActivity = this.getActivity()) != null) {
                final Window window;
                if ((window = hostActivity.getWindow()) != null) {
                    // The log line is written only when level 4 is loggable for the attachments
                    // tag.
                    if (LogUtils.isLoggable(4, "attachments")) {
                        LogUtils.println(4, "attachments", "Hide system UI", null);
                    }
                    final View root = viewBinding.getRoot();
                    final ObjectHolder keyboardController = new ObjectHolder(root);
                    final int sdk_INT = Build.VERSION.SDK_INT;
                    WindowInsetsControllerCompat controller;
                    if (sdk_INT >= 35) {
                        controller = new WindowInsetsControllerCompat(window, root);
                    }
                    else if (sdk_INT >= 30) {
                        controller = new WindowInsetsControllerCompat(window, root);
                    }
                    else if (sdk_INT >= 26) {
                        controller = new WindowInsetsControllerCompat(window, root);
                    }
                    else {
                        controller = new WindowInsetsControllerCompat(window, root);
                    }
                    // Hidden bars can be brought back briefly with a swipe and then hide again on
                    // their own, instead of staying shown.
                    controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    // systemBars covers the status bar and the navigation bar together.
                    controller.hide(WindowInsetsCompat.Type.systemBars());
                    // The hook runs after the bars are hidden, so subclasses see the new state.
                    this.onSystemUiHidden(viewBinding);
                }
            }
        }
    }

    public final void showSystemUi() {
        final ViewBinding viewBinding;
        if ((viewBinding = this.getBinding()) != null) {
            final Activity hostActivity;
            if ((hostActivity = this.getActivity()) != null) {
                final Window window;
                if ((window = hostActivity.getWindow()) != null) {
                    if (LogUtils.isLoggable(4, "attachments")) {
                        LogUtils.println(4, "attachments", "Show system UI", null);
                    }
                    final View root = viewBinding.getRoot();
                    final ObjectHolder keyboardController = new ObjectHolder(root);
                    final int sdk_INT = Build.VERSION.SDK_INT;
                    WindowInsetsControllerCompat controller;
                    if (sdk_INT >= 35) {
                        controller = new WindowInsetsControllerCompat(window, root);
                    }
                    else if (sdk_INT >= 30) {
                        controller = new WindowInsetsControllerCompat(window, root);
                    }
                    else if (sdk_INT >= 26) {
                        controller = new WindowInsetsControllerCompat(window, root);
                    }
                    else {
                        controller = new WindowInsetsControllerCompat(window, root);
                    }
                    // The same swipe behaviour is set again here, so it holds whichever of the two
                    // methods ran first.
                    controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    controller.show(WindowInsetsCompat.Type.systemBars());
                    // The hook runs after the bars are shown, so subclasses see the new state.
                    this.onSystemUiShown(viewBinding);
                }
            }
        }
    }
}
