package unnamed;

/**
 * A four-operation contract. Its meaning depends on the implementers.
 */
public interface k3b {

    void c();

    int m(to5 p0, e94 p1, int p2);

    boolean b();

    int k(long p0);
}
