package unnamed;

import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics blocks of the child sign-up form's name fields, chosen by kind: kind 2 marks the first
 * name field and kind 3 the last name field with their autofill content type, so the system can
 * fill them (as the sign-in form marks its user name and password fields).
 */
public final class FieldSemantics implements Function1 {
    public final int kind;

    public FieldSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) target;
        receiver.getClass();
        switch (this.kind) {
            case 2:
                SemanticsPropertiesKt.setContentType(receiver, ContentType.Companion.getPersonFirstName());
                return Unit.INSTANCE;
            case 3:
                SemanticsPropertiesKt.setContentType(receiver, ContentType.Companion.getPersonLastName());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FieldSemantics kind " + this.kind);
        }
    }
}
