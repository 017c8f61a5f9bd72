/*
 * Dialog fragment for the contacts/detail screen, wired for Hilt injection. The constructor sets
 * up two lazy view models and a ringtone activity-result launcher. onAttach builds the wrapped
 * context and injects the telemetry and call-permission providers once, and onCreate tracks the
 * screen. onBindingCreated starts collectors on the view lifecycle for the contact, status,
 * progress, message and event streams, each given the binding, and shows the ringtone controls
 * only when a picker exists. generatedComponent, getContext and inject share lazily set state, so
 * the wrapper and the component holder are each created once.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import com.garvivel.messenger.contacts.detail.ChangeListener;
import com.garvivel.messenger.contacts.detail.ResultObserver;

import owners.OwnerProducer;

import kotlin.uuid.Uuid;

public final class VoipHost extends BaseBindingDialogFragment implements EventSink {
   public final ViewModelLazy detailViewModel$delegate;
   public final ViewModelLazy contactViewModel$delegate;
   public Telemetry analytics;
   public ComponentContextWrapper contextWrapper;
   public CallPermissions preferences;
   public final ActivityResultLauncher ringtoneLauncher;
   /**
    * Volatile so that the double-checked creation in generatedComponent publishes a fully built
    * holder to other threads.
    */
   public volatile ComponentManagerHolder componentManager;
   /**
    * Set once in ensureContext; when true, getContext hands out the wrapper even when the base
    * context is null.
    */
   public boolean contextReady = false;
   public final Object lock = new Object();
   /**
    * Both onAttach overloads call inject, so this flag keeps the providers from being read twice.
    */
   public boolean injected = false;

   public VoipHost() {
      super(ContactDialogBindingInflater.INSTANCE);
      LazyInitSupplier ownerSupplier = new LazyInitSupplier(this, 0);
      LazyValue factory = AppUtils.createFactory(LazyMode.NONE, new OwnerProducer(5, ownerSupplier));
      // One factory value feeds the store, factory and extras producers of this ViewModelLazy; the
      // view model itself is built only on the first getContactViewModel call.
      this.contactViewModel$delegate = new ViewModelLazy(
         KotlinReflection.createKClass(DocumentSyncSession.class),
         new ViewModelStoreLambda(factory, 28),
         new ViewModelFactoryLambda(this, factory, 1),
         new ViewModelStoreLambda(factory, 29)
      );
      // The same setup is repeated for StatusViewModel with a second owner supplier; the locals
      // are reused, not shared.
      ownerSupplier = new LazyInitSupplier(this, 1);
      factory = AppUtils.createFactory(LazyMode.NONE, new OwnerProducer(6, ownerSupplier));
      this.detailViewModel$delegate = new ViewModelLazy(
         KotlinReflection.createKClass(StatusViewModel.class),
         new ViewModelStoreLambda(factory, 0),
         new ViewModelFactoryLambda(this, factory, 0),
         new ViewModelStoreLambda(factory, 1)
      );
      // Registered in the constructor, since androidx requires registerForActivityResult to be
      // called before the fragment reaches the created state.
      this.ringtoneLauncher = (ActivityResultLauncher)this.registerForActivityResult(
         new LauncherContract(3, this), new RingtonePickerCache(7)
      );
   }

   public final StatusViewModel getDetailViewModel() {
      return (StatusViewModel)this.detailViewModel$delegate.getValue();
   }

   public final DocumentSyncSession getContactViewModel() {
      return (DocumentSyncSession)this.contactViewModel$delegate.getValue();
   }

   /**
    * Does nothing while detached; otherwise it launches work on IoDispatcher.scope with the
    * ringtone store, the current document id and the key, without waiting for it.
    */
   public final void trackEvent(String key) {
      Context context = this.getContext();
      if (context != null) {
         PreferencesStore store = AudioManagerHelper.getRingtoneStore(context);
         Uuid id = this.getContactViewModel().documentId;
         CoroutineLauncher.launch(IoDispatcher.scope, null, null, new MultiStepSuspendLambda(store, id, key, null, 6), 3);
      }
   }

   public final void ensureContext() {
      if (this.contextWrapper == null) {
         // Reads super.getContext because the overridden getContext calls this method and would
         // loop back into it.
         Context context = super.getContext();
         this.contextWrapper = new ComponentContextWrapper(context, this);
         this.contextReady = ContextFixes.isFixDisabled(super.getContext());
      }
   }

   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         // Calling generatedComponent here creates the component holder on first use; each
         // provider is read once and its value is kept in a field.
         FragmentComponentImpl component = (FragmentComponentImpl)(VoipHostInjector)this.generatedComponent();
         this.analytics = (Telemetry)component.singletonComponent.analyticsProvider.get();
         this.preferences = (CallPermissions)component.callRequestProvider.get();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ComponentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // True when no wrapper exists yet or the wrapper already belongs to this activity; a
      // different activity makes checkState fail.
      if (wrapper != null && ComponentManagerHolder.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions3.checkState(
         sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.ensureContext();
      this.inject();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.inject();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A null bundle means a fresh creation, so recreation from saved state does not track the
      // screen again.
      if (savedInstanceState == null) {
         Telemetry tracker = this.analytics;
         // Analytics stays null only if inject did not run; onAttach runs it before onCreate is
         // reached.
         if (tracker == null) {
            Objects3.throwUninitialized("analytics");
            throw null;
         }

         AnchorTypes.trackScreen(tracker, "contacts/detail");
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a wrapper context so that the views it inflates see this
      // fragment's wrapped context.
      return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory from the superclass instead of replacing it.
      return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the unsynchronized test skips the lock once the holder exists, and
      // the second test stops two threads from each creating one.
      if (this.componentManager == null) {
         Object monitor = this.lock;
         synchronized (monitor) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManagerHolder(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null only when the base context is null and contextReady is false; otherwise it
      // returns the single wrapper, building it if needed.
      if (super.getContext() != null || this.contextReady) {
         this.ensureContext();
         return this.contextWrapper;
      } else {
         return null;
      }
   }

   @Override
   public final void onBindingCreated(ViewBinding view, Bundle savedInstanceState) {
      ContactDialogBinding binding = (ContactDialogBinding)view;
      DocumentSyncSession contactViewModel = this.getContactViewModel();
      ResourceHolder resources = contactViewModel.sourceRef;
      Uuid contactId = contactViewModel.documentId;
      // Each collector below takes a fresh view lifecycle owner and a scope from that owner's
      // lifecycle, so the jobs follow the view's lifecycle, not the fragment's.
      Flow contactStream = resources.cache.observe(contactId);
      LifecycleOwner owner = this.getViewLifecycleOwner();
      MultiStepSuspendLambda contactLambda = new MultiStepSuspendLambda(contactStream, null, binding, 5);
      owner.getLifecycle();
      CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner.getLifecycle()), null, null, new CoroutineTask7(owner, contactLambda, null, 14), 3);
      Flow details = this.getContactViewModel().channel;
      SuspendDispatcher2 dispatcher = new SuspendDispatcher2(details, 15);
      owner = this.getViewLifecycleOwner();
      MultiStepSuspendLambda detailsLambda = new MultiStepSuspendLambda(dispatcher, null, binding, this, 4);
      owner.getLifecycle();
      CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner.getLifecycle()), null, null, new CoroutineTask7(owner, detailsLambda, null, 11), 3);
      Flow extras = this.getContactViewModel().poller;
      owner = this.getViewLifecycleOwner();
      // Starts true and turns false only if the intent lookup below finds no activity.
      boolean pickerAvailable = true;
      ResultObserver observer = new ResultObserver(extras, null, binding, 1);
      owner.getLifecycle();
      CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner.getLifecycle()), null, null, new CoroutineTask7(owner, observer, null, 15), 3);
      StateFlow state = this.getDetailViewModel().status;
      owner = this.getViewLifecycleOwner();
      ChangeListener listener = new ChangeListener(state, null, this, binding, 1);
      owner.getLifecycle();
      CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner.getLifecycle()), null, null, new CoroutineTask7(owner, listener, null, 16), 3);
      state = this.getDetailViewModel().progress;
      owner = this.getViewLifecycleOwner();
      listener = new ChangeListener(state, null, this, binding, 2);
      owner.getLifecycle();
      CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner.getLifecycle()), null, null, new CoroutineTask7(owner, listener, null, 17), 3);
      state = this.getDetailViewModel().messages;
      owner = this.getViewLifecycleOwner();
      listener = new ChangeListener(state, null, this, binding, 3);
      owner.getLifecycle();
      CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner.getLifecycle()), null, null, new CoroutineTask7(owner, listener, null, 12), 3);
      state = this.getDetailViewModel().events;
      owner = this.getViewLifecycleOwner();
      listener = new ChangeListener(state, null, binding, this);
      owner.getLifecycle();
      CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner.getLifecycle()), null, null, new CoroutineTask7(owner, listener, null, 13), 3);
      View root = binding.root;
      Context context = root.getContext();
      // The lookup for a ringtone picker is done once and cached
      Boolean cached = RingtonePickerCache.pickerAvailable;
      // The cache is a static field shared by all instances, and null means it has not been
      // checked yet. Example: with no resolving activity, false is stored and later views hide the
      // group without querying the package manager.
      if (cached != null) {
         pickerAvailable = cached;
      } else {
         if (new Intent("android.intent.action.RINGTONE_PICKER").putExtra("android.intent.extra.ringtone.TYPE", 1)
               .resolveActivity(context.getPackageManager()) == null) {
            pickerAvailable = false;
         }

         RingtonePickerCache.pickerAvailable = pickerAvailable;
      }

      Group ringtoneGroup = binding.ringtoneGroup;
      if (pickerAvailable) {
         // 0 is View.VISIBLE; the 8 below is View.GONE, which also frees the group's layout space.
         ringtoneGroup.setVisibility(0);
         binding.defaultRingtoneIcon.setOnClickListener(new ClickHandler(6, this));
         Context rootContext = root.getContext();
         // Uses the same ringtone store as trackEvent, taken from the root view's context.
         Flow settings = AudioManagerHelper.getRingtoneStore(rootContext).store.getData();
         SuspendFlowMapper mapper = new SuspendFlowMapper(settings, 23);
         // distinctUntilChanged drops values equal to the previous one, so the action runs only
         // when the mapped value changes.
         Flow distinctSettings = FlowKt.distinctUntilChanged(new SuspendingDispatch(8, mapper, this));
         ActionCoroutine action = new ActionCoroutine(binding, this, null, 4);
         SuspendFlowAlt flow = new SuspendFlowAlt(distinctSettings, action, 3);
         owner = this.getViewLifecycleOwner();
         owner.getLifecycle();
         // launchIn starts collection in the view lifecycle scope and returns at once without
         // suspending.
         FlowKt.launchIn(flow, ViewModelScopes.scopeOf(owner.getLifecycle()));
      } else {
         ringtoneGroup.setVisibility(8);
      }
   }
}
