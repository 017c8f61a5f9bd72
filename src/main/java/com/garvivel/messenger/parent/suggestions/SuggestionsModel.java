package com.garvivel.messenger.parent.suggestions;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

import unnamed.AccountRepository;

import unnamed.ChildrenRepository;

import kotlin.collections.EmptyList;

import unnamed.Flows;
import unnamed.ReadOnlyState;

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

    public SuggestionsModel(AccountRepository accounts, ChildrenRepository childrenRepository) {
        Intrinsics.checkNotNullParameter(childrenRepository, "childrenRepository");
        this.accounts = accounts;
        this.childrenRepository = childrenRepository;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.childrenState = Flows.mutableState(emptyList);
        // Callers read through this read-only wrapper so that only this model writes the state.
        this.childrenStateFlow = new ReadOnlyState(childrenState);
    }
}
