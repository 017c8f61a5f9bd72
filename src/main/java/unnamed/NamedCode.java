/*
 * Pairs the name handed to NamedBase with an integer code.
 */
package unnamed;

public final class NamedCode extends NamedBase {
    public final int code;

    public NamedCode(String str, int code) {
        super(str);
        this.code = code;
    }
}
