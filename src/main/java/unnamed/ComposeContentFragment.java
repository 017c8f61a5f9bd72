package unnamed;

import androidx.compose.runtime.Composer;

/**
 * BaseComposeFragment under the name GiftRulesFragment extends: the whole view is a ComposeView
 * showing the screen that content draws.
 */
public abstract class ComposeContentFragment extends BaseComposeFragment {

    /** The screen; the first argument holds the changed flags. */
    public abstract void content(int changed, Composer composer);

    @Override
    public final void Content(int changed, Composer composer) {
        content(changed, composer);
    }
}
