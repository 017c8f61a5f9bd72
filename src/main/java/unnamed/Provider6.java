/*
 * Single-method supplier that returns a CatalogResult each time get is called.
 */
package unnamed;

public interface Provider6 {
    CatalogResult get();
}
