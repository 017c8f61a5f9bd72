/*
 * Queries how a media3 Format is supported, as a DecoderSupport, an int level or a yes/no answer.
 * SupportSet(4) is shared as DEFAULT.
 */
package unnamed;

public interface TrackSupportProvider {
    SupportSet DEFAULT = new SupportSet(4);

    DecoderSupport getDecoderSupport(androidx.media3.common.Format format);

    int getSupportLevel(androidx.media3.common.Format format);

    boolean isSupported(androidx.media3.common.Format format);
}
