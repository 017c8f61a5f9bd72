/*
 * Colors a window's status and navigation bars and sets their icon appearance. Each ValueSelector
 * supplies trueValue when its dark flag is set and falseValue otherwise, and light icons are
 * requested exactly when that flag is false. The controller is chosen by SDK level, with separate
 * branches for 35 and up, 30 and up, 26 and up, and older.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyler extends BaseSystemBarStyler {
    @Override
    public void applyStyle(ValueSelector statusBarStyle, ValueSelector navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        // Null arguments fail here with a NullPointerException before the window is changed.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowUtils.setEdgeToEdge(window, false);
        window.setStatusBarColor(darkStatusBar ? statusBarStyle.trueValue : statusBarStyle.falseValue);
        window.setNavigationBarColor(darkNavigationBar ? navigationBarStyle.trueValue : navigationBarStyle.falseValue);
        ObjectHolder objectHolder = new ObjectHolder(view);
        MessagePreview messagePreview;
        if (Build.VERSION.SDK_INT >= 35) {
            messagePreview = new Api35Controller(window, objectHolder);
        } else if (Build.VERSION.SDK_INT >= 30) {
            messagePreview = new Api30Controller(window, objectHolder);
        } else if (Build.VERSION.SDK_INT >= 26) {
            messagePreview = new FullscreenWindowController(window, objectHolder);
        } else {
            messagePreview = new DefaultController(window, objectHolder);
        }
        // With darkStatusBar true, the status bar gets statusBarStyle.trueValue and light
        // status-bar icons are turned off.
        messagePreview.setLightStatusBars(!darkStatusBar);
        messagePreview.setLightNavigationBars(!darkNavigationBar);
    }
}
