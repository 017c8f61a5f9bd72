package unnamed;

/**
 * The app's "core" error log: the same logger as Log2 (error(tag, throwable) logs at error level
 * when the tag is loggable), as MultiActionFunction's twin of SwitchFunction kind 14 calls it.
 */
public abstract class CoreLog extends Log2 {
}
