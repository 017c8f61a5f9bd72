/*
 * View binding whose only view is a ComposeView, which getRoot returns directly, so the Compose
 * content is the whole layout root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class ContactsSearchBinding implements ViewBinding {
    public final ComposeView composeView;

    public ContactsSearchBinding(ComposeView composeView) {
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return composeView;
    }
}
