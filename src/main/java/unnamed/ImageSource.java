package unnamed;

import coil3.Extras;

import java.util.Objects;

/**
 * Where an avatar state's image comes from (ExpandedState.source), as ImageContent builds its
 * image request from it: the address the image is fetched from, the model the image loader is
 * given, and the extras the request carries. Two sources with the same parts are equal, so a
 * remembered request or a rendered bitmap is reused for them.
 */
public class ImageSource {
    public final String url;
    public final Object data;
    public final Extras extras;

    public ImageSource(String url, Object data, Extras extras) {
        this.url = url;
        this.data = data;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        ImageSource other = (ImageSource) obj;
        return Objects.equals(this.url, other.url) && Objects.equals(this.data, other.data)
                && Objects.equals(this.extras, other.extras);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(this.url) * 31 + Objects.hashCode(this.data)) * 31 + Objects.hashCode(this.extras);
    }

    @Override
    public String toString() {
        return "ImageSource(url=" + this.url + ", data=" + this.data + ", extras=" + this.extras + ')';
    }
}
