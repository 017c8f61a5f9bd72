/*
 * Runs one of several callbacks chosen by the integer type, casting both arguments and the
 * captured data to what that kind needs. For kind 1 it inflates the bot chat menu into the given
 * Menu, then shows whichever of the archive and unarchive items matches the chat's archived flag.
 * Every throwable, including the unknown-kind error, leaves through sneakyThrow unchanged.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.util.JsonWriter;
import android.view.Menu;
import android.view.MenuItem;

import com.garvivel.android.messenger.R;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.HashMap;

import kotlin.uuid.Uuid;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * One callback type whose behaviour depends on type; data holds the captured object for that case.
 * Kind 1 is the bot chat pane's toolbar menu (ChatPaneMenus.bindBotChatMenu; data: the pane's header
 * Owner); the other kinds stand in ActionDispatcherSetAside, nothing live creates them.
 */
public final class ActionDispatcher
implements SuspendFunction2 {
    public final int type;
    public final Object data;


    @Override
    public final Object invoke(Object object, Object object2) {
        try {
            int n = this.type;
            Modifier base = Modifier.Companion;
            boolean defaultResult = false;
            kotlin.Unit unit = UnitValue.INSTANCE;
            Object data = this.data;
            switch (n) {
                case 1: {
                    Activity activity = (Activity) object;
                    Menu menu = (Menu) object2;
                    BotChat2 chat = ((Owner) data).chat;
                    // The getClass calls act as null checks: a null activity or menu throws
                    // NullPointerException before anything is inflated.
                    activity.getClass();
                    menu.getClass();
                    // Inflation must come first, because findItem only sees items that the menu
                    // resource has added.
                    activity.getMenuInflater().inflate(R.menu.bot_chat, menu);
                    MenuItem archiveItem = menu.findItem(R.id.archive);
                    // If the menu has no such item, the step is skipped instead of failing.
                    if (archiveItem != null) {
                        // When archived is false, archive is shown and unarchive is hidden below;
                        // when it is true, the reverse holds.
                        archiveItem.setVisible(!chat.archived);
                    }
                    MenuItem unarchiveItem = menu.findItem(R.id.unarchive);
                    if (unarchiveItem != null) {
                        unarchiveItem.setVisible(chat.archived);
                    }
                    return unit;
                }
                default: {
                    // Any kind other than 1 fails here.
                    throw new IllegalStateException("ActionDispatcher kind " + n);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ActionDispatcher(int n, Object object) {
        this.type = n;
        this.data = object;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
