package unnamed;

/**
 * Supplies the element for a given position index.
 */
public interface ElementProvider {
    Modifier2 getElementAt(int position);
}
