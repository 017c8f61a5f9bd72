package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;
import android.os.Handler;
import androidx.collection.ScatterMapKt;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import com.garvivel.android.messenger.R;
import java.util.logging.Level;
import java.util.logging.Logger;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

/*
 * StoreComposables's uncalled members toBuffer, toBufferWithLimit, set aside (F2, session 10): this file stays out of the build.
 * StoreComposables is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: ByteChunk, ContactsFilter.
 * The lines are StoreComposables's own, unchanged.
 */
final class StoreComposablesSetAside {
    private StoreComposablesSetAside() {
    }

    public static final ByteChunk toBuffer(ContactsFilter contactsFilter) {
        byte[] bytes = Streams.readFully(contactsFilter, -1);
        return new ByteChunk(bytes);
    }

    public static final ByteChunk toBufferWithLimit(ContactsFilter contactsFilter, int limit) {
        contactsFilter.getClass();
        byte[] bytes = Streams.readBytes(contactsFilter, limit);
        return new ByteChunk(bytes);
    }
}
