/*
 * Holds the fields of an ID3 "MLLT" frame. equals and hashCode cover all five fields, comparing
 * the two arrays by content.
 */
package unnamed;

import java.util.Arrays;

/**
 * MPEG location lookup table frame.
 */
public final class MpegLocationLookupTableFrame extends MetadataFrame {
	public final int mpegFramesBetweenReferences;
	public final int bytesBetweenReferences;
	public final int millisecondsBetweenReferences;
	public final int[] bytesDeviations;
	public final int[] millisecondsDeviations;

	/**
	 * The arrays are stored as given, so later changes to the caller's arrays show through in
	 * equals and hashCode.
	 */
	public MpegLocationLookupTableFrame(
			int mpegFramesBetweenReferences,
			int bytesBetweenReferences,
			int millisecondsBetweenReferences,
			int[] bytesDeviations,
			int[] millisecondsDeviations) {
		super("MLLT");
		this.mpegFramesBetweenReferences = mpegFramesBetweenReferences;
		this.bytesBetweenReferences = bytesBetweenReferences;
		this.millisecondsBetweenReferences = millisecondsBetweenReferences;
		this.bytesDeviations = bytesDeviations;
		this.millisecondsDeviations = millisecondsDeviations;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Compares exact classes, so a subclass instance is never equal to this frame.
		if (obj == null || MpegLocationLookupTableFrame.class != obj.getClass()) {
			return false;
		}
		MpegLocationLookupTableFrame other = (MpegLocationLookupTableFrame) obj;
		return this.mpegFramesBetweenReferences == other.mpegFramesBetweenReferences
		       && this.bytesBetweenReferences == other.bytesBetweenReferences
		       && this.millisecondsBetweenReferences == other.millisecondsBetweenReferences
		       && Arrays.equals(this.bytesDeviations, other.bytesDeviations)
		       && Arrays.equals(this.millisecondsDeviations, other.millisecondsDeviations);
	}

	@Override
	public final int hashCode() {
		// Starts at 527 (17 * 31) and folds in each field with a multiplier of 31, in the same
		// order as equals, so equal frames hash equally.
		int result = (((527 + this.mpegFramesBetweenReferences) * 31
		               + this.bytesBetweenReferences) * 31
		              + this.millisecondsBetweenReferences) * 31;
		result = (Arrays.hashCode(this.bytesDeviations) + result) * 31;
		return Arrays.hashCode(this.millisecondsDeviations) + result;
	}
}
