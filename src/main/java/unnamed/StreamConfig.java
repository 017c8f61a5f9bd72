/*
 * Decodes an AV1 sequence header from a configuration record in a single constructor pass, reading
 * bits in stream order through a BitReader over a copy of the record's remaining bytes. Parts that
 * are not kept are skipped by exact bit counts, so later fields stay aligned. Values the header
 * leaves out get fixed defaults, which sets every final field on each path. Only the first
 * operating point's level, tier and display delay are stored.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Fields read from an AV1 sequence header.
 */
public final class StreamConfig {

    // 3 bits.
    public final int profile;

    public final boolean reducedHeader;

    public final boolean decoderModelInfoPresent;

    public final boolean initialDisplayDelayPresent;

    public final boolean frameIdNumbersPresent;

    public final boolean forceIntegerMv;

    public final boolean forceScreenContentTools;

    // 0 if order hints are disabled.
    public final int orderHintBits;

    // 5 bits, of the first operating point.
    public final int levelIdx;

    // Only read if the level is above 7.
    public final int tierFlag;

    // 4 bits, of the first operating point.
    public final int initialDisplayDelayMinus1;

    public final boolean highBitDepth;

    public final boolean twelveBit;

    public final boolean monochrome;

    public final boolean subsamplingX;

    public final boolean subsamplingY;

    // 2 bits, only read if chroma is subsampled in both directions.
    public final int chromaSamplePosition;


