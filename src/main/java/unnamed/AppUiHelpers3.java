/*
 * Static Android helpers that build Intents and turn parent-link data into display strings,
 * keeping no state between calls. The Intent builders use only the Context's package name. The
 * parent role label is chosen from the relation's enum position and resolved with a gender. The
 * parent name lookup runs inside a composition and tries, in order, a self label, a formatted
 * profile name, a localized phone number and finally a dash.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.setup.webservices.BasicUserDetails;

import java.util.Map;
import java.util.Objects;

public abstract class AppUiHelpers3 {
    public static final Object LOCK = new Object();

    public static Intent createFullScreenSettingsIntent(Context context) {
        // Targets the system page where the user allows full-screen intents per app; the package
        // extra names this app so the page opens on its entry.
        Intent putExtra = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        return putExtra;
    }

    public static final String getParentRoleLabel(ParentRelation parentRelation, Context context, Gender gender) {
        // Selection goes by ordinal, so it depends on the declaration order of ParentRelation: 0
        // gives the mother label, 1 the father label, 2 the other label; reordering or adding
        // constants changes the mapping.
        int ordinal = parentRelation.ordinal();
        int i;
        if (ordinal == 0) {
            i = R.string.msg_parent_role_mother;
        } else if (ordinal == 1) {
            i = R.string.msg_parent_role_father;
        } else if (ordinal == 2) {
            i = R.string.msg_parent_role_other;
        } else {
            // Any ordinal past 2 goes to Unreachable.fail; null is returned only if that call
            // comes back.
            Unreachable.fail();
            return null;
        }
        return StringResources.resolve(gender, context, i);
    }

    /**
     * Must run in a composition: every startReplaceGroup is matched by an endReplaceGroup on each
     * path, including the outer group opened first, so any new branch must keep the pairs
     * balanced.
     */
    public static final String getParentChildName(ChildParentRelation childParentRelation, Composer composer) {
        composer.startReplaceGroup(-620403227);
        ApiParentInfo2 parentUserData = childParentRelation.parent;
        // A parent who is the current user gets the fixed self-name string and returns early,
        // closing the outer group first.
        if (parentUserData.isSelf) {
            String u = ReflectionUtils.groupedString(-1188203393, R.string.parent_child_parents_self_name, composer, composer, false);
            composer.endReplaceGroup();
            return u;
        }
        composer.startReplaceGroup(-1188143811);
        composer.endReplaceGroup();
        BasicUserDetails profileDetails = parentUserData.profile;
        String e;
        if (profileDetails != null) {
            String firstPart = profileDetails.getFirstName();
            // A missing first name becomes an empty string before formatting; the last name is
            // passed unchanged.
            e = Contacts.formatName(firstPart == null ? "" : firstPart, profileDetails.getLastName());
        } else {
            e = null;
        }
        // The phone number is used only when no profile name was produced; an inner group is
        // opened on both sub-branches, which is why two groups are closed after it.
        if (e == null) {
            composer.startReplaceGroup(-1188086740);
            String str = parentUserData.phoneNumber;
            if (str == null) {
                composer.startReplaceGroup(-1188086741);
                e = null;
            } else {
                composer.startReplaceGroup(792958614);
                e = PhoneRegionResolver.localizeNumber(str, composer);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(792957343);
            composer.endReplaceGroup();
        }
        // Example: no profile and no phone number leave e null, so the label is a dash.
        String u = e != null ? e : "-";
        composer.endReplaceGroup();
        return u;
    }

    public static Intent createMarketIntent(Context context) {
        Intent addFlags = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("market://details?id=" + context.getPackageName()))).addFlags(1208483840);
        return addFlags;
    }
}
