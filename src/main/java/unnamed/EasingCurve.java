/*
 * Builds a 2-D path over time from breakpoints and control points, treating each span either as a
 * straight line or as a quarter-ellipse arc between its two end points, and evaluates position and
 * velocity on it. The constructor turns per-span mode codes into one CurveSegment each,
 * precomputing velocity for straight spans and an arc-length lookup table for arcs, the latter
 * through the static CurveSegment.arcLengths scratch array. The getters pick the first segment
 * whose end is at or after t_abs and use linearX/linearY, or setPoint followed by
 * pointX/pointY/slopeX/slopeY, so setPoint must come before those readers. Times outside the
 * breakpoints are extrapolated from the nearer end.
 */
package unnamed;

import java.util.Arrays;

public final class EasingCurve extends CurveInterpolator {
    /**
     * Breakpoint times, kept as the constructor's array itself; segment i runs from entry i to
     * entry i+1, so there is one segment fewer than breakpoints.
     */
    public final double[] mBreakpoints;
    public final CurveSegment[] mSegments;

    /**
     * curve needs a mode code per segment and controlPoints an (x, y) pair per breakpoint; at
     * least two breakpoints are needed because every getter reads mSegments[0]. Codes: 0 straight,
     * 1 and 2 arcs with a fixed flip, 3 alternating between those two, 4 and 5 flipping by the
     * sign of the y change.
     */
    public EasingCurve(int[] curve, double[] pieceCurve, double[][] controlPoints) {
        this.mBreakpoints = pieceCurve;
        this.mSegments = new CurveSegment[pieceCurve.length - 1];
        // An unknown mode code keeps the mode of the previous segment.
        int drtn = 1;
        // priorCurve remembers the last of modes 1 and 2 for code 3, and codes 0, 4 and 5 leave it
        // alone; for example codes 3, 3, 0, 3 give modes 2, 1, 3, 2, since the straight span does
        // not reset the alternation.
        int priorCurve = 1;
        for(int i = 0; i < this.mSegments.length; ++i) {
            switch(curve[i]) {
                case 0:
                    drtn = 3;
                    break;
                case 1:
                    drtn = 1;
                    priorCurve = 1;
                    break;
                case 2:
                    drtn = 2 ;
                    priorCurve = 2;
                    break;
                case 3:
                    if (priorCurve == 1) {
                        drtn = 2;
                    } else {
                        drtn = 1;
                    }
                    priorCurve = drtn;
                    break;
                case 4:
                    drtn = 4;
                    break;
                case 5:
                    drtn = 5;
                    break;
            }

            double t1 = pieceCurve[i];
            double t2 = pieceCurve[i + 1];
            double x1 = controlPoints[i][0];
            double y1 = controlPoints[i][1];
            double x2 = controlPoints[i + 1][0];
            double y2 = controlPoints[i + 1][1];
            this.mSegments[i] = new CurveSegment();
            this.mSegments[i].linear = false;
            double ydiff = y2 - y1;
            double xdiff = x2 - x1;
            boolean _flip;
            // Mode 1 always flips and modes 2 and 3 never do; mode 4 flips when y rises across the
            // span, mode 5 when it falls.
            switch(drtn) {
                case 1:
                    _flip = true;
                    break;
                case 4:
                    _flip = ydiff > 0.0;
                    break;
                case 5:
                    _flip = ydiff < 0.0;
                    break;
                default:
                    _flip = false;
            }

            this.mSegments[i].flipped = _flip;
            this.mSegments[i].start = t1;
            this.mSegments[i].end = t2;
            // Reciprocal of the span's duration; equal neighbouring breakpoints make it infinite.
            this.mSegments[i].invSpan = 1.0 / (t2 - t1);
            if (3 == drtn) {
                this.mSegments[i].linear = true;
                this.mSegments[i].x0 = x1;
                this.mSegments[i].x1 = x2;
                this.mSegments[i].y0 = y1;
                this.mSegments[i].y1 = y2;
                // For straight spans length is the chord and scale the constant speed: a move of
                // (3, 4) over 2 time units gives length 5, scale 2.5, vx 1.5 and vy 2.
                this.mSegments[i].length = Math.hypot(ydiff, xdiff);
                this.mSegments[i].scale = this.mSegments[i].length * this.mSegments[i].invSpan;
                this.mSegments[i].vx = xdiff / (t2 - t1);
                this.mSegments[i].vy = ydiff / (t2 - t1);
            } else if (Math.abs(xdiff) < 0.001 || Math.abs(ydiff) < 0.001) {
                this.mSegments[i].linear = true;
                this.mSegments[i].x0 = x1;
                this.mSegments[i].x1 = x2;
                this.mSegments[i].y0 = y1;
                this.mSegments[i].y1 = y2;
                this.mSegments[i].length = Math.hypot(ydiff, xdiff);
                this.mSegments[i].scale = this.mSegments[i].length * this.mSegments[i].invSpan;
                this.mSegments[i].vx = xdiff / (t2 - t1);
                this.mSegments[i].vy = ydiff / (t2 - t1);
            } else {
                this.mSegments[i].table = new double[101];
                // Signed axis extents: unflipped gives (xdiff, -ydiff), flipped gives (-xdiff,
                // ydiff).
                this.mSegments[i].scaledDx = xdiff * (double)(this.mSegments[i].flipped ? -1 : 1);
                this.mSegments[i].scaledDy = ydiff * (double)(this.mSegments[i].flipped ? 1 : -1);
                // For arcs vx and vy hold a corner point rather than a velocity: (x2, y1) when
                // flipped, (x1, y2) otherwise.
                this.mSegments[i].vx = this.mSegments[i].flipped ? x2 : x1;
                this.mSegments[i].vy = this.mSegments[i].flipped ? y1 : y2;
                double y1_ = y1 - y2;
                double lx = 0.0;
                double ly = 0.0;
                double length = 0.0;

                // Sample the quarter ellipse to build a cumulative arc-length table.
                for(int ii = 0; ii <= 90; ++ii) {
                    // One sample per degree from 0 to 90; the point (sin·xdiff, cos·(y1 − y2))
                    // runs over a quarter ellipse with those semi-axes.
                    double angle = Math.toRadians((double)ii * 90.0 / 90.0);
                    double x = Math.sin(angle) * xdiff;
                    double y = Math.cos(angle) * y1_;
                    if (ii > 0) {
                        double dx = x - lx;
                        double dy = y - ly;
                        length += Math.hypot(dx, dy);
                        // arcLengths is static and shared by all segments; it is overwritten for
                        // each arc and only read while that arc is built, and index 0 is not
                        // written here.
                        CurveSegment.arcLengths[ii] = length;
                    }

                    ly = y;
                    lx = x;
                }

                this.mSegments[i].length = length;

                int ii;
                double fraction;
                double value;
                double before;
                double after;
                double   partialIndexInterval;
                for(ii = 0; ii <= 90; ++ii) {
                    // Dividing by the total makes entry 90 exactly 1.0, so the final target 1.0 is
                    // found exactly and maps to 1.0.
                    CurveSegment.arcLengths[ii] =  CurveSegment.arcLengths[ii] / length;
                }

                // Invert the normalized arc lengths into an evenly spaced lookup table.
                for(ii = 0; ii < 101; ++ii) {
                    // Entry ii gives, for fraction ii/100 of the arc length, the fraction of the
                    // 90 degrees swept by then.
                    double target = (double)ii / 100.0;
                    int foundAt = Arrays.binarySearch(CurveSegment.arcLengths, target);
                    if (foundAt >= 0) {
                        this.mSegments[i].table[ii] = (double)foundAt / 90.0;
                    } else if (foundAt == -1) {
                        this.mSegments[i].table[ii] = 0.0;
                    } else {
                        // Interpolates between the neighbouring samples: with arcLengths[44] =
                        // 0.48, arcLengths[45] = 0.51 and target 0.5, the insert point is 45, the
                        // partial step 0.02 / 0.03 ≈ 0.667 and the entry 44.667 / 90 ≈ 0.496.
                        int insertPoint = -foundAt - 1;
                        before = CurveSegment.arcLengths[insertPoint - 1];
                        after = CurveSegment.arcLengths[insertPoint];
                        fraction = target - before;
                        value = after - before;
                        partialIndexInterval = fraction / value;
                        this.mSegments[i].table[ii] = ((double)(insertPoint - 1) + partialIndexInterval) / 90.0;
                    }
                }

                // Arc length over duration, the average speed along the arc.
                this.mSegments[i].scale = this.mSegments[i].length * this.mSegments[i].invSpan;
            }
        }

    }

