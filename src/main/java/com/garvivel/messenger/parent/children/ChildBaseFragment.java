package com.garvivel.messenger.parent.children;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import base.BindingFragment;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import java.util.UUID;
import unnamed.Checks;
import childui.ChildArgs;
import childui.ChildLazyProvider;
import unnamed.LazyValue;
import navargs.NavArgs;
import unnamed.AvatarRepository;
import unnamed.ChildrenRepository;
import unnamed.Lazies;

/**
 * Base of the screens that show one child of the parent account (profile, profile update, contacts).
 * They share one ChildModel, kept by the hosting activity, so every screen of the child reads the
 * same repositories and child id; each screen gets its binding in onViewBound.
 */
public abstract class ChildBaseFragment extends BindingFragment {
	private ChildModel childModel;

	public ChildBaseFragment(int screenIndex, Function3 bindingInflater) {
		super(screenIndex, bindingInflater);
	}

	/** The child's shared model, made on first use by the activity's view model factory. */
	public final ChildModel childModel() {
		if (childModel == null) {
			childModel = new ViewModelProvider(requireActivity()).get(ChildModel.class);
		}
		return childModel;
	}

	public final ChildModel getChildModel() {
		return childModel();
	}

	@Override
	public final void onBindingCreated(ViewBinding binding, Bundle savedInstanceState) {
		onViewBound(binding, savedInstanceState);
	}

	/** Called once the screen's binding is created. */
	public abstract void onViewBound(ViewBinding binding, Bundle savedInstanceState);

	/**
	 * Shared view model for a child screen; it holds the repositories and the child id read from the
	 * navigation arguments.
	 */
	public static final class ChildModel extends ViewModel {
		public final ChildrenRepository repository;
		public final AvatarRepository xavatars;
		public final UUID childId;
		public final LazyValue lazyChild;

		public ChildModel(SavedStateHandle state, ChildrenRepository repository, AvatarRepository xavatars) {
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
			this.lazyChild = Lazies.lazyOf(new ChildLazyProvider(0, this));
		}
	}
}
