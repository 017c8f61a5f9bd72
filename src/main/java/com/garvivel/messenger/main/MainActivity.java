/*
 * Hosts the main container and decides which fragment fills it from a LaunchState ordinal. Ordinal
 * 0 hands off to onboarding with the referrer of the pending intent and finishes. Ordinal 1
 * records tracking, attaches the animator and shows the "main" or "lastname" fragment. Ordinals 2
 * and 3 show "disabled". On a first creation the launch intent is stored in MainViewModel. A later
 * intent replaces it when it has a referrer; otherwise it is offered as a deep link to the
 * navigation host inside the "main" fragment. Injected fields come through a lazily built
 * component holder, which is initialized in onCreate and told of onDestroy.
 */
package com.garvivel.messenger.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.onboarding.OnboardingActivity;

import activities.ActivityExtrasProducer;
import activities.ActivityProducer;

import analytics.Analytics;

import unnamed.Scopes;

import checks.NullChecks;

import compat.TransitionCompat;

import unnamed.Coroutines;

import databinding.MainActivityBinding;

import dialogs.AppAnimator;

import fragmenthost.FragmentSwitcher;

import unnamed.LazyValue;
import lang.Results;

import logging.Logger;

import logs.Logs;

import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkBuilder;

import android.content.Context;

import navigation.ScreenHost;

import onboardingsupport.OnboardingArgs;

import reflect.KotlinClasses;

import reporting.ErrorReports;

import screens.BindingActivity;
import screens.DisabledFactory;
import screens.LastNameFactory;
import screens.MainBindingInflater;
import screens.MainFactory;
import screens.MainStartupBlock;
import screens.MainViewModel;
import screens.SwitchCallbacks;

import settings.LaunchState;

import shared.Referrer;

import tracking.Tracking;

import utils.IntentReferrers;
import unnamed.Lazies;
import unnamed.ActivityComponentHolder;
import unnamed.MainInjectListener;
import unnamed.ViewModelFactories;

import androidx.lifecycle.ViewModelProvider;
import utils.StdHelpers;

public final class MainActivity extends BindingActivity implements ScreenHost {

    public static final int initialTab;

    /**
     * Injected field; it stays null until injection has run, and every reader fails fast on null.
     */
    public AppAnimator animator;
    public Analytics analytics;

    public final ViewModelLazy viewModel;

    public MainActivity() {
        super(0, MainBindingInflater.INSTANCE);
        final ActivityProducer factoryProducer = new ActivityProducer(this, 4);
        this.viewModel =
                new ViewModelLazy(
                        KotlinClasses.of(MainViewModel.class),
                        new ActivityProducer(this, 5),
                        factoryProducer,
                        new ActivityExtrasProducer(this, 2));
        // Injection is registered for when the context becomes available, so it is in place before
        // onCreate's body and onResume read the injected fields.
        addOnContextAvailableListener(new MainInjectListener(this, 2));
    }

    public static final void navigateTo(MainActivity activity, final LaunchState activityScreen, boolean isLastName) {
        // An activity that is already finishing is not navigated at all.
        if (activity.isFinishing()) return;
        {
            switch (activityScreen.ordinal()) {
                case 0 -> {
                    // The pending intent can be null, in which case onboarding starts with a null
                    // referrer extra.
                    final Intent currentIntent = ((MainViewModel) activity.viewModel.getValue()).pendingIntent;
                    final Referrer referrer =
                            currentIntent != null ? IntentReferrers.referrerOf(currentIntent) : null;
                    final int flags = OnboardingArgs.FLAG;
                    activity.startActivity(
                            new Intent(activity, OnboardingActivity.class).putExtra("args.referrer", referrer));
                    activity.finish();
                    // On API 34 and above the fade goes through TransitionCompat; older versions
                    // use overridePendingTransition with the platform fade animations.
                    if (Build.VERSION.SDK_INT >= 34)
                        TransitionCompat.applyFade(activity);
                    else
                        activity.overridePendingTransition(
                                android.R.anim.fade_in, android.R.anim.fade_out);
                }
                case 1 -> {
                    final Analytics analytics = activity.analytics;
                    // Analytics must already be injected; otherwise this path throws instead of
                    // recording.
                    if (analytics == null) {
                        NullChecks.throwUninitialized("analytics");
                        throw null;
                    }
                    Tracking.record(analytics.client);

                    final AppAnimator animator = activity.animator;
                    if (animator == null) {
                        NullChecks.throwUninitialized("animator");
                        throw null;
                    }
                    animator.attach(activity, activity);
                    final MainActivityBinding binding = (MainActivityBinding) activity.getBinding();
                    final FragmentContainerView container = binding.mainFragment;
                    NullChecks.checkExpression(container, "mainFragment");
                    final FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    NullChecks.checkExpression(fragmentManager, "getSupportFragmentManager(...)");
                    // The fragment tag matters: onNewIntent only looks for "main", so while
                    // "lastname" is shown, deep links are ignored.
                    if (isLastName) {
                        FragmentSwitcher.show(
                                container, fragmentManager, "lastname", LastNameFactory.INSTANCE, true, SwitchCallbacks.LAST_NAME);
                    } else {
                        FragmentSwitcher.show(
                                container, fragmentManager, "main", MainFactory.INSTANCE, true, SwitchCallbacks.MAIN);
                    }
                }
                // Both ordinals 2 and 3 lead to the same disabled screen.
                case 2, 3 -> {
                    final MainActivityBinding binding = (MainActivityBinding) activity.getBinding();
                    final FragmentContainerView container = binding.mainFragment;
                    NullChecks.checkExpression(container, "mainFragment");
                    final FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    NullChecks.checkExpression(fragmentManager, "getSupportFragmentManager(...)");
                    FragmentSwitcher.show(
                            container, fragmentManager, "disabled", DisabledFactory.INSTANCE, true, SwitchCallbacks.DISABLED);
                }
                // Any other ordinal leaves the current screen unchanged.
                default -> {
                }
            }
        }
    }

