/*
 * Interpolator defined by text such as "name(v0, v1, ..., vn)". The comma-separated numbers become
 * spline knots at evenly spaced times over [0, 1], padded on both sides so the curve continues
 * past the ends. interpolate and derivative evaluate the resulting SplineFunction.
 */
package unnamed;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.util.Arrays;

public final class SplineInterpolator extends BaseInterpolator {
    public final SplineFunction spline;

   public SplineInterpolator(String str) {
      super(0);
      this.text = str;
      double[] values = new double[str.length() / 2];
      // 40, 44 and 41 are the character codes of '(', ',' and ')'. values is sized length / 2,
      // which is enough because each number takes at least one digit plus a separator.
      int startIndex = str.indexOf(40) + 1;
      int endIndex = str.indexOf(44, startIndex);
      int valueCount = 0;

      while (endIndex != -1) {
         values[valueCount] = Double.parseDouble(str.substring(startIndex, endIndex).trim());
         startIndex = endIndex + 1;
         endIndex = str.indexOf(44, startIndex);
         ++valueCount;
      }

      int closeParen = str.indexOf(41, startIndex);
      values[valueCount] = Double.parseDouble(str.substring(startIndex, closeParen).trim());
      double[] trimmedValues = Arrays.copyOf(values, valueCount + 1);
      // With n + 1 values (lastIndex n, delta 1/n), the arrays hold 3n + 1 knots. Indices n..2n
      // hold the values at times i/n. Indices 2n+1..3n repeat values 1..n shifted by +1 in both
      // time and value. Indices 0..n-1 place value i - 1 - delta at time i/n - 1 - delta. For
      // values (0, 0.5, 1), both times and values come out as -1, -0.5, 0, 0.5, 1, 1.5, 2.
      int paddedArrayLength = trimmedValues.length * 3 - 2;
      int lastIndex = trimmedValues.length - 1;
      double delta = 1.0D / (double)lastIndex;
      int[] shape = new int[]{paddedArrayLength, 1};
      double[][] points = (double[][])Array.newInstance(double.class, shape);
      double[] times = new double[paddedArrayLength];

      for(int i = 0; i < trimmedValues.length; ++i) {
         double point = trimmedValues[i];
         points[i + lastIndex][0] = point;
         times[i + lastIndex] = (double)i * delta;
         if (i > 0) {
            points[i + lastIndex * 2][0] = point + 1.0D;
            times[i + lastIndex * 2] = (double)i * delta + 1.0D;
            points[i - 1][0] = point + -1.0D - delta;
            times[i - 1] = (double)i * delta + -1.0D - delta;
         }
      }

      SplineFunction spline = new SplineFunction(times, points);
      // Writes the spline's values at 0 and 1 to standard output on every construction.
      PrintStream out = System.out;
      StringBuilder sbuffer = new StringBuilder();
      sbuffer.append(" 0 ");
      sbuffer.append(spline.evaluate(0.0D));
      out.println(sbuffer.toString());
      out = System.out;
      sbuffer = new StringBuilder();
      sbuffer.append(" 1 ");
      sbuffer.append(spline.evaluate(1.0D));
      out.println(sbuffer.toString());
      this.spline = spline;
   }

   @Override
   public final double interpolate(double t) {
      return this.spline.evaluate(t);
   }

   @Override
   public final double derivative(double t) {
      return this.spline.derivativeAt(t);
   }
}
