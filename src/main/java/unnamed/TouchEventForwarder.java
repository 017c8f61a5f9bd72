/*
 * Passes a MotionEvent to the host's owner handler and returns Unit. If the owner has not been set
 * yet, it reports an uninitialized "onTouchEvent" handler. Both kind branches currently behave the
 * same.
 */
package unnamed;

import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TouchEventForwarder implements Function1 {
    public final int kind;
    public final ModifierHolder2 host;

    public TouchEventForwarder(ModifierHolder2 modifierHolder2, int i) {
        this.kind = i;
        this.host = modifierHolder2;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        WorkDispatcher handler;
        int i = this.kind;
        kotlin.Unit unit = Unit2.INSTANCE;
        ModifierHolder2 modifierHolder2 = this.host;
        MotionEvent motionEvent = (MotionEvent) obj;
        // The kind value only chooses a branch; kind 0 and every other kind run identical code.
        switch (i) {
            case 0:
                handler = modifierHolder2.owner;
                if (handler == null) {
                    ErrorHandler.throwUninitialized("onTouchEvent");
                    throw null;
                }
                handler.invoke(motionEvent);
                return unit;
            default:
                handler = modifierHolder2.owner;
                if (handler == null) {
                    ErrorHandler.throwUninitialized("onTouchEvent");
                    throw null;
                }
                handler.invoke(motionEvent);
                return unit;
        }
    }
}
