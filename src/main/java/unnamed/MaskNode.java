/*
 * SVG node named "mask", marked as a non-rendered element, holding nullable inversion, expansion
 * and opacity settings.
 */
package unnamed;

public final class MaskNode extends SvgContainerNode implements NonRenderedElement {
    public Boolean maskInverted;
    public Boolean maskExpanded;
    public SvgLength maskExpansion;
    public SvgLength maskOpacity;

    @Override
    public final String getNodeName() {
        return "mask";
    }
}
