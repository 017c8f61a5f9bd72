/*
 * Contract for operations on FloatVector values: a readiness check, three operations that return a
 * FloatVector (two of them also taking a long), and one that returns a long from three vectors.
 */
package unnamed;

public interface VectorMath {
    public boolean isReady();

    public FloatVector mix(long j, FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3);

    public FloatVector blend(long j, FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3);

    public FloatVector combine(FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3);

    public long distance(FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3);
}
