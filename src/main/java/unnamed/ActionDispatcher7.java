package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.reflect.KProperty;
import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/**
 * Single lambda class whose caseIndex picks the receiver type, the subject type and what flag
 * means.
 */
public final class ActionDispatcher7 implements Function1 {

    public final int caseIndex;
    public final Object receiver;
    public final boolean flag;

    public ActionDispatcher7(final boolean flag, final Object receiver, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.receiver = receiver;
    }

    /**
     * Same fields as the other constructor; only the parameter order differs.
     */
    public ActionDispatcher7(final Object receiver, final boolean flag, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.flag = flag;
    }

    @Override
    public Object invoke(final Object subject) {
        switch (caseIndex) {
            case 6: {
                final FilterFactory factory = (FilterFactory) this.receiver;
                final List items = (List) subject;
                items.getClass();
                return factory.create(new Joining(items, this.flag));
            }

            default: {
                // Kinds 0 to 5 and the default branch are set aside in ActionDispatcher7SetAside.java:
                // nothing creates them.
                throw new IllegalStateException("ActionDispatcher7 kind " + caseIndex);
            }
        }
    }
}
