/*
 * Interface over timeline inputs and outputs. createSampleData builds a RenderSurface from a
 * range, an output and a time. Four read and skip methods each take an input, an output and an int
 * offset and return an int.
 */
package unnamed;

public interface SampleStream2 extends ModifierElement {

    RenderSurface createSampleData(TimelineRange input, TimelineOutput format, long time);

    int readBuffer(TimelineInput input, TimelineOutput format, int offset);

    int readData(TimelineInput input, TimelineOutput format, int offset);

    int readFormat(TimelineInput input, TimelineOutput format, int offset);

    int skipData(TimelineInput input, TimelineOutput format, int offset);
}
