package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.camera.core.internal.CameraUseCaseAdapter.CameraException;
import com.garvivel.android.messenger.R;
import java.text.BreakIterator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlinx.serialization.MissingFieldException;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

/*
 * CameraUseCases's uncalled members searchTextLine, getCachedBreakIterator, withMissingField, set aside: this file stays out of the build. CameraUseCases is R8's merge of
 * many small classes' static helpers; no file calls these members (grep of each name over src and stubs, Java and
 * Kotlin; calls among the set-aside members themselves only), and each needs more than small mends: ByteSeq, BreakIteratorHolder, ByteConstants: missing.
 * The lines are CameraUseCases's own, unchanged.
 */
final class CameraUseCasesSetAside {
    private CameraUseCasesSetAside() {
    }

    /**
     * Binary search over newline-separated entries in {@code bytes} for the entry equal to
     * {@code labels} joined with dots, starting at {@code labelIndex}.
     */
    public static String searchTextLine(ByteSeq bytes, ByteSeq[] labels, int labelIndex) {
        // The range low..high spans byte offsets; every line, including the last, must end with a
        // newline byte (10).
        int high = bytes.size();
        int low = 0;
        while (low < high) {
            int mid;
            // Back up to the start of the line containing the midpoint.
            for (mid = (low + high) / 2; mid > -1 && bytes.byteAt(mid) != 10; mid--) {}
            int lineStart = mid + 1;
            int lineLength = 1;
            int lineEnd;
            while (true) {
                lineEnd = lineStart + lineLength;
                if (bytes.byteAt(lineEnd) == 10) {
                    break;
                }
                lineLength++;
            }
            int length = lineEnd - lineStart;
            // Compares the line bytewise to the labels joined with dots, from labelIndex, as
            // unsigned bytes.
            int currentLabel = labelIndex;
            int expectDot = 0;
            int labelByteIndex = 0;
            int lineByteIndex = 0;
            int compareResult;
            while (true) {
                int labelByte;
                if (expectDot != 0) {
                    labelByte = 46;
                    expectDot = 0;
                } else {
                    byte current = labels[currentLabel].byteAt(labelByteIndex);
                    byte[] table = ByteConstants.TABLE;
                    labelByte = current & 0xff;
                }
                byte lineByte = bytes.byteAt(lineStart + lineByteIndex);
                byte[] table = ByteConstants.TABLE;
                compareResult = labelByte - (lineByte & 0xff);
                if (compareResult != 0) {
                    break;
                }
                lineByteIndex++;
                labelByteIndex++;
                if (lineByteIndex == length) {
                    break;
                }
                if (labels[currentLabel].size() != labelByteIndex) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                // Set to -1 because the increment after the dot byte brings it back to 0 for the
                // next label.
                labelByteIndex = -1;
                expectDot = 1;
            }
            // A positive result means the target comes after this line; a negative one means it
            // comes before it.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                int remainingLine = length - lineByteIndex;
                int remainingLabels = labels[currentLabel].size() - labelByteIndex;
                currentLabel++;
                int count = labels.length;
                for (; currentLabel < count; currentLabel++) {
                    remainingLabels += labels[currentLabel].size();
                }
                // Equal remaining lengths mean an exact match. Leftover label bytes mean the
                // target is longer and sorts after this line.
                if (remainingLabels >= remainingLine) {
                    if (remainingLabels <= remainingLine) {
                        return bytes.slice(lineStart, length + lineStart).decode(TextCharsets.DEFAULT);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            // The target sorts before this line, so the search continues in the lower half.
            high = mid;
        }
        return null;
    }

    /**
     * Creates the shared holder once. Later calls return the same iterator whatever locale they
     * pass.
     */
    public static BreakIteratorHolder getCachedBreakIterator(Locale locale) {
        BreakIteratorHolder holder = BreakIteratorHolder.instance;
        if (holder == null) {
            holder = new BreakIteratorHolder(0);
            holder.iterator = BreakIterator.getCharacterInstance(locale);
            BreakIteratorHolder.instance = holder;
        }
        return holder;
    }

    /**
     * Builds a new exception with the given message, keeping the original as the cause along with
     * its X and Y values.
     */
    public static final MissingFieldException withMissingField(MissingFieldException missingFieldException, String string) {
        return new MissingFieldException(string, missingFieldException, missingFieldException.X, missingFieldException.Y);
    }
}
