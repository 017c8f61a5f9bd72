/*
 * Compose fragment screen for picking contacts to add to a chat. The constructor sets up two view
 * models that are created lazily. Each attach wraps the context once and injects an analytics
 * tracker and a resource holder from a component built lazily under a lock. A fresh create logs
 * one screen view. renderContent collects the contact list and the request state, keeps its
 * callbacks across recompositions, counts the entries already added to get the remaining slots,
 * and passes all of it to InviteScreen.show.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;

import androidx.lifecycle.ViewModelProvider;

import kotlin.LazyThreadSafetyMode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.garvivel.android.messenger.R;
import kotlin.ResultKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class AddContactFragment extends ComposeFragment implements EventSink {
   /**
    * Built once by ensureContextWrapper and returned by getContext. onAttach(Activity) compares
    * its activity with the new one.
    */
   public ComponentContextWrapper contextWrapperHilt;
   /**
    * Volatile so the double-checked creation in generatedComponent makes the finished holder
    * visible to other threads.
    */
   public volatile ComponentManagerHolder componentManager;
   public AnalyticsTracker analytics;
   public ResourceHolder inviteRepository;
   /**
    * Set from ContextFixes.isDisabled when the wrapper is built. While true, getContext returns
    * the wrapper even when the base context is null.
    */
   public boolean contextFromParent = false;
   public final Object componentLock = new Object();
   /**
    * Both onAttach overloads call injectIfNeeded, so this flag keeps injection to at most once per
    * instance.
    */
   public boolean injected = false;
   /**
    * Resolved on the first getValue in renderContent; nothing is created at construction.
    */
   public final ViewModelLazy inviteViewModelProvider;
   public final ViewModelLazy chatViewModelProvider;

   public AddContactFragment() {
      FlowArray ownerProducer = new FlowArray(20, this);
      ProviderWrapper ownerSource = new ProviderWrapper(23, ownerProducer);
      LazyValue inviteOwner = AppUtils.createFactory(LazyThreadSafetyMode.NONE, ownerSource);
      // ViewModelLazy takes the class, then producers for the store, the factory and the extras.
      // The store and extras come from the shared owner, and the factory comes from the lambda
      // bound to this fragment. LazyThreadSafetyMode.NONE means the owner lazy takes no lock, so
      // it must be read from a single thread.
      this.inviteViewModelProvider = new ViewModelLazy(KotlinReflection.createKClass(InviteViewModel.class), new StateValueProvider(inviteOwner, 24), new ViewModelOwnerLambda(this, inviteOwner, 1), new StateValueProvider(inviteOwner, 25));
      FlowArray chatOwnerProducer = new FlowArray(20, this);
      LazyValue chatOwner = AppUtils.createFactory(LazyThreadSafetyMode.NONE, new ProviderWrapper(24, chatOwnerProducer));
      // Same wiring as above, but PendingRequestStarter gets its own owner lazy and its own
      // producer variants.
      this.chatViewModelProvider = new ViewModelLazy(KotlinReflection.createKClass(PendingRequestStarter.class), new StateValueProvider(chatOwner, 26), new ViewModelOwnerLambda(this, chatOwner, 0), new StateValueProvider(chatOwner, 27));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ComponentContextWrapper hiltContext = this.contextWrapperHilt;
      // Only a second or later attach has a wrapper to compare. Attaching to a different activity
      // fails this check with the given message.
      StateChecks.check(hiltContext == null || ComponentManagerHolder.activityOf(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Wrap first, then inject. Both calls do nothing after their first run.
      this.ensureContextWrapper();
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
      // Only a fresh creation logs the screen. A recreation from saved state passes a non-null
      // bundle and is not logged again.
      if (savedInstanceState == null) {
         AnalyticsTracker tracker = this.analytics;
         // analytics is set in onAttach by injectIfNeeded, so null here means injection never ran.
         // The property name goes into the error.
         if (tracker == null) {
            Objects3.throwUninitialized("analytics");
            throw null;
         }

         AnchorTypes.logScreen(tracker, "chat/add-contact");
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the returned inflater get a ComponentContextWrapper bound to this
      // fragment as their context.
      return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // View models that use the default factory are built through
      // ViewModelFactories.fragmentFactory wrapping the framework default.
      return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // The read without the lock skips locking once the holder exists. The second read under
      // componentLock stops two threads from each building a holder.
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
   public final Context getContext() {
      // With no base context and the flag off, the fragment counts as detached and returns null.
      // Otherwise the wrapper is built on demand.
      if (super.getContext() == null && !this.contextFromParent) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapperHilt;
      }
   }

   @Override
   public final void renderContent(int $changed, Composer $composer) {
      $composer.startRestartGroup(942585798);
      // Bit 2 is set when this instance changed, bit 1 otherwise. For example, with $changed 0 and
      // this unchanged, dirty is 2 and (dirty & 3) is 2, so the composer may skip; if this
      // changed, dirty is 4 and the body runs.
      int dirty = ($composer.changedInstance(this) ? 4 : 2) | $changed;
      ScopeUpdateScope scope;
      RestartLambda restart;
      if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         ItemList contacts = (ItemList) StateCollectors.collectFlow(((InviteViewModel) this.inviteViewModelProvider.getValue()).contacts, null, $composer, 48).getValue();
         // Until the contact flow yields a value, the group ends early and registers restart
         // variant 0 so this function can compose again later.
         if (contacts == null) {
            scope = $composer.endRestartGroup();
            if (scope != null) {
               restart = new RestartLambda(this, $changed, 0);
               scope.updateScope(restart);
               return;
            }

            return;
         }

         State requestState = StateCollectors.observe(((PendingRequestStarter) this.chatViewModelProvider.getValue()).sharedState, $composer);
         RequestState status = (RequestState) requestState.getValue();
         boolean thisChanged = $composer.changedInstance(this);
         // Each rememberedValue call reads the next slot in order, so these remember blocks must
         // keep the same order on every composition. The handler is rebuilt only when this
         // instance changed or the slot is still empty.
         Object onStatusDone = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (thisChanged || onStatusDone == empty) {
            onStatusDone = new AddContactHandler(this, 0);
            $composer.updateRememberedValue(onStatusDone);
         }

         Function1 statusCallback = (Function1) onStatusDone;
         ErrorSnackbar errorHandler = this.getErrorSnackbar();
         boolean handlerChanged = $composer.changedInstance(errorHandler);
         Object onError = $composer.rememberedValue();
         if (handlerChanged || onError == empty) {
            // The error callback is a function reference to ErrorSnackbar.showError. It is rebuilt
            // only when the snackbar instance changes.
            DispatchFunction7 showError = new DispatchFunction7(1, errorHandler, ErrorSnackbar.class, "showError", "showError(Lcom/garvivel/messenger/webservices/ApiResult$Error;)V", 0, 27);
            $composer.updateRememberedValue(showError);
            onError = showError;
         }

         CommonUtilsKt.bindEffectPair(
            status,
            statusCallback,
            (Function1) (FunctionReference) onError,
            $composer,
            0
         );
         Object setFactory = $composer.rememberedValue();
         // The set factory takes no inputs, so it is only stored when the slot is empty.
         if (setFactory == empty) {
            setFactory = new StateSetFactory(1);
            $composer.updateRememberedValue(setFactory);
         }

         // Keeps the selection set across recompositions, keyed by a fixed group key.
         SnapshotStateSet selected = (SnapshotStateSet) Savers.rememberKeyed(-1310542389, (Function0) setFactory, $composer, 48);
         String desc = ResourceUtils.loadString(R.string.chat_invite_member_help, $composer);
         String addTemplate = ResourceUtils.loadString(R.string.msg_chat_invite_member_action, $composer);
         long[] emptyLongs = EmptyArrays.longs;
         Catalog2 formatArgs = new Catalog2();
         // The action label counts the live selection. For example, three selected contacts format
         // the label with count 3.
         formatArgs.put("count", selected.size());
         String add = MessageFormatter.format(addTemplate, formatArgs, $composer);
         ComposableLambdaBody onContactClick = new ComposableLambdaBody(16, this);
         Object[] entries = contacts.items;
         int entryCount = contacts.size;
         int added = 0;

         // Only the first size entries of items are valid. For example, 5 entries with 2 already
         // added give added 2 and remaining 38.
         for (int index = 0; index < entryCount; index++) {
            if (((ContactEntry) entries[index]).alreadyAdded) {
               added++;
            }
         }

         // slots left out of 40
         int remaining = 40 - added;
         boolean thisChangedAgain = $composer.changedInstance(this);
         Object addToContacts = $composer.rememberedValue();
         if (thisChangedAgain || addToContacts == empty) {
            addToContacts = new AddContactHandler(this, 1);
            $composer.updateRememberedValue(addToContacts);
         }

         // The loading flag is read from requestState again here and is true only while the state
         // is a Loading instance.
         InviteScreen.show(desc, add, contacts, onContactClick, remaining, (Function1) addToContacts, null, (RequestState) requestState.getValue() instanceof Loading, selected, $composer, 0, 64);
      } else {
         // When skipped, the composer moves past this group without running the body.
         $composer.skipToGroupEnd();
      }

      scope = $composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      // Restart variant 1 lets the runtime run this body again later with the same $changed.
      restart = new RestartLambda(this, $changed, 1);
      scope.updateScope(restart);
   }

   public final void ensureContextWrapper() {
      // Built only on the first call. Later attaches reuse this wrapper, which is why
      // onAttach(Activity) checks that the activity has not changed.
      if (this.contextWrapperHilt == null) {
         Context baseContext = super.getContext();
         ComponentContextWrapper wrapper = new ComponentContextWrapper(baseContext, this);
         this.contextWrapperHilt = wrapper;
         this.contextFromParent = ContextFixes.isDisabled(super.getContext());
      }

   }

   public final void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set before the lookups, so a failed lookup is not tried again on the next
         // attach.
         this.injected = true;
         ServiceContainer component = ((FragmentComponentImpl) (AddContactInjector) this.generatedComponent()).singletonComponent;
         this.analytics = (AnalyticsTracker) component.analyticsProvider.get();
         this.inviteRepository = (ResourceHolder) component.resourceHolder.get();
      }

   }
}
