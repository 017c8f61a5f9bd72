package unnamed;

/**
 * Each method takes a scope and a child; e also takes packed constraints as a long.
 */
public interface q57 extends jh4 {
    int b(oo7 scope, qu7 child, int value);

    vu7 e(wu7 scope, qu7 child, long constraints);

    int g(oo7 scope, qu7 child, int value);

    int h(oo7 scope, qu7 child, int value);

    int j(oo7 scope, qu7 child, int value);
}
