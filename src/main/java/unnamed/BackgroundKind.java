/*
 * Two background kinds, each holding the string that getValue returns for the ValueEnum contract.
 */
package unnamed;

public enum BackgroundKind implements ValueEnum {
    WallPaper("background"),
    Animation("animation");

    public final String value;

    BackgroundKind(String str) {
        this.value = str;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
