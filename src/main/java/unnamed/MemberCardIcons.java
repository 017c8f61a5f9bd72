package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Shape;
import androidx.fragment.app.DialogFragment;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.firebase.encoders.EncodingException;
import com.garvivel.android.messenger.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Shared composable helpers for the parent welcome screen and member badges, plus the event upload
 * used by the transport backend.
 */
public abstract class MemberCardIcons {

    public static final FloatLaneTransform laneZero = new FloatLaneTransform(0, null);
    public static final FloatLaneTransform laneOne = new FloatLaneTransform(1, null);
    public static ImageVector icon;

    /**
     * Outlined button: medium shape, 1-unit outline border, 10 units of vertical padding. The
     * caller packs change flags as str in bits 1-3, vectorAsset in bits 4-6 and callback2 in bits
     * 7-9. IconPainter.draw takes callback2 first and str second, so (i >> 6) & 14 moves
     * callback2's flags into bits 1-3 and (i << 3) & 112 moves str's flags into bits 4-6.
     */
    public static final void showTextButton(String str, ImageVector vectorAsset, Callback2 callback2, Composer composer, int i) {
        CompositionLocal compositionLocal = ThemeLocals.LOCAL_THEME;
        Shape shapeSpec = ((MaterialTheme.Values) composer.consume(compositionLocal)).getShapes().getMedium();
        BorderStroke border = CursorUtil.border(1.0f, ThemeColorReads.outline((MaterialTheme.Values) composer.consume(compositionLocal)));
        Modifier unit = Modifier.Companion;
        Modifier alignment = Spacing.resolve(unit, composer, 3);
        Modifier paddedModifier = ComposeUtilsKt.paddingSymmetricOptional(alignment, 0.0f, 10.0f, 1);
        IconPainter.draw(callback2, str, paddedModifier, false, shapeSpec, 0L, 0L, border, ComposeLambdaFactory.create(405463451, new IconContent(str, vectorAsset), composer), composer, (i << 3) & 112 | ((i >> 6) & 14), 3560);
    }

    /**
     * Badge that is a small dot when suspendFunction3 is null, and a larger pill holding that
     * content otherwise.
     */
    public static final void showAvatarBadge(Modifier modifier, long j, long j2, SuspendFunction3 suspendFunction3, Composer composer, int i) {
        composer.startRestartGroup(1428256508);
        // Each parameter gets a two-bit pair: modifier 4/2, j 32/16, j2 256/128. The higher value
        // means changed. When the caller's bits 1-2 (i & 6) are already set, modifier's flags come
        // from the caller and are not recomputed.
        int changed = ((i & 6) == 0 ? i | (composer.changed(modifier) ? 4 : 2) : i) | (composer.changed(j) ? 32 : 16) | (composer.changed(j2) ? 256 : 128);
        // The body is skipped only when the masked flags equal 1170, meaning every tracked slot
        // reports unchanged and bit 0 is clear.
        if (composer.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipCurrentGroup();
            }
            composer.endDefaults();
            // The size and the colour choice below must follow the same null test, or a dot could
            // get the large size or the wrong colour.
            float f = suspendFunction3 != null ? BadgeTokens.largeSize : BadgeTokens.smallSize;
            ColorScheme badgeColor;
            if (suspendFunction3 != null) {
                // Each branch has its own group key, so switching between dot and pill replaces
                // that slot rather than reusing it.
                composer.startReplaceableGroup(-1051024814);
                badgeColor = PathModeResolver.resolve(BadgeTokens.activeRing, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1050967433);
                badgeColor = PathModeResolver.resolve(BadgeTokens.smallColor, composer);
                composer.endReplaceGroup();
            }
            Modifier thenIf = ShaderFactory.withTimeout(SizeModifiers.size(modifier, f, f), j, badgeColor);
            Modifier unit = Modifier.Companion;
            // Horizontal padding of 4 is added only to the pill, so text does not touch its
            // rounded ends.
            Modifier thenIf2 = thenIf.then(suspendFunction3 != null ? ComposeUtilsKt.paddingSymmetricOptional(unit, 4.0f, 0.0f, 2) : unit);
            Alignment.Horizontal horizontal = DimensionTokens.horizontalCenter;
            MeasurePolicy measurePolicy = StyleCache.rememberCachedStyle(ViewSupport.viewBounds, horizontal, composer, 54);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int by xoring its halves. A key of 0x0000000100000002
            // becomes 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            Pinner currentCompositionLocalScope = composer;
            Modifier materializeModifier = ComposeNode.applyComposable(composer, thenIf2);
            Layout2.INSTANCE.getClass();
            composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(PathRelType.BYTE_26, composer, measurePolicy);
            Updater.set(PathRelType.BYTE_25, composer, currentCompositionLocalScope);
            Updater.set(PathRelType.BYTE_27, composer, compositeKeyHash);
            // Runs after the key hash is set, so the node sees the value stored just above. The
            // modifier is applied after that.
            Updater.syncCompositeKeyHash(composer);
            Updater.set(PathRelType.BYTE_24, composer, materializeModifier);
            if (suspendFunction3 != null) {
                composer.startReplaceableGroup(1345815094);
                // (changed >> 6) & 14 moves j2's flags from 128/256 down to 2/4, the first slot of
                // drawIcon. For example, 256 becomes 4.
                PlayerControls.drawIcon(j2, ColorSchemeSelector.colorOf(BadgeTokens.textStyle, composer), ComposeLambdaFactory.create(541712501, new SwitchLambda5(6, suspendFunction3), composer), composer, (changed >> 6) & 14 | 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1346141834);
                composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart block that reruns this badge alone with the same arguments when its state is
            // invalidated.
            endRestartGroup.updateScope(new AvatarBadgeBlock(modifier, j, j2, suspendFunction3, i));
        }
    }

    /**
     * A status with Z set becomes the resolvable subtype, so callers can tell resolvable failures
     * apart.
     */
    public static ApiException toApiException(Status status) {
        if (status.Z != null) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }

    public static void setPendingTransition(TransitionHolder holder, AnalyticsTracker tracker) {
        holder.tracker = tracker;
    }

    public static void setPendingAnimation(TransitionHolder holder, BotAvatarRepository repository) {
        holder.botRepository = repository;
    }

    /**
     * Shows the account notifications dialog under the tag "account.notifications".
     */
    public static final void showAccountNotificationsDialog(androidx.fragment.app.Fragment activity) {
        activity.getClass();

        DialogFragment var1 = new AccountNotificationsDialog();
        androidx.fragment.app.FragmentManager var2 = activity.getChildFragmentManager();
        var2.getClass();

        var1.show(var2, "account.notifications");
    }
}
