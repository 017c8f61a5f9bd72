/*
 * Binds an AvatarEditor and four fixed arguments into a no-argument Function0, so that code
 * expecting a plain lambda can trigger setBaseColor. The arguments are forwarded in constructor
 * order, and nothing is recomputed between invocations.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Captures arguments so setBaseColor can run later through the Function0 interface; every get()
 * repeats the call and returns Unit.
 */
public final class DeferredCall implements Function0 {
    public final AvatarEditor owner;
    public final String tag;
    public final int count;
    public final MutableState successCallback;
    public final ColorMode errorCallback;

    public DeferredCall(AvatarEditor owner, String tag, int count, MutableState successCallback, ColorMode errorCallback) {
        this.owner = owner;
        this.tag = tag;
        this.count = count;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        MutableState successCallback = this.successCallback;
        ColorMode errorCallback = this.errorCallback;
        owner.setBaseColor(tag, count, successCallback, errorCallback);
        return Unit.INSTANCE;
    }
}
