/*
 * Four-argument function whose behavior is chosen by kind, with payload carrying the data for that
 * kind. Only kind 2 is handled: it renders payload as text inside a lazy list item. Every other
 * kind throws IllegalStateException naming the kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.geometry.Offset;

public final class SwitchDispatcher implements FourArgFunction {
    public final int kind;
    public final Object payload;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 2: {
                String tag = (String) payload;
                LazyItemScope scope = (LazyItemScope) obj;
                ((Integer) obj2).getClass();
                Composer composer = (Composer) obj3;
                int changed = (Integer) obj4;
                // Null-checks the scope; the item index is only cast-checked above and is
                // otherwise unused.
                scope.getClass();
                // Runs only when the changed bits call for it: with changed = 128, changed & 0x81
                // is 128, so the first argument is false and the low bit is 0; with changed = 1
                // the first argument is true. When the work is skipped, skipToGroupEnd keeps the
                // previous output.
                if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
                    CoroutineIntrinsics.showText(tag, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Kinds 0, 1, 3 and the former default body are set aside in SwitchDispatcherSetAside.java:
                // nothing creates them.
                throw new IllegalStateException("SwitchDispatcher kind " + kind);
        }
    }

    public SwitchDispatcher(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }
}
