/*
 * Fragment-style screen that injects an analytics tracker and an export handler from a lazily
 * built component, wraps its context for inflation, logs a screen view on fresh creation and
 * renders an item list in Compose. Attachment runs ensureContext and then injectIfNeeded, which
 * calls generatedComponent; that method creates the component holder once under a lock. Two
 * ViewModelLazy holders are prepared in the constructor but resolve only on first getValue. The
 * composable entry point reads itemsFlow from the ViewModelState holder and draws nothing until
 * the first non-null list arrives.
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
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.functions.Function1;

public final class CallViewModel extends ScreenState implements EventSink {
   public ComponentContextWrapper componentContext;
   /**
    * Volatile so the double-checked creation in generatedComponent publishes a fully built holder
    * to other threads.
    */
   public volatile ComponentManagerHolder componentManager;
   public AnalyticsTracker analytics;
   public ExportHandler dataStore;
   /**
    * Set by ensureContext from ContextChecks.isReady; when true, getContext returns the wrapper
    * even while the base context is null.
    */
   public boolean contextReady = false;
   public final Object lock = new Object();
   /**
    * Guards injectIfNeeded, so the fields are assigned once even when both onAttach overloads run
    * for one attachment.
    */
   public boolean injected = false;
   public final ViewModelLazy viewModelProvider;
   public final ViewModelLazy analyticsViewModelProvider;

   /**
    * Both owners use LazyThreadSafetyMode.NONE, so each owner factory runs unsynchronized on first
    * access; nothing here resolves a view model, that waits for getValue.
    */
   public CallViewModel() {
      ProviderSwitch ownerSwitch = new ProviderSwitch(6, this);
      ProviderSwitch ownerProvider = new ProviderSwitch(7, ownerSwitch);
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      StatefulValue owner = AppUtils.createFactory(mode, ownerProvider);
      ClassReference stateClass = KotlinReflection.createKClass(ViewModelState.class);
      ViewModelStoreLambda firstProvider = new ViewModelStoreLambda(owner, 20);
      ViewModelStoreLambda secondProvider = new ViewModelStoreLambda(owner, 21);
      ViewModelFactoryLambda mediator = new ViewModelFactoryLambda(this, owner, 1);
      // Keyed by ViewModelState; onPhoneOtpChange reads its itemsFlow.
      this.viewModelProvider = new ViewModelLazy(stateClass, firstProvider, mediator, secondProvider);
      FlowArray flowArray = new FlowArray(24, this);
      StatefulValue avatarOwner = AppUtils.createFactory(mode, new ProviderSwitch(5, flowArray));
      ClassReference avatarClass = KotlinReflection.createKClass(AvatarLoader.class);
      ViewModelStoreLambda avatarFirstProvider = new ViewModelStoreLambda(avatarOwner, 18);
      ViewModelStoreLambda avatarSecondProvider = new ViewModelStoreLambda(avatarOwner, 19);
      ViewModelFactoryLambda avatarMediator = new ViewModelFactoryLambda(this, avatarOwner, 0);
      // Keyed by AvatarLoader, with its own owner chain separate from the ViewModelState holder.
      this.analyticsViewModelProvider = new ViewModelLazy(avatarClass, avatarFirstProvider, avatarMediator, avatarSecondProvider);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ComponentContextWrapper wrapper = this.componentContext;
      boolean sameContext;
      // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
      // the one now attaching.
      if (wrapper == null || ComponentManagerHolder.activityOf(wrapper) == activity) {
         sameContext = true;
      } else {
         sameContext = false;
      }

      // A false sameContext is the case the message describes: a retained instance re-attached to
      // a different Activity.
      Preconditions3.check(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.injectIfNeeded();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.injectIfNeeded();
   }

   @Override
   public final void onCreate(Bundle savedState) {
      super.onCreate(savedState);
      // Bundle is null only on a fresh creation, not on restore, so a recreated screen is not
      // logged again.
      if (savedState == null) {
         AnalyticsTracker tracker = this.analytics;
         if (tracker == null) {
            ErrorHandler.throwUninitialized("analytics");
            // throw null throws NullPointerException, so this method never continues with a null
            // tracker.
            throw null;
         }

         AnchorTypes.logScreen(tracker, "xavatar/gifts");
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedState);
      // Inflated views get the component context wrapper, so anything they resolve from their
      // context reaches this component.
      return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return FactoryUtils.wrap(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the unlocked read skips the lock once the holder exists, and the
      // second read inside the lock keeps two threads from each creating one.
      if (this.componentManager == null) {
         Object lock = this.lock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManagerHolder(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Before attachment the base context is null, so this returns null unless contextReady was
      // set; otherwise it returns the wrapper, creating it if needed.
      if (super.getContext() != null || this.contextReady) {
         this.ensureContext();
         return this.componentContext;
      } else {
         return null;
      }
   }

   @Override
   public final void onPhoneOtpChange(int changed, Composer composer) {
      composer = composer.startRestartGroup(-781186801);
      int selfChanged;
      // 4 marks this instance as changed and 2 as unchanged in the bits that shouldExecute tests.
      if (composer.changed(this)) {
         selfChanged = 4;
      } else {
         selfChanged = 2;
      }

      int dirty = changed | selfChanged;
      // Example: changed 0 and this unchanged give dirty 2, so (2 & 3) != 2 is false and the
      // composer may skip; with this changed, dirty is 4 and (4 & 3) is 0, so the body runs.
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         // Collected with initial value null, so the first composition sees null until the flow
         // emits.
         ItemList items = (ItemList)StateCollectors.collectAsState(((ViewModelState)this.viewModelProvider.getValue()).itemsFlow, null, composer, 48).getValue();
         // While the list is null the group is closed early and a restart callback is registered,
         // so the screen recomposes once items arrive.
         if (items != null) {
            ComposableLambdaBody body = new ComposableLambdaBody(29, this);
            boolean thisChanged = composer.changed(this);
            Object remembered = composer.rememberedValue();
            // Empty.defaultSpacing is Composer.Empty, the value rememberedValue returns for an
            // unused slot; the adapter is rebuilt only then or when this changed, so other
            // recompositions reuse it.
            if (thisChanged || remembered == Empty.defaultSpacing) {
               remembered = new CallbackAdapter(0, this);
               composer.updateRememberedValue(remembered);
            }

            ItemListEffect.render(items, body, (Function1)remembered, null, composer, 0);
         } else {
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new EventDispatcher(this, changed, 0));
            }

            return;
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Registers a callback that re-invokes this composable with the same changed bits when it
         // must recompose.
         scope.updateScope(new EventDispatcher(this, changed, 1));
      }

   }

   /**
    * Builds the wrapper once from the base context; later calls do nothing, so contextReady keeps
    * its first value.
    */
   public final void ensureContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new ComponentContextWrapper(context, this);
         this.contextReady = ContextChecks.isReady(super.getContext());
      }

   }

   /**
    * The flag is set before the lookup, so a repeated call returns at once; the singleton
    * component's providers supply both fields.
    */
   public final void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ServiceContainer container = ((FragmentComponentImpl)((HiltComponentBase)this.generatedComponent())).singletonComponent;
         this.analytics = (AnalyticsTracker)container.analyticsProvider.get();
         this.dataStore = (ExportHandler)container.exportHandler.get();
      }

   }
}
