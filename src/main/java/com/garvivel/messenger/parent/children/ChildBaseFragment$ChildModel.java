package com.garvivel.messenger.parent.children;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.UUID;

import unnamed.Checks;

import childui.ChildArgs;
import childui.ChildLazyProvider;

import unnamed.LazyValue;

import navargs.NavArgs;

import repositories.AvatarRepository;
import repositories.ChildRepository;

/**
 * Shared view model for a child screen; it holds the repositories and the child id read from the
 * navigation arguments.
 */
public final class ChildBaseFragment$ChildModel extends ViewModel {
	public final ChildRepository repository;
	public final AvatarRepository xavatars;
	public final UUID childId;
	public final LazyValue lazyChild;

	public ChildBaseFragment$ChildModel(SavedStateHandle state, ChildRepository repository, AvatarRepository xavatars) {
		Checks.notNullParam(state, "state");
		Checks.notNullParam(repository, "repository");
		Checks.notNullParam(xavatars, "xavatars");
		this.repository = repository;
		this.xavatars = xavatars;
		// The child id argument is required, so building this model without it in the saved state
		// fails here rather than later in a query.
		this.childId = (UUID) NavArgs.requireArg(state, ChildArgs.CHILD_ID);
		// The child stream is built only on first access, so a screen that never reads it never
		// touches the repository.
		this.lazyChild = Checks.lazyOf(new ChildLazyProvider(0, this));
	}
}
