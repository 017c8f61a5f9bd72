/*
 * A line shape spec holding start and end coordinates and reporting the type name "line".
 */
package unnamed;

public final class LineSeriesConfig extends ShapeSpec {

   public Dimension xStart;

   public Dimension yStart;

   public Dimension xEnd;

   public Dimension yEnd;

   @Override
   public final String typeName() {
      return "line";
   }

}
