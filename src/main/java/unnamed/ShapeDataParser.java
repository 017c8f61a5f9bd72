/*
 * Parses a Lottie shape JSON object into ShapeData: a start point, a closed flag and a list of
 * cubic path segments. parse accepts the object either bare or wrapped in an array, reads the c,
 * v, i and o keys, and skips any other key. Each segment's control points come from
 * PathMath.addPoints, combining the previous vertex with its out tangent and the current vertex
 * with its in tangent, and the segment ends at the current vertex. A closed shape gets one more
 * segment back to the first vertex.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements JsonValueParser {
   public static final ShapeDataParser INSTANCE = new ShapeDataParser();
   public static final JsonReader.Options KEYS = JsonReader.Options.of("c", "v", "i", "o");

   @Override
   public final Object parse(JsonReader reader, float scale) throws IOException {
      // An optional wrapping array is opened here and closed after the object, so both bare and
      // wrapped input parse.
      if(reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
         reader.beginArray();
      }

      reader.beginObject();
      List outTangents = null;
      List inTangents = null;
      boolean closed = false;
      List vertices = null;

      while(reader.hasNext()) {
         // selectName gives the index in KEYS: 0 is c for the closed flag, 1 is v for vertices, 2
         // is i for in tangents and 3 is o for out tangents. Any other result skips both the name
         // and the value.
         int key = reader.selectName(KEYS);
         if(key != 0) {
            if(key != 1) {
               if(key != 2) {
                  if(key != 3) {
                     reader.skipName();
                     reader.skipValue();
                  } else {
                     outTangents = JsonUtils.readPoints(reader, scale);
                  }
               } else {
                  inTangents = JsonUtils.readPoints(reader, scale);
               }
            } else {
               vertices = JsonUtils.readPoints(reader, scale);
            }
         } else {
            closed = reader.nextBoolean();
         }
      }

      reader.endObject();
      if(reader.peek() == JsonReader.Token.END_ARRAY) {
         reader.endArray();
      }

      // All three point lists are required; if any is missing, an error is reported and null is
      // returned, so callers must handle null.
      if(vertices != null && inTangents != null && outTangents != null) {
         if(vertices.isEmpty()) {
            // An empty vertex list gives an open shape at the origin with no curves.
            return new ShapeData(new PointF(), false, Collections.EMPTY_LIST);
         } else {
            int size = vertices.size();
            PointF initialPoint = (PointF)vertices.get(0);
            // There is one curve per vertex after the first, plus one if the shape is closed. For
            // example, 3 vertices give 2 curves, or 3 when closed.
            ArrayList curves = new ArrayList(size);

            for(int i = 1; i < size; ++i) {
               PointF vertex = (PointF)vertices.get(i);
               int previous = i - 1;
               PointF previousVertex = (PointF)vertices.get(previous);
               PointF outTangent = (PointF)outTangents.get(previous);
               // Both tangent lists must hold at least as many points as vertices, or get throws
               // IndexOutOfBoundsException.
               PointF inTangent = (PointF)inTangents.get(i);
               curves.add(new PathSegment(PathMath.addPoints(previousVertex, outTangent), PathMath.addPoints(vertex, inTangent), vertex));
            }

            // A closed shape also joins the last vertex back to the first.
            if(closed) {
               PointF firstVertex = (PointF)vertices.get(0);
               int last = size - 1;
               PointF lastVertex = (PointF)vertices.get(last);
               // The last vertex pairs with its out tangent and the first vertex with its in
               // tangent.
               PointF outTangent = (PointF)outTangents.get(last);
               PointF inTangent = (PointF)inTangents.get(0);
               curves.add(new PathSegment(PathMath.addPoints(lastVertex, outTangent), PathMath.addPoints(firstVertex, inTangent), firstVertex));
            }

            return new ShapeData(initialPoint, closed, curves);
         }
      } else {
         Preconditions2.reportError("Shape data was missing information.");
         return null;
      }
   }
}
