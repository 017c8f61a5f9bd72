package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the parent's suggestion list section title (parent_suggestion_contacts_section,
 * MultiSwitchFunction variant 6, kind 1): the layout is a single TextView, held both as the root and
 * as the title.
 */
public final class DualTextHolder implements ViewBinding {
  public final TextView rootView;
  public final TextView title;

  public DualTextHolder(TextView rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }
}
