/*
 * A TextToken that also implements SymbolElement and reports its kind as the fixed string
 * "symbol".
 */
package unnamed;

public final class SymbolToken extends TextToken implements SymbolElement {
    @Override
    public final String getKind() {
        return "symbol";
    }
}
