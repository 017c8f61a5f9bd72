/*
 * An activity that creates its dependency component holder lazily under a lock. It initializes the
 * holder after super.onCreate and releases it after super.onDestroy. It supplies view models
 * through a factory that wraps the default one. It renders its screen by handing a remembered
 * content lambda to AppScaffold inside a restart group.
 */
package com.garvivel.messenger.parent.welcome;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import unnamed.ActivityComponentHolder;
import unnamed.BaseComposeActivity;
import unnamed.ChildrenRepository;
import unnamed.ComposableLambdas;
import unnamed.InjectionListener;
import unnamed.KotlinReflection;
import unnamed.LazyViewModel;
import unnamed.RecomposeLambda;
import unnamed.ScreenContentLambda5;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.CallSettings;
import unnamed.AppScaffoldKt;
import androidx.compose.runtime.Composer;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProducer;
import unnamed.WelcomeViewModel;
import dagger.hilt.internal.GeneratedComponentManager;

public final class WelcomeActivity extends BaseComposeActivity implements GeneratedComponentManager<Object> {
	public static final int STABLE;
	public volatile ActivityComponentHolder componentManager;
	public CallSettings sessionStore;
	public ChildrenRepository childrenRepository;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;
	public final LazyViewModel viewModel;

	static {
		STABLE = 0;
	}

	/**
	 * The injection callback is registered before any context exists. The view model is only
	 * described here: LazyViewModel gets the class and three producers, with producer 0 passed
	 * third, between producers 1 and 2.
	 */
	public WelcomeActivity() {
		addOnContextAvailableListener(new InjectionListener(this, 13));
		ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
		viewModel = new LazyViewModel(KotlinReflection.createKClass(WelcomeViewModel.class), new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The superclass's default factory is passed in, so ViewModelFactories.forActivity builds
		// on it instead of replacing it.
		return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The holder is initialized only after super.onCreate has finished.
		componentManager().initialize();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		componentManager().release();
	}

	@Override
	public final void setContent(int changed, Composer composer) {
		composer.startRestartGroup(1680881211);
		// Bit 4 is set when the composer reports this activity changed, otherwise bit 2. That bit
		// is ORed with the incoming flags. With changed 0 and no change, flags are 2, so
		// shouldExecute gets false and 0.
		int changedFlags = (composer.changed(this) ? 4 : 2) | changed;
		if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
			AppScaffoldKt.AppScaffold(0L, 0L, null, null, ComposableLambdas.remember(-1947493725, new ScreenContentLambda5(21, this), composer), composer, 24576, 15);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// Registers a lambda holding this activity and the original changed value, so the
			// group can be run again on recomposition.
			scope.updateScope(new RecomposeLambda(this, changed, 23));
		}
	}

	/**
	 * Double-checked creation. The volatile field lets other threads see a finished holder, and
	 * the second null check inside the lock stops two threads from each making a holder.
	 */
	public final ActivityComponentHolder componentManager() {
		if (componentManager == null) {
			Object lock;
			lock = componentManagerLock;
			synchronized (lock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentHolder(this);
				}
			}
		}
		return componentManager;
	}
}
