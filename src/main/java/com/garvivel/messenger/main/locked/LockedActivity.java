/*
 * Shows a view-binding layout whose fragment container is drawn edge to edge. onCreate enables
 * edge-to-edge, then runs super.onCreate and initializes the ActivityDelegate through
 * performCreate, and only then reads the binding to attach a padding insets listener to the
 * container. When the binding is created, a coroutine in the lifecycle's scope is started with the
 * activity and the binding. The delegate is built lazily with double-checked locking and cleared
 * in onDestroy after super.onDestroy.
 */
package com.garvivel.messenger.main.locked;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import androidx.fragment.app.FragmentContainerView;

import java.util.WeakHashMap;

import unnamed.ActivityDelegate;
import unnamed.ActivityFactories;
import unnamed.AppUtils;
import unnamed.BindingActivity;
import unnamed.ContextAvailableListener;
import unnamed.CoroutineAction;
import unnamed.CoroutineLauncher;
import androidx.activity.EdgeToEdge;
import unnamed.EventSink;
import unnamed.Initializer;
import unnamed.PaddingInsetsListener;
import unnamed.LayoutRes;
import kotlin.LazyThreadSafetyMode;
import unnamed.LifecycleScopes;
import unnamed.LockedBinding;
import androidx.viewbinding.ViewBinding;
import unnamed.WindowInsetsHelper;
import kotlin.Lazy;

public final class LockedActivity extends BindingActivity implements EventSink {
   public static final int DEFAULT_FLAG;
   public final Lazy lazyBinding;
   public volatile ActivityDelegate delegate;
   public final Object lock = new Object();
   public boolean initialized = false;

   public LockedActivity() {
      super(LayoutRes.LOCKED);
      this.addOnContextAvailableListener(new ContextAvailableListener(this, 7));
      Initializer initializer = new Initializer(4, this);
      // LazyThreadSafetyMode.NONE runs the initializer without any locking, so this binding must
      // be touched from one thread only.
      this.lazyBinding = AppUtils.createFactory(LazyThreadSafetyMode.NONE, initializer);
   }

   @Override
   public final void onBindingCreated(ViewBinding viewBinding, Bundle savedState) {
      LockedBinding binding = (LockedBinding) viewBinding;
      // The coroutine runs in the scope taken from this activity's lifecycle, not a global one.
      CoroutineLauncher.launch(LifecycleScopes.scopeOf(getLifecycle()), null, null, new CoroutineAction(this, binding, null, 29), 3);
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ActivityFactories.create(this, super.getDefaultViewModelProviderFactory());
   }

   public final ActivityDelegate componentDelegate() {
      if (this.delegate == null) {
         Object object = this.lock;
         synchronized (object) {
            if (this.delegate == null) {
               this.delegate = new ActivityDelegate(this);
            }
         }
      }

      return this.delegate;
   }

   public final void performCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.componentDelegate().initialize();
   }

   @Override
   public final Object generatedComponent() {
      return this.componentDelegate().generatedComponent();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // This must come before performCreate so the edge-to-edge window is in place when
      // super.onCreate runs.
      EdgeToEdge.enable(this);
      this.performCreate(savedInstanceState);
      FragmentContainerView container = ((LockedBinding) this.getBinding()).fragmentContainer;
      PaddingInsetsListener insetsSpec = new PaddingInsetsListener(519, true);
      WindowInsetsHelper.setListener(container, insetsSpec);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.componentDelegate().clear();
   }

   static {
      DEFAULT_FLAG = 0;
   }
}
