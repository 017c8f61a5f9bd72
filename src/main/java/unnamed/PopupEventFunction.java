/*
 * Routes three kinds of popup events to a PopupWindowLayout: kind 0 applies a new content size, 1
 * records parent coordinates, and any other kind runs a callback on the popup's handler thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;

public final class PopupEventFunction implements UnaryFunction {

    public final int kind;
    public final PopupWindowLayout popup;

    public PopupEventFunction(PopupWindowLayout popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final Object apply(Object obj) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                this.popup.setPopupContentSize_fhxjrPA((LongValue) obj);
                // Runs after the size is stored, so any size read during the refresh is the new
                // one.
                this.popup.refreshPosition();
                return unit;
            case 1: {
                LayoutCoordinatesLike parent = ((LayoutCoordinatesLike) obj).parentCoordinates();
                this.popup.setParentCoordinates(parent);
                return unit;
            }
            default: {
                Function0 callback = (Function0) obj;
                Handler handler = this.popup.getHandler();
                // Run directly on the popup's own thread, otherwise post it there
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    callback.invoke();
                } else {
                    Handler postHandler = this.popup.getHandler();
                    // If the handler is gone by this point, the callback is dropped.
                    if (postHandler != null) {
                        postHandler.post(new TaskRunnable(3, callback));
                    }
                }
                return unit;
            }
        }
    }
}
