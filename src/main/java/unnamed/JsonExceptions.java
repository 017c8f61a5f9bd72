/*
 * Groups static helpers. Two composable confirmation dialogs share one layout and differ in
 * strings, icon, theme color and restart tag. Other helpers build JSON decoding error text,
 * excerpts of long input and the non-finite-number message. One writes a length-prefixed binary
 * box from a UUID, an optional UUID list and optional key bytes, and one throws for a missing
 * polymorphic subclass serializer.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import com.garvivel.android.messenger.R;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.UUID;

import kotlinx.serialization.SerializationException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;

public abstract class JsonExceptions {

    public static final void LeaveClassroomDialog(final Function0 onLeave, final Function0 onDismiss, final boolean inProgress, Composer composer, final int $changed) {
        composer.startRestartGroup(-1377664738);
        // Each parameter adds one of two bits, depending on whether the composer saw it change;
        // the masked result decides through shouldExecute whether the body is composed or skipped
        // to the group end.
        int dirty = $changed | (composer.changedInstance(onLeave) ? 4 : 2)
                | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changed(inProgress) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            String title = StringResources.loadString(R.string.classrooms_leave_title, composer);
            String body = StringResources.loadString(R.string.classrooms_leave_message, composer);
            ImageVector icon = ExitIcons.exitIcon();
            MaterialTheme.Values colors = (MaterialTheme.Values) composer.consume(ThemeLocals.localTheme);
            // The leave button is enabled only while inProgress is false, and inProgress is also
            // passed to the scaffold itself.
            AlertDialogs.showSectionScaffold(title, body, icon, ThemeColorReads.secondary(colors), inProgress,
                    new DialogButton(StringResources.loadString(R.string.classrooms_leave, composer), !inProgress, true, (Function0) onLeave),
                    new DialogButton(StringResources.loadString(R.string.cancel, composer), false, null, 14), null,
                    onDismiss, null, composer,
                    dirty << 21 & 0xe000000 | 0xe000 & dirty << 6, 0, 1664);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope re-invokes through DialogRecomposer with the same arguments. Its
            // last argument, 1 here and 0 in QuitClassDialog, is the only difference between the
            // two.
            scope.updateScope(new DialogRecomposer(onLeave, onDismiss, inProgress, $changed, 1));
        }
    }

    public static final void QuitClassDialog(final Function0 onLeave, final Function0 onDismiss, final boolean inProgress, Composer composer, final int $changed) {
        composer.startRestartGroup(1076681834);
        int dirty = $changed | (composer.changedInstance(onLeave) ? 4 : 2)
                | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changed(inProgress) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            String title = StringResources.loadString(R.string.classrooms_quit_class_dialog_title, composer);
            String body = StringResources.loadString(R.string.classrooms_quit_class_dialog_message, composer);
            ImageVector icon = QuitIcons.quitIcon();
            // Same structure as LeaveClassroomDialog, but with the quit-class strings and icon and
            // the primary color read from ThemeLocals.LOCAL_THEME.
            AlertDialogs.showSectionScaffold(title, body, icon, ThemeColorReads.primary((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)), inProgress,
                    new DialogButton(StringResources.loadString(R.string.classrooms_quit_class_dialog_button, composer), !inProgress, true, (Function0) onLeave),
                    new DialogButton(StringResources.loadString(R.string.cancel, composer), false, null, 14), null,
                    onDismiss, null, composer,
                    dirty << 21 & 0xe000000 | 0xe000 & dirty << 6, 0, 1664);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogRecomposer(onLeave, onDismiss, inProgress, $changed, 0));
        }
    }

    public static final String jsonErrorMessage(String message, String expectedToken, String hint, String input) {
        // Passing -1 as the position leaves out the offset prefix.
        return buildErrorMessage(-1, message, expectedToken, hint, input);
    }

    public static final String specialFloatMessage(Number value, String key) {
        return buildSpecialFloatMessage(value, key);
    }

    public static byte[] encodeUuidMessage(UUID from, UUID[] idsInRequest, byte[] pubKeyPacket) {
        // The size is computed up front so the buffer is filled exactly. It is 32 bytes of fixed
        // fields (length, type, flag word, two UUID halves, key length), plus 4 for the count and
        // 16 per id when ids are given, plus the key bytes. Example: two ids and a 10-byte key
        // give 32 + 36 + 10 = 78.
        int chunkPacketMsgSize = 0;
        int headerMsgSize = 32;
        int encryptedPubkeyMsgSize =
                pubKeyPacket != null ? pubKeyPacket.length : 0;
        if (idsInRequest != null) chunkPacketMsgSize += (16 * idsInRequest.length) + 4;
        int msgLen = headerMsgSize + encryptedPubkeyMsgSize + chunkPacketMsgSize;

        ByteBuffer msg = ByteBuffer.allocate(msgLen);

        // Values are written big-endian, ByteBuffer's default, starting with the total length.
        msg.putInt(msgLen);
        // 'pssh' box type
        msg.putInt(1886614376);
        boolean hasChunkPacket = idsInRequest != null;
        // The flag word is nonzero only when an id list follows.
        msg.putInt(hasChunkPacket ? 16777216 : 0);
        msg.putLong(from.getMostSignificantBits());
        msg.putLong(from.getLeastSignificantBits());
        if (idsInRequest != null) {
            msg.putInt(idsInRequest.length);
            for (UUID uuid : idsInRequest) {
                msg.putLong(uuid.getMostSignificantBits());
                msg.putLong(uuid.getLeastSignificantBits());
            }
        }
        // A null or empty key writes a zero length and no bytes; the size above counts zero key
        // bytes in both cases, so the buffer still ends full.
        if (pubKeyPacket != null && pubKeyPacket.length != 0) {
            msg.putInt(pubKeyPacket.length);
            msg.put(pubKeyPacket);
        } else {
            msg.putInt(0);
        }
        return msg.array();
    }

    public static final String buildErrorMessage(int position, String message, String expectedToken, String hint, String input) {
        StringBuilder errorMessage = new StringBuilder();
        // Negative positions omit the offset prefix. Example: position 5, message "Expected
        // quote", path "$.a", no hint and input "{a}" give "Unexpected JSON token at offset 5:
        // Expected quote at path: $.a" followed by a line "JSON input: {a}".
        if (position >= 0) {
            errorMessage.append("Unexpected JSON token at offset " + position + ": ");
        }
        errorMessage.append(message);
        if (expectedToken != null && !StringSplitter.isBlank(expectedToken)) {
            errorMessage.append(" at path: " + expectedToken);
        }
        if (hint != null && !StringSplitter.isBlank(hint)) {
            errorMessage.append("\n" + hint);
        }
        // Unlike path and hint, input is appended whenever it is non-null, even if blank.
        if (input != null) {
            errorMessage.append("\nJSON input: " + input);
        }
        return errorMessage.toString();
    }

    public static final CharSequence truncateInput(int i, CharSequence input) {
        // Inputs shorter than 200 chars come back unchanged; longer ones are cut to an excerpt.
        if (input.length() < 200) return input;
        // With a position, the excerpt runs from 30 chars before it to 30 after, clamped to the
        // input, with dots added on each side that was cut. Example: length 300 and i = 100 give
        // chars 70 to 129 with dots at both ends; i = 10 starts at 0 with no leading dots.
        if (i != -1) {
            int absToStart = i - 30;
            int absToEnd = i + 30;
            String trimmedStart = absToStart <= 0 ? "" : "." +
                    "....";
            String trimmedEnd = absToEnd >= input.length() ? "" :
                                  "....."
                    ;
            StringBuilder builder = (new StringBuilder(trimmedStart)).append(input.subSequence(
                    absToStart < 0 ? 0 : absToStart,
                    absToEnd > input.length() ? input.length() : absToEnd).toString());
            return builder
                    .append(trimmedEnd).toString();
        } else {
            // Without a position the last 60 chars are kept. This branch needs at least 200 chars,
            // so start is always positive and the dots are always added.
            int start = input.length() - 60;
            CharSequence result = start > 0 ? "." +
                    "...." +
                    input.subSequence(start, input.length()).toString() : input;
            return result;
        }
    }

    public static CharSequence truncateJsonInput(String json) {
        return truncateInput(-1, json);
    }

    public static final String buildSpecialFloatMessage(Number value, String key) {
        return StringBuilders.appendTwoStrings(new StringBuilder("Unexpected special floating-point value ").append(value),
                key != null ? StringConcat.concatStrings(" with key ", key, ". ") : ". ",
                "By default, non-finite floating point values are prohibited because they do not conform JSON specification.");
    }

    public static final void throwSubclassNotFound(ClassReference klass, String discriminator) {
        String scope = "in the polymorphic scope of '" + klass.getSimpleName() + "'";
        String message;
        // Both branches end in the same SerializationException; without a discriminator, the
        // message only says that no default serializer was registered.
        if (discriminator == null) {
            message = CanvasHelpers.concatWithChar('.',
                    "Class discriminator was missing and no default serializers were registered ", scope);
        } else {
            StringBuilder builder = CanvasHelpers.builderOf("Serializer for subclass '", discriminator, "' is not found ", scope,
                    ".\nCheck if class with serial name '");
            CanvasHelpers.appendAll(builder, discriminator,
                    "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                    discriminator, "' has to be '@Serializable', and the base class '");
            message = builder.append(klass.getSimpleName()).append("' has to be sealed and '@Serializable'.").toString();
        }
        throw new SerializationException(message);
    }

}
