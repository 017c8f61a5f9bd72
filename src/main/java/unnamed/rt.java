/*
 * Keeps a converter, target value, start time, frame time and cancel callback together with two
 * observable Compose snapshot states: the current value, compared structurally, and a flag that
 * starts true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class rt {
    public final w5d a;
    public final Object b;
    public final long c;
    public final Function0 d;
    public final cf8 e_2;
    public cu f;
    public long g;
    public long h;
    public final cf8 i;

    public rt(Object initialValue, w5d converter, cu vector,
              long frameTime, Object targetValue, long startTime, Function0 onCancel) {
        this.a = converter;
        this.b = targetValue;
        this.c = startTime;
        this.d = onCancel;
        this.e_2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.f = jue.g(vector);
        this.g = frameTime;
        this.h = Long.MIN_VALUE;
        this.i = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Clears the flag before calling the cancel callback, so code run by the callback already sees
     * it false.
     */
    public final void a() {
        Boolean value = Boolean.FALSE;
        ((jzb) this.i).setValue(value);
        d.invoke();
    }
}
