/*
 * Exposes a fixed list of three short quality labels as one static CallbackList.
 */
package unnamed;

public abstract class QualityLabels {

	public static final CallbackList labels = CallbackList.of(
			"nm",
			"mm",
			"hd"
	);
}
