package unnamed;

/**
 * A yes-or-no test of a value (ItemFactory.evaluateNull asks it about null).
 */
public interface Evaluator {
    boolean evaluate(Object value);
}
