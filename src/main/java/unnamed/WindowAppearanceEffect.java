package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The launched effect of WindowEffects.applyWindowEffect: keeps the window's status and navigation
 * bar appearance in step with the theme. With lightBars the bars draw dark icons for a light
 * background; without it, light icons for a dark one. It runs once per (window, view, lightBars),
 * the keys its effect is launched with, and finishes at once.
 */
public final class WindowAppearanceEffect implements SuspendFunction2 {
    public final Window window;
    public final View view;
    public final boolean lightBars;

    public WindowAppearanceEffect(Window window, View view, boolean lightBars, Continuation continuation) {
        this.window = window;
        this.view = view;
        this.lightBars = lightBars;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(this.window, this.view);
        controller.setAppearanceLightStatusBars(this.lightBars);
        controller.setAppearanceLightNavigationBars(this.lightBars);
        return Unit.INSTANCE;
    }
}
