/*
 * Simulates a damped spring by stepwise integration and returns its position for a given input
 * time. configure sets the start position, target, mass, stiffness, damping, threshold and
 * boundary flags, and resets lastInput. Each getInterpolation call advances from lastInput to
 * input in sub-steps. Once isLooping finds the remaining energy within threshold, position snaps
 * to target.
 */
package unnamed;

public final class SpringInterpolator implements ValueInterpolator {

    public double stiffness;
    public double damping = 0.5;
    public float mass;
    public float threshold;
    public float lastInput;
    public float position;
    public float velocity;
    public double target;
    public int flags = 0;

    @Override
    public final float getInterpolation(float input) {
        // Only forward time moves the spring; an input at or before lastInput leaves position and
        // velocity as they are but still updates lastInput.
        double dur = input - lastInput;
        if (!(dur <= 0)) {
            double k = stiffness;
            double c = damping;
            // Example: with k 100, mass 1 and dur 0.01, sqrt(k/mass) is 10, 9/(10*0.01*4) is 22.5,
            // and adding 1 and truncating gives 23 sub-steps.
            int iterations = (int) (9 / (Math.sqrt(k / mass) * dur * 4) + 1);
            dur /= iterations;
            for (int i = 0; i < iterations; i++) {
                float v0 = velocity;
                float s0 = position;
                // Each sub-step takes a half-step velocity vm from the spring and damping forces,
                // uses the midpoint displacement p for the full-step acceleration, then advances
                // velocity and position.
                double a0 = ((-k * (s0 - target)) - c * v0) / mass;
                double vm = v0 + a0 * dur / 2;
                double p = (s0 + ((vm * dur) / 2)) - target;
                // Velocity change over this step.
                double dv = ((-k * p) - c * vm) / mass * dur;
                velocity = v0 + (float) dv;
                position = s0 + (float) ((dv / 2 + v0) * dur);
                // Flag bit 1 reflects the spring off 0 and bit 2 reflects it off 1, mirroring
                // position and reversing velocity; for example, position 1.1 with bit 2 set
                // becomes 0.9.
                if (flags > 0) {
                    if (position < 0 && (flags & 1) == 1) {
                        position = -position;
                        velocity = -velocity;
                    }
                    if (position > 1 && (flags & 2) == 2) {
                        position = 2 - position;
                        velocity = -velocity;
                    }
                }
            }
        }
        lastInput = input;
        if (isLooping()) {
            position = (float) target;
        }
        return position;
    }

    @Override
    public final boolean isLooping() {
        double dx = position - target;
        // k*dx² + m*v² divided by k gives an equivalent displacement: with k 100, dx 0.01 and v 0
        // it is 0.01, so a threshold of 0.01 counts as settled.
        double energy = stiffness * dx * dx + (double) velocity * velocity * mass;
        return Math.sqrt(energy / stiffness) <= threshold;
    }

    public final void configure(float position2, float target2, float mass2, float stiffness2, float damping2, float threshold2, int boundaryMode) {
        this.target = target2;
        this.damping = damping2;
        this.position = position2;
        this.stiffness = stiffness2;
        this.mass = mass2;
        this.threshold = threshold2;
        this.flags = boundaryMode;
        lastInput = 0;
    }

    @Override
    public final float getDuration() {
        return 0;
    }
}
