/*
 * Immutable vector node describing one run of text: its string, origin, font metrics, decoration
 * offsets, glyph list and child nodes. equals compares all ten fields, floats by ==, so a NaN
 * coordinate makes a run unequal to itself and 0.0 equals -0.0. hashCode mixes the same fields in
 * the same order. Iteration goes through a NodeIterator over this node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TextRun extends VectorNode implements Iterable, IterableMarker {
  public final String text;
  public final float originX;
  public final float originY;
  public final float ascent;
  public final float descent;
  public final float leading;
  public final float underlineOffset;
  public final float strikeOffset;
  public final List glyphs;
  public final ArrayList children;

  public TextRun(String text, float originX, float originY, float ascent, float descent,
                   float leading, float underlineOffset, float strikeOffset,
                   List glyphs, ArrayList children) {
    this.text = text;
    this.originX = originX;
    this.originY = originY;
    this.ascent = ascent;
    this.descent = descent;
    this.leading = leading;
    this.underlineOffset = underlineOffset;
    this.strikeOffset = strikeOffset;
    this.glyphs = glyphs;
    this.children = children;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || !(o instanceof TextRun)) return false;
    TextRun that = (TextRun)o;
    // text and glyphs may be null on both sides; children must be non-null because equals is
    // called on it.
    return Objects3.areEqual(text, that.text) &&
      originX == that.originX &&
      originY == that.originY &&
      ascent == that.ascent &&
      descent == that.descent &&
      leading == that.leading &&
      underlineOffset == that.underlineOffset &&
      strikeOffset == that.strikeOffset &&
      Objects3.areEqual(glyphs, that.glyphs) &&
      children.equals(that.children);
  }

  @Override
  public final int hashCode() {
    // Unlike equals, this dereferences text, so a null text throws here.
    int hc = text.hashCode() * 31;
    hc = ReflectionUtils.mixFloatHash(originX, hc, 31);
    hc = ReflectionUtils.mixFloatHash(originY, hc, 31);
    hc = ReflectionUtils.mixFloatHash(ascent, hc, 31);
    hc = ReflectionUtils.mixFloatHash(descent, hc, 31);
    hc = ReflectionUtils.mixFloatHash(leading, hc, 31);
    hc = ReflectionUtils.mixFloatHash(underlineOffset, hc, 31);
    hc = HashUtils.mixHash(ReflectionUtils.mixFloatHash(strikeOffset, hc, 31), 31, glyphs);
    return children.hashCode() + hc;
  }

  @Override
  public final Iterator iterator() {
    return new NodeIterator(this);
  }
}
