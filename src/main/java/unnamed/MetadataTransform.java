/*
 * Value holder around a DefaultSubtitleDecoderFactory that its constructor builds with argument
 * 20. equals compares that factory by reference, so two separately constructed instances are never
 * equal, while hashCode delegates to the factory. toString prints fixed past=0 and future=0
 * labels.
 */
package unnamed;

public final class MetadataTransform {
    public final DefaultSubtitleDecoderFactory transformFn;


    public MetadataTransform() {
        DefaultSubtitleDecoderFactory subtitleDecoderFactory = new DefaultSubtitleDecoderFactory(20);
        this.transformFn = subtitleDecoderFactory;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetadataTransform)) {
            return false;
        }
        MetadataTransform metadataTransform = (MetadataTransform) obj;
        return this.transformFn == metadataTransform.transformFn;
    }

    @Override
    public final int hashCode() {
        return this.transformFn.hashCode();
    }

    @Override
    public final String toString() {
        return "MetadataTransform(past=0, future=0, transformFn=" + this.transformFn + ')';
    }
}
