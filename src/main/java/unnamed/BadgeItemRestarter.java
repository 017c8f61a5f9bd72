package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of QrCodeUtils.ChangeRoomBadgeItem: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class BadgeItemRestarter extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Frame frame;
    public final Rarity rarity;
    public final boolean isNew;
    public final String label;
    public final AnnotatedString title;
    public final AnnotatedString description;
    public final Modifier modifier;
    public final int changed;

    public BadgeItemRestarter(Frame frame, Rarity rarity, boolean isNew, String label, AnnotatedString title, AnnotatedString description, Modifier modifier, int changed) {
        super(2);
        this.frame = frame;
        this.rarity = rarity;
        this.isNew = isNew;
        this.label = label;
        this.title = title;
        this.description = description;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        QrCodeUtils.ChangeRoomBadgeItem(frame, rarity, isNew, label, title, description, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
