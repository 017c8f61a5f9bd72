package unnamed;

/**
 * The column look-ups of {@link CursorUtil} under another name the files use.
 */
public final class AppDatabase0 extends CursorUtil {
}
