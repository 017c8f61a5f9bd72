package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * The first value of a screen's remembered state, read from another state. Kind 1 (QuizFragment):
 * whether the signed-in account's profile disables quizzes, as a state; its value is null while
 * no account is known.
 */
public final class SnapshotValueSupplier implements Function0 {
    public final int kind;
    public final MutableState source;

    public SnapshotValueSupplier(int kind, MutableState source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 1) {
            throw new IllegalStateException("SnapshotValueSupplier kind " + this.kind);
        }
        CallerIdentity account = (CallerIdentity) this.source.getValue();
        Boolean disabled = account == null ? null : account.profile != null && account.profile.disableQuizzes;
        return SnapshotStateKt.mutableStateOf(disabled, SnapshotStateKt.structuralEqualityPolicy());
    }
}
