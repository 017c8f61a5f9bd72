package unnamed;

/**
 * DarkModeDetector under the name AttachmentActivity gives it: the dark-mode test of a system-bar
 * style, by kind.
 */
public final class SelectorHandler extends DarkModeDetector {
    public SelectorHandler(int kind) {
        super(kind);
    }
}
