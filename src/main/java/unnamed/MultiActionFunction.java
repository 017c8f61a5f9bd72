/*
 * Packs many unrelated one-argument functions into one Function1, picked by the kind fixed at
 * construction. They cover Message table statements, token and chat-id lookups on ItemSource2,
 * handlers that log a CorruptionException and return a replacement map, DataMigration lists,
 * navigation and view walks, context unwrapping and animation setup. Each case casts input to the
 * type it needs, so a mismatched input throws ClassCastException. Every throwable, checked or not,
 * leaves unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.text.ParagraphInfo;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.DataMigration;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import com.garvivel.android.messenger.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction implements Function1 {
    public final int kind;

    public MultiActionFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (this.kind) {
                // Moves rows from one state value to the value case 1 queries; the statement is
                // closed even if step throws.
                case 0:
                    SupportDatabase db = (SupportDatabase) input;
                    SqlStatement stmt = db.prepare("UPDATE Message SET state = 65537 WHERE state = 65538");
                    try {
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                // Collects each distinct chat id among rows in that state as a Long, in statement
                // order, closing the statement on every exit.
                case 1:
                    SupportDatabase db2 = (SupportDatabase) input;
                    SqlStatement stmt2 = db2.prepare("SELECT DISTINCT(chat) FROM Message WHERE state = 65537");
                    try {
                        ArrayList result = new ArrayList();
                        while (stmt2.step()) {
                            result.add(Long.valueOf(stmt2.getLong(0)));
                        }
                        return result;
                    } finally {
                        stmt2.close();
                    }
                case 2:
                    ItemSource2 obj2 = (ItemSource2) input;
                    return TitleFormatter.getAuthToken(obj2);
                // Pairs push token with auth token, in that order.
                case 3:
                    ItemSource2 obj3 = (ItemSource2) input;
                    return new Argument(TitleFormatter.getPushToken(obj3), TitleFormatter.getAuthToken(obj3));
                // Pairs chat id with account delete date.
                case 4:
                    ItemSource2 obj4 = (ItemSource2) input;
                    return new Argument(obj4.getChatId(), TitleFormatter.getAccountDeleteDate(obj4));
                // Logs under "core", then returns a map with analyticsKey set to the current
                // time's string and stateKey set to 4.
                case 5:
                    CorruptionException e = (CorruptionException) input;
                    Log2.error("core", e);
                    return TugState.mapOf(new ConfigEntry[]{new ConfigEntry(DeferredKt.analyticsKey, ByteBufferUtils.now().toString()), new ConfigEntry(DeferredKt.stateKey, 4)});
                // DataStore runs migrations in list order, so MetadataProcessor(2) runs before
                // MetadataProcessor(0).
                case 6:
                    return CollectionUtilsKt.listOf(new DataMigration[]{new MetadataProcessor(2), new MetadataProcessor(0)});
                // Formats a half-open range, e.g. start 3 and end 7 give "[3, 7)".
                case 7:
                    ParagraphInfo obj7 = (ParagraphInfo) input;
                    return ReflectionUtils.concatMixed("[", obj7.getStartIndex(), ", ", obj7.getEndIndex(), ")");
                // Unwraps one ContextWrapper level; any other input, including null, yields null
                // (same as case 14).
                case 8:
                    if (!(input instanceof ContextWrapper)) {
                        return null;
                    }
                    return ((ContextWrapper) input).getBaseContext();
                // Returns the parent graph only when input is that graph's start destination;
                // otherwise null (same as case 10).
                case 9:
                    NavGraph holder2 = ((NavDestination) input).getParent();
                    if ((holder2 instanceof NavGraph) && holder2.getStartDestinationId() == ((NavDestination) input).getId()) {
                        return holder2;
                    }
                    return null;
                case 10:
                    NavGraph holder3 = ((NavDestination) input).getParent();
                    if ((holder3 instanceof NavGraph) && holder3.getStartDestinationId() == ((NavDestination) input).getId()) {
                        return holder3;
                    }
                    return null;
                case 11:
                    return ((NavDestination) input).getId();
                // Fresh mutable extras seeded from the empty instance, so each call gets its own
                // copy.
                case 12:
                    return new MutableCreationExtras(CreationExtras.Empty.INSTANCE);
                // Sets all four navigation animations on the builder's options.
                case 13:
                    NavigationBuilder navigationBuilder = (NavigationBuilder) input;
                    navigationBuilder.optionsBuilder.enterAnim = R.anim.nav_enter;
                    navigationBuilder.optionsBuilder.exitAnim = R.anim.nav_exit;
                    navigationBuilder.optionsBuilder.popEnterAnim = R.anim.nav_pop_enter;
                    navigationBuilder.optionsBuilder.popExitAnim = R.anim.nav_pop_exit;
                    return Unit.INSTANCE;
                case 14:
                    if (!(input instanceof ContextWrapper)) {
                        return null;
                    }
                    return ((ContextWrapper) input).getBaseContext();
                case 15:
                    return input instanceof Activity ? (Activity) input : null;
                case 16:
                    return ((NavDestination) input).getParent();
                // Start-destination node of a graph; non-graphs yield null.
                case 17:
                    if (!(input instanceof NavGraph)) {
                        return null;
                    }
                    return ((NavGraph) input).findNode(((NavGraph) input).getStartDestinationId());
                // Steps to the parent only when it is itself a View, so walks stop at the root.
                case 18:
                    View view = (View) input;
                    ViewParent parent = view.getParent();
                    if (!(parent instanceof View)) {
                        return null;
                    }
                    return (View) parent;
                // The tag may hold the controller directly or through a WeakReference; a cleared
                // reference or any other tag yields null.
                case 19:
                    View view2 = (View) input;
                    Object tag = view2.getTag(R.id.nav_controller_view_tag);
                    return tag instanceof WeakReference ? (NavController) ((WeakReference) tag).get() : tag instanceof NavController ? (NavController) tag : null;
                // These kinds always throw, naming the kind in the message.
                case 20:
                case 21:
                case 22:
                case 25:
                    throw new IllegalStateException("MultiActionFunction kind " + this.kind);
                case 23:
                    return Unit.INSTANCE;
                case 24:
                    ItemSource2 obj24 = (ItemSource2) input;
                    return TitleFormatter.getPushToken(obj24);
                // Disabled delegates are left alone; enabled ones notify their layoutNode that
                // observed reads changed.
                case 26:
                    FlagDelegate fragment3 = (FlagDelegate) input;
                    if (!fragment3.isEnabled()) {
                        return Unit.INSTANCE;
                    }
                    fragment3.layoutNode.onObservedReadsChanged();
                    return Unit.INSTANCE;
                case 27:
                    ItemSource2 source27 = (ItemSource2) input;
                    return source27.getChatId();
                // Logs under "onboarding" and returns a map holding only deviceIdentifierKey set
                // to the current time's string.
                case 28:
                    CorruptionException e2 = (CorruptionException) input;
                    Log2.error("onboarding", e2);
                    return TugState.mapOf(new ConfigEntry[]{new ConfigEntry(ContainerProvider.deviceIdentifierKey, ByteBufferUtils.now().toString())});
                // Every kind not listed, including values above 28 or below 0, returns a single
                // MetadataProcessor(1) migration.
                default:
                    return CollectionUtilsKt.singletonListOf(new MetadataProcessor(1));
            }
        } catch (Throwable thrown) {
            // Kind-specific exceptions such as IllegalStateException also pass through unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails. The RuntimeException return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
