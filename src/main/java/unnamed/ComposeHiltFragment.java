/*
 * Fragment screen that shows one parent's details for the child selected in a shared view model,
 * drawn with Compose inside an app scaffold. Attaching creates a component-backed context wrapper
 * and takes the analytics tracker from a lazily built dependency component. onCreate then logs the
 * screen view on a fresh creation. Content collects the selected child, the parent relation, an
 * action state and a mapped parent flow, and stops early while either of the first two is still
 * null. The detail view model is resolved lazily through producers built in the constructor.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.MutableState;
import producers.FragmentProducer;

import viewmodels.FactoryProducer;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.functions.Function1;

public final class ComposeHiltFragment extends ChildProfileFragment implements EventSink {
   /**
    * Created once by ensureContextWrapper and returned by getContext, so code that asks this
    * fragment for a context gets this wrapper.
    */
   public ComponentContextWrapper componentContext;
   public final Object componentLock;
   /**
    * Volatile so that the unlocked null check in generatedComponent sees a fully built holder.
    */
   public volatile ComponentManagerHolder componentManager;
   public boolean contextRetained;
   /**
    * Guards injectAnalytics, so the tracker is fetched only on the first attach.
    */
   public boolean analyticsInjected;
   public AnalyticsTracker analytics;
   public final ViewModelLazy viewModelProvider;

   public ComposeHiltFragment() {
      this.contextRetained = false;
      this.componentLock = new Object();
      this.analyticsInjected = false;
      FragmentProducer fragmentProducer = new FragmentProducer(23, this);
      FragmentProducer ownerProducer = new FragmentProducer(24, fragmentProducer);
      // The owner is a lazy value with NONE thread-safety, so it is resolved without locking; the
      // store and extras producers share that owner, and the factory producer also receives this
      // fragment.
      StatefulValue owner = AppUtils.createFactory(LazyThreadSafetyMode.NONE, ownerProducer);
      ClassReference viewModelClass = KotlinReflection.createKClass(ParentDetailViewModel.class);
      ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner, 16);
      ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(owner, 17);
      ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 19);
      // The ParentDetailViewModel is created on its first getValue, which Content makes.
      this.viewModelProvider = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ComponentContextWrapper context = this.componentContext;
      boolean sameContext;
      // A wrapper left from an earlier attach must belong to the same activity; a first attach,
      // with no wrapper yet, always passes.
      if (context != null && ComponentManagerHolder.findActivity(context) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions3.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Both steps do their work only once, so the activity and context overloads can both run on
      // one attach without a second wrapper or a second tracker lookup.
      this.ensureContextWrapper();
      this.injectAnalytics();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectAnalytics();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The screen view is logged only when there is no saved state, so a restore does not count
      // it again; a missing tracker ends in an exception.
      if (savedInstanceState == null) {
         AnalyticsTracker tracker = this.analytics;
         if (tracker != null) {
            AnchorTypes.trackScreen(tracker, "profile/children/detail/parents/detail");
         } else {
            Objects3.throwUninitialized("analytics");
            throw null;
         }
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get the fragment's wrapper as their context instead
      // of the plain inflater context.
      return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the outer check skips the lock once the holder exists, and the
      // inner check stops two racing threads from each building one.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManagerHolder(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void Content(int changed, Composer composer) {
      composer.startRestartGroup(-212659179);
      // The instance flag is 4 when this fragment changed and 2 when it did not, merged with the
      // caller's flags; shouldExecute is told whether the low two bits differ from 2, and the body
      // is skipped otherwise.
      int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;

      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         ChildEntry child = (ChildEntry)FlowStateCollectors.collectAsStateWithLifecycle(this.getSharedViewModel().selectedChild, null, composer, 48).getValue();
         // With no selected child yet, the group ends at once and a restarter is registered, so
         // the function runs again when the collected state changes.
         if (child == null) {
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new ComposeContentRestarter(this, changed, 0));
               return;
            }

            return;
         }

         ViewModelLazy viewModelProvider = this.viewModelProvider;
         ChildParentRelation relation = (ChildParentRelation)FlowStateCollectors.collectAsStateWithLifecycle(((ParentDetailViewModel)viewModelProvider.getValue()).parentFlow, null, composer, 48).getValue();
         // Same early exit while the parent relation is null; the restarter tags are 0 and 1 for
         // the two early exits and 2 for the normal end.
         if (relation == null) {
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new ComposeContentRestarter(this, changed, 1));
               return;
            }

            return;
         }

         MutableState actionState = FlowStateCollectors.collectStateValue(((ParentDetailViewModel)viewModelProvider.getValue()).actionStateFlow, composer);
         ActionState action = (ActionState)actionState.getValue();
         boolean firstChanged = composer.changedInstance(this);
         Object firstCallback = composer.rememberedValue();
         Object empty = Empty.defaultSpacing;
         // Each callback is recreated only when this fragment instance changed or nothing was
         // remembered yet, so recompositions pass ActionDialogs the same function objects.
         if (firstChanged || firstCallback == empty) {
            firstCallback = new ParentDetailAction(this, 0);
            composer.updateRememberedValue(firstCallback);
         }

         Function1 firstAction = (Function1)firstCallback;
         boolean secondChanged = composer.changedInstance(this);
         Object secondCallback = composer.rememberedValue();
         if (secondChanged || secondCallback == empty) {
            secondCallback = new ParentDetailAction(this, 1);
            composer.updateRememberedValue(secondCallback);
         }

         ActionDialogs.show(action, firstAction, (Function1)secondCallback, composer, 0);
         Object mappedFlow = composer.rememberedValue();
         // The mapped flow is built on the first composition only and reused, so later passes
         // collect the same flow instance.
         if (mappedFlow == empty) {
            mappedFlow = FlowOperators.map(((ParentDetailViewModel)viewModelProvider.getValue()).parentFlow, new SuspendBlock(null, this, 6));
            composer.updateRememberedValue(mappedFlow);
         }

         MutableState mappedState = FlowStateCollectors.collectAsStateWithLifecycle((Flow)mappedFlow, null, composer, 48);
         // The scaffold content captures the child, the relation, the mapped state, this fragment
         // and the action state.
         ComposableLambda content = ComposeLambdaFactory.create(1118300333, new ParentDetailContent(child, relation, mappedState, this, actionState), composer);
         AppScaffoldKt.AppScaffold(0L, 0L, SurfaceDefaults.holder, null, content, composer, 24576, 11);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeContentRestarter(this, changed, 2));
      }

   }

   /**
    * Only the first call builds the wrapper and records whether the base context is to be
    * retained; getContext reads that flag.
    */
   public final void ensureContextWrapper() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new ComponentContextWrapper(context, this);
         this.contextRetained = ContextChecks.shouldRetainContext(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // With no base context and no retain flag the fragment reports no context; otherwise the
      // wrapper is created if needed and returned.
      if (super.getContext() == null && !this.contextRetained) {
         return null;
      }

      this.ensureContextWrapper();
      return this.componentContext;
   }

   public final void injectAnalytics() {
      if (!this.analyticsInjected) {
         this.analyticsInjected = true;
         // The casts require the generated component to be both the injector type and
         // FragmentComponentImpl.
         this.analytics = (AnalyticsTracker)((FragmentComponentImpl)((ParentDetailFragmentInjector)this.generatedComponent())).singletonComponent.analyticsProvider.get();
      }

   }
}
