/*
 * Packs several callbacks into one Function1 class, chosen by the kind code given at construction;
 * invoke casts the stored target and the argument to what that kind expects. Kind 12 parses a
 * string into a Uri for a wishlist screen, 13 wraps a connectivity gate in a Handle, 16 shows or
 * hides a floating button by a list child's adapter position, and 24 cancels a job.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;
import android.net.Uri;
import androidx.navigation.NavController;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvivel.messenger.coreui.utils.TypedUri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case assumes target and obj have the types its casts name; a mismatch throws
        // ClassCastException instead of reaching default.
        switch (this.kind) {
            case 12:
                WishlistScreens wishlistScreens = (WishlistScreens) this.target;
                String uriString = (String) obj;
                Uri parse = Uri.parse(uriString);
                wishlistScreens.onOpenUri(parse);
                return UnitValue.INSTANCE;
            case 13:
                ConnectivityGate connectivityGate = (ConnectivityGate) this.target;
                // Ignores obj and builds a new Handle of kind 2 on every call.
                return new Handle(2, connectivityGate);
            case 16:
                BotChoicesBinding buttonHolder = (BotChoicesBinding) this.target;
                View view = (View) obj;
                // The view's parent must be the RecyclerView; a view with no adapter position
                // yields -1 (NO_POSITION), which hides the button.
                int position = ((RecyclerView) view.getParent()).getChildAdapterPosition(view);
                FloatingActionButton floatingActionButton = buttonHolder.bottomButton;
                // The bot chat's scroll callback (MessagesScrollListener): the button to the newest
                // message shows once the view at the list's edge is at adapter position 20 or more.
                if (position >= 20) {
                    floatingActionButton.show();
                } else {
                    floatingActionButton.hide();
                }
                return UnitValue.INSTANCE;
            case 24:
                ((Job) this.target).cancel(null);
                return UnitValue.INSTANCE;
            default:
                // An unknown kind fails only when invoked, not when the action is constructed.
                throw new IllegalStateException("DispatchAction kind " + this.kind);
        }
    }
}
