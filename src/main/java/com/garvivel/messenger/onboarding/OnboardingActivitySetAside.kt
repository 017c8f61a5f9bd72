package com.garvivel.messenger.onboarding

/*
 * OnboardingActivity's set-aside members (members nothing reads or calls); this
 * file stays out of the build. The lines below are the members as they stood in OnboardingActivity
 * (`this` is the activity), with the imports only they used, unchanged:
 * - onboardingState (@Inject OnboardingState): no file reads it, and no provider of it exists
 *   under any name in the program's components (ServiceContainer, ServiceFactory*, AppComponent,
 *   ActivityServiceFactory, ComponentFactory2), so ContextAvailableCallback kind 2 cannot set it.
 *   OnboardingState's content is shown nowhere (the two other "OnboardingState" uses, in
 *   SwitchInvokable 14 and HiltComposeFragment, are other classes).
 * - activityViewModelFactory() and the viewModelFactory field it returns: no supertype of the
 *   activity declares activityViewModelFactory() and no file calls it or reads viewModelFactory;
 *   ActivityViewModelFactory and ActivityViewModelSource are shown nowhere. The activity's
 *   view-model factory stays defaultViewModelProviderFactory (ViewModelFactories.activityFactory).
 */

import unnamed.ActivityViewModelFactory
import unnamed.ActivityViewModelSource
import unnamed.OnboardingState
import javax.inject.Inject

internal abstract class OnboardingActivitySetAside {
    val viewModelFactory = ActivityViewModelFactory(ActivityViewModelSource(this))

    @Inject internal lateinit var onboardingState: OnboardingState

    override fun activityViewModelFactory(): ActivityViewModelFactory = viewModelFactory
}
