package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The header of a titled screen (HideKeyboardFragment): its toolbar shows the screen's title, and
 * its navigation button closes the screen.
 */
public final class ScreenHeader {
    private ScreenHeader() {
    }

    public static void setUp(KeyboardScreenBinding binding, Fragment fragment, String title, FragmentCallback onClose) {
        binding.toolbar.setTitle(title);
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(view -> onClose.invoke());
    }
}
