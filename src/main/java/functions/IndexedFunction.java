package functions;

import contacts.AccountInfo;

import kotlin.jvm.functions.Function0;

/**
 * A value-producing lambda, by kind. Kind 11 (ClassroomsFragment.Model, the contacts' RefreshingSource):
 * reads what is stored, the account's stored contacts as a Flow (AccountInfo.storedContacts()). Kind 12
 * (ClassroomsFragment's ClassroomsAdapter, its last row): opens the join screen ("schools/classroom/join/",
 * unnamed.ClassroomsJoinFragment).
 */
public final class IndexedFunction implements Function0<Object> {
    public final int kind;
    public final Object target;

    public IndexedFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            return ((AccountInfo) target).storedContacts();
        }
        if (kind == 12) {
            unnamed.Group2.navigate(androidx.navigation.fragment.NavHostFragment.findNavController(
                    (androidx.fragment.app.Fragment) target), "schools/classroom/join/", null, null, 6);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("IndexedFunction kind " + kind);
    }
}
