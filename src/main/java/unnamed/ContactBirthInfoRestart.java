package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import java.time.LocalDate;

/**
 * Restart lambda of BitMath.ContactBirthInfo: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ContactBirthInfoRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String name;
    public final Gender gender;
    public final LocalDate birthDate;
    public final long memberSince;
    public final Option avatar;
    public final Modifier modifier;
    public final int changed;

    public ContactBirthInfoRestart(String name, Gender gender, LocalDate birthDate, long memberSince, Option avatar, Modifier modifier, int changed) {
        super(2);
        this.name = name;
        this.gender = gender;
        this.birthDate = birthDate;
        this.memberSince = memberSince;
        this.avatar = avatar;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        BitMath.ContactBirthInfo(name, gender, birthDate, memberSince, avatar, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
