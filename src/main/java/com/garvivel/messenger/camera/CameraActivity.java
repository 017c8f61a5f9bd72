/*
 * Full-screen camera screen that hosts its UI in a fragment container and keeps the system bars
 * hidden. onCreate first sets night mode, a window flag and edge-to-edge. It then calls
 * initialize, which runs the framework's onCreate and injects dependencies. Only after that does
 * the container get an insets listener and the view model's captured-media flow start being
 * collected on a lifecycle scope. The dependency component is created on first use with
 * double-checked locking and detached in onDestroy. onStart hides the system bars, and below API
 * 30 they are hidden again each time the window regains focus.
 */
package com.garvivel.messenger.camera;

import androidx.lifecycle.ViewModelProvider;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentContainerView;

import java.util.WeakHashMap;

import unnamed.ActivityComponentHolder;
import unnamed.BaseActivity;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.CameraActivityProvider;
import unnamed.CameraLayouts;
import com.garvivel.messenger.camera.CameraViewModel;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ContextListener;
import unnamed.CoroutineLauncher;
import unnamed.DarkModeDetector;
import unnamed.DualContainers;
import unnamed.EdgeToEdge;
import unnamed.PaddingInsetsListener;
import unnamed.KotlinReflection;
import unnamed.LazyValue;
import unnamed.MultiStepCoroutine;
import unnamed.ResultUtils;
import unnamed.ScopeProvider;
import unnamed.SuspendBlock;
import unnamed.ValueSelector;
import unnamed.WindowInsetsHelper;

public final class CameraActivity extends BaseActivity implements GeneratedComponentManager {
  public static final int FLAG_NONE;

  public final LazyValue viewModel;

  public final Object componentLock = new Object();

  /**
   * Volatile so that a thread seeing a non-null holder outside the lock also sees it fully built;
   * component() relies on this.
   */
  public volatile ActivityComponentHolder component;

  public boolean injected = false;

  static {
    FLAG_NONE = 0;
  }

  public CameraActivity() {
    super(CameraLayouts.INFLATER);
    // Registered in the constructor, so the listener is in place before the context becomes
    // available during creation.
    addOnContextAvailableListener(new ContextListener(this, 2));
    CameraActivityProvider factoryProducer = new CameraActivityProvider(this, 0);
    this.viewModel = new LazyValue(KotlinReflection.createKClass(CameraViewModel.class), new CameraActivityProvider(this, 1), factoryProducer, new CameraActivityProvider(this, 2));
  }

  @Override
  public final Object generatedComponent() {
    return component().componentState();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // super.onDestroy runs first. Note that component() would create a new holder here if none
    // existed yet.
    component().detach();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed through ResultUtils.wrapFactory together with this
    // activity, and the wrapped factory is returned in its place.
    return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onStart() {
    super.onStart();
    Window window = getWindow();
    if (window == null) {
      return;
    }
    // binding() is cast to DualContainers; the controller acts on its container view.
    // WindowInsetsControllerCompat picks the window controller by API level itself. Fullscreen:
    // the system bars are hidden and come back for a moment on a swipe from the edge.
    WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, ((DualContainers) binding()).container);
    controller.hide(WindowInsetsCompat.Type.systemBars());
    controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
  }

  public final ActivityComponentHolder component() {
    // Double-checked locking: the unlocked check skips the lock once the holder exists, and the
    // second check inside the lock stops two threads from both creating one.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new ActivityComponentHolder(this);
        }
      }
    }
    return component;
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Below API 30, each regain of focus repeats the hiding done in onStart, for example when
    // focus comes back from another window. From API 30 up, only onStart hides them.
    if (hasFocus && Build.VERSION.SDK_INT < 30) {
      Window window = getWindow();
      if (window == null) {
        return;
      }
      WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, ((DualContainers) binding()).container);
      controller.hide(WindowInsetsCompat.Type.systemBars());
      controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
  }

  public final void initialize(Bundle savedInstanceState) {
    // The framework's onCreate runs here, after the night mode and edge-to-edge setup in onCreate
    // and before injection.
    super.onCreate(savedInstanceState);
    component().inject();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Forces night mode value 2 (MODE_NIGHT_YES). It is only reapplied if the delegate has already
    // started.
    getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    Window window = getWindow();
    window.addFlags(16777216);
    EdgeToEdge.enable(this, new ValueSelector(-16777216, -16777216, 2, new DarkModeDetector(18)), new ValueSelector(-16777216, -16777216, 2, new DarkModeDetector(18)));
    // binding() and the view model are read only after this call, once the framework's onCreate
    // and injection have run.
    initialize(savedInstanceState);
    FragmentContainerView container = ((DualContainers) binding()).container;
    PaddingInsetsListener spec = new PaddingInsetsListener(1 << 7, true);
    WindowInsetsHelper.installInsetsListener(container, spec);
    MutableStateFlow callEvents = ((CameraViewModel) viewModel.getValue()).getCapturedMedia();
    SuspendBlock block = new SuspendBlock(callEvents, null, this, 8);
    // Launched once per onCreate, on a scope taken from the activity's lifecycle, with this
    // activity passed to both the block and the coroutine.
    CoroutineLauncher.launch(ScopeProvider.scopeOf(getLifecycle()), null, null, new MultiStepCoroutine(this, block, null, 21), 3);
  }
}
