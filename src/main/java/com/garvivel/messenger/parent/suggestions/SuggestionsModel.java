package com.garvivel.messenger.parent.suggestions;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

import unnamed.AccountRepository;

import unnamed.ChildrenRepository;

import kotlin.collections.EmptyList;

import unnamed.Flows;
import unnamed.ReadOnlyState;
import unnamed.SettingsLoader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the children selection shared across suggestion screens; it starts as an empty list, and
 * an empty value means there is nothing to restore.
 */
public final class SuggestionsModel extends ViewModel {

    public final MutableStateFlow childrenState;
    public final ReadOnlyState childrenStateFlow;
    public final AccountRepository accounts;
    public final ChildrenRepository childrenRepository;
    /** The picked suggestions, as the review screen (CollectionFragment) reads them: childrenStateFlow. */
    public final ReadOnlyState accountLookup;
    /** The queue the review screen sends the suggestions through (the app's SettingsLoader). */
    public SettingsLoader sender;

    /** The model as the app's graph builds it, with the queue the suggestions are sent through. */
    public SuggestionsModel(AccountRepository accounts, ChildrenRepository childrenRepository, SettingsLoader sender) {
        this(accounts, childrenRepository);
        this.sender = sender;
    }

    public SuggestionsModel(AccountRepository accounts, ChildrenRepository childrenRepository) {
        Intrinsics.checkNotNullParameter(childrenRepository, "childrenRepository");
        this.accounts = accounts;
        this.childrenRepository = childrenRepository;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.childrenState = Flows.mutableState(emptyList);
        // Callers read through this read-only wrapper so that only this model writes the state.
        this.childrenStateFlow = new ReadOnlyState(childrenState);
        this.accountLookup = childrenStateFlow;
    }
}
