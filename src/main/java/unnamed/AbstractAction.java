/*
 * Declares a diff item whose subclasses supply their action through perform.
 */
package unnamed;

public abstract class AbstractAction extends DiffItem {
    public abstract Object perform();
}
