/*
 * Runs a developer screen built with Compose. setContent draws an AppScaffold whose content gets
 * two remembered boolean states and the context, and when either state is true it also shows the
 * delete-account or suspend-account dialog backed by the api client. launchAction$default wraps
 * pop-up parts in an ApiPopUp with a fresh random id and hands it, with the activity, to a
 * coroutine on AppDispatchers. The ActivityDelegate is made lazily, initialized in onCreate after
 * super.onCreate and cleared in onDestroy after super.onDestroy.
 */
package com.garvivel.messenger.main.debug;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.uuid.Uuid;

import unnamed.ActionType;
import unnamed.ActivityDelegate;
import unnamed.ActivityFactories;
import unnamed.ApiPopUp;
import unnamed.ApiClient;
import unnamed.AppDispatchers;
import unnamed.BaseComposeActivity;
import unnamed.PopUpContent;
import unnamed.ComposeLambdaFactory;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import unnamed.ContentLambda;
import unnamed.ContextAvailableListener;
import unnamed.CoroutineAction;
import unnamed.CoroutineLauncher;
import unnamed.DeferredKt;
import unnamed.Empty;
import unnamed.EmptySlot;
import unnamed.EventSink;
import unnamed.IoDispatcher;
import unnamed.AppScaffoldKt;
import unnamed.Notifier;
import unnamed.Objects3;
import unnamed.ApiPopUpAction;
import unnamed.PopUpIcon;
import unnamed.PreferencesStore;
import unnamed.ResourcesKey;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SetupRestart;
import unnamed.StateUpdater3;
import unnamed.SwitchLambda5;
import unnamed.UuidUtils;
import kotlin.jvm.functions.Function0;

public final class DeveloperActivity extends BaseComposeActivity implements EventSink {
   public Notifier notifier;
   public Notifier notifierTwo;
   public Notifier notifierThree;
   public Notifier notifierFour;
   public Notifier notifierFive;
   public Notifier notifierSix;
   public Notifier notifierSeven;
   public Notifier notifierEight;
   public Notifier notifierNine;
   public Notifier notifierTen;
   public Notifier notifierEleven;
   /**
    * The client is read only while a dialog is visible, so if it is still null the failure happens
    * at that recomposition and not at startup.
    */
   public ApiClient api;
   public static final int DEFAULT_FLAG;
   /**
    * Volatile, so a thread that sees it non-null in componentDelegate's unlocked check also sees a
    * fully built delegate.
    */
   public volatile ActivityDelegate delegate;
   public final Object lock = new Object();
   public boolean injected = false;

   public DeveloperActivity() {
      this.addOnContextAvailableListener(new ContextAvailableListener(this, 6));
   }

   /**
    * Defaulted arguments are filled from mask bits: bit 2 clears closeAction, and bit 4 replaces
    * popUpAction with a GoTo action to "profile/password". The icon is always used as passed. For
    * example, mask 6 defaults both, while mask 4 keeps the caller's closeAction.
    */
   public static void launchAction$default(DeveloperActivity activity, PopUpIcon icon, PopUpContent closeAction, ApiPopUpAction popUpAction, int mask) {
      if ((mask & 2) != 0) {
         closeAction = null;
      }

      if ((mask & 4) != 0) {
         popUpAction = new ApiPopUpAction("This is cool !", ActionType.GoTo, "profile/password");
      }

      final Uuid id = UuidUtils.random();
      ApiPopUp popUp = new ApiPopUp(id, icon, closeAction, popUpAction);
      CoroutineLauncher.launch(AppDispatchers.INSTANCE, null, null, new CoroutineAction(activity, popUp, null, 2), 3);
   }

