package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function7;

/**
 * Combines six flows into one UIState. The values are written into the fields before the body
 * resumes.
 */
public final class CopyingContinuation extends SuspendLambda implements Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
    public ChatInfo2 first;
    public Preferences.Key second;
    public long number;
    public CachedFile third;
    public boolean flag;
    public boolean flag2;

    public CopyingContinuation(Continuation continuation) {
        super(7, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return new UIState(this.flag, this.flag2, this.first, this.second, this.number, this.third);
    }
}
