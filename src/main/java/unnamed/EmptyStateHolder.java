/*
 * A concrete RendererBase subclass adding no members of its own.
 */
package unnamed;

public final class EmptyStateHolder extends RendererBase {}
