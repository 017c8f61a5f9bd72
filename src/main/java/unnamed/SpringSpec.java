/*
 * Describes a spring animation by damping ratio, stiffness and a visibility threshold, and keeps
 * the spring's parameters in one SpringState. The interpolation methods write the target value
 * into that state, ask it to solve for a play time, and unpack one of two 32-bit floats from the
 * long it returns. packColor does not use the state's solver: it estimates how long the spring
 * needs to come within the threshold of the target, and returns that span in nanoseconds.
 */
package unnamed;

public final class SpringSpec implements EasingSpec {
    public final SpringState spring;

    /**
     * This is the distance from the target below which the motion counts as finished. packColor
     * divides both displacement and velocity by it. The two-argument constructor uses 0.01.
     */
    public final float visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness) {
        this(dampingRatio, stiffness, 0.01f);
    }

    public SpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
        SpringState springState = new SpringState();
        springState.velocity = 1.0f;
        springState.stiffness = Math.sqrt(50.0d);
        springState.dampingRatio = 1.0f;
        if (dampingRatio < 0.0f) {
            ArgumentChecks.fail("Damping ratio must be non-negative");
        }
        springState.dampingRatio = dampingRatio;
        double currentStiffness = springState.stiffness;
        if ((float) (currentStiffness * currentStiffness) <= 0.0f) {
            ArgumentChecks.fail("Spring stiffness constant must be positive.");
        }
        // The state stores sqrt(stiffness), the undamped angular frequency, so a stiffness of 100
        // is kept as 10. Squaring the field gives the stiffness back.
        springState.stiffness = Math.sqrt(stiffness);
        this.spring = springState;
    }

    @Override
    public final float computeLuminance(float initialValue, float targetValue, float initialVelocity) {
        return 0.0f;
    }

    @Override
    public final float interpolateFloat(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000;
        SpringState springState = this.spring;
        // The state's velocity field carries the target value into solve. The state is shared, so
        // each call overwrites what the previous call set.
        springState.velocity = targetValue;
        // solve packs two floats into one long. This method takes the low 32 bits, and
        // interpolateFloatTimed takes the high 32 bits.
        return Float.intBitsToFloat((int) (springState.solve(initialValue, initialVelocity, playTimeMillis) & 4294967295L));
    }

    @Override
    public final float interpolateFloatTimed(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000;
        SpringState springState = this.spring;
        springState.velocity = targetValue;
        return Float.intBitsToFloat((int) (springState.solve(initialValue, initialVelocity, playTimeMillis) >> 32));
    }

    @Override
    public final long packColor(float initialValue, float targetValue, float initialVelocity) {
        SpringState springState = this.spring;
        double naturalFrequency = springState.stiffness;
        float stiffness = (float) (naturalFrequency * naturalFrequency);
        float dampingRatio = springState.dampingRatio;
        float threshold = this.visibilityThreshold;
        // Scaling by the threshold turns the goal into reaching magnitude 1. With threshold 0.01,
        // a start of 1 and a target of 0, the scaled displacement is 100.
        float scaledDisplacement = (initialValue - targetValue) / threshold;
        float scaledVelocity = initialVelocity / threshold;
        long millis;
        if (dampingRatio == 0.0f) {
            // An undamped spring never settles, so a very large millisecond count is used.
            // Multiplied by 1,000,000 below, it becomes 9,223,372,036,854,000,000, just under
            // Long.MAX_VALUE.
            millis = 9223372036854L;
        } else {
            double k = stiffness;
            double ratio = dampingRatio;
            double v0 = scaledVelocity;
            double p0 = scaledDisplacement;
            double coefficient = Math.sqrt(k) * (ratio * 2.0d);
            // These are the roots of r^2 + 2·ratio·sqrt(k)·r + k = 0. r1 and r2 are the real parts
            // and imaginary is the imaginary part, which is non-zero only when the discriminant is
            // negative, that is, when ratio is below 1.
            double discriminant = coefficient * coefficient - k * 4.0d;
            double realRoot;
            if (discriminant < 0.0d) {
                realRoot = 0.0d;
            } else {
                realRoot = Math.sqrt(discriminant);
            }
            double imaginaryRoot = discriminant < 0.0d ? Math.sqrt(Math.abs(discriminant)) : 0.0d;
            double negCoefficient = -coefficient;
            double r1 = (negCoefficient + realRoot) * 0.5d;
            double imaginary = imaginaryRoot * 0.5d;
            double r2 = (negCoefficient - realRoot) * 0.5d;
            if (p0 == 0.0d && v0 == 0.0d) {
                millis = 0L;
            } else {
                // The velocity's sign is flipped together with the displacement, so the code below
                // can work with the positive displacement absP0.
                if (p0 < 0.0d) {
                    v0 = -v0;
                }
                double absP0 = Math.abs(p0);
                double overdampedTarget = 1.0d;
                double criticalTarget = -1.0d;
                double delta = Double.MAX_VALUE;
                double t;
                if (ratio > 1.0d) {
                    double rootDiff = r1 - r2;
                    // In the overdamped case the position is c1·e^(r1 t) + c2·e^(r2 t), with c1 +
                    // c2 = absP0 and c1·r1 + c2·r2 = v0. The first guess is the later of the
                    // finite times at which either term alone reaches 1.
                    double c2 = (r1 * absP0 - v0) / rootDiff;
                    double c1 = absP0 - c2;
                    t = Math.log(Math.abs(1.0d / c1)) / r1;
                    double t2 = Math.log(Math.abs(1.0d / c2)) / r2;
                    // The masked-bits comparisons are finiteness checks.
                    if ((Double.doubleToRawLongBits(t) & Long.MAX_VALUE) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & Long.MAX_VALUE) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    double c1r1 = c1 * r1;
                    // This is the time at which the derivative is zero, the extreme of any
                    // overshoot. If the position there stays above -1, the goal becomes +1.
                    // Otherwise Newton's method starts where the second derivative is zero and
                    // seeks -1.
                    double tInflection = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0d)) {
                        if (tInflection > 0.0d) {
                            double c1Term = Math.exp(r1 * tInflection) * c1;
                            if (-(Math.exp(tInflection * r2) * c2 + c1Term) < 1.0d) {
                                t = c2 > 0.0d && c1 < 0.0d ? 0.0d : t;
                                overdampedTarget = -1.0d;
                            } else {
                                t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                            }
                        } else {
                            t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                        }
                    } else {
                        overdampedTarget = -1.0d;
                    }
                    double c1r1Term = Math.exp(r1 * t) * c1r1;
                    double c2r2 = c2 * r2;
                    // Newton's method solves position + overdampedTarget = 0, and it runs only
                    // when the starting slope is not almost zero. It stops once a step moves t by
                    // 0.001 or less, or after 100 steps.
                    if (!(Math.abs(Math.exp(r2 * t) * c2r2 + c1r1Term) < 0.0001d)) {
                        int i = 0;
                        while (delta > 0.001d && i < 100) {
                            i++;
                            double r1t = r1 * t;
                            double c1Exp = Math.exp(r1t) * c1;
                            double r2t = r2 * t;
                            double value = Math.exp(r2t) * c2 + c1Exp + overdampedTarget;
                            double c1r1Exp = Math.exp(r1t) * c1r1;
                            double next = t - value / (Math.exp(r2t) * c2r2 + c1r1Exp);
                            delta = Math.abs(t - next);
                            t = next;
                        }
                    }
                } else if (ratio < 1.0d) {
                    // In the underdamped case, t comes straight from the envelope sqrt(A^2 +
                    // B^2)·e^(r1 t) reaching 1. For example, k 100, ratio 0.5, v0 0 and absP0 100
                    // give r1 -5, imaginary about 8.66, B about 57.7, an amplitude about 115.5,
                    // and t about 0.95 s.
                    double sinCoefficient = (v0 - r1 * absP0) / imaginary;
                    t = Math.log(1.0d / Math.sqrt(sinCoefficient * sinCoefficient + absP0 * absP0)) / r1;
                } else {
                    double r1p0 = r1 * absP0;
                    // In the critically damped case the position is (absP0 + c2·t)·e^(r1 t). The
                    // six-step loop refines an estimate of when the c2·t·e^(r1 t) term alone
                    // reaches 1.
                    double c2 = v0 - r1p0;
                    t = Math.log(Math.abs(1.0d / absP0)) / r1;
                    double logBase = Math.log(Math.abs(1.0d / c2));
                    double estimate = logBase;
                    for (int i = 0; i < 6; i++) {
                        estimate = logBase - Math.log(Math.abs(estimate / r1));
                    }
                    double t2 = estimate / r1;
                    // The masked-bits comparisons are finiteness checks.
                    if ((Double.doubleToRawLongBits(t) & Long.MAX_VALUE) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & Long.MAX_VALUE) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    // This is the time at which the derivative is zero. If the position there
                    // stays above -1, the goal stays +1. Otherwise the search starts where the
                    // second derivative is zero and seeks -1.
                    double tConcavity = -(r1p0 + c2) / (r1 * c2);
                    double rt = r1 * tConcavity;
                    double p0Term = Math.exp(rt) * absP0;
                    double peak = Math.exp(rt) * (c2 * tConcavity) + p0Term;
                    if (!Double.isNaN(tConcavity) && !(tConcavity <= 0.0d)) {
                        if (tConcavity > 0.0d && -peak < 1.0d) {
                            t = c2 < 0.0d && absP0 > 0.0d ? 0.0d : t;
                        } else {
                            t = -(2.0d / r1) - absP0 / c2;
                            criticalTarget = 1.0d;
                        }
                    }
                    int i = 0;
                    // Newton's method solves position + criticalTarget = 0, using the derivative
                    // e^(r1 t)·((r1 t + 1)·c2 + r1·absP0). It has the same 0.001 and 100-step
                    // limits as the overdamped loop.
                    while (delta > 0.001d && i < 100) {
                        i++;
                        double rtStep = r1 * t;
                        double next = t - (Math.exp(rtStep) * (c2 * t + absP0) + criticalTarget)
                                / (Math.exp(rtStep) * ((rtStep + 1.0d) * c2 + r1p0));
                        delta = Math.abs(t - next);
                        t = next;
                    }
                }
                // Seconds become milliseconds, truncated toward zero, and the return converts them
                // to nanoseconds, so anything below a millisecond is lost. For example, 0.95 s
                // becomes 950,000,000 ns.
                millis = (long) (t * 1000.0d);
            }
        }
        return millis * 1000000L;
    }

    @Override
    public final VectorizedSpec vectorize(ValueConverter converter) {
        return new CatalogResult(this);
    }
}