    @Override
    public final double getValue(double t_abs) {
        double i;
        if (t_abs < this.mSegments[0].start) {
            i = t_abs - this.mSegments[0].start;
            if (this.mSegments[0].linear) {
                return this.mSegments[0].linearX(this.mSegments[0].start) + i * this.mSegments[0].vx;
            } else {
                this.mSegments[0].setPoint(this.mSegments[0].start);
                return this.mSegments[0].pointX() + i * this.mSegments[0].slopeX();
            }
        } else if (t_abs > this.mSegments[this.mSegments.length - 1].end) {
            i = this.mSegments[this.mSegments.length - 1].end;
            return this.mSegments[this.mSegments.length - 1].linearX(i) + (t_abs - i) * this.mSegments[this.mSegments.length - 1].vx;
        } else {
            for(int i_ = 0; i_ < this.mSegments.length; ++i_) {
                if (t_abs <= this.mSegments[i_].end) {
                    if (this.mSegments[i_].linear) {
                        return this.mSegments[i_].linearX(t_abs);
                    }

                    this.mSegments[i_].setPoint(t_abs);
                    return this.mSegments[i_].pointX();
                }
            }

            // Reached only for a NaN t_abs, since any other time in range is at or before the last
            // end.
            return  Double.NaN;
        }
    }

