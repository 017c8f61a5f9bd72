/*
 * SetupListener whose onEvent does nothing. initialize ignores the context and executor and runs
 * an EncoderSetupErrorHandler built with 10 and the listener, on the calling thread.
 */
package unnamed;

import android.content.Context;

public class NoOpInitializer implements SetupListener {
    @Override
    public void onEvent(Listener2 listener2) {
    }

    @Override
    public void initialize(Context context, SwitchingExecutor frameWriterThread, Listener2 preconditionListener) {
        new EncoderSetupErrorHandler(10, preconditionListener).run();
    }
}
