package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Id 0 supplies the field's value; any other id supplies the sign-in method, PhoneNumber when the
 * field holds a phone number, otherwise GarvivelID.
 */
public final class IdentifierTypeSupplier implements Function0 {
    public final int id;
    public final PhoneField source;

    public IdentifierTypeSupplier(PhoneField source, int id) {
        this.id = id;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.id) {
            case 0:
                result = this.source.getParsedNumber();
                break;
            default:
                PhoneField field = this.source;
                result = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(field.isNumberValid() ? SignInMethod.PhoneNumber : SignInMethod.GarvivelID, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }

        return result;
    }
}
