/*
 * Captures every argument of one ClassroomScreens.ClassroomContent call so the call can be
 * repeated. invoke passes the stored values back with the Composer it is given and returns Unit.
 * The changed bits go back with bit 0 set, after RecomposeScopeImplKt.updateChangedFlags. The
 * Integer argument is ignored, so each replay depends only on what was captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ClassroomScreens.ClassroomContent: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ClassroomRecomposer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final AvatarEditor editor;
    public final NamedRegistryEntry registry;
    public final Gender gender;
    public final Function1 onPrimaryAction;
    public final Function1 onSecondaryAction;
    public final Function0 dialogContent;
    public final Modifier modifier;
    public final Filter items;
    public final Function1 onDismiss;
    /**
     * Change bits of the call that built this object; bit 0 is forced on when the call is
     * replayed.
     */
    public final int changed;
    /**
     * Passed back as-is on each replay, so the rerun keeps the same default-parameter mask as the
     * first call.
     */
    public final int defaults;

    public ClassroomRecomposer(AvatarEditor editor, NamedRegistryEntry registry, Gender gender, Function1 onPrimaryAction, Function1 onSecondaryAction, Function0 dialogContent, Modifier modifier, Filter items, Function1 onDismiss, int changed, int defaults) {
        // Arity 2 matches the Composer and Integer arguments of Function2.
        super(2);
        this.editor = editor;
        this.registry = registry;
        this.gender = gender;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.dialogContent = dialogContent;
        this.modifier = modifier;
        this.items = items;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the lowest bit, so 6 (binary 110) becomes 7 (binary 111), before
        // updateChangedFlags adjusts the value for the rerun.
        ClassroomScreens.ClassroomContent(editor, registry, gender, onPrimaryAction, onSecondaryAction, dialogContent, modifier, items, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
