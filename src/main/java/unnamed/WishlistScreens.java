/*
 * Defines an abstract base whose subclasses bind chat message views, handle URIs, look up items as
 * a Flow by Uuid, and expose a download manager, audio player and navigation controller. Static
 * helpers sit beside it: bindAction forwards to a target's onBind, checkHintParent climbs a text
 * view's parents, and showAccountEmail opens the email dialog from a fragment.
 */
package unnamed;

import com.garvivel.messenger.profile.account.MyEmailDialog;
import com.garvivel.messenger.attachments.downloads.VideoDownloadManager;
import messaging.AudioPlayer;
import kotlinx.coroutines.flow.Flow;
import androidx.navigation.NavController;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import kotlin.uuid.Uuid;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function0;

public abstract class WishlistScreens {
    public static void bindAction(WishlistScreens target, View view, ChatMessage message, MenuContent member) {
        // The action handed to onBind is a new TaskDispatcher2 built from 7 and the view, so each
        // call gets its own instance tied to that view.
        target.onBind(view, message, member, new TaskDispatcher2(7, view));
    }

    // Walks up to the root of the view hierarchy without acting on any parent.
    public static void checkHintParent(InputConnection connection, EditorInfo info, TextView view) {
        // info is read only when connection is non-null, so a null connection returns at once;
        // with a non-null connection, info must not be null or reading hintText throws.
        if (connection != null && info.hintText == null) {
            ViewParent parent = view.getParent();
            // The loop stops at the first parent that is not a View, such as null above the root.
            while (parent instanceof View) {
                parent = parent.getParent();
            }
        }
    }

    public abstract void bindFrame(FrameLayout frame, Uuid id);

    public abstract void onBind(View view, ChatMessage message, MenuContent member, Function0 action);

    public abstract void onIdChanged(View view, long id);

    public abstract void onOpenUri(Uri uri);

    public abstract void onLayoutUri(LinearLayout layout, ChatMessage message, Uri uri);

    public abstract void onViewClick(View view, ChatMessage message);

    public abstract void onViewAction(View view, ChatMessage message, DownloadItem action);

    public abstract Flow findItem(Uuid id);

    public abstract VideoDownloadManager getSession();

    public abstract AudioPlayer getStore();

    public abstract NavController getRepository();

    public static final void showAccountEmail(androidx.fragment.app.Fragment host) {
        // getClass() works as a null check here: a null host throws NullPointerException before
        // any dialog is created.
        host.getClass();
        androidx.fragment.app.DialogFragment dialog = new MyEmailDialog();
        androidx.fragment.app.FragmentManager manager = host.getChildFragmentManager();
        manager.getClass();
        // Showing through the child manager ties the dialog to the host fragment, and the tag lets
        // it be found again by name.
        dialog.show(manager, "account.email");
    }
}