    /**
     * A deep link into this activity's main graph (R.navigation.main, the graph of the main
     * fragment's navigation host) that opens the destination; the callers add its arguments.
     */
    public static NavDeepLinkBuilder deepLinkTo(Context context, int destinationId) {
        return new NavDeepLinkBuilder(context)
                .setComponentName(MainActivity.class)
                .setGraph(R.navigation.main)
                .setDestination(destinationId);
    }

    /** Hilt's component manager of this activity, made on first use. */
    public volatile ActivityComponentHolder componentHolder;
    /**
     * Guards the one-time creation of componentHolder.
     */
    public final Object componentLock = new Object();
    /** Set once MainInjectListener has injected the fields. */
    public boolean injected = false;

    /** Double-checked, so two threads asking at once still get one manager. */
    public final ActivityComponentHolder componentHolder() {
        // The first check reads the field without the lock; because the field is volatile, a
        // holder published by another thread is seen fully built.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        return componentHolder().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform's default factory is passed through ViewModelFactories.activityFactory, and
        // the result is used to build this activity's view models.
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The component holder is initialized only after the base onCreate has run.
        componentHolder().initialize();
        // The intent is stored only when there is no saved bundle, so a recreated activity keeps
        // the intent already held in MainViewModel.
        if (bundle == null) ((MainViewModel) this.viewModel.getValue()).pendingIntent = this.getIntent();
        // Startup work runs in the activity's lifecycle scope and so stops when the activity is
        // destroyed.
        Coroutines.launch(Scopes.lifecycleScope(this), null, 0, new MainStartupBlock(this, null), 3);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        NullChecks.checkParameter(intent, "intent");
        super.onNewIntent(intent);
        // 32768 is Intent.FLAG_ACTIVITY_CLEAR_TASK; intents carrying it are not handled here at
        // all.
        if ((intent.getFlags() & 32768) != 0) return;
        // An intent with a referrer is stored for later use instead of being handled as a deep
        // link.
        if (IntentReferrers.referrerOf(intent) != null) {
            ((MainViewModel) this.viewModel.getValue()).pendingIntent = intent;
            return;
        }

        final Fragment main = this.getSupportFragmentManager().findFragmentByTag("main");
        // Without a "main" fragment (for example while "disabled" or "lastname" is shown) the
        // intent is dropped.
        if (main == null) return;
        // Any other intent is offered to the main fragment's navigation host as a deep link.
        Object result;
        try {
            // The navigation host is looked up by id as a child of the "main" fragment, not in the
            // activity's own fragment manager.
            NavHostFragment navhost = (NavHostFragment) main.getChildFragmentManager().findFragmentById(R.id.content);
            final NavController nav;
            if (navhost != null && (nav = navhost.getNavController()) != null)
                result = nav.handleDeepLink(intent);
            else result = null;
        } catch (Throwable error) {
            // Any throwable from the lookup, the cast or handleDeepLink becomes a failure value;
            // on success, result holds handleDeepLink's Boolean or null.
            result = StdHelpers.failure(error);
        }

        // Only failures are reported; a deep link that handleDeepLink rejects, or a missing
        // navigation host, passes silently.
        final Throwable ex = Results.exceptionOf(result);
        if (ex != null) {
            final Logger logger = Logs.DEFAULT;
            logger.tag("main");
            ErrorReports.report(logger, ex, null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is notified after the base class has finished its own destroy work.
        componentHolder().onActivityDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 3 is AudioManager.STREAM_MUSIC, so the volume keys adjust media volume while this
        // activity is in front.
        this.setVolumeControlStream(3);
        AppAnimator animator = this.animator;
        // The animator must be injected by now; it is attached again on every resume.
        if (animator == null) {
            NullChecks.throwUninitialized("animator");
            throw null;
        }
        animator.attach(this, this);
    }

    static {
        initialTab = 0;
    }
}
