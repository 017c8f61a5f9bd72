/*
 * Immutable value holding the byte offsets and sizes of a motion photo's still image and video,
 * plus the photo's presentation timestamp in microseconds. It carries no format or raw bytes and
 * adds nothing to a builder; equality, hashing and the text form all cover the same five fields.
 */
package unnamed;

/** Positions and sizes of the photo and video parts of a motion photo. */
public final class MotionPhotoMetadata implements MetadataEntry {

  public final long photoStartPosition;
  public final long photoSize;
  public final long photoPresentationTimestampUs;
  public final long videoStartPosition;
  public final long videoSize;

  /**
   * No format is attached to this entry.
   */
  @Override
  public androidx.media3.common.Format a() {
    return null;
  }

  @Override
  public byte[] c() {
    return null;
  }

  /**
   * Leaves the builder unchanged.
   */
  @Override
  public void b(MetadataBuilder builder) {}

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // An exact class match is required, so an object of any other class is never equal, even with
    // the same numbers.
    if (obj == null || getClass() != obj.getClass()) return false;
    MotionPhotoMetadata other = (MotionPhotoMetadata) obj;
    return photoStartPosition == other.photoStartPosition
        && photoSize == other.photoSize
        && photoPresentationTimestampUs == other.photoPresentationTimestampUs
        && videoStartPosition == other.videoStartPosition
        && videoSize == other.videoSize;
  }

  @Override
  public int hashCode() {
    // Starts at 17 and, for each field in the order equals checks them, multiplies by 31 and adds
    // the field's hash, so equal objects hash alike.
    int result = 17;
    result = 31 * result + LongHashing.hash(photoStartPosition);
    result = 31 * result + LongHashing.hash(photoSize);
    result = 31 * result + LongHashing.hash(photoPresentationTimestampUs);
    result = 31 * result + LongHashing.hash(videoStartPosition);
    result = 31 * result + LongHashing.hash(videoSize);
    return result;
  }

  @Override
  public String toString() {
    return "Motion photo metadata: photoStartPosition="
        + photoStartPosition
        + ", photoSize="
        + photoSize
        + ", photoPresentationTimestampUs="
        + photoPresentationTimestampUs
        + ", videoStartPosition="
        + videoStartPosition
        + ", videoSize="
        + videoSize;
  }

  /**
   * Values are stored as given, with no range or sign checks.
   */
  public MotionPhotoMetadata(
      long photoStartPosition,
      long photoSize,
      long photoPresentationTimestampUs,
      long videoStartPosition,
      long videoSize) {
    this.photoStartPosition = photoStartPosition;
    this.photoSize = photoSize;
    this.photoPresentationTimestampUs = photoPresentationTimestampUs;
    this.videoStartPosition = videoStartPosition;
    this.videoSize = videoSize;
  }
}
