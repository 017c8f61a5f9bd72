package unnamed;

/**
 * The column look-ups of {@link CursorUtil}, under the second name the files use.
 */
public final class CursorUtils extends CursorUtil {
}
