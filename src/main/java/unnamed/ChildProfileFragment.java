package unnamed;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import kotlin.LazyThreadSafetyMode;

/**
 * A child's profile (ChildrenActivity's ChildRoutes.PROFILE, "children/{child_uuid}/"): the child
 * and the entries to the child's other screens. It is also the base of the screens under one
 * child's route that read the child from the same view model (ParentsFragment, the child's parents;
 * ComposeHiltFragment, one parent): ChildViewModel, made for this screen from its arguments (the
 * route's child_uuid) by the graph's factory, as AddParentFragment's. Its context, inflater and
 * factory come from its own generated component, as its subclasses' do (they replace them).
 */
public class ChildProfileFragment extends BaseComposeFragment implements EventSink {
    public final ViewModelLazy childViewModel;
    public ComponentContextWrapper profileContext;
    public volatile ComponentManagerHolder profileComponentManager;
    public final Object profileComponentLock = new Object();
    public boolean profileContextFix = false;

    public ChildProfileFragment() {
        // The fragment is its own view model owner (ProducerLambda case 7).
        LazyValue owner = AppUtils.lazyOf(LazyThreadSafetyMode.NONE, new ProducerLambda(7, this));
        this.childViewModel = new ViewModelLazy(KotlinReflection.createKClass(ChildViewModel.class), new ViewModelStoreLambda(owner, 4), new ViewModelFactoryLambda(this, owner, 1), new ViewModelStoreLambda(owner, 5));
    }

    /** The child's view model, as the parents list reads it. */
    public final ChildViewModel getChildViewModel() {
        return (ChildViewModel) this.childViewModel.getValue();
    }

    /** The same view model, as a parent's detail screen reads it. */
    public final ChildViewModel getSharedViewModel() {
        return getChildViewModel();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        initProfileContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initProfileContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Object generatedComponent() {
        if (this.profileComponentManager == null) {
            synchronized (this.profileComponentLock) {
                if (this.profileComponentManager == null) {
                    this.profileComponentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.profileComponentManager.generatedComponent();
    }

    @Override
    public void Content(int changed, Composer composer) {
        ChildProfileScreen.content(this, composer, changed);
    }

    private void initProfileContext() {
        if (this.profileContext == null) {
            this.profileContext = new ComponentContextWrapper(super.getContext(), this);
            this.profileContextFix = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.profileContextFix) {
            return null;
        }
        initProfileContext();
        return this.profileContext;
    }
}
