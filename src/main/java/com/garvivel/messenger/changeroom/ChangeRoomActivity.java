/*
 * Hosts the change-room screen as a Compose activity that also owns a dependency-injection
 * component. setContent resolves a ChangeRoomViewModel and a ThrottledRefreshTask from the nearest
 * view-model store owner. It passes both, together with this activity, to ChangeRoomContent inside
 * an AppScaffold. The component manager is created lazily under a lock, attached in onCreate and
 * released in onDestroy, so generatedComponent and both lifecycle callbacks use one instance. The
 * default view-model factory is wrapped, so view models created through it go through
 * ViewModelFactories.
 */
package com.garvivel.messenger.changeroom;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import java.util.WeakHashMap;

import unnamed.ComponentManagerHolder;
import unnamed.AvatarCache;
import unnamed.BaseComposeActivity;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import app.messenger.core.Settings;
import unnamed.ChangeRoomContent;
import unnamed.ComposeLambdaFactory;
import unnamed.ContextAvailableCallback;
import unnamed.EventSink;
import unnamed.AppScaffoldKt;
import unnamed.KotlinReflection;
import unnamed.Preconditions2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.SwitchLambda5;
import unnamed.ThrottledRefreshTask;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelExtras;
import unnamed.ViewModelOwnerLocal;
import unnamed.ViewModelResolver;
import unnamed.ViewModelFactories;

public final class ChangeRoomActivity extends BaseComposeActivity implements EventSink {
  @Override public final void setContent(int changed, Composer composer) {
    composer.startRestartGroup(-361080342);
    // Bit value 4 marks that this activity instance differs from the last composition. For
    // example, changed 0 with the same instance gives dirty 2, whose low two bits equal 2, so the
    // body may be skipped. A new instance gives dirty 4, whose low bits are 0, so the body runs.
    int dirty = (composer.changed(this) ? 4 : 2) | changed;
    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
      ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer);
      // Without a store owner no view model can be resolved, so composition stops here after the
      // failure call.
      if (owner == null) {
        Preconditions2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return;
      }
      CreationExtras extras = ViewModelExtras.getDefaultViewModelCreationExtras(owner);
      ChangeRoomViewModel model = (ChangeRoomViewModel) ViewModelResolver.viewModel(Reflection.getOrCreateKotlinClass(ChangeRoomViewModel.class), owner, null, extras, composer);
      // The owner is looked up a second time rather than reused, and the same null check guards
      // the refresh task.
      ViewModelStoreOwner refreshOwner = ViewModelOwnerLocal.current(composer);
      if (refreshOwner == null) {
        Preconditions2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return;
      }
      CreationExtras refreshExtras = ViewModelExtras.getDefaultViewModelCreationExtras(refreshOwner);
      ThrottledRefreshTask refreshTask = (ThrottledRefreshTask) ViewModelResolver.viewModel(Reflection.getOrCreateKotlinClass(ThrottledRefreshTask.class), refreshOwner, null, refreshExtras, composer);
      WindowInsets primary = WindowInsetsHolder.Companion.current(composer, 0).getSystemBars();
      WindowInsets secondary = WindowInsetsHolder.Companion.current(composer, 0).getDisplayCutout();
      // The content's insets are the system bars joined with the display cutout, and the room
      // content is drawn inside them with both resolved view models.
      AppScaffoldKt.AppScaffold(0L, 0L, WindowInsetsKt.union(primary, secondary), null,
          ComposeLambdaFactory.composableLambda(284050514, new ChangeRoomContent(this, model, 0, refreshTask), composer), composer, 24576, 11);
    } else {
      // Nothing relevant changed, so the previous output of this group is kept.
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart scope keeps a lambda built from this activity and the original changed flags,
      // for when this group is recomposed on its own.
      scope.updateScope(new SwitchLambda5(this, changed, 13));
    }
  }

  public static final int STABILITY;

  static {
    STABILITY = 0;
  }

  public AvatarCache viewModelProvider;

  public Settings savedStateHolder;

  public volatile ComponentManagerHolder componentManager;

  /**
   * Lock object that guards the one-time creation of componentManager in getComponentManager.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  public ChangeRoomActivity() {
    // Registers a callback that runs once the activity has a context.
    addOnContextAvailableListener(new ContextAvailableCallback(this, 3));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.wrapActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Attach runs only after super.onCreate returns, and is paired with the release in onDestroy.
    this.getComponentManager().attach();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    this.getComponentManager().release();
  }

  public final ComponentManagerHolder getComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built holder.
    // The second check inside the lock keeps two threads from each creating one.
    if (this.componentManager == null) {
      Object lock = this.componentLock;
      synchronized (lock) {
        if (this.componentManager == null) {
          this.componentManager = new ComponentManagerHolder(this);
        }
      }
    }
    return this.componentManager;
  }
}