    @Override
    public final void getPoint(double t_abs, double[] values) {
        double i;
        if (t_abs < this.mSegments[0].start) {
            i = t_abs - this.mSegments[0].start;
            if (this.mSegments[0].linear) {
                values[0] = this.mSegments[0].linearX(this.mSegments[0].start) + i * this.mSegments[0].vx;
                values[1] = this.mSegments[0].linearY(this.mSegments[0].start) + i * this.mSegments[0].vy;
            } else {
                this.mSegments[0].setPoint(this.mSegments[0].start);
                values[0] = this.mSegments[0].pointX() + i * this.mSegments[0].slopeX();
                values[1] = this.mSegments[0].pointY() + i * this.mSegments[0].slopeY();
            }

        } else if (t_abs > this.mSegments[this.mSegments.length - 1].end) {
            i = this.mSegments[this.mSegments.length - 1].end;
            double i_ = t_abs - i;
            if (this.mSegments[this.mSegments.length - 1].linear) {
                values[0] = this.mSegments[this.mSegments.length - 1].linearX(i) + i_ * this.mSegments[this.mSegments.length - 1].vx;
                values[1] = this.mSegments[this.mSegments.length - 1].linearY(i) + i_ * this.mSegments[this.mSegments.length - 1].vy;
            } else {
                this.mSegments[this.mSegments.length - 1].setPoint(t_abs);
                values[0] = this.mSegments[this.mSegments.length - 1].pointX() + i_ * this.mSegments[this.mSegments.length - 1].slopeX();
                values[1] = this.mSegments[this.mSegments.length - 1].pointY() + i_ * this.mSegments[this.mSegments.length - 1].slopeY();
            }

        } else {
            for(int i_ = 0; i_ < this.mSegments.length; ++i_) {
                if (t_abs <= this.mSegments[i_].end) {
                    if (this.mSegments[i_].linear) {
                        values[0] = this.mSegments[i_].linearX(t_abs);
                        values[1] = this.mSegments[i_].linearY(t_abs);
                    } else {
                        this.mSegments[i_].setPoint(t_abs);
                        values[0] = this.mSegments[i_].pointX();
                        values[1] = this.mSegments[i_].pointY();
                    }
                    break;
                }
            }

        }
    }

    @Override
    public final void getPointF(double t_abs, float[] values) {
        double i;
        if (t_abs < this.mSegments[0].start) {
            i = t_abs - this.mSegments[0].start;
            if (this.mSegments[0].linear) {
                values[0] = (float)(this.mSegments[0].linearX(this.mSegments[0].start) + i * this.mSegments[0].vx);
                values[1] = (float)(this.mSegments[0].linearY(this.mSegments[0].start) + i * this.mSegments[0].vy);
            } else {
                this.mSegments[0].setPoint(this.mSegments[0].start);
                values[0] = (float)(this.mSegments[0].pointX() + i * this.mSegments[0].slopeX());
                values[1] = (float)(this.mSegments[0].pointY() + i * this.mSegments[0].slopeY());
            }

        } else if (t_abs > this.mSegments[this.mSegments.length - 1].end) {
            i = this.mSegments[this.mSegments.length - 1].end;
            double i_ = t_abs - i;
            if (this.mSegments[this.mSegments.length - 1].linear) {
                values[0] = (float)(this.mSegments[this.mSegments.length - 1].linearX(i) + i_ * this.mSegments[this.mSegments.length - 1].vx);
                values[1] = (float)(this.mSegments[this.mSegments.length - 1].linearY(i) + i_ * this.mSegments[this.mSegments.length - 1].vy);
            } else {
                this.mSegments[this.mSegments.length - 1].setPoint(t_abs);
                values[0] = (float)this.mSegments[this.mSegments.length - 1].pointX();
                values[1] = (float)this.mSegments[this.mSegments.length - 1].pointY();
            }

        } else {
            for(int i_ = 0; i_ < this.mSegments.length; ++i_) {
                if (t_abs <= this.mSegments[i_].end) {
                    if (this.mSegments[i_].linear) {
                        values[0] = (float)this.mSegments[i_].linearX(t_abs);
                        values[1] = (float)this.mSegments[i_].linearY(t_abs);
                    } else {
                        this.mSegments[i_].setPoint(t_abs);
                        values[0] = (float)this.mSegments[i_].pointX();
                        values[1] = (float)this.mSegments[i_].pointY();
                    }
                    break;
                }
            }

        }
    }

    @Override
    public final void getSlope(double t_abs, double[] values) {
        if (t_abs < this.mSegments[0].start) {
            t_abs = this.mSegments[0].start;
        } else if (t_abs > this.mSegments[this.mSegments.length - 1].end) {
            t_abs = this.mSegments[this.mSegments.length - 1].end;
        }

        for(int i = 0; i < this.mSegments.length; ++i) {
            if (t_abs <= this.mSegments[i].end) {
                if (this.mSegments[i].linear) {
                    values[0] = this.mSegments[i].vx;
                    values[1] = this.mSegments[i].vy;
                    return;
                }

                this.mSegments[i].setPoint(t_abs);
                values[0] = this.mSegments[i].slopeX();
                values[1] = this.mSegments[i].slopeY();
                return;
            }
        }

    }

    @Override
    public final double[] getBreakpoints() {
        return this.mBreakpoints;
    }

}
