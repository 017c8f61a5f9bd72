package unnamed;

/**
 * Extends ri4 and adds a boolean query together with the layout direction.
 */
public interface mt6
extends ri4 {
    boolean a0();

    h57 getLayoutDirection();
}
