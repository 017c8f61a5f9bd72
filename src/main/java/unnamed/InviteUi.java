/*
 * Builds an invite dialog in Jetpack Compose from a title, two gender values, an observed invitee
 * state and an enabled flag. These feed three composable content lambdas and two buttons labeled
 * invite and cancel, loaded from resources. inviteDialog follows the restartable-group protocol.
 * It opens a restart group, works out which parameters changed, runs or skips the body, closes the
 * group and registers a lambda that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function0;

public abstract class InviteUi {
    public static ImageVector cachedIcon;
    public static ImageVector cachedSecondIcon;

    public static final void inviteDialog(String title, Gender gender, State invitee,
                                          Gender otherGender, boolean enabled, Function0 onInvite,
                                          Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(746879413);
        int flags;
        // Each parameter owns a three-bit slot in changed. When the caller left a slot at zero,
        // the composer compares the value and stores 4 (changed) or 2 (unchanged) in that slot.
        // For example, a new title sets flags bits 1 to 2 to 4.
        if ((changed & 6) == 0) {
            flags = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        boolean contains;
        if ((changed & 0x30) == 0) {
            // A null gender is compared as -1, so going between null and a real value counts as a
            // change.
            contains = composer.changed(gender == null ? -1 : gender.ordinal());
            flags = (contains ? 32 : 16) | flags;
        }
        // The invitee is compared only when the caller's changed bits do not already describe it.
        if ((changed & 0x180) == 0) {
            contains = composer.changed(invitee);
            flags |= (contains ? 256 : 128);
        }
        if ((changed & 0xc00) == 0) {
            contains = composer.changed(otherGender != null ? otherGender.ordinal() : -1);
            flags |= (contains ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            contains = composer.changed(enabled);
            flags |= (contains ? 16384 : 8192);
        }
        if ((changed & 0x30000) == 0) {
            // changedInstance compares the lambda objects by identity, not by what they do.
            contains = composer.changedInstance(onInvite);
            flags |= (contains ? 131072 : 65536);
        }
        if ((changed & 0x180000) == 0) {
            contains = composer.changedInstance(onDismiss);
            flags |= (contains ? 1048576 : 524288);
        }
        // The mask 0x92493 picks bit 0 plus the lowest bit of each of the seven slots. The first
        // argument is false only when every one of those slot bits is set and bit 0 is clear,
        // which is the case when the composer reported every parameter unchanged.
        if (composer.shouldExecute((flags & 0x92493) != 599186, flags & 1)) {
            // The bits of onDismiss (0x380000) sit at the same slot position in the callee and
            // pass through unchanged. 0x1b6 writes value 6 into the slots of the three content
            // lambdas.
            ComposeWidgets.DialogContent(
                    (Function2) ComposeLambdaFactory.composableLambda(13722917, new StringBoundLambda(title, 6, (byte) 0), composer),
                    (Function2) ComposeLambdaFactory.composableLambda(715657510, new SwitchLambda(otherGender, gender, 8, title), composer),
                    (Function2) ComposeLambdaFactory.composableLambda(-235414345, new InviteeContentLambda(enabled, invitee, 1), composer),
                    new DialogButton(ResourceUtils.loadString(R.string.invite, composer), false, onInvite, 6),
                    new DialogButton(ResourceUtils.loadString(R.string.cancel, composer), false, null, 14),
                    null, onDismiss, null, null, composer, (flags & 0x380000) | 0x1b6, 0x1a0);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; the lambda stored in it
        // calls inviteDialog again with the original changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InviteDialogRestart(title, gender, invitee, otherGender, enabled, onInvite, onDismiss, changed));
        }
    }
}
