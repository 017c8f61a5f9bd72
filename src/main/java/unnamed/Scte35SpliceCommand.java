/*
 * Base for metadata entries that carry no wrapped format or bytes and add nothing to media
 * metadata, so subclasses need only their own fields.
 */
package unnamed;

/** Parsed SCTE-35 splice command. */
public abstract class Scte35SpliceCommand implements MetadataEntry {

  @Override
  public final androidx.media3.common.Format getWrappedMetadataFormat() {
    return null;
  }

  @Override
  public final void populateMediaMetadata(Builder builder) {}

  @Override
  public final byte[] getWrappedMetadataBytes() {
    return null;
  }

  @Override
  public String toString() {
    // Uses the runtime subclass's simple name, so each command type prints distinctly.
    return "SCTE-35 splice command: type=" + getClass().getSimpleName();
  }
}
