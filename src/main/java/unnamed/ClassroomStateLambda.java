package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The classroom detail screen's handler of a successful join (ClassroomsJoinContent hands it to
 * CommonUtilsKt.bindEffectPair with the join request's state): the join went through, so the join
 * dialog, open while onJoin is non-zero, is closed. The classroom is synced again by the view model
 * (ClassroomManager.joinClassroom), and the screen redraws from its flow.
 */
public final class ClassroomStateLambda implements Function1 {
    public final MutableIntState target;
    public final int kind;

    public ClassroomStateLambda(MutableIntState target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object response) {
        if (this.kind != 0) {
            throw new IllegalStateException("ClassroomStateLambda kind " + this.kind);
        }
        ((ConflictResponse) response).getClass();
        this.target.setIntValue(0);
        return Unit.INSTANCE;
    }
}
