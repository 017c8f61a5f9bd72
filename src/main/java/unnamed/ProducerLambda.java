package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers of the lazy view model delegates, told apart by case number.
 * Made as (case, value): the owner producers. The first of each pair hands out the fragment itself
 * as the owner; the second calls that producer, so the view model store owner is resolved only
 * when the lazy value is first read. Cases 2, 3, 8, 12, 13, 16, 17 and 20 are made in both forms by different
 * fragments, so there the captured value says which: a producer is called, a fragment is the owner.
 * Made as (lazy owner, case): case 2 gives the owner's view model store, case 3 its default
 * creation extras.
 */
public final class ProducerLambda extends Lambda<Object> implements Function0<Object> {
    public final int caseId;
    public final Object captured;
    /** Made as (lazy owner, case). */
    public final boolean fromLazyOwner;

    public ProducerLambda(int caseId, Object captured) {
        super(0);
        this.caseId = caseId;
        this.captured = captured;
        this.fromLazyOwner = false;
    }

    public ProducerLambda(Object lazyOwner, int caseId) {
        super(0);
        this.caseId = caseId;
        this.captured = lazyOwner;
        this.fromLazyOwner = true;
    }

    @Override
    public Object invoke() {
        if (fromLazyOwner) {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy<?>) captured).getValue();
            switch (caseId) {
                case 2:
                    return owner.getViewModelStore();
                case 3:
                    return owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                default:
                    throw new IllegalStateException("ProducerLambda: unknown case " + caseId);
            }
        }
        switch (caseId) {
            // The fragment is its own owner.
            case 7:
            case 19:
            case 22:
            case 25:
            case 27:
            case 29:
                return captured;
            // The owner comes from the producer made just before.
            case 4:
            case 5:
            case 9:
            case 10:
            case 14:
            case 15:
            case 18:
            case 21:
            case 23:
            case 24:
            case 26:
            case 28:
                return ((Function0<?>) captured).invoke();
            case 2:
            case 3:
            case 8:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
                return captured instanceof Function0 ? ((Function0<?>) captured).invoke() : captured;
            default:
                throw new IllegalStateException("ProducerLambda: unknown case " + caseId);
        }
    }
}
