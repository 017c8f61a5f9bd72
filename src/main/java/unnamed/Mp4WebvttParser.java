/*
 * Decodes WebVTT cues stored as MP4 boxes, and can also peek ID3 metadata at the start of an
 * input. parseCues walks the top-level boxes of a byte range. It turns each vttc box into one Cue
 * from its settings and payload child boxes, skips other boxes, and hands all cues over at once in
 * a single TimedCues. peekId3Data peeks consecutive ID3 tags, decoding only the first. It then
 * scans up to maxSearchBytes bytes for a frame header before leaving the peek position just past
 * the tags. Both methods use the one ByteCursor as scratch space, so calls on one instance must
 * not overlap.
 */
package unnamed;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.regex.Pattern;

public final class Mp4WebvttParser implements CueParser {
    public final ByteCursor buffer;

    /**
     * Kind 1 starts with an empty cursor. Any other kind uses a 10-byte cursor, the size of an ID3
     * header.
     */
    public Mp4WebvttParser(int kind) {
        switch (kind) {
            case 1:
                buffer = new ByteCursor();
                return;
            default:
                buffer = new ByteCursor(10);
                return;
        }
    }

    public MetadataResult peekId3Data(InputSource input, FramePredicate predicate, int maxSearchBytes) {
        int peekedBytes = 0;
        MetadataResult metadata = null;
        while (true) {
            int searched = 0;
            while (true) {
                // The cursor holds a 10-byte window over the input. The first pass peeks 10 bytes,
                // and each later pass peeks one more byte at offset + 9. Example: searched 3 gives
                // window bytes 3 to 12. When offset wraps back to 0, the last 9 bytes slide to the
                // front.
                int offset = searched % 10;
                int end = offset + 10;
                ByteCursor scratch = buffer;
                if (offset == 0 && searched != 0) {
                    byte[] data = scratch.data;
                    System.arraycopy(data, 10, data, 0, 9);
                }
                int length;
                if (searched == 0) {
                    length = 10;
                } else {
                    length = 1;
                }
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    input.peekFully(scratch.data, end - length, length);
                } catch (EOFException e) {
                    input.resetPeekPosition();
                    input.advancePeekPosition(peekedBytes);
                    return metadata;
                }
                scratch.setPosition(offset);
                scratch.setLimit(end);
                if (scratch.bytesLeft() < 3) {
                    FramePredicate.throwBounds(scratch.position, scratch.limit, ", limit=", "position=");
                    return null;
                }
                int tag = scratch.readUInt24();
                // Rewinding by 3 makes headerStart the first byte of the possible 10-byte header.
                int headerStart = scratch.position -= 3;
                // "ID3" tag header
                if (tag == 4801587) {
                    // Skipping 6 bytes passes the identifier, version and flags to reach the
                    // 4-byte sync-safe size, which excludes the header. So a tagSize of 100 gives
                    // a totalSize of 110.
                    scratch.skip(6);
                    int tagSize = scratch.readSyncSafeInt();
                    int totalSize = tagSize + 10;
                    // Only the first tag is decoded. Later tags are skipped in the peek but still
                    // counted in peekedBytes.
                    if (metadata == null) {
                        byte[] tagData = new byte[totalSize];
                        System.arraycopy(scratch.data, headerStart, tagData, 0, 10);
                        input.peekFully(tagData, 10, tagSize);
                        metadata = new TagDecoder(predicate).decode(totalSize, tagData);
                    } else {
                        input.advancePeekPosition(tagSize);
                    }
                    peekedBytes += totalSize;
                    // Breaking to the outer loop resets searched to 0, so the next tag is looked
                    // for right after this one.
                    break;
                }
                // When the window is not a frame header, the search moves one byte forward, at
                // most maxSearchBytes times. A recognized header or an exhausted search falls
                // through and ends the call.
                if (FrameHeaders.frameSize(scratch.readHeaderInt()) == -1) {
                    if (searched == 0) {
                        // The capacity grows to 20 so the window can slide through bytes 0 to 18.
                        scratch.ensureCapacity(20);
                    }
                    if (++searched <= maxSearchBytes) {
                        continue;
                    }
                }
                // Resetting and then advancing by peekedBytes leaves the peek position right after
                // the ID3 tags, whatever bytes were scanned after them.
                input.resetPeekPosition();
                input.advancePeekPosition(peekedBytes);
                return metadata;
            }
        }
    }

    @Override
    public CueSet parseToResult(byte[] data, int offset, int length) {
        // Only the requested range is copied, so parsing starts at index 0 of a buffer exactly
        // length bytes long.
        return SubtitleParsers.parseAll(this, Arrays.copyOfRange(data, offset, offset + length), length);
    }

    @Override
    public void parseCues(byte[] data, int offset, int length, OutputOptions options, CueConsumer output) {
        ByteCursor scratch = buffer;
        // Setting the limit to offset + length makes bytesLeft count only the given range.
        scratch.reset(length + offset, data);
        scratch.setPosition(offset);
        ArrayList list = new ArrayList<>();
        while (scratch.bytesLeft() > 0) {
            // Each top-level box begins with a 4-byte size, which includes these 8 header bytes,
            // and a 4-byte type.
            Checks.parserCheck("Incomplete Mp4Webvtt Top Level box header found.", scratch.bytesLeft() >= 8);
            int remaining = scratch.readInt();
            // "vttc" box
            if (scratch.readInt() == 1987343459) {
                remaining -= 8;
                CharSequence text = null;
                CueBuilder builder = null;
                while (remaining > 0) {
                    Checks.parserCheck("Incomplete vtt cue box header found.", remaining >= 8);
                    int boxSize = scratch.readInt();
                    int boxType = scratch.readInt();
                    remaining -= 8;
                    // Child box sizes include their own 8-byte header as well. For example, a
                    // 20-byte payl box carries 12 bytes of text.
                    int payloadLength = boxSize - 8;
                    byte[] bytes = scratch.data;
                    int position = scratch.position;
                    String charsetName = TextUtil.CHARSET_NAME;
                    // Every child box is decoded as UTF-8 and skipped before its type is checked,
                    // so unknown child types are consumed too.
                    String payload = new String(bytes, position, payloadLength, StandardCharsets.UTF_8);
                    scratch.skip(payloadLength);
                    remaining -= payloadLength;
                    // "sttg" box
                    if (boxType == 1937011815) {
                        CueSettings settings = new CueSettings();
                        WebvttCueParser.parseCueSettings(payload, settings);
                        builder = settings.toCueBuilder();
                        // A later sttg box replaces the builder from an earlier one.
                        continue;
                    }
                    // "payl" box
                    if (boxType == 1885436268) {
                        // A later payl box replaces earlier text. The trimmed payload is parsed
                        // with no style rules.
                        text = WebvttCueParser.parseCueText(null, payload.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A vttc box without a payl box still yields a cue, with empty text.
                if (text == null) {
                    text = "";
                }
                Cue cue;
                if (builder != null) {
                    builder.text = text;
                    cue = builder.build();
                } else {
                    // Without an sttg box, the cue is built from default CueSettings.
                    Pattern pattern = WebvttCueParser.CUE_HEADER_PATTERN;
                    CueSettings settings = new CueSettings();
                    settings.text = text;
                    cue = settings.toCueBuilder().build();
                }
                list.add(cue);
                continue;
            }
            // For any other box type, the rest of the box after its 8 header bytes is skipped.
            remaining -= 8;
            scratch.skip(remaining);
        }
        // All cues from this range are delivered together in one TimedCues.
        output.accept(new TimedCues(-9223372036854775807L, -9223372036854775807L, list));
    }

    @Override
    public int getCueReplacementBehavior() {
        return 2;
    }

    /**
     * There is nothing to clear: the scratch cursor is overwritten at the start of every call.
     */
    @Override
    public void reset() {
    }
}
