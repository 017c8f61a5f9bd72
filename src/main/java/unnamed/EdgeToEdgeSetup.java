/*
 * Coroutine block that applies a light or dark system bar appearance to a window. It chooses an
 * insets controller by the running API level. It never suspends, so invoke builds a fresh copy and
 * runs its body to completion at once.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EdgeToEdgeSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Window window;
    public final View view;
    public final boolean isLightAppearance;

    public EdgeToEdgeSetup(Window window, View view, boolean isLightAppearance, Continuation continuation) {
        super(2, continuation);
        this.window = window;
        this.view = view;
        this.isLightAppearance = isLightAppearance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // A new instance per call keeps each run bound to its own continuation.
        EdgeToEdgeSetup setup = (EdgeToEdgeSetup) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        View view = this.view;
        boolean isLightAppearance = this.isLightAppearance;
        return new EdgeToEdgeSetup(window, view, isLightAppearance, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InsetsControllerImpl controller;
        // Rethrows when the resume value carries a failure, so nothing is applied after an error.
        RuntimeUtils.throwOnFailure(obj);
        ObjectHolder objectHolder = new ObjectHolder(this.view);
        int i = Build.VERSION.SDK_INT;
        Window window = this.window;
        // Checked from the newest level down, so the first match wins. For example, API 33 picks
        // the level-30 variant, 28 the level-26 controller, and 24 the base one.
        if (i >= 35) {
            controller = new InsetsControllerImpl35(window, objectHolder);
        } else if (i >= 30) {
            controller = new InsetsControllerImpl30(window, objectHolder);
        } else if (i >= 26) {
            controller = new FullscreenWindowController(window, objectHolder);
        } else {
            controller = new InsetsControllerImplBase(window, objectHolder);
        }
        controller.applyLightAppearance(this.isLightAppearance);
        return Unit.INSTANCE;
    }
}
