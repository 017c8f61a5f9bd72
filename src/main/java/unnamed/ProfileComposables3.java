/*
 * Compose UI around a date-of-birth step. Two entry points wrap a DateOfBirthStep lambda in a
 * surface, and ProfileDetails shows the first name, an age line and a member-since line. Each
 * composable follows the Compose restart pattern: it opens a restart group, folds per-parameter
 * change checks into a dirty bitmask, skips the body when nothing changed, and registers a lambda
 * so the runtime can run it again with the same arguments. The age line switches between a
 * birthday text and a birthdate text, both filled from string templates through an ItemRegistry.
 * Further helpers log image load failures and rethrow any Throwable unchecked.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.util.JsonWriter;

import com.garvivel.android.messenger.R;

import java.time.LocalDate;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.channels.UnresolvedAddressException;
import java.nio.charset.Charset;
import java.util.concurrent.CancellationException;

import kotlin.uuid.Uuid;

public abstract class ProfileComposables3 {
    /**
     * Same parameters and change tracking as BirthdayContent, but here the modifier goes through
     * Padding.weight(modifier, 1.0f) and no change bits are forwarded to surface.
     */
    public static final void BirthdayBody(String firstName, String phoneNumber, Gender gender, LocalDate dateOfBirth, Long memberSinceMillis, ProfileCallbacks callbacks, Modifier modifier, PairCallback firstCallback, PairCallback secondCallback, Composer composer, int i) {
        composer.startRestartGroup(-1985721428);
        int dirty;
        // Each parameter has a 3-bit slot in i and dirty, and each slot's mask is eight times the
        // previous one (6, 48, 384 and so on). A zero slot means the caller gave no verdict, so
        // the composer is asked: 4 means changed and 2 means unchanged in slot 0, scaled up the
        // same way for each later slot.
        if ((i & 6) == 0) {
            dirty = (composer.changed(firstName) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(phoneNumber) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // Gender is compared by ordinal, with -1 standing for null, so two null genders count
            // as unchanged.
            dirty |= composer.changed(gender == null ? -1 : gender.ordinal()) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changed(dateOfBirth) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changed(memberSinceMillis) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composer.changed(callbacks) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            // The callbacks use changedInstance, an identity check, instead of equality.
            dirty |= composer.changedInstance(firstCallback) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            dirty |= composer.changedInstance(secondCallback) ? 67108864 : 33554432;
        }
        // The body runs only when some slot reports a change or bit 0 forces it; otherwise
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((dirty & 38347923) != 38347922, dirty & 1)) {
            AxisAlignment horizontalBias = Alignments.VerticalCenter;
            SurfaceHelper.surface(Padding.weight(modifier, 1.0f), horizontalBias, ComposeLambdas.composableLambda(-74666015, new DateOfBirthStep(firstName, firstCallback, callbacks, phoneNumber, gender, dateOfBirth, memberSinceMillis, secondCallback), composer), composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no observable state, and then no restart
        // lambda is needed.
        ScopeUpdateScope restartHandle = composer.endRestartGroup();
        if (restartHandle != null) {
            // The lambda captures the caller's flags i, not dirty, so a rerun asks the composer
            // again.
            restartHandle.updateScope(new RecomposeLambda(firstName, phoneNumber, gender, dateOfBirth, memberSinceMillis, callbacks, modifier, firstCallback, secondCallback, i, 1));
        }
    }

    public static final void BirthdayContent(String firstName, String phoneNumber, Gender gender, LocalDate dateOfBirth, Long memberSinceMillis, ProfileCallbacks callbacks, Modifier modifier, PairCallback firstCallback, PairCallback secondCallback, Composer composer, int i) {
        composer.startRestartGroup(-1447334488);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(firstName) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(phoneNumber) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(gender == null ? -1 : gender.ordinal()) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changed(dateOfBirth) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changed(memberSinceMillis) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composer.changed(callbacks) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            dirty |= composer.changedInstance(firstCallback) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            dirty |= composer.changedInstance(secondCallback) ? 67108864 : 33554432;
        }
        if (composer.shouldExecute((dirty & 38347923) != 38347922, dirty & 1)) {
            AxisAlignment vertical = Alignments.VerticalCenter;
            // The modifier's slot starts at bit 18 (1572864 is 6 << 18). Shifting by 18 and
            // masking with 14 moves its change bits into slot 0, which is where surface takes its
            // modifier.
            int i3 = dirty >> 18;
            // DateOfBirthStep gets the same values as in BirthdayBody but in a different argument
            // order, so each call must match the constructor it uses.
            SurfaceHelper.surface(modifier, vertical, ComposeLambdas.composableLambda(1960808467, new DateOfBirthStep(firstName, firstCallback, secondCallback, callbacks, phoneNumber, gender, dateOfBirth, memberSinceMillis), composer), composer, (i3 & 14) | 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartHandle = composer.endRestartGroup();
        if (restartHandle != null) {
            restartHandle.updateScope(new RecomposeLambda(firstName, phoneNumber, gender, dateOfBirth, memberSinceMillis, callbacks, modifier, firstCallback, secondCallback, i, 0));
        }
    }

    public static final void ProfileDetails(final String firstName, final Gender gender, final LocalDate dateOfBirth, final Long memberSinceMillis, Composer composer, final int i) {
        composer.startRestartGroup(1117152035);
        // Built without checking the slots in i, so every parameter is always compared; the slots
        // are 3 bits wide as above (4/2, 32/16, 256/128, 2048/1024).
        int dirty = i | (composer.changed(firstName) ? 4 : 2) | (composer.changed(gender == null ? -1 : gender.ordinal()) ? 32 : 16) | (composer.changed(dateOfBirth) ? 256 : 128) | (composer.changed(memberSinceMillis) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            ProvidableCompositionLocal themeKey = ThemeLocals.sharedDefaults;
            TextStyle textStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodyLarge();
            ColorValues colorValues = ColorValues.TRANSPARENT;
            // Each readFloatSetting call here is followed by an endReplaceGroup; keep the two
            // together when moving either.
            float padding = ModifierPadding.readFloatSetting(427882619, 427885958, composer, composer, false);
            composer.endReplaceGroup();
            Modifier baseModifier = Modifier.Companion;
            RoomTransactions.textWithStyle(firstName, PaddingCalculator.paddingOf(baseModifier, padding, 0.0f), 0L, 0L, null, colorValues, null, null, 0, textStyle, 0L, composer, (dirty & 14) | 196608, 0, 458716);
            if (dateOfBirth != null) {
                composer.startReplaceableGroup(-624937023);
                LocalDate now = LocalDate.now();
                // until with YEARS counts only completed years: one day before the 30th
                // anniversary it gives 29.
                int years = (int) dateOfBirth.until(now, ChronoUnit.YEARS);
                now.getClass();
                String strRender;
                // A 29 February birthday is celebrated on 1 March in non-leap years
                if ((now.getMonth() == dateOfBirth.getMonth() && now.getDayOfMonth() == dateOfBirth.getDayOfMonth()) || (dateOfBirth.getMonth() == Month.FEBRUARY && dateOfBirth.getDayOfMonth() == 29 && !now.isLeapYear() && now.getMonth() == Month.MARCH && now.getDayOfMonth() == 1)) {
                    // Birthday branch: the template gets only age and gender.
                    composer.startReplaceableGroup(-624782426);
                    String template = StringResourceLoader.loadString(R.string.msg_birthday, composer);
                    long[] emptyGroup = ScatterTables.EMPTY_GROUP;
                    ItemRegistry itemRegistry = new ItemRegistry();
                    itemRegistry.put("age", years);
                    itemRegistry.put("gender", GenderFormatter.format(gender));
                    strRender = TemplateEngine.render(template, itemRegistry, composer);
                    composer.endReplaceGroup();
                } else {
                    // Otherwise the template also gets the date, formatted in the MEDIUM localized
                    // style of the default formatting locale.
                    composer.startReplaceableGroup(-624653125);
                    String template = StringResourceLoader.loadString(R.string.msg_birthdate, composer);
                    long[] emptyGroup = ScatterTables.EMPTY_GROUP;
                    ItemRegistry itemRegistry = new ItemRegistry();
                    itemRegistry.put("age", years);
                    String formattedDate = dateOfBirth.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
                    itemRegistry.put("dateOfBirth", formattedDate);
                    itemRegistry.put("gender", GenderFormatter.format(gender));
                    strRender = TemplateEngine.render(template, itemRegistry, composer);
                    composer.endReplaceGroup();
                }
                // The age line uses bodySmall, while the name above uses bodyLarge.
                TextStyle textStyle2 = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodySmall();
                float padding2 = ModifierPadding.readFloatSetting(427882619, 427885958, composer, composer, false);
                composer.endReplaceGroup();
                TextView2.text(strRender, PaddingCalculator.paddingOf(baseModifier, padding2, 0.0f), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle2, composer, 0, 24576, 114684);
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the group structure matched when
                // dateOfBirth switches between null and a value.
                composer.startReplaceableGroup(-624231649);
                composer.endReplaceGroup();
            }
            // A null or non-positive timestamp shows nothing.
            if (memberSinceMillis == null || memberSinceMillis.longValue() <= 0) {
                composer.startReplaceableGroup(-623759457);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-624174609);
                Context context = (Context) composer.consume(ResourcesKey.LOCAL_CONTEXT);
                // Elapsed time in milliseconds; if the timestamp lies 90,000 ms in the past,
                // formatDuration receives a 90-second duration.
                long elapsed = System.currentTimeMillis() - memberSinceMillis.longValue();
                Client client = IoDispatchers.INSTANCE;
                String str = StringResourceLoader.loadFormattedString(R.string.member_since, new Object[]{Client.formatDuration(context, Duration2.of(elapsed, TimeUnitSeconds.MILLISECONDS))}, composer);
                TextStyle textStyle3 = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodySmall();
                long j = ((ThemeBundle) composer.consume(themeKey)).metrics.spacing;
                float padding3 = ModifierPadding.readFloatSetting(427882619, 427885958, composer, composer, false);
                composer.endReplaceGroup();
                RoomTransactions.textWithStyle(str, PaddingCalculator.paddingOf(baseModifier, padding3, 0.0f), j, 0L, null, null, null, null, 0, textStyle3, 0L, composer, 0, 0, 458744);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartHandle = composer.endRestartGroup();
        if (restartHandle != null) {
            restartHandle.updateScope(new ComposeLambda4(i, 7, firstName, gender, dateOfBirth, memberSinceMillis));
        }
    }

    public static final void logImageLoadError(EasingSegment bc, Throwable th) {
        bc.getClass();
        // Both operands are fixed LogLevel constants, so whether this logs depends only on how
        // LogLevel orders those two, not on th.
        if (LogLevel.Warn.compareTo(LogLevel.Error) <= 0) {
            // Logs under the tag RealImageLoader at Error level, with the throwable attached and
            // no message.
            EasingSegment.log("RealImageLoader", LogLevel.Error, null, th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at runtime, so this cast does nothing and the original Throwable, checked or
        // not, is thrown as is; the RuntimeException return is never reached.
        throw (T) thrown;
    }
}
