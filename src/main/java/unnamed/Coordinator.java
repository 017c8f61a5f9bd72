/*
 * Builds a Node from a playlist and options, and exposes the root Node.
 */
package unnamed;

public interface Coordinator {
    Node create(FilterableMultivariantPlaylist mediaPlaylists,Options options);

    Node getRoot();

}
