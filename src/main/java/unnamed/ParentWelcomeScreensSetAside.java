package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import com.garvivel.android.messenger.R;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import kotlin.uuid.Uuid;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/*
 * ParentWelcomeScreens's uncalled members phoneConflictErrorSpec, set aside: this file stays out of the build.
 * ParentWelcomeScreens is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: PatternToken.
 * The lines are ParentWelcomeScreens's own, unchanged.
 */
final class ParentWelcomeScreensSetAside {
    private ParentWelcomeScreensSetAside() {
    }

    public static PatternToken phoneConflictErrorSpec() {
        return new PatternToken("error/phoneConflict", 8);
    }
}
