/*
 * Hosts a Compose screen inside a view-binding fragment and wires it to a Hilt-style component.
 * Attaching creates a wrapped context and injects the analytics tracker once, and onCreate needs
 * that tracker to log a screen view, so attach must come first. The component holder is created
 * lazily under a lock and is reached by injection, while getContext and onGetLayoutInflater hand
 * out the wrapped context instead of the raw one.
 */
package unnamed;

import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.ComposeView;

public final class ChildrenProfileFragment extends BaseFragment implements EventSink {
   public ComponentContextWrapper hiltContextWrapper;
   public volatile ComponentManagerHolder componentManager;
   public AnalyticsTracker analytics;
   public boolean allowDetachedContext = false;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   /**
    * Lazy handle for ChildrenProfileViewModel; the producers are passed as store, factory, extras,
    * so the argument order differs from the delegate kinds 0, 1, 2.
    */
   public final LazyViewModel viewModel;

   public ChildrenProfileFragment() {
      super(ChildrenProfileBindingFactory.INSTANCE);
      KClass viewModelClass = ClassRefs.of(ChildrenProfileViewModel.class);
      FragmentDelegate storeProducer = new FragmentDelegate(this, 0);
      FragmentDelegate extrasProducer = new FragmentDelegate(this, 1);
      FragmentDelegate factoryProducer = new FragmentDelegate(this, 2);
      this.viewModel = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ComponentContextWrapper wrapper = this.hiltContextWrapper;
      // A non-null wrapper means an earlier attach happened; attaching again to a different
      // activity fails this check, while re-attaching to the same activity passes.
      Checks.checkState(wrapper == null || ComponentManagerHolder.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureHiltContext();
      this.injectOnce();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureHiltContext();
      this.injectOnce();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Tracks the screen only on a fresh creation; a non-null bundle means state is being
      // restored, so nothing is logged a second time.
      if (bundle == null) {
         AnalyticsTracker analytics = this.analytics;
         if (analytics == null) {
            // Injection fills analytics during attach; reaching here with it still null means
            // onCreate ran without injection, and this throws.
            Objects3.throwUninitialized("analytics");
            throw null;
         }

         AnchorTypes.trackScreen(analytics, "profile/children");
         return;
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Cloning the inflater with the wrapped context means views inflated for this fragment see
      // the component context rather than the plain one.
      return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets the fast path skip the lock once set, and
      // the second check inside the lock stops two threads from each creating a holder.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManagerHolder(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onBindingReady(ViewBinding binding, Bundle bundle) {
      ContactsSearchBinding composeBinding = (ContactsSearchBinding)binding;
      // The composition is disposed when the view tree's lifecycle is destroyed, not merely when
      // the view is detached.
      ViewCompositionStrategy strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
      ComposeView composeView = composeBinding.composeView;
      composeView.setViewCompositionStrategy(strategy);
      ChildrenProfileContent content = new ChildrenProfileContent(this, 1);
      composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(268056106, true, content));
   }

   public final void ensureHiltContext() {
      if (this.hiltContextWrapper == null) {
         // Uses super.getContext because this class's own getContext calls back into this method,
         // which would recurse.
         Context context = super.getContext();
         this.hiltContextWrapper = new ComponentContextWrapper(context, this);
         this.allowDetachedContext = ContextFixFlags.allowsDetachedContext(super.getContext());
      }
   }

   public final void injectOnce() {
      if (!this.injected) {
         // The flag is set before resolving dependencies, so repeated onAttach calls never inject
         // twice.
         this.injected = true;
         ServiceContainer container = ((FragmentComponentImpl)(ChildrenProfileInjector)this.generatedComponent()).singletonComponent;
         this.analytics = (AnalyticsTracker)container.analyticsProvider.get();
      }
   }

   // Returns the wrapped context, or null when detached unless detached access is allowed.
   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.allowDetachedContext) {
         return null;
      }
      this.ensureHiltContext();
      return this.hiltContextWrapper;
   }
}
