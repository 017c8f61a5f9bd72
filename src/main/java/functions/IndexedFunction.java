package functions;

import contacts.AccountInfo;

import kotlin.jvm.functions.Function0;

/**
 * A value-producing lambda, by kind. Kind 11 (ClassroomsFragment.Model, the contacts' RefreshingSource):
 * reads what is stored, the account's stored contacts as a Flow (AccountInfo.storedContacts()).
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
        throw new IllegalStateException("IndexedFunction kind " + kind);
    }
}
