/*
 * Parses an AVC decoder configuration record into a value object. parse skips four leading bytes
 * and reads the NAL length-field size. It then copies every SPS unit and then every PPS unit into
 * initializationData, each prefixed by NalStartCodes.START_CODE. Only the first SPS is decoded,
 * through SpsParser, to fill the dimensions, the other int fields, the pixel aspect ratio and an
 * avc1 codecs string; with no SPS those take fixed defaults. Out-of-bounds reads surface as a
 * ParserException.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.util.ArrayList;

public final class AvcDecoderConfig {
    /**
     * Byte arrays in stream order: all SPS units, then all PPS units, each starting with the four
     * start-code bytes.
     */
    public final ArrayList initializationData;
    /**
     * Size in bytes of the NAL length prefix, which is 1, 2 or 4 because parse rejects 3.
     */
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    public final int cropLeft;
    public final int cropTop;
    public final int cropRight;
    public final int cropBottom;
    public final int bitDepthLuma;
    public final int bitDepthChroma;
    public final float pixelWidthHeightRatio;
    public final String codecs;

    public AvcDecoderConfig(ArrayList initializationData, int nalUnitLengthFieldLength, int width, int height, int cropLeft, int cropTop, int cropRight, int cropBottom, int bitDepthLuma, int bitDepthChroma, float pixelWidthHeightRatio, String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.cropRight = cropRight;
        this.cropBottom = cropBottom;
        this.bitDepthLuma = bitDepthLuma;
        this.bitDepthChroma = bitDepthChroma;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    public static AvcDecoderConfig parse(NibbleSource nibbleSource) throws ParserException {
        try {
            nibbleSource.skipBytes(4);
            // Low two bits plus one, so 0xFF gives 3 + 1 = 4. A result of 3 throws
            // IllegalStateException, which the catch below does not turn into a ParserException.
            int nalUnitLengthFieldLength = (nibbleSource.readUnsignedByte() & 3) + 1;
            if (nalUnitLengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            ArrayList arrayList = new ArrayList<>();
            // Only the low five bits count SPS units, so there are at most 31.
            int spsCount = nibbleSource.readUnsignedByte() & 0x1f;
            for (int i = 0; i < spsCount; i++) {
                // Each unit starts with a two-byte length. The position is captured before
                // skipBytes moves past the payload, so the copy reads the payload bytes. A 10-byte
                // unit becomes a 14-byte array.
                int length = nibbleSource.readUnsignedShort();
                int position = nibbleSource.position;
                nibbleSource.skipBytes(length);
                byte[] data = nibbleSource.data;
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(NalStartCodes.START_CODE, 0, nalUnit, 0, 4);
                System.arraycopy(data, position, nalUnit, 4, length);
                arrayList.add(nalUnit);
            }
            // The PPS count uses the whole byte, so it can reach 255.
            int ppsCount = nibbleSource.readUnsignedByte();
            for (int i = 0; i < ppsCount; i++) {
                int length = nibbleSource.readUnsignedShort();
                int position = nibbleSource.position;
                nibbleSource.skipBytes(length);
                byte[] data = nibbleSource.data;
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(NalStartCodes.START_CODE, 0, nalUnit, 0, 4);
                System.arraycopy(data, position, nalUnit, 4, length);
                arrayList.add(nalUnit);
            }
            String codecs;
            int bitDepthChroma;
            float pixelWidthHeightRatio;
            int cropBottom;
            int bitDepthLuma;
            int cropTop;
            int cropRight;
            int height;
            int cropLeft;
            int width;
            // Only the first SPS is parsed, and offset 4 skips its start code.
            if (spsCount > 0) {
                byte[] sps = (byte[]) arrayList.get(0);
                AvccConfig parseSps = SpsParser.parseSps((byte[]) arrayList.get(0), 4, sps.length);
                width = parseSps.width;
                height = parseSps.height;
                cropLeft = parseSps.bitDepthLumaMinus8 + 8;
                cropTop = parseSps.bitDepthChromaMinus8 + 8;
                cropRight = parseSps.colorSpace;
                cropBottom = parseSps.colorRange;
                bitDepthLuma = parseSps.colorTransfer;
                bitDepthChroma = parseSps.maxNumReorderFrames;
                pixelWidthHeightRatio = parseSps.pixelWidthHeightRatio;
                int profileIdc = parseSps.profileIdc;
                int constraintFlags = parseSps.constraintFlags;
                int levelIdc = parseSps.levelIdc;
                // Three bytes are written as two-digit upper-case hex, so profile 100, flags 0 and
                // level 31 give avc1.64001F.
                codecs = String.format("avc1.%02X%02X%02X", Integer.valueOf(profileIdc), Integer.valueOf(constraintFlags), Integer.valueOf(levelIdc));
            } else {
                // With no SPS, the dimensions and most ints are -1, bitDepthChroma is 16, the
                // ratio is 1 and there is no codecs string.
                codecs = null;
                width = -1;
                height = -1;
                cropLeft = -1;
                cropTop = -1;
                cropRight = -1;
                bitDepthChroma = 16;
                pixelWidthHeightRatio = 1.0F;
                cropBottom = -1;
                bitDepthLuma = -1;
            }
            return new AvcDecoderConfig(arrayList, nalUnitLengthFieldLength, width, height, cropLeft, cropTop, cropRight, cropBottom, bitDepthLuma, bitDepthChroma, pixelWidthHeightRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.createForMalformedContainer("Error parsing AVC config", e);
        }
    }
}
