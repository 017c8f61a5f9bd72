/*
 * Supplies content for a given CompositionLocal through its single getContent method.
 */
package unnamed;

public interface ComposeContentSource {
    Object getContent(androidx.compose.runtime.CompositionLocal composer);
}
