/*
 * Bundles view options, a content renderer and an element-colors provider in final fields, with
 * value equality and hashing over all three.
 */
package unnamed;

public final class RenderOptions {
  public final ContentRenderer3 drawWithContent;
  public final ElementColorsProvider getElementColors;
  public final ViewOptions viewOptions;
  
  public RenderOptions(ViewOptions viewOptions, ContentRenderer3 drawWithContent, ElementColorsProvider getElementColors) {
    this.viewOptions = viewOptions;
    this.drawWithContent = drawWithContent;
    this.getElementColors = getElementColors;
  }
  
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      if (other instanceof RenderOptions) {
        RenderOptions that = (RenderOptions)other;
        // viewOptions is compared through its own equals, so it must be non-null here; the other
        // two fields go through ErrorHandler.areEqual.
        if (this.viewOptions.equals(that.viewOptions) && ErrorHandler.areEqual(this.drawWithContent, that.drawWithContent) && ErrorHandler.areEqual(this.getElementColors, that.getElementColors)) {
          return true;
        }
      }

      return false;
    }
  }
  
  public int hashCode() {
    // Combines the hashes v, r and c as (v*31 + r)*31 + c, counting a null renderer or provider as
    // 0. For example, v=1, r=2 and c=3 give (31+2)*31+3 = 1026.
    int result = this.viewOptions.hashCode() * 31;
    ContentRenderer3 renderer = this.drawWithContent;
    int rendererHash = renderer != null ? renderer.hashCode() : 0;
    result = (result + rendererHash) * 31;
    ElementColorsProvider colors = this.getElementColors;
    int colorsHash = colors != null ? colors.hashCode() : 0;
    return result + colorsHash;
  }
  
  public String toString() {
    return "RenderOptions(targetId=null, viewOptions=" + this.viewOptions + ", drawWithContent=" + this.drawWithContent + ", getElementColors=" + this.getElementColors + ")";
  }
}
