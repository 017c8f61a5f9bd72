package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ParentWelcomeScreensKt.contactsPermissionRationale: when its recompose scope
 * is invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ContactsPermissionRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ChildEntry contactsRatioNum;
    public final int contactsAccessTolerance;
    public final Function0 onPermissionGranted;
    public final Modifier modifier;
    public final int changed;

    public ContactsPermissionRestart(ChildEntry contactsRatioNum, int contactsAccessTolerance, Function0 onPermissionGranted, Modifier modifier, int changed) {
        super(2);
        this.contactsRatioNum = contactsRatioNum;
        this.contactsAccessTolerance = contactsAccessTolerance;
        this.onPermissionGranted = onPermissionGranted;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ParentWelcomeScreensKt.contactsPermissionRationale(contactsRatioNum, contactsAccessTolerance, onPermissionGranted, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
