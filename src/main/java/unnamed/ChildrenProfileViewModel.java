package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The parent's children list's view model (ChildrenProfileFragment, kept by the hosting activity):
 * the children repository that the list and each of its rows read (ComponentFactory2 index 35).
 */
public final class ChildrenProfileViewModel extends ViewModel {
    public final ChildrenRepository children;

    public ChildrenProfileViewModel(ChildrenRepository children) {
        this.children = children;
    }
}