    public StreamConfig(final RawStreamConfig stream) {
        final int version = stream.version;
        final ByteBuffer buffer = stream.data;

        // Only version 1 records pass; any other version gives Checks.checkArgument a false
        // condition.
        Checks.checkArgument(version == 1);

        final int remaining = buffer.remaining();
        final byte[] bytes = new byte[remaining];
        // Copying through a read-only duplicate takes all remaining bytes while leaving the
        // caller's buffer position unchanged.
        buffer.asReadOnlyBuffer().get(bytes);

        final BitReader reader = new BitReader(remaining, bytes);

        profile = reader.readBits(3);
        // still picture
        reader.advanceBit();

        int level;
        int tier;
        int displayDelay;

        // A reduced header carries one 5-bit level and no timing, decoder model or operating-point
        // data, so those fields default to false or 0.
        if (reducedHeader = reader.readBit()) {
            level = reader.readBits(5);
            decoderModelInfoPresent = false;
            initialDisplayDelayPresent = false;
            tier = 0;
            displayDelay = 0;
        } else {
            int bufferDelayLength = 0;
            // timing info present
            if (reader.readBit()) {
                // display tick units and time scale
                reader.skipBits(64);

                // equal picture interval: ticks per picture as an unsigned variable-length code
                if (reader.readBit()) {
                    // Counts zero bits up to and including the first 1 bit, then skips that many
                    // more bits; e.g. bits 0, 0, 1, x, y give leadingZeros 2 and skip x and y. At
                    // 32 or more, no extra bits are skipped.
                    int leadingZeros = 0;
                    while (!reader.readBit()) {
                        ++leadingZeros;
                    }
                    if (leadingZeros < 32) {
                        reader.skipBits(leadingZeros);
                    }
                }

                if (decoderModelInfoPresent = reader.readBit()) {
                    // Decoder model info is 5 + 32 + 5 + 5 = 47 bits; the first 5 give the buffer
                    // delay length minus one.
                    bufferDelayLength = reader.readBits(5) + 1;
                    reader.skipBits(42);
                }
            } else {
                decoderModelInfoPresent = false;
            }

            initialDisplayDelayPresent = reader.readBit();

            // The 5-bit value is the operating-point count minus one, so the loop runs value + 1
            // times; a value of 0 means one point.
            final int operatingPoints = reader.readBits(5);
            level = 0;
            tier = 0;
            displayDelay = 0;
            for (int i = 0; i <= operatingPoints; ++i) {

                // Operating point idc.
                reader.skipBits(12);

                // Only point 0's level and tier are kept. Later points are read just far enough to
                // stay aligned, because their tier bit appears only when their level exceeds 7.
                if (i == 0) {
                    level = reader.readBits(5);
                    if (level > 7) {
                        tier = reader.readBit() ? 1 : 0;
                    }
                } else if (reader.readBits(5) > 7) {
                    // Operating point tier
                    reader.advanceBit();
                }

                // Per-point delays use the length from the decoder model info; a length of 10
                // skips 2 × 10 + 1 = 21 bits.
                if (decoderModelInfoPresent) {
                    // decoder model present for this operating point
                    if (reader.readBit()) {
                        // decoder and encoder buffer delays and low delay mode flag
                        reader.skipBits(2 * bufferDelayLength + 1);
                    }
                }

                if (initialDisplayDelayPresent && reader.readBit()) {
                    if (i == 0) {
                        displayDelay = reader.readBits(4);
                    } else {
                        reader.skipBits(4);
                    }
                }
            }
        }

        // Each 4-bit value is a bit count minus one, so 15 means the frame dimension that follows
        // takes 16 bits.
        final int widthBits = reader.readBits(4);
        final int heightBits = reader.readBits(4);

        // max frame width
        reader.skipBits(widthBits + 1);
        // max frame height
        reader.skipBits(heightBits + 1);

        // Frame id numbers can appear only in a full header; a reduced one fixes the flag at
        // false.
        if (!reducedHeader) {
            if (frameIdNumbersPresent = reader.readBit()) {

                // delta frame id length
                reader.skipBits(4);

                // additional frame id length
                reader.skipBits(3);
            }
        } else {
            frameIdNumbersPresent = false;
        }

        // Superblock size and intra filter flags. Unused.
        reader.skipBits(3);

        // A reduced header sets screen content tools and integer motion vectors to true and uses
        // no order hint bits.
        if (reducedHeader) {
            forceIntegerMv = true;
            forceScreenContentTools = true;

            orderHintBits = 0;
        } else {
            // Compound, warped motion and dual filter flags. Unused.
            reader.skipBits(4);

            final boolean orderHint = reader.readBit();
            if (orderHint) {
                // jnt_comp and ref frame mvs
                reader.skipBits(2);
            }

            // A set first bit makes the flag true without reading another bit; otherwise a second
            // bit gives the value.
            if (reader.readBit()) {
                forceScreenContentTools = true;
            } else {
                forceScreenContentTools = reader.readBit();
            }

            // Integer motion vector bits exist only when screen content tools are on, using the
            // same two-bit pattern; otherwise the value is true.
            if (forceScreenContentTools) {
                if (reader.readBit()) {
                    forceIntegerMv = true;
                } else {
                    forceIntegerMv = reader.readBit();
                }
            } else {
                forceIntegerMv = true;
            }

            if (orderHint) {
                // The 3-bit value is the bit count minus one, so 6 means 7 order hint bits.
                orderHintBits = reader.readBits(3) + 1;
            } else {
                orderHintBits = 0;
            }
        }

        levelIdx = level;
        tierFlag = tier;
        initialDisplayDelayMinus1 = displayDelay;

        // Superres, cdef and restoration flags. Unused.
        reader.skipBits(3);

        highBitDepth = reader.readBit();
        // The twelve-bit flag is read only for profile 2 at high bit depth and is false in every
        // other case.
        if (profile == 2 && highBitDepth) {
            twelveBit = reader.readBit();
        } else {
            twelveBit = false;
        }

        // Profile 1 has no monochrome bit and is never monochrome.
        if (profile != 1) {
            monochrome = reader.readBit();
        } else {
            monochrome = false;
        }

        byte color_primaries;
        byte color_transfer_chars;
        byte matrix_coefficients;

        // Without a colour description, all three codes are 0, which cannot match the sRGB test
        // below because it needs primaries 1 and transfer 13.
        if (reader.readBit()) {
            color_primaries = (byte) reader.readBits(8);
            color_transfer_chars = (byte) reader.readBits(8);
            matrix_coefficients = (byte) reader.readBits(8);
        } else {
            matrix_coefficients = 0;
            color_primaries = 0;
            color_transfer_chars = 0;
        }

        // Monochrome reads only the colour range bit, with subsampling and sample position left at
        // false and 0.
        if (monochrome) {
            // color range
            reader.advanceBit();

            subsamplingX = false;
            subsamplingY = false;
            chromaSamplePosition = 0;
        } else if (color_primaries == 1 && color_transfer_chars == 13 && matrix_coefficients == 0) {
            // sRGB colorimetry
            subsamplingX = false;
            subsamplingY = false;
            chromaSamplePosition = 0;
        } else {
            // color range
            reader.advanceBit();

            // Profile 0 is subsampled in both directions and profile 1 in neither. Other profiles
            // read both bits when twelveBit is set, and otherwise subsample horizontally only.
            switch (profile) {
                case 0:
                    subsamplingX = true;
                    subsamplingY = true;
                    break;
                case 1:
                    subsamplingX = false;
                    subsamplingY = false;
                    break;
                default:
                    if (twelveBit) {
                        if (subsamplingX = reader.readBit()) {
                            subsamplingY = reader.readBit();
                        } else {
                            subsamplingY = false;
                        }
                    } else {
                        subsamplingX = true;
                        subsamplingY = false;
                    }
                    break;
            }

            // The 2-bit sample position is present only when both directions are subsampled, as
            // always in profile 0.
            if (subsamplingX && subsamplingY) {
                chromaSamplePosition = reader.readBits(2);
            } else {
                chromaSamplePosition = 0;
            }
        }

        // separate uv delta q
        reader.advanceBit();
    }
}
