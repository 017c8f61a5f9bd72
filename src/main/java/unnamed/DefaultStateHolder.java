/*
 * Adds no members, so it acts exactly as a Scte35SpliceCommand.
 */
package unnamed;

public final class DefaultStateHolder extends Scte35SpliceCommand {
}
