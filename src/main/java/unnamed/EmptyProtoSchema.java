/*
 * Declares a ProtoSchema subtype that adds no members of its own.
 */
package unnamed;

public final class EmptyProtoSchema extends ProtoSchema {}
