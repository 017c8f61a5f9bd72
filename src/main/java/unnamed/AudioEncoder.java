/*
 * Contract for configuring, starting, stopping, flushing, shutting down and feeding input buffers
 * to an encoder.
 */
package unnamed;

import android.os.Bundle;

public interface AudioEncoder {
    void configure(Bundle bundle);

    void flush();

    void queueBuffer(int i, SampleCryptoInfo cryptoInfo, long j, int i2);

    void queueFrame(int i, int i2, int i3, long j);

    void shutdown();

    void start();

    void stop();
}
