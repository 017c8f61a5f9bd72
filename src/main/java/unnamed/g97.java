/*
 * Contract of four numeric getters, a getter e returning f73, and f taking a span index and an
 * m97.
 */
package unnamed;

public interface g97 {
    int a();

    float b();

    int c();

    float d();

    f73 e();

    Object f(int spanIndex, m97 continuation);
}
