/*
 * Four track types, each with a fixed int code from 0 to 3 that zza returns.
 */
package unnamed;

public enum TrackType implements vse {
	TYPE_UNKNOWN(0),
	TYPE_THIN(1),
	TYPE_THICK(2),
	TYPE_GMV(3);

	public final int value;

	TrackType(int value) {
		this.value = value;
	}

	@Override
	public final int zza() {
		return value;
	}
}
