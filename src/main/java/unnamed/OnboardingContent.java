/*
 * Defers a DateInput call until a Composer is available. The arguments are parked in untyped slots
 * tagged with a kind, and the only constructor sets kind 1. invoke switches on that kind, casts
 * each slot back to its type and calls DateInputKt.DateInput; any other kind throws
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;

import com.garvivel.android.messenger.R;

import java.time.LocalDate;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class OnboardingContent implements Function2 {
    /**
     * Selects which casts invoke applies to the slots; only 1 is handled.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * Slot order differs from argument order: state sits in eighth, modifier in sixth and leading
     * in seventh, so the constructor and invoke must be changed together.
     */
    public final Object ninth;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        Object ninth = this.ninth;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1: {
                String title = (String) first;
                String text = (String) second;
                FieldOptions options = (FieldOptions) third;
                LocalDate date = (LocalDate) fourth;
                Long millis = (Long) fifth;
                State state = (State) eighth;
                Modifier modifier = (Modifier) sixth;
                Function2 leading = (Function2) seventh;
                Function2 trailing = (Function2) ninth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DateInputKt.DateInput(title, text, options, date, millis, state, modifier, leading, trailing,
                        composer, RecomposeScopeImplKt.updateChangedFlags(113246209));
                return unit;
            }
            default:
                // Kinds 0 and 2 (the former default body) are set aside in OnboardingContentSetAside.java:
                // nothing creates them.
                throw new IllegalStateException("OnboardingContent kind " + kind);
        }
    }

    public OnboardingContent(String title, String text, FieldOptions options, LocalDate date, Long millis,
                             State state, Modifier modifier, Function2 leading, Function2 trailing, int flags) {
        // Fixing kind at 1 means instances made here always take the DateInput branch in invoke.
        this.kind = 1;
        this.first = title;
        this.second = text;
        this.third = options;
        this.fourth = date;
        this.fifth = millis;
        this.eighth = state;
        this.sixth = modifier;
        this.seventh = leading;
        this.ninth = trailing;
    }
}
