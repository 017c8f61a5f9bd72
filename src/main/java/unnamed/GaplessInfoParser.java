/*
 * Extracts encoder delay and padding from gapless-playback metadata into two public fields, which
 * stay -1 until a parse succeeds. parseGaplessMetadata scans the entries for matching comment
 * frames first and tries each one with parseSmpb. Only if none succeeds does it try matching
 * internal frames. The first successful parse ends the search, so later frames never overwrite it.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
    /**
     * Matches a leading space, one 8-digit hex field that is skipped, then two captured 8-digit
     * hex fields: group 1 is the delay and group 2 the padding. Text after them is ignored.
     */
    public static final Pattern ITUNES_SMPB_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    public int encoderDelay = -1;
    public int encoderPadding = -1;

    /**
     * Example: " 00000000 00000210 000003C4" gives delay 0x210 = 528 and padding 0x3C4 = 964 and
     * returns true. When both values are zero it returns false and leaves the fields alone. A
     * field such as FFFFFFFF is past int range, so parseInt throws and the method returns false.
     */
    public final boolean parseSmpb(String input) {
        Matcher matcher = ITUNES_SMPB_PATTERN.matcher(input);
        if (matcher.find()) {
            try {
                String delayText = matcher.group(1);
                String device = MediaUtil.DEVICE;
                int encoderDelay2 = Integer.parseInt(delayText, 16);
                int encoderPadding2 = Integer.parseInt(matcher.group(2), 16);
                if (encoderDelay2 <= 0) {
                    if (encoderPadding2 <= 0) {
                        return false;
                    }
                }
                this.encoderDelay = encoderDelay2;
                this.encoderPadding = encoderPadding2;
                return true;
            } catch (NumberFormatException ex) {
            }
        }
        return false;
    }

    public final void parseGaplessMetadata(MetadataEntries metadata) {
        ColumnBuilder commentFrames = ColumnFactory.builder();
        MetadataEntry[] entries = metadata.entries;
        int length = entries.length;
        for (int i = 0; i < length; i++) {
            MetadataEntry frame = null;
            MetadataEntry entry = entries[i];
            if (CommentFrame.class.isAssignableFrom(entry.getClass())) {
                MetadataEntry cast = (MetadataEntry) CommentFrame.class.cast(entry);
                // Only comment frames with this exact description are kept; all others are
                // skipped.
                if (((CommentFrame) cast).description.equals("iTunSMPB")) {
                    frame = cast;
                }
            }
            if (frame != null) {
                commentFrames.add(frame);
            }
        }
        FixedListIterator it = commentFrames.build().listIterator(0);
        while (it.hasNext()) {
            if (parseSmpb(((CommentFrame) it.next()).value)) {
                return;
            }
        }
        // Reached only when no comment frame parsed, so internal frames serve as the fallback and
        // must match both the expected owner and the expected description.
        ColumnBuilder internalFrames = ColumnFactory.builder();
        int length2 = entries.length;
        for (int i = 0; i < length2; i++) {
            MetadataEntry entry = entries[i];
            MetadataEntry frame;
            if (InternalFrame.class.isAssignableFrom(entry.getClass())) {
                frame = (MetadataEntry) InternalFrame.class.cast(entry);
                InternalFrame internalFrame = (InternalFrame) frame;
                if (!(internalFrame.owner.equals("com.apple.iTunes") && internalFrame.description.equals("iTunSMPB"))) {
                    frame = null;
                }
            } else {
                frame = null;
            }
            if (frame != null) {
                internalFrames.add(frame);
            }
        }
        FixedListIterator it2 = internalFrames.build().listIterator(0);
        while (it2.hasNext()) {
            if (parseSmpb(((InternalFrame) it2.next()).value)) {
                return;
            }
        }
    }
}
