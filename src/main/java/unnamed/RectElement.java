/*
 * SVG rect element that holds position, size and corner-radius attributes and reports its tag name
 * as rect.
 */
package unnamed;

public final class RectElement extends SvgElement {
   public Attribute heightAttr;
   public Attribute ryAttr;
   public Attribute rxAttr;
   public Attribute widthAttr;
   public Attribute xAttr;
   public Attribute yAttr;

   @Override
   public final String getTagName() {
      return "rect";
   }
}
