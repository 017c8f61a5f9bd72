package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lambdas over one captured value, told apart by case number.
 * Case 6: the error snackbar of a binding dialog fragment, shown on the activity that hosts it
 * (read lazily, once the fragment is attached).
 * Cases 28 and 29: the owner producers of a lazy view model delegate; 28 hands out the fragment
 * itself, 29 calls the producer it was given.
 */
public final class IndexedLambda extends Lambda<Object> implements Function0<Object> {
    public final int caseId;
    public final Object captured;

    public IndexedLambda(int caseId, Object captured) {
        super(0);
        this.caseId = caseId;
        this.captured = captured;
    }

    public IndexedLambda(int caseId) {
        this(caseId, null);
    }

    @Override
    public Object invoke() {
        switch (caseId) {
            case 6:
                return new ErrorSnackbar(new SnackbarHost(((Fragment) captured).requireActivity()));
            case 28:
                return captured;
            case 29:
                return ((Function0<?>) captured).invoke();
            default:
                throw new IllegalStateException("IndexedLambda: unknown case " + caseId);
        }
    }
}
