/*
 * Fragment that joins a Hilt component to a Compose screen. On attach it wraps the host context in
 * a ComponentContextWrapper and injects an AnalyticsTracker from the lazily created component, and
 * on first creation it logs a setup event. renderContent loads onboarding state from a store
 * remembered across recompositions and, once that state has a target preferences object, shows the
 * screen inside AppScaffold. onAttach must run before onCreate so that analytics is set.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.compose.runtime.MutableIntState;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function0;

public final class HiltComposeFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
	public ComponentContextWrapper componentContext;
	public volatile ComponentManagerHolder componentManager;
	public final Object componentManagerLock;
	public boolean injected;
	public AnalyticsTracker analytics;
	public boolean useOwnerContext;

	public HiltComposeFragment() {
		useOwnerContext = false;
		componentManagerLock = new Object();
		injected = false;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// A retained fragment reattached to a new activity would keep a wrapper around the old
		// one, so a different context is rejected.
		Preconditions3.check(componentContext == null || ComponentManagerHolder.contextOf(componentContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContext();
		injectIfNeeded();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureContext();
		injectIfNeeded();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Logs only on a fresh creation; a non-null bundle means the fragment is being restored.
		if (bundle == null) {
			AnalyticsTracker analyticsTracker = analytics;
			if (analyticsTracker != null) {
				AnchorTypes.logEvent(
						analyticsTracker,
						"Setup/parent",
						"accountForMyChild",
						true,
						8
				);
			} else {
				// Reached only if onAttach never injected analytics. The helper throws, and throw
				// null keeps the branch from completing normally.
				Objects3.throwUninitialized("analytics");
				throw null;
			}
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater base = super.onGetLayoutInflater(bundle);
		// Inflated views get the wrapped context, so they resolve the same component as the
		// fragment.
		return base.cloneInContext(new ComponentContextWrapper(base, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile field lets the unsynchronized read see a fully
		// built holder, and the lock stops two threads from creating two holders.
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
	public final void renderContent(int i, Composer co) {
		co.startRestartGroup(-1554901436);
		int i2 = (co.changed(this) ? 4 : 2) | i;
		if (co.shouldExecute((i2 & 3) != 2, i2 & 1)) {
			Context context = (Context) co.consume(ResourcesKey.localContext);
			Object remembered = co.rememberedValue();
			Object empty = Empty.VALUE;
			// Empty.VALUE marks a slot that was never written, so the store's flow is created on
			// the first composition only and reused afterwards.
			if (remembered == empty) {
				remembered = ContainerProvider.createOnboardingStore(context).state();
				co.updateRememberedValue(remembered);
			}
			final Flow flowV2 = (Flow) remembered;
			OnboardingState onboardingState = (OnboardingState) FlowStates.collectAsState(flowV2, null, co, 48).getValue();
			MutablePreferences target = onboardingState != null ? onboardingState.target : null;
			// Nothing is drawn until the collected state has a target. The group is closed here
			// and a restarter is registered, so a later change reruns this function.
			if (target == null) {
				ScopeUpdateScope restartScope = co.endRestartGroup();
				if (restartScope != null) {
					restartScope.updateScope(new ContentRestarter(this, i, 0));
					return;
				}
				return;
			}

			Object rememberedCallback = co.rememberedValue();
			if (rememberedCallback == empty) {
				rememberedCallback = new ExtrasCallback(7);
				co.updateRememberedValue(rememberedCallback);
			}

			final Function0 stateWrapper = (Function0) rememberedCallback;
			MutableIntState saver = (MutableIntState) TypeKey.obtain(MutableIntState.class, stateWrapper, co, 48);

			AppScaffoldKt.AppScaffold(
					0L,
					0L,
					null,
					null,
					ComposeLambdaFactory.create(1619988188, new ScreenContent(saver, target, context, this, 3), co),
					co,
					24576,
					15
			);

		} else {
			co.skipToGroupEnd();
		}
		ScopeUpdateScope scope = co.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ContentRestarter(this, i, 1));
		}
	}

	public final void ensureContext() {
		if (this.componentContext == null) {
			this.componentContext = new ComponentContextWrapper(super.getContext(), this);
			this.useOwnerContext = ContextFlags.check(super.getContext());
		}
	}

	public final void injectIfNeeded() {
		// The flag makes injection run once, even though both onAttach overloads call this method.
		if (!this.injected) {
			this.injected = true;
			this.analytics = (AnalyticsTracker) ((FragmentComponentImpl) (HiltComposeFragmentInjector) this.generatedComponent()).singletonComponent.analyticsProvider.get();
		}
	}

	@Override
	public final Context getContext() {
		// With no host context and the flag unset, null is returned, as for a detached fragment.
		// Otherwise the wrapper is built if needed and returned.
		if (super.getContext() == null && !this.useOwnerContext) {
			return null;
		}
		else {
			this.ensureContext();
			return this.componentContext;
		}
	}
}
