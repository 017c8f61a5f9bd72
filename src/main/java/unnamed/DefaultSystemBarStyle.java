/*
 * Lays a window out edge to edge and colors its system bars through protection panels instead of
 * the window's own bar colors. applyStyle clears both bar colors and picks a color for each bar
 * from its selector. If a protection layout is already a child of the view, it recolors that
 * layout's four side panels. Otherwise it adds a new layout, tagged with its panel list, when
 * either color is nonzero. Finally it sets navigation bar contrast enforcement and picks an insets
 * controller by SDK level to set light or dark bar icons.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.insets.ProtectionLayout;

import java.util.List;

public final class DefaultSystemBarStyle extends WindowStyler {
    @Override
    public void applyStyle(ValueSelector statusBarColor, ValueSelector navigationBarColor, Window window, View view, boolean statusBarEnabled, boolean navigationBarEnabled) {
        statusBarColor.getClass();
        navigationBarColor.getClass();
        window.getClass();
        view.getClass();
        boolean contrastEnforced = false;
        // Content now extends under the system bars, and both bar colors are then set to 0 so the
        // bars add no color of their own.
        WindowDecorUtil.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        int statusColor = statusBarColor.select(statusBarEnabled);
        int navigationColor = navigationBarColor.select(navigationBarEnabled);
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        // The labeled block lets the recolor path break out and skip creating a second protection
        // layout.
        applyProtection:
        {
            if (viewGroup != null) {
                for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                    View child = viewGroup.getChildAt(i);
                    if (child == null) {
                        // A null child within the reported child count is treated as an index
                        // error.
                        throw new IndexOutOfBoundsException();
                    }
                    Object tag = child.getTag();
                    // An existing protection layout carries its four side panels as tag.
                    if (tag instanceof List) {
                        List panels = (List) tag;
                        // Matches the tag set when a layout is created below: a list of four
                        // entries whose first entry is a side panel.
                        if (panels.size() == 4 && panels.get(0) instanceof SlideSidePanel) {
                            for (Object item : panels) {
                                if (item instanceof SlideSidePanel) {
                                    SlideSidePanel panel = (SlideSidePanel) item;
                                    switch (panel.getSide()) {
                                        // Side 2 takes the status bar color and sides 1, 4 and 8
                                        // take the navigation bar color, matching how panels are
                                        // created below. Panels on any other side keep their
                                        // current color.
                                        case 2: {
                                            panel.setColor(statusColor);
                                            continue;
                                        }
                                        case 1:
                                        case 4:
                                        case 8: {
                                            panel.setColor(navigationColor);
                                            continue;
                                        }
                                        default: {
                                            continue;
                                        }
                                    }
                                }
                            }
                            // Recoloring an existing layout ends the search and skips creation of
                            // a new one.
                            break applyProtection;
                        }
                    }
                }
                // When both colors are 0 and no existing layout was found, nothing is added.
                if (statusColor != 0 || navigationColor != 0) {
                    List panels = CollectionUtilsKt.listOf(new SlideSidePanel[]{new SlideSidePanel(2, statusColor), new SlideSidePanel(1, navigationColor), new SlideSidePanel(4, navigationColor), new SlideSidePanel(8, navigationColor)});
                    View protectionLayout = new ProtectionLayout(((ViewGroup) view).getContext(), panels);
                    // Storing the panel list as the tag lets a later call find and recolor this
                    // layout instead of stacking another one on top.
                    protectionLayout.setTag(panels);
                    viewGroup.addView(protectionLayout);
                }
            }
        }
        // Contrast is enforced only when the navigation selector's mode is 0; for any other mode
        // it is turned off.
        window.setNavigationBarContrastEnforced(navigationBarColor.mode == 0 ? true : contrastEnforced);
        ObjectHolder objectHolder = new ObjectHolder(view);
        int n = Build.VERSION.SDK_INT;
        // SDK 35 and up, 30 and up, 26 and up, and older releases each get their own controller
        // class. For example, SDK 33 uses the Api30 controller.
        MessagePreview viewCompat = n >= 35 ? new InsetsControllerApi35(window, objectHolder) : n >= 30 ? new InsetsControllerApi30(window, objectHolder) : n >= 26 ? new InsetsControllerApi26(window, objectHolder) : new InsetsControllerLegacy(window, objectHolder);
        // Light bar appearance is requested when the bar's flag is false, and dark appearance when
        // it is true.
        viewCompat.setLightStatusBars(!statusBarEnabled);
        viewCompat.setLightNavigationBars(!navigationBarEnabled);
    }
}
