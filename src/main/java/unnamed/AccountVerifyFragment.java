/*
 * Shows an account-verification screen built with Compose and receives its dependencies through a
 * lazily built component. Either onAttach overload calls ensureContext to build the wrapped
 * context, then fetches the AppStateHolder once from the component. onCreate registers a result
 * listener under "account-verify". setupContent collects the view model's liveState and passes it,
 * with a remembered action callback, to AccountVerifyHandler.observe, then draws AppScaffold. The
 * fields injectContext, componentManager and injected are shared by these calls, and getContext
 * hands out the wrapped context instead of the base one.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.functions.Function1;

public final class AccountVerifyFragment extends ComposeFragment implements EventSink {
   public HiltContextWrapper injectContext;
   public volatile ComponentManagerHolder componentManager;
   public AppStateHolder presenter;
   public boolean parentContextAvailable = false;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public final LazyViewModel viewModel$delegate;

   /**
    * The store, extras and factory producers all read one owner that is resolved lazily, so the
    * SettingsViewModel2 is first built when setupContent calls getValue on the delegate.
    */
   public AccountVerifyFragment() {
      ProducerLambda fragmentProducer = new ProducerLambda(29, this);
      OwnerProducerLambda ownerProducer = new OwnerProducerLambda(0, fragmentProducer);
      LazyValue owner = LazyFactory.create(LazyMode.NONE, ownerProducer);
      ClassReference viewModelClass = ClassReferences.of(SettingsViewModel2.class);
      ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner, 2);
      ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(owner, 3);
      ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 16);
      viewModel$delegate = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   @Override
   public final void onAttach(Activity activity) {
      // marks the attach callback as handled without calling the superclass
      super.onAttach(activity);
      HiltContextWrapper injectContext = this.injectContext;
      // A fragment that is attached again must come back with the same activity that its existing
      // wrapper was built for; otherwise this check fails with the message shown.
      Preconditions3.checkState(injectContext == null || ComponentManagerHolder.findActivity(injectContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      // The flag means that whichever attach overload runs first does the injection, and any later
      // call keeps the same presenter.
      if (!this.injected) {
         this.injected = true;
         this.presenter = (AppStateHolder) ((FragmentComponentImpl) (AccountVerifyEntryPoint) this.generatedComponent()).singletonComponent.appStateHolderProvider.get();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      if (!this.injected) {
         this.injected = true;
         this.presenter = (AppStateHolder) ((FragmentComponentImpl) (AccountVerifyEntryPoint) this.generatedComponent()).singletonComponent.appStateHolderProvider.get();
      }
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Results that are posted under this key reach AccountVerifyLambda, which holds this
      // fragment.
      ValueHolder8.setResultListener(this, "account-verify", new AccountVerifyLambda(this));
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated for this fragment get the wrapper context instead of the bare base context.
      return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // lazily creates the component manager once, guarded by the lock
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManagerHolder(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final void setupContent(int changed, Composer composer) {
      composer.startRestartGroup(732740726);
      // Bit value 4 means the fragment instance changed and 2 means it did not, ORed with the
      // caller's bits; for example, changed=0 with a new instance gives 4, and 4&3=0 is not 2, so
      // the body runs.
      int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Context context = (Context) composer.consume(AndroidLocals.localContext);
         AccountVerifyState state = (AccountVerifyState) FlowStateCollector.collectAsState(((SettingsViewModel2) this.viewModel$delegate.getValue()).liveState, composer).getValue();
         boolean instanceChanged = composer.changedInstance(this);
         Object onAction = composer.rememberedValue();
         // The action lambda is rebuilt only for a new fragment instance or on first composition,
         // so observe gets the same callback across recompositions.
         if (instanceChanged || onAction == RememberSentinel.EMPTY) {
            onAction = new ActionLambda(11, this);
            composer.updateRememberedValue(onAction);
         }
         AccountVerifyHandler.observe(state, (Function1) onAction, composer, 0);
         AppScaffoldKt.AppScaffold(0L, 0L, null, null, ComposeLambdaFactory.rememberLambda(768783118, new AccountVerifyContentLambda(this, context), composer), composer, 24576, 15);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // re-runs this content with the same arguments on recomposition
         scope.updateScope(new AccountVerifyLambda(this, changed));
      }
   }

   /**
    * Builds the wrapper only once, and records whether ContextFixChecker reports the base context
    * as disabled.
    */
   public final void ensureContext() {
      if (this.injectContext == null) {
         Context context = super.getContext();
         this.injectContext = new HiltContextWrapper(context, this);
         this.parentContextAvailable = ContextFixChecker.isDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no base context and the flag recorded by ensureContext is
      // false; in every other case it returns the wrapper.
      if (super.getContext() == null && !this.parentContextAvailable) {
         return null;
      }
      this.ensureContext();
      return this.injectContext;
   }
}
