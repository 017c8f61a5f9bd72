/*
 * Composable item content for a lazy list of ContactRow entries. Compose passes the scope, index,
 * composer and change bits. The class folds the scope and index into those bits, skips when
 * nothing changed, and otherwise renders the row at that index. Rows with a user go to
 * renderInviteDialog with per-user content from store, the callback and the flag; rows without a
 * user go to renderItems with only the contact. Every rendered row is followed by a divider.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function1;

public final class ListItemRenderer implements FourArgFunction {
    public final ItemList cache;
    public final ContentLambda4 store;
    public final Function1 store2;
    public final boolean repository;

    public ListItemRenderer(ItemList items, ContentLambda4 userContent, Function1 callback, boolean enabled) {
        this.cache = items;
        this.store = userContent;
        this.store2 = callback;
        this.repository = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope scope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composerImpl = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Change bits: 4/2 for the scope, 32/16 for the index, unless already known by the caller.
        int intValue;
        if ((changed & 6) == 0) {
            intValue = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            intValue = changed;
        }
        if ((changed & 48) == 0) {
            intValue |= composerImpl.changed(index) ? 32 : 16;
        }
        // Execution is skipped only when, among bits 1, 2, 16 and 128, exactly 2, 16 and 128 are
        // set; with changed = 0 and nothing new, intValue is 18, 18 & 147 = 18 ≠ 146, so the row
        // still renders.
        if (composerImpl.shouldExecute((intValue & 147) != 146, intValue & 1)) {
            // The element at index must be a ContactRow, or the cast throws ClassCastException.
            ContactRow row = (ContactRow) this.cache.get(index);
            composerImpl.startReplaceGroup(-1494577923);
            ApiUserWithPhone dm = row.user;
            Contact contact = row.contact;
            Modifier modifier3 = Modifier.Companion;
            // Each branch starts one group and ends two, the first right after readDimension; keep
            // these calls in the same order so the groups stay balanced.
            if (dm != null) {
                composerImpl.startReplaceGroup(-1494565493);
                ApiUserWithPhone user = row.user;
                // store is called with the row's user and the composer, and its result is the
                // content handed to renderInviteDialog.
                UserContent invoke = (UserContent) this.store.invoke(user, composerImpl, 0);
                Modifier padded = ComposeUtilsKt.paddingSymmetricOptional(modifier3, 0.0f, 6.0f, 1);
                float n = ReflectionUtils.readDimension(1918796959, 1918800298, composerImpl, composerImpl, false);
                composerImpl.endReplaceGroup();
                Modifier modifier = ComposeUtilsKt.paddingSymmetric(padded, n, 0.0f);
                QuizItemView.renderInviteDialog(contact, user, invoke, this.store2, this.repository, modifier, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1494152356);
                Modifier padded2 = ComposeUtilsKt.paddingSymmetricOptional(modifier3, 0.0f, 6.0f, 1);
                float n2 = ReflectionUtils.readDimension(1918796959, 1918800298, composerImpl, composerImpl, false);
                composerImpl.endReplaceGroup();
                QuizItemView.renderItems(contact, ComposeUtilsKt.paddingSymmetric(padded2, n2, 0.0f), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // Runs after either branch, so every rendered row gets a divider before the outer
            // group closes.
            TimeUtils.divider(null, 0.0f, 0L, composerImpl, 0, 7);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }
}
