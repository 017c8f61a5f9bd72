/*
 * Declares ViewHolderStub as a final subclass of BufferCursor with no members of its own.
 */
package unnamed;

public final class ViewHolderStub extends BufferCursor {
}
