/*
 * Mutable record of a URLSpan with its url and range.
 */
package unnamed;

import android.text.style.URLSpan;

public final class LinkSpanHolder {
    public URLSpan urlSpan;
    public String url;
    public int start;
    public int end;
}
