/*
 * Menu subheader view that inflates a layout holding one label and shows the bound item's title.
 * Its visibility is recomputed whenever the item, the expanded flag or the only-show-when-expanded
 * flag changes. The checkable, checked, enabled, icon and title setters are ignored. Text styling
 * goes straight to the label, and a stored color is reapplied after a new appearance.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garvivel.android.messenger.R;

public final class NavigationSubheaderView extends FrameLayout implements MenuItemView {
    /**
     * Label looked up in the inflated layout; the title and all text styling are applied to it.
     */
    public final TextView labelView;
    public boolean expanded;
    public boolean onlyShowWhenExpanded;
    public MenuItemData itemData;
    public ColorStateList textColor;

    public NavigationSubheaderView(final Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.m3_navigation_menu_subheader, this, true);
        labelView = (TextView) findViewById(R.id.navigation_menu_subheader_label);
    }

    public final void updateVisibility() {
        final MenuItemData menuItemData = itemData;
        if (menuItemData != null) {
            int n = 8;
            // Shows the view (0, VISIBLE) only if the item is visible and either the menu is
            // expanded or the item is not limited to expanded mode; otherwise it uses 8 (GONE).
            // For example, a visible item with onlyShowWhenExpanded true while collapsed gets
            // GONE. With no item bound, visibility is left alone.
            if (menuItemData.isVisible() && (this.expanded || !this.onlyShowWhenExpanded)) {
                n = 0;
            }
            this.setVisibility(n);
        }
    }

    @Override
    public final void bind(final MenuItemData itemData) {
        this.itemData = itemData;
        // Marks the bound item itself as not checkable.
        itemData.setCheckable(false);
        this.labelView.setText(itemData.title);
        this.updateVisibility();
    }

    @Override
    public MenuItemData getItemData() {
        return this.itemData;
    }

    public void setCheckable(final boolean b) {
    }

    public void setChecked(final boolean b) {
    }

    @Override
    public void setEnabled(final boolean enabled) {
    }

    @Override
    public void setExpanded(final boolean expanded) {
        this.expanded = expanded;
        this.updateVisibility();
    }

    public void setIcon(final Drawable drawable) {
    }

    @Override
    public void setOnlyShowWhenExpanded(final boolean onlyShowWhenExpanded) {
        this.onlyShowWhenExpanded = onlyShowWhenExpanded;
        this.updateVisibility();
    }

    public void setTextAppearance(final int textAppearance) {
        final TextView labelView = this.labelView;
        // A text appearance can carry its own color, so a color set earlier through setTextColor
        // is applied again afterwards.
        labelView.setTextAppearance(textAppearance);
        final ColorStateList textColor = this.textColor;
        if (textColor != null) {
            labelView.setTextColor(textColor);
        }
    }

    public void setTextColor(final ColorStateList textColor) {
        this.textColor = textColor;
        // A null color is stored but leaves the label's current color in place.
        if (textColor != null) {
            this.labelView.setTextColor(textColor);
        }
    }

    public void setTitle(final CharSequence charSequence) {
    }
}
