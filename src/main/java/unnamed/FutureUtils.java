package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.net.ProtocolException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class FutureUtils {
    public static void addListener(ListenableFuture future, Listener listener, Executor executor) {
        // Fails with NullPointerException on a null listener before anything is registered.
        listener.getClass();
        future.addListener(new NotifyTask(0, future, listener), executor);
    }

    /**
     * Only for futures already complete. A pending one fails the state check instead of blocking.
     */
    public static Object getDone(Future future) {
        boolean done = future.isDone();
        // The message string is built even when the check passes.
        Checks4.checkState("Future was expected to be done, " + future, done);
        return getUninterruptibly(future);
    }

    /**
     * Waits for completion, ignoring interrupts. A caught interrupt is restored on the thread
     * before returning or throwing. Failures from get, such as ExecutionException, are rethrown
     * unchecked.
     */
    public static Object getUninterruptibly(Future future) {
        boolean interrupted = false;
        while (true) {
            Object result;
            try {
                result = future.get();
            } catch (InterruptedException e) {
                interrupted = true;
                continue;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw sneakyThrow(th);
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }

    public static ImmediateFuture immediateResult(Object obj) {
        // All null results share one instance.
        if (obj == null) {
            return ImmediateFuture.NULL_RESULT;
        }
        return new ImmediateFuture(0, obj);
    }

    public static ListenableFuture nonCancellationPropagating(ListenableFuture listenableFuture) {
        listenableFuture.getClass();
        // A completed future ignores cancel anyway, so it is returned unwrapped.
        if (listenableFuture.isDone()) {
            return listenableFuture;
        }
        return ConverterUtils.wrapFuture(new ChainedCallback(listenableFuture, 0));
    }

    /**
     * Example: "HTTP/1.1 200 OK" gives code 200, HTTP_1_1 and reason "OK"; "ICY 200" gives code
     * 200 with an empty reason.
     */
    public static Repository parseStatusLine(String statusLine) throws ProtocolException {
        int codeStart;
        HttpVersion protocol;
        String reason;
        if (ParseUtil.startsWithIgnoreCase(statusLine, "HTTP/1.", false)) {
            int skipSequence = 9;
            // An "HTTP/1.x" line needs at least 9 characters and a space at index 8. The code then
            // starts at index 9.
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Only minor versions 0 and 1 are accepted.
            int protocol2 = statusLine.charAt(7) - '0';
            if (protocol2 == 0) {
                protocol = HttpVersion.HTTP_1_0;
            } else if (protocol2 == 1) {
                protocol = HttpVersion.HTTP_1_1;
            } else {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            codeStart = skipSequence;
        } else if (ParseUtil.startsWithIgnoreCase(statusLine, "ICY ", false)) {
            protocol = HttpVersion.HTTP_1_0;
            codeStart = 4;
        } else if (ParseUtil.startsWithIgnoreCase(statusLine, "SOURCETABLE ", false)) {
            codeStart = 12;
            protocol = HttpVersion.HTTP_1_1;
        } else {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int length = statusLine.length();
        // i is the end of the three-character code, which must fit inside the line.
        int i = codeStart + 3;

        if (length < i) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        String statusCodeString = statusLine.substring(codeStart, i);
        Integer code = ParseUtil.parseIntOrNull(statusCodeString);
        if (code == null) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        // The code must end the line or be followed by a space. The reason is everything after
        // that space.
        if (statusLine.length() > i) {
            if (statusLine.charAt(i) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            reason = statusLine.substring(codeStart + 4);
        } else {
            reason = "";
        }
        return new Repository(code, 10, protocol, reason);
    }

    /**
     * Uses the direct executor and always propagates cancellation.
     */
    public static void addCallback(ListenableFuture future, ResultObserver callback) {
        DirectExecutor2 executor = DirectExecutor2.getInstance();

        boolean cancellable = true;
        addCallbackWithCancel(cancellable, future, callback, executor);
    }

    public static void addCallbackWithCancel(final boolean propagateCancel, final ListenableFuture future, final ResultObserver callback, final DirectExecutor2 executor) {
        future.getClass();
        callback.getClass();
        executor.getClass();
        {
            CallInfoBuilder listener = new CallInfoBuilder(23, callback);
            addListener(future, listener, executor);
        }
        if (propagateCancel) {
            DispatchRunnable2 d = new DispatchRunnable2(10, future);
            callback.onResult(d, DirectExecutor2.getInstance());
        }
    }

    public static final CloseReason parseCloseFrame(CloseFrame closeFrame) {
        byte[] bytes = closeFrame.bytes;
        // A close frame shorter than two bytes has no code, so it yields null.
        if (bytes.length < 2) {
            return null;
        }
        byte[] frameBytes = closeFrame.bytes;
        StateHolder packet = new StateHolder();
        ItemResolver.write(packet, frameBytes, 0, frameBytes.length);
        // The first two bytes are read as a signed short, so codes above 32767 come out negative.
        short code = packet.readShort();
        // Any bytes after the code form the reason.
        String reason = CameraPickerSupport.readStringFromSource(packet, null, 3);
        return new CloseReason(code, reason);
    }

    public static String operatingModeName(int operatingMode) {
        {
            String d = ReflectionUtils.concatStringIntChar("OperatingMode(mode=", operatingMode, ')');
            return d;
        }
    }

    public static ChainedFuture chainFuture(ListenableFuture future, ViewCallback2 function, Executor executor) {
        ChainedFuture result = new ChainedFuture(function, future);
        future.addListener(result, executor);
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
