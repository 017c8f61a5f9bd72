/*
 * Fragment that renders a wardrobe screen with Compose and gets its dependencies from a component
 * that is built lazily. Attaching wraps the context once and injects the analytics field once, and
 * onCreate then logs the screen view on a fresh start. renderContent reads two flows of
 * WardrobeHistoryViewModel, picks a list by the selected tab and passes remembered callbacks to
 * renderWardrobeTabs. getContext and onGetLayoutInflater hand out the wrapped context in place of
 * the plain one.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import kotlin.LazyThreadSafetyMode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class DressingFragment extends ComposeFragment implements EventSink {
   public HiltContextWrapper contextWrapper;
   /**
    * Set together with contextWrapper in ensureContextWrapper; getContext uses it to decide
    * whether to return the wrapper when super.getContext() is null.
    */
   public boolean contextAvailable;
   /**
    * Volatile so that the unlocked first check in generatedComponent sees a manager fully
    * published by another thread.
    */
   public volatile ComponentManager componentManager;
   public final Object componentLock;
   /**
    * Guards injectIfNeeded so analytics is looked up only once, however many times onAttach runs.
    */
   public boolean injected;
   public Telemetry analytics;
   public final LazyValue viewModelLazy;

   public DressingFragment() {
      ProviderSwitch ownerProducer = new ProviderSwitch(8, this);
      ProviderSwitch storeOwnerProducer = new ProviderSwitch(9, ownerProducer);
      // LazyThreadSafetyMode.NONE means no locking, so this lazy must first be read from a single
      // thread.
      StatefulValue storeOwner = AppUtils.createFactory(LazyThreadSafetyMode.NONE, storeOwnerProducer);
      kotlin.reflect.KClass viewModelClass = ClassRefs.createKClass(WardrobeHistoryViewModel.class);
      ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(storeOwner, 22);
      ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(storeOwner, 23);
      ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, storeOwner, 18);

      this.viewModelLazy = new LazyValue(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the cloned inflater get the wrapper as their context, the same
      // context that getContext returns.
      return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ResultUtils.wrapDefaultFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the outer check skips the lock once a manager exists, and the
      // inner check stops two threads from each creating a manager.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Before attachment super.getContext() is null and contextAvailable is still false, so
      // callers get null instead of a wrapper around no context.
      if(super.getContext() == null && !this.contextAvailable) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      HiltContextWrapper wrapper = this.contextWrapper;
      // Fails when a wrapper already exists for a different activity, so one fragment instance is
      // never attached to a second activity.
      Preconditions3.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // Injection has to happen here because onCreate, which runs after onAttach, already reads
      // analytics.
      this.injectIfNeeded();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A non-null bundle means the fragment is being recreated from saved state, for example
      // after rotation, so the screen is logged only on a fresh start.
      if(savedInstanceState == null) {
         Telemetry telemetry = this.analytics;
         if(telemetry == null) {
            // analytics is set by injectIfNeeded during onAttach; reaching here without it is
            // reported as an uninitialized field.
            ErrorHandler.throwUninitialized("analytics");
            throw null;
         }

         CatalogItems.logScreen(telemetry, "xavatar/dressing");
      }
   }

   @Override
   public final void renderContent(int changed, Composer composer) {
      composer.startRestartGroup(-553529326);
      // 4 marks this fragment as changed and 2 as unchanged. With changed 0 and the same fragment,
      // dirty is 2, so (dirty & 3) == 2 and the body may be skipped through skipToGroupEnd.
      int dirty = (composer.changed(this) ? 4 : 2) | changed;
      boolean itemsTabSelected = false;
      if(composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         CallTracker controllerRef = new CallTracker();
         Object factory = composer.rememberedValue();
         Object empty = ComposerSlots.EMPTY;
         // EMPTY marks a slot with nothing remembered yet, so the factory is created on the first
         // composition and reused after that.
         if(factory == empty) {
            factory = new SwitchFactory(25);
            composer.updateRememberedValue(factory);
         }

         controllerRef.value = ItemHelpers.rememberInstance(Controller.class, (Function0)factory, composer, 48);
         LazyValue viewModel = this.viewModelLazy;
         State historyState = FlowStates.collectStateValue(((WardrobeHistoryViewModel)viewModel.getValue()).historyFlow, composer);
         MutableState itemsState = FlowStates.collectStateValue(((WardrobeHistoryViewModel)viewModel.getValue()).itemsFlow, composer);
         // The first tab shows the history, any other tab the items.
         ItemList items = (ItemList)(((Controller)controllerRef.value).getSelectedIndex() != 0 ? itemsState.getValue() : historyState.getValue());
         ItemClickAction onItemClick = new ItemClickAction(itemsState, this, 1);
         // This flag goes to renderWardrobeTabs and stays false while the first tab is selected.
         if(((Controller)controllerRef.value).getSelectedIndex() != 0) {
            itemsTabSelected = true;
         }

         ControllerRefAction onClearHistory = new ControllerRefAction(controllerRef, 8);
         boolean fragmentChanged = composer.changed(this);
         Object adapter = composer.rememberedValue();
         // Recreated whenever the fragment instance changed, so the callback never holds an
         // earlier fragment.
         if(fragmentChanged || adapter == empty) {
            adapter = new CallbackAdapter(2, this);
            composer.updateRememberedValue(adapter);
         }

         Function1 fragmentAction = (Function1)adapter;
         WardrobeHistoryViewModel historyViewModel = (WardrobeHistoryViewModel)viewModel.getValue();
         boolean viewModelChanged = composer.changed(historyViewModel);
         Object removeAction = composer.rememberedValue();
         // Rebuilt when the view model instance changes, so the remove callback is bound to the
         // current view model's remove(long).
         if(viewModelChanged || removeAction == empty) {
            ActionFunction removeFunction = new ActionFunction(1, historyViewModel, WardrobeHistoryViewModel.class, "remove", "remove(J)V", 0, 14);
            composer.updateRememberedValue(removeFunction);
            removeAction = removeFunction;
         }

         AppUiHelpers.renderWardrobeTabs(items, onItemClick, itemsTabSelected, onClearHistory, fragmentAction, (Function1)(FunctionReference2)removeAction, null, composer, 0, 64);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      // Compose returns null when nothing read in the group can trigger a restart. Otherwise the
      // scope gets a RequestInitializer holding this fragment and the same changed flags.
      if(scope != null) {
         scope.updateScope(new RequestInitializer(this, changed, 21));
      }

   }

   public final void ensureContextWrapper() {
      // Runs its body only once; later calls keep the first wrapper and availability flag.
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new HiltContextWrapper(context, this);
         this.contextAvailable = ContextChecks.isAvailable(super.getContext());
      }

   }

   public final void injectIfNeeded() {
      if(!this.injected) {
         // The flag is set before the lookup, so a lookup that throws is not retried on a later
         // attach.
         this.injected = true;
         this.analytics = (Telemetry)((FragmentComponentImpl)(DressingFragmentInjector)this.generatedComponent()).singletonComponent.analyticsProvider.get();
      }

   }
}
