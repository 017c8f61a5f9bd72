package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.os.Bundle;
import com.garvivel.android.messenger.R;
import java.util.Objects;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;

/*
 * DialogUtils's uncalled members zeroUnconsumedInsets, resolveMimeType, set aside: this file stays out of the build.
 * DialogUtils is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: ColorPalette, PickedItem, MimeTypes.
 * The lines are DialogUtils's own, unchanged.
 *
 * Also set aside, lines unchanged: the fields deleteDialogContent/cancelDialogContent with their
 * static initializer (no file reads them; they need CacheSize, which no file shows), showDeleteDialog (called only
 * by its own restart lambda, DispatchLambda7 kind 1, which only showDeleteDialog creates; it needs AccountInfo,
 * AccountSource, PhoneNumbers, ValueHolder11.defaultIcon, ContentColor.defaults and AccountContent, which no file
 * shows) and showPhoneAccountDialog (its only caller is FragmentDialogAction kind 6, and FragmentDialogAction is
 * created only in DialogUtilsKtSetAside; HiltFragment5, the phone dialog, is a ScreenState (a BindingFragment), not
 * the BaseBindingDialogFragment this line shows it as: the same case as MessengerUtils.showPhoneDialog).
 */
final class DialogUtilsSetAside {
    private DialogUtilsSetAside() {
    }

    /**
     * Keeps skin only if startConsumed and hair only if endConsumed; the rest become 0. It returns
     * the same instance when nothing would change, for example skin 0 and hair 5 with endConsumed.
     */
    public static final ApiXavatarColors zeroUnconsumedInsets(ApiXavatarColors apixavatarcolors, ResponseInfo drawparams) {
        int i = apixavatarcolors.skin;
        int j = apixavatarcolors.hair;
        boolean startConsumed = drawparams.usesBaseColor;
        boolean endConsumed = drawparams.usesHairColor;
        if ((endConsumed || j == 0) && (startConsumed || i == 0))
            return apixavatarcolors;
        Object companion = ApiXavatarColors.Companion;
        if (startConsumed) {
            i = apixavatarcolors.skin;
        } else {
            ColorPalette.Companion.getClass();
            i = 0;
        }
        if (endConsumed) {
            j = apixavatarcolors.hair;
        } else {
            ColorPalette.Companion.getClass();
            j = 0;
        }
        return new ApiXavatarColors(i, j);
    }

    /**
     * Any video returns video/mp4 at once; otherwise any audio gives audio/mp4. Otherwise the last
     * heic or avif image decides (heic maps to image/heif), and other images leave it unchanged.
     * An empty list gives application/mp4.
     */
    public static String resolveMimeType(ArrayList arraylist) {
        int audio = 0x0;
        String heic = null;
        for (final Object item : arraylist) {
            String mime = ((PickedItem)item).file.info.mimeType;
            if (MimeTypes.isVideo(mime))
                return "video/mp4";
            if (MimeTypes.isAudio(mime))
                audio = 0x1;
            else if (MimeTypes.isImage(mime))
                heic = Objects.equals(mime, "image/heic")  ? "image/heif" : Objects.equals(mime, "image/avif") ? "image/avif" : heic;
        }
        if (audio != 0x0)
            return "audio/mp4";
        if (heic == null)
            return "application/mp4";
        return heic;
    }

    public static final ComposableLambda deleteDialogContent;
    public static final ComposableLambda cancelDialogContent;

    /**
     * Each parameter gets a 3-bit slot from bit 1 upward. The slot takes the higher value (4 for
     * title) when the composer reports a change and the lower value (2) otherwise, ORed over
     * flags.
     */
    public static final void showDeleteDialog(String title, String description, AnnotatedString studentHint, String accountPhone, boolean loading, Function0 onDelete, Function0 onCancel, Composer composer, int flags) {
        title.getClass();
        description.getClass();
        accountPhone.getClass();
        onDelete.getClass();
        onCancel.getClass();
        composer.startRestartGroup(1507055421);
        int changed = flags | (composer.changed(title) ? 4 : 2) | (composer.changed(description) ? 32 : 16)
                | (composer.changed(studentHint) ? 256 : 128) | (composer.changed(accountPhone) ? 2048 : 1024)
                | (composer.changed(loading) ? 16384 : 8192) | (composer.changedInstance(onDelete) ? 131072 : 65536)
                | (composer.changedInstance(onCancel) ? 1048576 : 524288);
        // The body is skipped only when bit 0 is clear and the low bit of all seven slots is set
        // (masked value 0x92492). Any slot whose low bit is clear forces the body to run.
        if (composer.shouldExecute((0x92493 & changed) != 599186, changed & 0x1)) {
            AccountInfo accountinfo = AccountSource.fetchAccount("", composer, 6, 0x2);
            String userPhone = PhoneNumbers.normalize(accountinfo.getContact().phoneNumber);
            // Delete works only when the normalized account number equals accountPhone exactly; a
            // null normalized number disables it, so accountPhone must already be in normalized
            // form.
            boolean canDelete = userPhone != null ? userPhone.equals(accountPhone) : false;
            ImageVector defaultIcon = ValueHolder11.defaultIcon();
            ColorScheme colorscheme = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getColorScheme();
            List colorPairs = ContentColor.defaults;
            long containerColor = ThemeColorReads.surface(colorscheme);
            boolean enabled = !loading && canDelete;
            DialogButton primaryButton = new DialogButton(ResourceUtils.loadString(R.string.delete, composer), enabled, true, onDelete);
            // Cancel stays enabled unless loading.
            DialogButton secondaryButton = new DialogButton(ResourceUtils.loadString(R.string.cancel, composer), !loading, null, 12);
            Function0 block = onCancel;
            AttachmentUtils.showSectionScaffold(title, description, defaultIcon, containerColor, loading, primaryButton, secondaryButton, null, block,
                    ComposeLambdaFactory.create(-1761966280, new AccountContent(studentHint, loading, accountinfo, 1), composer), composer,
                    0xe07e & changed | changed << 6 & 0xe000000, 0x6, 0x280);
        } else
            composer.skipToGroupEnd();
        ScopeUpdateScope scopeupdatescope = composer.endRestartGroup();
        if (scopeupdatescope != null)
            scopeupdatescope.updateScope(new DispatchLambda7(title, description, studentHint, accountPhone, loading, onDelete, onCancel, flags));
    }

    public static final void showPhoneAccountDialog(androidx.fragment.app.Fragment activity) {
        activity.getClass();
        BaseBindingDialogFragment dialog = new HiltFragment5();
        androidx.fragment.app.FragmentManager fm = activity.getChildFragmentManager();
        fm.getClass();
        // The tag identifies this dialog within the fragment manager.
        dialog.show(fm, "account.parent.phone");
    }

    static {
        CacheSize m = new CacheSize(8);
        deleteDialogContent = new ComposableLambdaImpl(-1627125996, false, m);
        m = new CacheSize(9);
        cancelDialogContent = new ComposableLambdaImpl(-959715637, false, m);
    }
}
