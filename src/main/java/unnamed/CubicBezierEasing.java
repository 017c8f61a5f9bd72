/*
 * Easing curve given by a cubic Bézier from (0,0) to (1,1), with two control points parsed from a
 * text definition. getX and getY evaluate the curve at a parameter t. getInterpolation and
 * getDerivative binary-search for the t where getX(t) meets the input, then read y or the slope
 * from the bracket around that t.
 */
package unnamed;

public final class CubicBezierEasing extends Easing {

    public final double x1;
    public final double y1;
    public final double x2;
    public final double y2;

        /**
         * Expects text like "name(x1, y1, x2, y2)": each number is taken from just after the
         * previous separator up to the next comma, and the last one up to ')'. A missing comma or
         * ')' makes indexOf return -1, so substring throws.
         */
        public CubicBezierEasing(String str) {
            super(0);
            this.definition = str;
            int indexOf = str.indexOf('(');
            int i = indexOf + 1;
            int indexOf2 = str.indexOf(',', indexOf);
            this.x1 = Double.parseDouble(str.substring(i, indexOf2).trim());
            int i2 = indexOf2 + 1;
            int indexOf3 = str.indexOf(',', i2);
            this.y1 = Double.parseDouble(str.substring(i2, indexOf3).trim());
            int i3 = indexOf3 + 1;
            int indexOf4 = str.indexOf(',', i3);
            this.x2 = Double.parseDouble(str.substring(i3, indexOf4).trim());
            int i4 = indexOf4 + 1;
            this.y2 = Double.parseDouble(str.substring(i4, str.indexOf(')', i4)).trim());
        }

        @Override
        public final double getInterpolation(double d) {
            // Inputs outside (0, 1) are clamped to the curve's end values, and no search runs.
            if (d <= 0.0d) {
                return 0.0d;
            }
            if (d >= 1.0d) {
                return 1.0d;
            }
            // Binary search for the curve parameter whose x matches d.
            double step = 0.5d;
            double t = 0.5d;
            // The step halves on each pass (0.25, 0.125, ... down to 0.0078125 after six passes),
            // so the match ends up bracketed by t minus step and t plus step.
            while (step > 0.01d) {
                double x = getX(t);
                step *= 0.5d;
                if (x < d) {
                    t += step;
                } else {
                    t -= step;
                }
            }
            // Linear interpolation between the curve points at t - step and t + step turns the
            // coarse t into a y value for exactly d.
            double tLow = t - step;
            double xLow = getX(tLow);
            double tHigh = t + step;
            double xHigh = getX(tHigh);
            double yLow = getY(tLow);
            return ((d - xLow) * (getY(tHigh) - yLow)) / (xHigh - xLow) + yLow;
        }

        @Override
        public final double getDerivative(double d) {
            // Searches more finely than getInterpolation (13 halvings, final step about 6.1e-5)
            // and does not clamp; the result is the secant slope dy/dx across t ± step.
            double step = 0.5d;
            double t = 0.5d;
            while (step > 1.0E-4d) {
                double x = getX(t);
                step *= 0.5d;
                if (x < d) {
                    t += step;
                } else {
                    t -= step;
                }
            }
            double tLow = t - step;
            double xLow = getX(tLow);
            double tHigh = t + step;
            double xHigh = getX(tHigh);
            double yLow = getY(tLow);
            return (getY(tHigh) - yLow) / (xHigh - xLow);
        }

        /**
         * Bézier x at parameter d with fixed endpoints 0 and 1: 3(1-d)²d·x1 + 3(1-d)d²·x2 + d³. At
         * d = 0.5 this is 0.375·x1 + 0.375·x2 + 0.125.
         */
        public final double getX(double d) {
            double inv = 1.0d - d;
            double threeInv = 3.0d * inv;
            double term = this.x1 * (inv * threeInv * d);
            return this.x2 * (threeInv * d * d) + term + d * d * d;
        }

        /**
         * Same polynomial as getX, using y1 and y2 in place of x1 and x2.
         */
        public final double getY(double d) {
            double inv = 1.0d - d;
            double threeInv = 3.0d * inv;
            double term = this.y1 * (inv * threeInv * d);
            return this.y2 * (threeInv * d * d) + term + d * d * d;
        }

    }
