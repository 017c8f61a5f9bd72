/*
 * Runs the avatar change-room screen as a Hilt-injected fragment. A context wrapper and a lazily
 * built component manager supply injected analytics and an avatar cache during attach. Three view
 * models come from lazy delegates. onBindingReady wires database, request, wallpaper and state
 * flows into coroutines tied to the view lifecycle, and sets up buttons and result listeners.
 * onResume and releaseNavigator flush pending session and avatar changes on the IO dispatcher.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelProvider;

import owners.OwnerProducer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.model.happening.HappeningDatabase;
import com.garvivel.messenger.xavatar.XavatarDatabase;

import java.util.HashSet;
import kotlinx.coroutines.flow.Flow;
import dagger.hilt.internal.GeneratedComponentManager;

public final class XavatarFragment extends BaseScreenFragment implements GeneratedComponentManager<Object> {

	public CallbackHolder analyticsHelper;
	/**
	 * Set by injectIfNeeded, and onCreate requires it to be set.
	 */
	public Telemetry analytics;
	public AvatarCache imageLoader;
	/**
	 * Each delegate resolves its view model on the first getValue call and returns that same value
	 * afterwards.
	 */
	public final LazyValue xavatarViewModelDelegate;
	public final LazyValue exdViewModelDelegate;
	public final LazyValue wardrobeViewModelDelegate;
	public final PermissionLauncher activityLauncher;

	/**
	 * Volatile, so the unsynchronized first check in generatedComponent sees a manager that is
	 * fully published.
	 */
	public volatile ComponentManager generatedComponentManager;
	public final Object componentLock;
	/**
	 * Records HiltContexts.hasContext for the super context when the wrapper was built. getContext
	 * reads it to decide whether to return null.
	 */
	public boolean hasBaseContext;
	/**
	 * Created once from the super context. onAttach(Activity) requires that any existing wrapper
	 * unwraps to the same activity.
	 */
	public HiltContextWrapper componentManager;
	/**
	 * Guards injectIfNeeded so that dependencies are fetched only once, even though both onAttach
	 * overloads call it.
	 */
	public boolean injected;

	public XavatarFragment() {
		super(XavatarBindingInflater.INSTANCE);
		componentManager = null;
		hasBaseContext = false;
		componentLock = new Object();
		injected = false;

		// Initialize the ViewModel delegates
		final Lazy xavatarOwner = AppUtils.createFactory(LazyMode.NONE, new OwnerProducer(0, new OwnerSupplier(this, 1)));
		xavatarViewModelDelegate = new LazyValue(
				ClassRefs.createKClass(ScreenController.class),
				new ViewModelStoreLambda(xavatarOwner, 6),
				new LocalOwnerProvider(this, xavatarOwner, 2),
				new ViewModelStoreLambda(xavatarOwner, 7)
		);
		final Lazy exdOwner = AppUtils.createFactory(LazyMode.NONE, new OwnerProducer(1, new OwnerSupplier(this, 2)));
		exdViewModelDelegate = new LazyValue(
				ClassRefs.createKClass(WardrobeHistoryViewModel.class),
				new ViewModelStoreLambda(exdOwner, 8),
				new LocalOwnerProvider(this, exdOwner, 0),
				new ViewModelStoreLambda(exdOwner, 9)
		);
		final Lazy wardrobeOwner = AppUtils.createFactory(LazyMode.NONE, new IndexedLambda(29, new OwnerSupplier(this, 0)));
		wardrobeViewModelDelegate = new LazyValue(
				ClassRefs.createKClass(AvatarLoader.class),
				new ViewModelStoreLambda(wardrobeOwner, 4),
				new LocalOwnerProvider(this, wardrobeOwner, 1),
				new ViewModelStoreLambda(wardrobeOwner, 5)
		);
		// Registered during construction, with ResultCallback(2, this) receiving the results of
		// ResultContract(3).
		activityLauncher = (PermissionLauncher) registerForResult(new ResultCallback(2, this), new ResultContract(3));
	}

	@Override
	public final void onAttach(android.app.Activity activity) {
		super.onAttach(activity);
		HiltContextWrapper contextWrapper = componentManager;
		// Rejects re-attaching to a different activity, which happens when a fragment is retained
		// across hosts.
		Preconditions3.checkState(contextWrapper == null || ComponentManager.unwrapContext(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		// The wrapper is built before injection, so both attach paths leave the fragment wrapped
		// and injected.
		initContextWrapper();
		injectIfNeeded();
	}

	@Override
	public final void onAttach(final android.content.Context context) {
		super.onAttach(context);
		initContextWrapper();
		injectIfNeeded();
	}

	@Override
	public final void onCreate(final android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Logs the "xavatar" screen only on a fresh creation, so recreation from saved state does
		// not count a second view.
		if (savedInstanceState == null) {
			Telemetry telemetry = analytics;
			if (telemetry == null) {
				// A missing analytics dependency raises an uninitialized-property error.
				KotlinChecks.throwUninitialized("analytics");
				throw null;
			}
			CatalogItems.logScreen(telemetry, "xavatar");
			return;
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(final android.os.Bundle savedInstanceState) {
		final LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater into the wrapper context, so inflated views resolve dependencies
		// through this fragment.
		return parentInflater.cloneInContext(new HiltContextWrapper(parentInflater, this));
	}

	@Override
	public final void onResume() {
		final Activity activity = getActivity();
		// Skipped while the activity is recreated for a configuration change, so session changes
		// are flushed only on a real resume.
		if (activity != null && !activity.isChangingConfigurations()) {
			final WardrobeSession session = (WardrobeSession) getWardrobeViewModel().requestState.getValue();
			if (session != null) {
				final AuditLogger auditLogger = session.auditLogger;
				final HashSet changedItems = session.changedItems;
				// Changed items are sent to the audit logger only when some exist. The second
				// coroutine is launched on every resume with a session.
				if (!changedItems.isEmpty()) {
					auditLogger.getClass();
					if (!changedItems.isEmpty()) {
						CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, new SessionHandle(auditLogger, changedItems, null, 13), 3);
					}
				}
				auditLogger.getClass();
				final VoipCallCoroutine sender = new VoipCallCoroutine(auditLogger, null, 8);
				CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, sender, 3);
				final SelectionState selection = session.selection;
				selection.getClass();
				// Resets the selection to empty after flushing, so the same selection is not sent
				// again on the next resume.
				selection.replace(null, EmptyItems.INSTANCE);
			}
			final ByteArrayResult xavatar = getXavatarViewModel().thirdHandler;
			// Acts only when thirdHandler is set and differs from secondHandler.
			if (xavatar != null && !KotlinChecks.areEqual(getXavatarViewModel().secondHandler, xavatar)) {
				if (AppLog.isLoggable(4, "changeroom")) {
					AppLog.println(4, "changeroom", "Xavatar change detected. Updating settings", null);
				}
				// Records the new value before launching the update, so later resumes with the
				// same value do nothing.
				getXavatarViewModel().secondHandler = xavatar;
				CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, new SuspendTask3(this, xavatar, requireContext().getApplicationContext(), null, 20), 3);
			}
		}
		// The superclass resume runs after the flush work has been launched.
		super.onResume();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ResultUtils.wrapDefaultFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the lock is taken only while the manager is still null, and the
		// check is repeated inside it.
		if (generatedComponentManager == null) {
			Object componentLock = this.componentLock;
			synchronized (componentLock) {
				if (generatedComponentManager == null) {
					generatedComponentManager = new ComponentManager(this);
				}
			}
		}
		return generatedComponentManager.generatedComponent();
	}

	@Override
	public final void onBindingReady(final ViewBinding viewBinding, final Bundle bundle) {
		final XavatarScreenBinding binding = (XavatarScreenBinding) viewBinding;
		super.onBindingReady(binding, bundle);
		final MotionLayout motionLayout = binding.root;
		final int n = getResources().getDimensionPixelSize(R.dimen.navigation_bottom_bar_height);
		// Replaces only the bottom padding, with the navigation bar height, and keeps the other
		// three sides.
		motionLayout.setPadding(motionLayout.getPaddingLeft(), motionLayout.getPaddingTop(), motionLayout.getPaddingRight(), n);
		final ToolbarController toolbar = getToolbar();
		final Context context2 = motionLayout.getContext();
		final CharSequence text = context2.getText(R.string.change_room_title);
		text.getClass();
		toolbar.setTitle(text);
		final DatabaseHolder avatarDb = getWardrobeViewModel().itemRepository.database;
		FlowSource flow;
		// When the database is already open, items come from a flow over the "UserItem" table.
		// Otherwise a deferred query lambda wrapped in FlowSource supplies them.
		if (avatarDb.dbOpened) {
			final XavatarItemSync avatarDao = ((XavatarDatabase) avatarDb.getDatabase()).itemDao();
			final String[] array = {"UserItem"};
			final Flow queryFlow = RoomFlows.createFlow(avatarDao.database, false, array, new QueryCallable(24));
			flow = ContextUtils.adapt(queryFlow);
		} else {
			final DatabaseQueryLambda databaseQueryLambda = new DatabaseQueryLambda(avatarDb, null, 9);
			flow = new FlowSource(11, databaseQueryLambda);
		}
		final FlowSource itemsFlow = flow;
		final CoppaChecker coppaChecker = CoppaChecker.INSTANCE;
		final Context context3 = motionLayout.getContext();
		context3.getClass();
		final FlowSource coppaRequiredFlow = CoppaChecker.coppaRequiredFlow(context3);
		// Items are combined with the COPPA-required flag, so the list reacts to either changing.
		final CombinedFlow combinedFlow = new CombinedFlow(itemsFlow, coppaRequiredFlow, CombineFunction.INSTANCE, 1);
		final LifecycleOwner owner = getViewLifecycleOwner();
		final SuspendTask3 itemsTask = new SuspendTask3(combinedFlow, null, this, binding, 18);
		owner.getLifecycle();
		// Each collector runs in the view lifecycle's scope, so it stops when the view is
		// destroyed.
		CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner.getLifecycle()), null, null, new LifecycleTask(owner, itemsTask, null, 6), 3);
		binding.contentView.setVisibility(0);
		final FlowSource requestFlow = getWardrobeViewModel().requestFlow();
		final ConcurrentRunner concurrentRunner = new ConcurrentRunner(requestFlow, null, binding, this);
		final LifecycleOwner requestOwner = getViewLifecycleOwner();
		CoroutineLauncher.launch(ViewModelScopes.scopeOf(requestOwner.getLifecycle()), null, null, new LifecycleTask(requestOwner, concurrentRunner, null, 4), 3);
		final LifecycleOwner owner2 = getViewLifecycleOwner();
		owner2.getLifecycle();
		CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner2.getLifecycle()), null, null, new LifecycleTask(binding, this, null, 10), 3);
		final ScreenController xavatarViewModel = getXavatarViewModel();
		// The debug_force_wallpaper resource chooses between observing every Happening row and
		// only active wallpaper happenings at the current time. Each branch falls back to a
		// deferred lambda when the database is not open.
		final Object wallpaperFlow = xavatarViewModel.context.getResources().getBoolean(R.bool.debug_force_wallpaper) ? ((xavatarViewModel.repository.dbOpened) ? new FlowMapper(RoomFlows.createFlow(((HappeningDatabase) xavatarViewModel.repository.getDatabase()).getHappeningDao().database, false, new String[]{"Happening"}, new QueryCallable()), 0) : new FlowSource(11, new ObservedQueryLambda(xavatarViewModel.repository, null, 7))) : ((xavatarViewModel.repository.dbOpened) ? ((HappeningDatabase) xavatarViewModel.repository.getDatabase()).getHappeningDao().observeActive(BackgroundKind.WallPaper, System.currentTimeMillis()) : new FlowSource(11, new ObservedQueryLambda(xavatarViewModel.repository, null, 8)));
		final FlowSource wallpaperSource = ContextUtils.adapt(new MappedFlow(3, wallpaperFlow, binding));
		final LifecycleOwner owner3 = getViewLifecycleOwner();
		final SuspendTask3 wallpaperTask = new SuspendTask3(wallpaperSource, null, this, binding, 19);
		owner3.getLifecycle();
		CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner3.getLifecycle()), null, null, new LifecycleTask(owner3, wallpaperTask, null, 7), 3);
		final ActionOwner stateFlow = getWardrobeViewModel().stateFlow;
		final LifecycleOwner owner4 = getViewLifecycleOwner();
		final ConcurrentRunner stateRunner = new ConcurrentRunner(stateFlow, null, this, binding);
		owner4.getLifecycle();
		CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner4.getLifecycle()), null, null, new LifecycleTask(owner4, stateRunner, null, 5), 3);
		// Index 0 selects the primary button action and index 1 the secondary one.
		binding.primaryButton.setOnClickListener(new WardrobeClickListener(this, 0));
		binding.secondaryButton.setOnClickListener(new WardrobeClickListener(this, 1));
		final DispatchAction dispatchAction = new DispatchAction(29, this);
		// Results posted under "wardrobe.xavatar" reach dispatchAction only while the view
		// lifecycle is active.
		resultManager().setResultListener("wardrobe.xavatar", getViewLifecycleOwner(), new ResultListenerAdapter(25, dispatchAction));
		ViewTransitions.bind(this, getWardrobeViewModel(), binding.itemsView, binding.tabsView);
		ComposeTextUtils.attach(this, getWardrobeViewModel(), motionLayout, binding.overlayView);
	}

	@Override
	public final int getInsetsMode() {
		return 0;
	}

	@Override
	public final void releaseNavigator() {
		super.releaseNavigator();
		// A pending firstHandler value is handed to the xavatar view model on the IO dispatcher
		// once the navigator is released.
		final ByteArrayResult firstHandler = getXavatarViewModel().firstHandler;
		if (firstHandler != null) {
			final ScreenController xavatarViewModel = getXavatarViewModel();
			CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, new LifecycleTask(xavatarViewModel, firstHandler, null, 3), 3);
		}
	}

	public final AvatarLoader getWardrobeViewModel() {
		// The first call creates or looks up the view model through the delegate's owner lambdas.
		return (AvatarLoader) wardrobeViewModelDelegate.getValue();
	}
	public final ScreenController getXavatarViewModel() {
		return (ScreenController) xavatarViewModelDelegate.getValue();
	}

	public final void initContextWrapper() {
		// Safe to call repeatedly, because only the first call builds the wrapper and records
		// hasBaseContext.
		if (componentManager == null) {
			android.content.Context context = super.getContext();
			componentManager = new HiltContextWrapper(context, this);
			hasBaseContext = HiltContexts.hasContext(super.getContext());
		}
	}

	public final void injectIfNeeded() {
		if (!injected) {
			// The flag is set before the component is resolved, so a re-entrant call cannot inject
			// twice.
			injected = true;
			FragmentComponentImpl component = (FragmentComponentImpl) ((XavatarFragmentInjector) generatedComponent());
			ServiceContainer componentImpl = component.singletonComponent;
			analytics = (Telemetry) componentImpl.analyticsProvider.get();
			imageLoader = (AvatarCache) componentImpl.avatarCache.get();
		}
	}

	@Override
	public final android.content.Context getContext() {
		// Returns null only when there is no super context and none was recorded. Otherwise
		// callers always get the wrapper, not the raw context.
		if (super.getContext() == null && !hasBaseContext) {
			return null;
		} else {
			initContextWrapper();
			return componentManager;
		}
	}
}
