/*
 * SVG node named "textPath" that holds its text, an anchor length, and a settable reference to a
 * text root node, which getPath returns.
 */
package unnamed;

public final class TextPathNode extends TextContainerNode implements TextChild {
    public String text;
    public SvgLength anchor;
    public TextRootNode path;

    @Override
    public final TextRootNode getPath() {
        return this.path;
    }

    @Override
    public final String getNodeName() {
        return "textPath";
    }

    public final void setPath(TextRootNode path) {
        this.path = path;
    }
}