   /**
    * The "Log Out" button (SwitchLambda kind 15). The app's one way out of an account is the
    * disabled-account screen's "recreate account" (ViewClickHandler kind 1): the setup state becomes
    * Reset, and the start's account countdown turns it into SetupPending, so the setup starts again.
    */
   public final void logout() {
      PreferencesStore store = DeferredKt.createPreferences(this);
      CoroutineLauncher.launchDefault(IoDispatcher.INSTANCE, null, null, new SetupRestart(store, null, 0), 3);
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ActivityFactories.create(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The unlocked check skips the lock once the delegate exists, and the second check under the
    * lock keeps two racing threads from each building one.
    */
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

   @Override
   public final Object generatedComponent() {
      return this.componentDelegate().generatedComponent();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This runs after super.onCreate, and onDestroy clears the same instance after
      // super.onDestroy.
      this.componentDelegate().initialize();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.componentDelegate().clear();
   }

   static {
      DEFAULT_FLAG = 0;
   }

   public final Notifier getNotifier() {
      Notifier current = notifier;
      if (current == null) {
         Objects3.throwUninitialized("notify");
         // This is reached only if throwUninitialized returns; throw null then raises a
         // NullPointerException, so a null notifier is never returned.
         throw null;
      }

      return current;
   }

   @Override
   public final void setContent(int changed, Composer composer) {
      composer.startRestartGroup(451771707);
      // Bit 4 means this activity changed since the last composition and 2 means it did not;
      // OR-ing in changed keeps the caller's flags. With changed 0 and the same activity, dirty is
      // 2, so (2 & 3) == 2 and the composer may skip. A new activity gives 4 and forces the body
      // to run.
      int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         final Context context = (Context) composer.consume(ResourcesKey.LOCAL_CONTEXT);
         final Boolean initial = Boolean.FALSE;
         // Remembered slots are matched by position, so the first state must always be read before
         // the second. Empty.VALUE marks a slot not yet filled, and a new false state is stored
         // there.
         Object remembered = composer.rememberedValue();
         Object empty = Empty.VALUE;
         if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         final MutableState firstDialogVisible = (MutableState) remembered;
         Object rememberedSecond = composer.rememberedValue();
         if (rememberedSecond == empty) {
            rememberedSecond = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedSecond);
         }

         final MutableState secondDialogVisible = (MutableState) rememberedSecond;
         AppScaffoldKt.AppScaffold(0L, 0L, null, null, ComposeLambdaFactory.create(1118364067, new ContentLambda(this, secondDialogVisible, firstDialogVisible, context, 1), composer), composer, 24576, 15);
         if ((Boolean) firstDialogVisible.getValue()) {
            // Each branch opens a replace group with its own key, the empty else branch included,
            // so toggling a dialog swaps one group instead of shifting later slots.
            composer.startReplaceGroup(-1687918359);
            ApiClient service = this.api;
            if (service == null) {
               Objects3.throwUninitialized("api");
               throw null;
            }

            // The callback is rebuilt only on first composition or when the state object changes,
            // so the dialog keeps the same Function0 across recompositions.
            boolean stateChanged = composer.changed(firstDialogVisible);
            Object callback = composer.rememberedValue();
            if (stateChanged || callback == empty) {
               callback = new StateUpdater3(firstDialogVisible, 8);
               composer.updateRememberedValue(callback);
            }

            ComposeUtils.showDeleteAccountDialog(service, (Function0) callback, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1687797273);
            composer.endReplaceGroup();
         }

         if ((Boolean) secondDialogVisible.getValue()) {
            composer.startReplaceGroup(-1687759577);
            ApiClient service = this.api;
            if (service == null) {
               Objects3.throwUninitialized("api");
               throw null;
            }

            boolean stateChanged = composer.changed(secondDialogVisible);
            Object callback = composer.rememberedValue();
            if (stateChanged || callback == empty) {
               callback = new StateUpdater3(secondDialogVisible, 9);
               composer.updateRememberedValue(callback);
            }

            ComposeUtils.showSuspendAccountDialog(service, (Function0) callback, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1687636569);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      // A null scope means nothing read here can invalidate it. Otherwise the registered lambda
      // keeps this activity and the original changed flags, so this function can be recomposed by
      // itself.
      if (scope != null) {
         scope.updateScope(new SwitchLambda5(this, changed, 29));
      }
   }
}
