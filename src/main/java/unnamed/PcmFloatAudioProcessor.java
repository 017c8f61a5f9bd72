/*
 * Converts integer PCM samples of 2, 3 or 4 bytes in either byte order, and 8-byte doubles, into
 * 32-bit float samples. configure accepts encoding 2 or any encoding isHighResolutionPcm approves,
 * and reports encoding 4 at the same rate and channel count. queueInput then rewrites each input
 * buffer into a newly allocated output buffer, building each integer sample into a signed 32-bit
 * value with its most significant byte on top before writeFloatSample scales it.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFloatAudioProcessor extends AudioProcessorBase {
    public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

    // Scales a signed 32-bit sample by 1 / 2^31 and writes it as a float.
    public static void writeFloatSample(int $receiver, ByteBuffer buffer) {
        // E.g. 0x40000000 (1073741824) times 1 / 2^31 gives 0.5f.
        int sampleFloat = Float.floatToIntBits((float) (((double) $receiver) * 4.656612875245797E-10d));
        int sampleFloat2 = sampleFloat == NAN_BITS ? Float.floatToIntBits(0.0f) : sampleFloat;
        buffer.putInt(sampleFloat2);
    }

    @Override
    public final AudioFormatInfo configure(AudioFormatInfo gp) throws UnhandledAudioFormatException {
        int encoding = gp.encoding;
        if (!DeviceUtil.isHighResolutionPcm(encoding) && encoding != 2) {
            throw new UnhandledAudioFormatException(gp);
        }
        return encoding != 4 ? new AudioFormatInfo(gp.sampleRate, gp.channelCount, 4) : AudioFormatInfo.NOT_SET;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        ByteBuffer buffer;
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int size = limit - position;
        int i2 = this.inputFormat.encoding;
        if (i2 == 2) {
            ByteBuffer buffer2 = allocateBuffer(size * 2);
            while (position < limit) {
                // Two input bytes become four output bytes; the first byte is the low one, so
                // bytes 0x00, 0x40 form 0x40000000, written as 0.5f.
                writeFloatSample(((inputBuffer.get(position) & 255) << 16) | ((inputBuffer.get(position + 1) & 255) << 24), buffer2);
                position += 2;
            }
            buffer = buffer2;
        } else if (i2 == 21) {
            // Three bytes per sample in, four out: 300 input bytes hold 100 samples and need 400
            // output bytes.
            buffer = allocateBuffer((size / 3) * 4);
            while (position < limit) {
                writeFloatSample(((inputBuffer.get(position) & 255) << 8) | ((inputBuffer.get(position + 1) & 255) << 16) | ((inputBuffer.get(position + 2) & 255) << 24), buffer);
                position += 3;
            }
        } else if (i2 != 22) {
            if (i2 != 1342177280) {
                if (i2 == 1610612736) {
                    // Four bytes per sample in and out; the first byte is the most significant.
                    buffer = allocateBuffer(size);
                    while (position < limit) {
                        writeFloatSample((inputBuffer.get(position + 3) & 255) | ((inputBuffer.get(position + 2) & 255) << 8) | ((inputBuffer.get(position + 1) & 255) << 16) | ((inputBuffer.get(position) & 255) << 24), buffer);
                        position += 4;
                    }
                } else if (i2 == 1879048192) {
                    // Eight-byte doubles, read in the input buffer's byte order, are narrowed to
                    // four-byte floats, halving the size.
                    buffer = allocateBuffer(size / 2);
                    while (position < limit) {
                        buffer.putFloat((float) inputBuffer.getDouble(position));
                        position += 8;
                    }
                } else {
                    IllegalStateHelper.fail();
                    return;
                }
            } else {
                // Three-byte samples with the most significant byte first.
                buffer = allocateBuffer((size / 3) * 4);
                while (position < limit) {
                    writeFloatSample(((inputBuffer.get(position + 2) & 255) << 8) | ((inputBuffer.get(position + 1) & 255) << 16) | ((inputBuffer.get(position) & 255) << 24), buffer);
                    position += 3;
                }
            }
        } else {
            buffer = allocateBuffer(size);
            while (position < limit) {
                writeFloatSample((inputBuffer.get(position) & 255) | ((inputBuffer.get(position + 1) & 255) << 8) | ((inputBuffer.get(position + 2) & 255) << 16) | ((inputBuffer.get(position + 3) & 255) << 24), buffer);
                position += 4;
            }
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) buffer).flip();
    }
}
