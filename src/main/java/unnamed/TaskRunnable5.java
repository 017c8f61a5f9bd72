/*
 * Runnable with four behaviours chosen by kind. Kind 0 reports a billing service error and
 * completes the connection with it. Kind 1 is a timeout task: it passes a finished delegate future
 * on to its TaskState, or else fails the state with a timeout and cancels the delegate. Kind 2
 * calls a success listener under the adapter's lock, and any other kind fails a queue with
 * "Service disconnected".
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable5 implements Runnable {
    public final int kind;
    public Object target;

    public TaskRunnable5(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaskRunnable5() {
        // target stays null here, so run does nothing until a TaskState is assigned.
        this.kind = 1;
    }

    public final void run() {
        switch(this.kind) {
            case 0:
                BillingConnectionTask connection = (BillingConnectionTask)this.target;
                BillingStateTracker tracker = connection.client;
                tracker.setConnectionState(0);
                ConnectionError connectionError = ConnectionErrors.SERVICE_ERROR;
                tracker.logError(24, connection.requestCode, connectionError);
                connection.complete(connectionError);
                break;
            case 1:
                TaskState state = (TaskState)this.target;
                if (state != null) {
                    PendingFuture future = state.delegate;
                    if (future != null) {
                        // Clearing target first means a second run finds no state and does
                        // nothing.
                        this.target = null;
                        // The delegate is already done: copy its value into an unset state, or
                        // cancel it if the state holds a cancellation.
                        if (future.isDone()) {
                            Object owner = state.value;
                            if (owner == null) {
                                if (future.isDone()) {
                                    Object futureValue = TaskState.getFutureValue(future);
                                    // Setting from null succeeds only if no other path has filled
                                    // the state yet, so only the first writer completes it.
                                    if (ValueFuture.HELPER.compareAndSetValue(state, (Object)null, futureValue)) {
                                        TaskState.complete(state);
                                    }
                                    return;
                                }
                                SetFutureTask setFuture = new SetFutureTask(state, future);
                                if (ValueFuture.HELPER.compareAndSetValue(state, (Object)null, setFuture)) {
                                    try {
                                        future.addListener(setFuture, SameThreadExecutor.INSTANCE);
                                        return;
                                    } catch (Throwable listenerError) {
                                        FailureValue failure;
                                        try {
                                            failure = new FailureValue(listenerError);
                                        } catch (Error | Exception creationError) {
                                            failure = FailureValue.FALLBACK;
                                        }

                                        ValueFuture.HELPER.compareAndSetValue(state, setFuture, failure);
                                        return;
                                    }
                                }

                                owner = state.value;
                            }

                            if (owner instanceof CancellationValue) {
                                future.cancel(((CancellationValue)owner).interrupted);
                            }
                        } else {
                            try {
                                // The delegate is not done yet, so this run is a timeout. The
                                // timer is read and cleared before the message is built.
                                Delayed timer = state.timer;
                                state.timer = null;
                                String message = "Timed out";
                                String fullMessage;

                                try {
                                    if (timer != null) {
                                        // The absolute delay is used, and more than 10 ms adds the
                                        // lateness to the message. Example: a delay of -25 gives
                                        // "Timed out (timeout delayed by 25 ms after scheduled
                                        // time)".
                                        long delay = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                                        if (delay > 10L) {
                                            message = message + " (timeout delayed by " + delay + " ms after scheduled time)";
                                        }
                                    }

                                    fullMessage = message + ": " + future.toString();
                                } catch (Throwable describeError) {
                                    // If describing the future throws, the state still fails with
                                    // the shorter message before the error is rethrown.
                                    FutureTimeoutException timeout = new FutureTimeoutException(message);
                                    FailureValue failure = new FailureValue(timeout);
                                    if (ValueFuture.HELPER.compareAndSetValue(state, (Object)null, failure)) {
                                        TaskState.complete(state);
                                    }

                                    throw describeError;
                                }

                                FutureTimeoutException timeout = new FutureTimeoutException(fullMessage);
                                FailureValue failure = new FailureValue(timeout);
                                if (ValueFuture.HELPER.compareAndSetValue(state, (Object)null, failure)) {
                                    TaskState.complete(state);
                                }
                            } finally {
                                // The delegate is cancelled with interruption on every timeout
                                // path, including when the description throws.
                                future.cancel(true);
                            }
                        }
                    }
                }
                break;
            case 2:
                ExecutorCallbackAdapter lg = (ExecutorCallbackAdapter)this.target;
                // The success listener runs while holding the adapter's lock.
                synchronized (lg.lock) {
                    SuccessListener listener = (SuccessListener)lg.delegate;
                    listener.onSuccess();
                }
                break;
            default:
                ((Queue2)this.target).fail("Service disconnected");
        }

    }
}
