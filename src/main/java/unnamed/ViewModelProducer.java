package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

/**
 * The producers of an activity's lazily resolved view model (what {@code by viewModels()} builds
 * in an activity): kind 0 gives the activity's default factory, kind 1 its ViewModelStore and
 * kind 2 its default creation extras. Made with a fragment, they are the producers of a view model
 * the fragment shares with its activity (what {@code by activityViewModels()} builds), numbered in
 * the fragment's order: kind 0 the activity's ViewModelStore, kind 1 its default creation extras,
 * kind 2 its default factory.
 */
public final class ViewModelProducer implements Function0 {
    public final ComponentActivity activity;
    public final Fragment fragment;
    public final int kind;

    public ViewModelProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.fragment = null;
    }

    public ViewModelProducer(Fragment fragment, int kind) {
        this.activity = null;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.fragment != null) {
            ComponentActivity owner = this.fragment.requireActivity();
            switch (this.kind) {
                case 0:
                    return owner.getViewModelStore();
                case 1:
                    return owner.getDefaultViewModelCreationExtras();
                default:
                    return owner.getDefaultViewModelProviderFactory();
            }
        }
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
