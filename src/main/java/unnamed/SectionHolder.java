package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the parent's suggestion list default row (view type 0, MultiSwitchFunction
 * variant 6, kinds other than 0 and 1): a person row (SuggestionRow) drawn by Compose, so the row
 * is one ComposeView, held both as the root and as the content view the adapter sets the row's
 * content on.
 */
public final class SectionHolder implements ViewBinding {
    public final ComposeView rootView;
    public final ComposeView content;

    public SectionHolder(ComposeView rootView, ComposeView content) {
        this.rootView = rootView;
        this.content = content;
    }

    /** Makes the row's ComposeView in the list's context, full width and as tall as its content. */
    public static SectionHolder create(LayoutInflater inflater, ViewGroup parent) {
        ComposeView view = new ComposeView(parent.getContext(), null, 0);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SectionHolder(view, view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
