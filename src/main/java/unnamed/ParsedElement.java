/*
 * Immutable value holding a parsed SVG together with its element and colors; the constructor
 * rejects a null element or null colors by calling getClass.
 */
package unnamed;

import com.caverock.androidsvg.SVG;

public final class ParsedElement {
    public final SVG svg;
    public final ResponseInfo element;
    public final ApiXavatarColors colors;

    public ParsedElement(SVG svg, ResponseInfo element,
                         ApiXavatarColors colors) {
        element.getClass();
        colors.getClass();
        this.svg = svg;
        this.element = element;
        this.colors = colors;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedElement)) {
            return false;
        }
        ParsedElement parsedElement = (ParsedElement) other;
        // The SVG compares by reference and the other two by value; identical SVGs share a hash
        // code, so this agrees with hashCode.
        return this.svg == parsedElement.svg &&
                Objects3.areEqual(this.element, parsedElement.element) &&
                Objects3.areEqual(this.colors, parsedElement.colors);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order: (svg*31 + element)*31 + colors.
        return this.colors.hashCode() + ((this.element.hashCode() + (this.svg.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ParsedElement(svg=" + this.svg + ", element=" + this.element + ", colors=" + this.colors + ")";
    }
}
