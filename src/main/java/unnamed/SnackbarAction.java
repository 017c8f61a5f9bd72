package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument lambdas that capture nothing, told apart by kind: the initial values the composables
 * remember once (kinds 1, 2, 5, 9 to 13) and the actions that do nothing (kinds 4, 18 to 22, 24
 * and 25: the OK button that only closes its dialog and the preview screens' clicks).
 */
public final class SnackbarAction implements Function0 {
    public final int kind;

    public SnackbarAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The selected body slot of the classroom editor; none at first.
            case 1:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            // The classroom card's expanded state; 0 is collapsed.
            case 2:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            // The selected participant id of the chat screen; none at first.
            case 5:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            // The delete-account and the child dialogs' states; 0 means the dialog is closed.
            case 9:
            case 10:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            // The request id offered again in the not-found dialog; 0 means no dialog.
            case 11:
                return SnapshotLongStateKt.mutableLongStateOf(0L);
            // The record shown in the bottom sheet; the empty record (id 0) keeps the sheet closed.
            case 12:
                return SnapshotStateKt.mutableStateOf(new TimestampedRecord(), SnapshotStateKt.structuralEqualityPolicy());
            // The saved selection of participant id and phone choice; id 0 matches no participant.
            case 13:
                return SnapshotStateKt.mutableStateOf(new Argument(0L, null), SnapshotStateKt.structuralEqualityPolicy());
            case 4:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 24:
            case 25:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SnackbarAction: unknown kind " + this.kind);
        }
    }
}
