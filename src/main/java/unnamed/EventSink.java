package unnamed;

/**
 * A Sink with no extra members, used as a distinct type.
 */
public interface EventSink extends Sink {

}
