/*
 * Shows the gift-rules screen in a Compose fragment whose analytics tracker is injected. On
 * attach, initContextWrapper wraps the host context once and injectIfNeeded reads the tracker from
 * a component holder that is created lazily under a lock. onCreate then logs the screen view only
 * on a fresh start, and content lays out the screen with responsive phone margins and gutters.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public final class GiftRulesFragment extends ComposeContentFragment implements EventSink {
	public ComponentContextWrapper contextWrapper;
	/**
	 * Set from GetContextFix when the wrapper is first built; when true, getContext returns the
	 * wrapper even while the base context is null.
	 */
	public boolean disableGetContextFix;
	/**
	 * Created lazily in generatedComponent with a double check; volatile so a thread that skips
	 * the lock still sees a fully published holder.
	 */
	public volatile ComponentManagerHolder componentManager;
	public final Object componentManagerLock;
	/**
	 * Lets injectIfNeeded run the injection at most once, even though both onAttach overloads call
	 * it.
	 */
	public boolean injected;
	public AnalyticsTracker analytics;

	public GiftRulesFragment()
	{
		super();

		this.disableGetContextFix = false;
		this.componentManagerLock = new Object();
		this.injected = false;
	}

	public final void initContextWrapper()
	{
		// Runs only on the first call; later calls keep the first wrapper and flag.
		if (this.contextWrapper == null) {
			this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
			this.disableGetContextFix = GetContextFix.isDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext()
	{
		if (super.getContext() == null && !this.disableGetContextFix)
			return null;
		this.initContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final void onAttach(Context context)
	{
		super.onAttach(context);
		this.initContextWrapper();
		this.injectIfNeeded();
	}

	@Override
	public final void onAttach(Activity activity)
	{
		super.onAttach(activity);
		ComponentContextWrapper wrapper = this.contextWrapper;
		// The first attach passes because no wrapper exists yet; a later attach fails if the
		// wrapper resolves to a different activity.
		Preconditions3.checkState(wrapper == null || ComponentManagerHolder.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		this.initContextWrapper();
		this.injectIfNeeded();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle)
	{
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Clones the inflater so that views inflated for this fragment see the component-aware
		// context.
		return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// A non-null bundle means the fragment is being restored, so the screen view is logged
		// only on first creation.
		if (savedInstanceState == null) {
			AnalyticsTracker tracker = this.analytics;
			// analytics is filled by injectIfNeeded during onAttach; if it is still null here, an
			// uninitialized-property error is thrown.
			if (tracker == null) {
				Objects3.throwUninitialized("analytics");
				throw null;
			}
			AnchorTypes.logScreen(tracker, "xavatar/gift-rules");
		}
	}

	@Override
	public final Object generatedComponent()
	{
		if (componentManager == null)
			synchronized (componentManagerLock) {
				if (componentManager == null)
					componentManager = new ComponentManagerHolder(this);
			}

		return componentManager.generatedComponent();
	}

	public final void injectIfNeeded()
	{
		if (!this.injected) {
			// The flag is set before the lookup, so a failing cast or provider call is not retried
			// on the next attach.
			this.injected = true;
			GiftRulesInjector injector = (GiftRulesInjector) this.generatedComponent();
			// The component is cast to the concrete implementation to reach the analytics provider
			// on its singleton component.
			FragmentComponentImpl holder = (FragmentComponentImpl) injector;
			this.analytics = (AnalyticsTracker) holder.singletonComponent.analyticsProvider.get();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void content(int changed, Composer composer)
	{
		composer.startRestartGroup(1751634569);
		// Bit 0 of changed is passed both as the changed flag and as its mask; if the composer
		// declines to execute, skipToGroupEnd keeps the previous output.
		int changedBit = changed & 1;
		if (composer.shouldExecute(changedBit != 0, changedBit)) {
			composer.startReplaceGroup(905126560);
			composer.startReplaceGroup(820735881);
			ResponsiveDimensProvider.current(composer);
			float horizontal = ResponsiveDimens.getPhoneMargin(composer);
			float vertical = ResponsiveDimens.getPhoneGutter(composer);
			// Horizontal padding is the responsive phone margin and vertical padding is the phone
			// gutter, both read through the composer.
			Modifier modifier = ComposeUtilsKt.paddingSymmetric(Modifiers.EMPTY, horizontal, vertical);
			composer.endReplaceGroup();
			composer.endReplaceGroup();
			GiftRulesScreen.show(modifier, composer, 0);
		} else {
			composer.skipToGroupEnd();
		}

		ScopeUpdateScope scope = composer.endRestartGroup();
		// A null scope means nothing in this group can trigger a restart, so no lambda is
		// registered.
		if (scope != null) {
			// Перезапуск content при рекомпозиции
			scope.updateScope(new ComposeRestartLambda(this, changed, 25));
		}
	}
}
