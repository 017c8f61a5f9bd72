package com.garvivel.messenger.camera;

import androidx.lifecycle.ViewModelProvider;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentContainerView;

import java.util.WeakHashMap;

import unnamed.ActivityComponent;
import unnamed.ActivityDelegate;
import unnamed.ActivityHelper;
import unnamed.Api30Controller;
import unnamed.Api35Controller;
import unnamed.BaseActivity;
import unnamed.CallEventSource;
import unnamed.CameraActivityProvider;
import unnamed.CameraLayouts;
import unnamed.CameraViewModel;
import unnamed.ComponentStateProvider;
import unnamed.ContextListener;
import unnamed.CoroutineLauncher;
import unnamed.DarkModeDetector;
import unnamed.DualContainers;
import unnamed.EdgeToEdge;
import unnamed.FullscreenWindowController;
import unnamed.PaddingInsetsListener;
import unnamed.KotlinReflection;
import unnamed.LazyValue;
import unnamed.LegacyController;
import unnamed.MessagePreview;
import unnamed.MultiStepCoroutine;
import unnamed.PathBuilder;
import unnamed.ResultUtils;
import unnamed.ScopeProvider;
import unnamed.SuspendBlock;
import unnamed.ValueSelector;
import unnamed.ViewTags;
import unnamed.WindowInsetsHelper;

/**
 * Camera screen with dark, edge-to-edge, fullscreen windowing and a lazily created dependency
 * component.
 */
public final class CameraActivity extends BaseActivity implements ComponentStateProvider {
  public static final int FLAG_NONE;

  public final LazyValue viewModel;

  /**
   * Lock used only to guard the first creation of the component.
   */
  public final Object componentLock = new Object();

  public volatile ActivityComponent component;

  public boolean injected = false;

  static {
    // Assigned in a static block, so it is not a compile-time constant.
    FLAG_NONE = 0;
  }

  public CameraActivity() {
    super(CameraLayouts.INFLATER);
    addOnContextAvailableListener(new ContextListener(this, 2));
    CameraActivityProvider factoryProducer = new CameraActivityProvider(this, 0);
    // The view model is built on first access, using producers for its store, extras and factory.
    this.viewModel = new LazyValue(KotlinReflection.createKClass(CameraViewModel.class), new CameraActivityProvider(this, 1), factoryProducer, new CameraActivityProvider(this, 2));
    // Runs from the constructor, before onCreate.
    ActivityHelper.install(this);
  }

  @Override
  public final Object getComponentState() {
    return component().componentState();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Calling component() here creates the component if it was never built before it is detached.
    component().detach();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    PathBuilder finder = new PathBuilder(((DualContainers) binding()).container);
    MessagePreview controller;
    // Picks the window controller by API level: 35+, 30+, 26+, or legacy below 26.
    if (Build.VERSION.SDK_INT >= 35) {
      controller = new Api35Controller(window, finder);
    } else if (Build.VERSION.SDK_INT >= 30) {
      controller = new Api30Controller(window, finder);
    } else if (Build.VERSION.SDK_INT >= 26) {
      controller = new FullscreenWindowController(window, finder);
    } else {
      controller = new LegacyController(window, finder);
    }
    controller.apply();
    controller.refresh();
  }

  /**
   * Double-checked locking: the volatile field lets later reads skip the lock once it is set.
   */
  public final ActivityComponent component() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new ActivityComponent(this);
        }
      }
    }
    return component;
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Below API 30, fullscreen state can be lost when focus changes, so it is applied again when
    // focus returns.
    if (hasFocus && Build.VERSION.SDK_INT < 30) {
      Window window = getWindow();
      if (window == null) {
        return;
      }
      PathBuilder finder = new PathBuilder(((DualContainers) binding()).container);
      MessagePreview controller;
      if (Build.VERSION.SDK_INT >= 35) {
        controller = new Api35Controller(window, finder);
      } else if (Build.VERSION.SDK_INT >= 30) {
        controller = new Api30Controller(window, finder);
      } else if (Build.VERSION.SDK_INT >= 26) {
        controller = new FullscreenWindowController(window, finder);
      } else {
        controller = new LegacyController(window, finder);
      }
      controller.apply();
      controller.refresh();
    }
  }

  /**
   * Injection runs right after the superclass onCreate and before the view model or binding is
   * used.
   */
  public final void initialize(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    component().inject();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    ActivityDelegate delegate = (ActivityDelegate) getDelegate();
    // Forces night mode value 2. It is only reapplied if the delegate has already started.
    if (delegate.nightMode != 2) {
      delegate.nightMode = 2;
      if (delegate.isStarted) {
        delegate.applyNightMode(true, true);
      }
    }
    Window window = getWindow();
    // 16777216 is 0x1000000, which is FLAG_HARDWARE_ACCELERATED.
    window.addFlags(16777216);
    // Both system bars get opaque black (-16777216 is 0xFF000000).
    EdgeToEdge.enable(this, new ValueSelector(-16777216, -16777216, 2, new DarkModeDetector(18)), new ValueSelector(-16777216, -16777216, 2, new DarkModeDetector(18)));
    // Must come after the window setup above and before binding() and the view model are read.
    initialize(savedInstanceState);
    FragmentContainerView container = ((DualContainers) binding()).container;
    PaddingInsetsListener spec = new PaddingInsetsListener(1 << 7, true);
    WeakHashMap specs = ViewTags.TAGS;
    WindowInsetsHelper.installInsetsListener(container, spec);
    CallEventSource callEvents = ((CameraViewModel) viewModel.getValue()).callEvents;
    SuspendBlock block = new SuspendBlock(callEvents, null, this, 8);
    // The call-event collector runs in the activity lifecycle scope, so it stops when the activity
    // is destroyed.
    CoroutineLauncher.launch(ScopeProvider.scopeOf(lifecycleRegistry), null, null, new MultiStepCoroutine(this, block, null, 21), 3);
  }
}
