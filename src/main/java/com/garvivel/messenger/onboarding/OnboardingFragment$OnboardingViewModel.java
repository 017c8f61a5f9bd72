/*
 * ViewModel for onboarding that keeps the sign-in repository and the Xavatars instance and serves
 * a UI state flow that is built lazily. The flow comes from an IndexedFunction bound to this model
 * and is created the first time getUiState is called.
 */
package com.garvivel.messenger.onboarding;

import androidx.lifecycle.ViewModel;

import avatars.Xavatars;

import checks.NullChecks;

import flows.UiStateFlow;

import lambdas.IndexedFunction;

import unnamed.LazyMode;
import unnamed.LazyValue;

import repositories.SigninRepository;

import unnamed.Lazies;

public final class OnboardingFragment$OnboardingViewModel extends ViewModel {
    public final SigninRepository repository;
    public final Xavatars xavatars;
    /**
     * Holds the initializer until its first read; later reads return the same UiStateFlow.
     */
    public final LazyValue stateLazy;

    public OnboardingFragment$OnboardingViewModel(SigninRepository repository, Xavatars xavatars) {
        NullChecks.checkParameter(xavatars, "xavatars");
        this.repository = repository;
        this.xavatars = xavatars;
        IndexedFunction initializer = new IndexedFunction(20, this);
        LazyMode[] modes = LazyMode.$VALUES;
        this.stateLazy = Lazies.lazy(initializer);
    }

    /**
     * The first call runs the initializer, and every later call returns the cached flow.
     */
    public final UiStateFlow getUiState() {
        return (UiStateFlow) this.stateLazy.getValue();
    }
}
