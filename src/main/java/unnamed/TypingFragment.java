/*
 * Hilt fragment that builds its component lazily and wraps its context and layout inflater with
 * that component. On attach it injects an AnalyticsTracker once. A fresh creation logs the
 * "profile/phone" screen. onPhoneOtpChange is a composable that collects the TypingViewModel's UI
 * state and observes it with remembered fetch and error callbacks. When the remembered user is
 * non-null, it also shows the phone settings dialog seeded from that user's name fields.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class TypingFragment extends ScreenState implements EventSink {
	public boolean contextInjected;
	public ComponentContextWrapper contextWrapper;
	public volatile ComponentManagerHolder componentManager;
	public final Object componentLock;
	public AnalyticsTracker analytics;
	public boolean injectionDone;
	public final LazyViewModel viewModelLazy;

	public TypingFragment() {
		this.contextInjected = false;
		this.componentLock = new Object();
		this.injectionDone = false;
		OwnerSupplier ownerProducer = new OwnerSupplier(15, this);
		OwnerSupplier storeOwnerProducer = new OwnerSupplier(16, ownerProducer);
		StatefulValue inProcessOwner = AppUtils.createFactory(LazyMode.NONE, storeOwnerProducer);

		KClass reference = KotlinReflection.createKClass(TypingViewModel.class);
		this.viewModelLazy = new LazyViewModel(reference, new ViewModelStoreLambda(inProcessOwner, 16), new ViewModelFactoryLambda(this, inProcessOwner, 10), new ViewModelStoreLambda(inProcessOwner, 17));
	}

	@Override
	public void onAttach(Activity it) {
		super.onAttach(it);
		ComponentContextWrapper contextWrapper1 = this.contextWrapper;
		// A wrapper from an earlier attach must unwrap to this same activity, so reattaching to a
		// different one fails.
		Preconditions3.checkArgument(contextWrapper1 == null || ComponentManagerHolder.unwrap(contextWrapper1) == it, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		injectAnalytics();
	}

	@Override
	public void onAttach(Context it) {
		super.onAttach(it);
		ensureContextWrapper();
		injectAnalytics();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Only a first creation logs the screen; a restore with saved state skips it.
		if (bundle == null) {
			AnalyticsTracker analytics1 = this.analytics;
			if (analytics1 == null) {
				// If fail returns, throw null still raises NullPointerException, so logScreen
				// never runs with a null tracker.
				Objects3.fail("analytics");
				throw null;
			} else {
				AnchorTypes.logScreen(analytics1, "profile/phone");
				return;
			}
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle it) {
		LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(it);
		// The clone inflates with a ComponentContextWrapper built from the inflater and this
		// fragment, so inflated views get the component-backed context.
		return layoutInflaterOnGetLayoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: once the volatile field is set, the unlocked read skips the
		// lock. The second check under componentLock keeps two threads from each creating a
		// holder.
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
	public Context getContext() {
		// Returns null before attach unless the context was flagged as injected; otherwise returns
		// the wrapper, created on first use.
		if (super.getContext() == null && !this.contextInjected) {
			return null;
		} else {
			ensureContextWrapper();
			return this.contextWrapper;
		}
	}

	@Override
	public final void onPhoneOtpChange(int i, Composer composer) {
		composer.startRestartGroup(1444113271);
		// The low bits record whether this changed (4) or not (2), ORed with the caller's flags i.
		// For example, i=0 with an unchanged this gives 2, and (2 & 3) == 2 passes false, so the
		// body may be skipped.
		int changedFlags = (composer.changed(this) ? 4 : 2) | i;
		if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
			Account2 user = (Account2) PreviewFixtures.rememberDefaultUser(composer).getValue();
			StateHolder state = DataSetup.collectStateValue(((TypingViewModel) this.viewModelLazy.getValue()).uiState, composer);
			LoadState typingLoadState = (LoadState) state.getValue();
			boolean thisChanged = composer.changed(this);
			Object fetchValue = composer.rememberedValue();
			// Empty.defaultSpacing marks an empty remembered slot; a new CoroutineTask2 is stored
			// when the slot is empty or this changed, otherwise the stored one is reused.
			if (thisChanged || fetchValue == Empty.defaultSpacing) {
				fetchValue = new CoroutineTask2(29, this);
				composer.updateRememberedValue(fetchValue);
			}
			Function1 fetchAction = (Function1) fetchValue;
			ErrorSnackbar errorSnackbar = errorSnackbar();
			boolean snackbarChanged = composer.changed(errorSnackbar);
			Object showError = composer.rememberedValue();
			if (snackbarChanged || showError == Empty.defaultSpacing) {
				showError = new DispatchFunction7(1, errorSnackbar, ErrorSnackbar.class, "showError", "showError(Lcom/garvivel/messenger/webservices/ApiResult$Error;)V", 0, 25);
				composer.updateRememberedValue(showError);
			}
			LaunchEffects.observe(typingLoadState, fetchAction, (Function1) (FunctionRef) showError, composer, 0);
			if (user != null) {
				composer.startReplaceableGroup(-1108499564);
				String accountPhone = user.primaryName != null ? user.primaryName : user.fallbackName;
				PhoneField phoneState = DialogUtilsKt.rememberPhoneNumberStateFromString(accountPhone, composer);
				boolean isTextOnly = user.settings.isEnabled();
				boolean isFirst = state.getValue() instanceof LoadedState;
				// Non-short-circuit | makes all three changed calls run every time, so the slot
				// sequence stays the same.
				boolean inputsChanged = composer.changed(this) | composer.changed(user) | composer.changed(phoneState);
				Object callbackAction = composer.rememberedValue();
				if (inputsChanged || callbackAction == Empty.defaultSpacing) {
					callbackAction = new SuspendTask6(this, user, 15, phoneState);
					composer.updateRememberedValue(callbackAction);
				}
				BirthdayGiftUtils.showPhoneSettingsDialog(phoneState, isTextOnly, isFirst, (Function0) callbackAction, null, composer, 0, 16);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceableGroup(-1108108437);
				composer.endReplaceGroup();
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The scope keeps a DispatchFunction2 built from this and i for recomposition to
			// invoke.
			scope.updateScope(new DispatchFunction2(this, i, 14));
		}
	}

	/**
	 * Created once. contextInjected records whether the base context is a Hilt context, which
	 * getContext uses to choose between null and the wrapper.
	 */
	public final void ensureContextWrapper() {
		if (this.contextWrapper == null) {
			Context base = super.getContext();
			this.contextWrapper = new ComponentContextWrapper(base, this);
			this.contextInjected = ContextUtils.isHiltContext(super.getContext());
		}
	}

	public final void injectAnalytics() {
		// The flag is set before the lookup, so repeated attaches inject only once.
		if (!this.injectionDone) {
			this.injectionDone = true;
			ComponentEntryPoint entryPoint = (ComponentEntryPoint) this.generatedComponent();
			FragmentComponentImpl holder = (FragmentComponentImpl) entryPoint;
			// The component must be a FragmentComponentImpl; analytics comes from its singleton
			// component's provider.
			this.analytics = (AnalyticsTracker) holder.singletonComponent.analyticsProvider.get();
		}
	}

}
