package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of ClassroomScreens.ClassroomContent: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ClassroomRecomposer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final AvatarEditor editor;
    public final NamedRegistryEntry registry;
    public final Gender gender;
    public final SuspendAction6 onPrimaryAction;
    public final SuspendAction6 onSecondaryAction;
    public final Callback2 dialogContent;
    public final Modifier modifier;
    public final Filter items;
    public final SuspendAction6 onDismiss;
    public final int changed;
    public final int defaults;

    public ClassroomRecomposer(AvatarEditor editor, NamedRegistryEntry registry, Gender gender, SuspendAction6 onPrimaryAction, SuspendAction6 onSecondaryAction, Callback2 dialogContent, Modifier modifier, Filter items, SuspendAction6 onDismiss, int changed, int defaults) {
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
        ClassroomScreens.ClassroomContent(editor, registry, gender, onPrimaryAction, onSecondaryAction, dialogContent, modifier, items, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
