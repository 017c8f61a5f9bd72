/*
 * Base for SVG gradient elements, holding the shared attributes (transform, href, spread,
 * bounding-box flag) and a child list that accepts only stop elements.
 */
package unnamed;

import android.graphics.Matrix;

import com.garvivel.messenger.xavatar.ui.svg.SVGParseException;

public abstract class SvgGradient extends BaseEntity implements Command {
    public Boolean objectBoundingBox;
    public Matrix gradientTransform = null;
    public String href = null;
    public SpreadMethod spread = null;
    public final ItemList children = new ItemList();

    @Override // unnamed.Command
    public final ItemList getChildren() {
        return this.children;
    }

    @Override // unnamed.Command
    public final void addChild(CommandContext child) throws SVGParseException {
        // A null child fails here with NullPointerException before the type check; any child that
        // is not a StopCommand is rejected with SVGParseException and is not added.
        child.getClass();
        if (!(child instanceof StopCommand)) {
            throw new SVGParseException("Gradient elements cannot contain " + child + " elements.", null);
        }
        this.children.add(child);
    }
}
