/*
 * A named URL value with an optional tag. Equality and hashing use name, tag and url, while
 * toString shows only name and url.
 */
package unnamed;

import java.util.Objects;

public final class NamedUrl extends NamedBase {

  public final String tag;
  public final String url;

  public NamedUrl(String name, String tag, String url) {
    super(name);
    this.tag = tag;
    this.url = url;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    NamedUrl other = (NamedUrl) o;
    return name.equals(other.name)
            && Objects.equals(tag, other.tag)
            && url.equals(other.url);
  }

  @Override
  public final int hashCode() {
    // A null tag hashes as 0, but name and url are dereferenced and must not be null.
    int result = ReflectionUtils.combineHash(527, 31, name);
    result = (result + (tag != null ? tag.hashCode() : 0)) * 31;
    return url.hashCode() + result;
  }

  @Override
  public final String toString() {
    return new StringBuilder(name).append(": url=").append(url).toString();
  }
}
