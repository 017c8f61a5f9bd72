/*
 * Declares a callback that takes a FlagHolder and a ResultSink.
 */
package unnamed;

public interface ResultCallback8 {
    void onResult(FlagHolder flagHolder, ResultSink resultSink);
}
