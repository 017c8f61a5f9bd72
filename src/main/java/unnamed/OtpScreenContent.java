package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of SetupParentFragment's scaffold (OtpLoginLambda kind 0 passes it to AppScaffold):
 * given the scaffold's padding, it draws the parent's phone-number screen (ParentPhoneScreenKt).
 * Kind 2 is that screen; it captures the inline-error state (1 = the number was refused with
 * 409), the fragment (whose submit sends the number), the context and the request state.
 */
public final class OtpScreenContent implements Function3<Object, Object, Object, Object> {
    public final MutableIntState errorState;
    public final SetupParentFragment fragment;
    public final Context context;
    public final State requestState;
    public final int kind;

    public OtpScreenContent(MutableIntState errorState, SetupParentFragment fragment, Context context, State requestState, int kind) {
        this.errorState = errorState;
        this.fragment = fragment;
        this.context = context;
        this.requestState = requestState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object padding, Object composerArg, Object changedArg) {
        if (this.kind != 2) {
            throw new IllegalStateException("OtpScreenContent kind " + this.kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed;
        // Skips only when the padding is unchanged and no recomposition is forced.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ParentPhoneScreenKt.ParentPhoneScreen((WindowInsetsPadding) padding, this.errorState, this.fragment, this.requestState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
