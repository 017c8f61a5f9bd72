package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Set aside from ViewModelFactory2; stays out of the build (not in build/sources.txt).
 * Variant 0 of ViewModelFactory2.create(Class) is the fragment library's FragmentManagerViewModel
 * factory: nothing creates ViewModelFactory2(0) (ClearableRegistry makes variant 1, SvgRenderKtSetAside
 * variant 2), and androidx's FragmentManagerViewModel is package-private, so its constructor can't be
 * called from here. The line below is moved unchanged; ViewModelFactory2 throws IllegalStateException
 * for variant 0.
 */
final class ViewModelFactory2SetAside {
    private ViewModelFactory2SetAside() {
    }

    static <T extends ViewModel> T createVariant0(ViewModelFactory2 factory, Class<T> clazz) {
        return (T) switch (factory.variant) {
            case 0 -> new StateViewModel(true);
            default -> throw new IllegalStateException("ViewModelFactory2 kind " + factory.variant);
        };
    }
}
