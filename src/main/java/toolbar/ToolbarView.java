package toolbar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The toolbar included at the top of the parent onboarding steps (R.layout.toolbar, included by id) under the
 * name these screens give it: the toolbar binding, bound the same way.
 */
public final class ToolbarView extends ToolbarBinding {
    public ToolbarView(MaterialToolbar rootView, TextView title, ImageButton back, Button action) {
        super(rootView, title, back, action);
    }

    public static ToolbarView bind(View rootView) {
        ToolbarBinding toolbar = ToolbarBinding.bind(rootView);
        return new ToolbarView(toolbar.getRoot(), toolbar.title, toolbar.back, toolbar.action);
    }
}
