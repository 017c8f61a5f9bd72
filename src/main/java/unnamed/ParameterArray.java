/*
 * Holds the CodedOutputBuffer values passed to the constructor as one array.
 */
package unnamed;

public final class ParameterArray {
    public final CodedOutputBuffer[] items;

    public ParameterArray(CodedOutputBuffer... items) {
        this.items = items;
    }
}
