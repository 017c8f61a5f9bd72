/*
 * Formats phone number text for display in a Compose text field without changing the stored text.
 * transformOutput asks a region-specific pattern factory for the formatted form. It caches the
 * last raw and formatted pair and records the matched region and length. appendFormatted then
 * inserts only the extra characters into the buffer around the raw ones.
 */
package unnamed;

import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import com.garvivel.phonenumbers.Region;
import kotlin.Pair;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;



public final class PhoneNumberOutputTransform implements OutputTransformation {
    public Pair lastResult;
    public boolean invalidated;
    public int matchedLength;
    public final TextPatternFactory formatter;
    public Region region;

    public PhoneNumberOutputTransform(PhoneNumberHelper phoneNumberHelper, Region region) {
        phoneNumberHelper.getClass();
        region.getClass();
        // Starts from the metadata for the given region. matchedLength is seeded with that
        // region's calling code until a match replaces it.
        this.formatter = phoneNumberHelper.getRegionMetadata(region);
        this.matchedLength = region.callingCode;
        this.region = region;
    }

    public static void appendFormatted$shared_release(TextFieldBuffer buffer, String raw, String formatted) {
        // Equal lengths leave the buffer untouched. Otherwise, the index TextFunctions.F returns
        // for each raw character must not be -1, or every change is reverted. The slice
        // TextFunctions.Z gives for the range from position up to that index is inserted at
        // position, and any part of formatted past the last match is appended.
        if (raw.length() != formatted.length()) {
            int length = raw.length();
            int position = 0;
            for (int i = 0; i < length; i++) {
                int index = TextFunctions.F(formatted, raw.charAt(i), position, 4);
                if (index == -1) {
                    buffer.revertAllChanges();
                    return;
                }
                if (index > position) {
                    buffer.replace(position, position, TextFunctions.Z(formatted, RangesKt.until(position, index)));
                }
                position = index + 1;
            }
            if (formatted.length() > position) {
                buffer.append(formatted, position, formatted.length());
            }
        }
    }

    @Override
    public final void transformOutput(TextFieldBuffer buffer) {
        CharSequence text = buffer.toString();
        boolean invalid = this.invalidated;
        String missing = null;
        if (invalid && LogUtils.isLoggable(5, "PhoneNumber")) {
            LogUtils.println(5, "PhoneNumber", "Trying to use invalidated output transform", null);
        }
        // Nothing is formatted once invalidated or when TextFunctions.I accepts the text. A repeat
        // of the last raw text reuses the cached formatting without calling the factory. A null
        // cache compares as null against the text and so never matches.
        if (!this.invalidated && !TextFunctions.I(text)) {
            Pair cached = this.lastResult;
            if (Intrinsics.areEqual(cached != null ? (String) cached.getFirst() : missing, text)) {
                appendFormatted$shared_release(buffer, (String) cached.getFirst(), (String) cached.getSecond());
                return;
            }
            TextPattern match = this.formatter.createPattern(text);
            String raw = text.toString();
            String formatted = match.formatted();
            this.lastResult = new Pair(raw, formatted);
            this.region = match.region();
            this.matchedLength = match.length();
            appendFormatted$shared_release(buffer, raw, match.formatted());
        }
    }
}
