/*
 * Contract for resetting, acquiring sample targets by id and type, and submitting streams, with
 * one ObjectPool shared by every implementation.
 */
package unnamed;

public interface FrameSampler {
    ObjectPool POOL = new ObjectPool(10);

    void reset();

    SampleTarget acquire(int id, int type);

    void submit(SampleStream4 sample);
}
