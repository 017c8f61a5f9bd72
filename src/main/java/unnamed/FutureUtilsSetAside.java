package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.net.ProtocolException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * FutureUtils's immediateResult, parseStatusLine, addCallback, parseCloseFrame, chainFuture, set aside:
 * this file stays out of the build. FutureUtils is R8's merge of many small classes' static helpers; no
 * file calls these members (no caller under any name, Java or Kotlin), and each needs more than small
 * mends: immediateResult needs the missing ImmediateFuture; parseStatusLine the missing HttpVersion;
 * addCallback the missing ResultObserver; parseCloseFrame the missing CloseFrame and a
 * StateHolder/ItemResolver shape nothing shows; chainFuture the missing ObservableFuture. The lines are
 * FutureUtils' own, unchanged; they return with the code that calls them.
 *
 * FutureUtils's uncalled members addCallbackWithCancel, set aside: this file stays out of the build.
 * FutureUtils is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: ResultObserver, addListener (another form).
 * The lines are FutureUtils's own, unchanged.
 */
final class FutureUtilsSetAside {
    private FutureUtilsSetAside() {
    }

    public static ImmediateFuture immediateResult(Object obj) {
        // All null results share one instance.
        if (obj == null) {
            return ImmediateFuture.NULL_RESULT;
        }
        return new ImmediateFuture(0, obj);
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

    public static ChainedFuture chainFuture(ListenableFuture future, ViewCallback2 function, Executor executor) {
        ChainedFuture result = new ChainedFuture(function, future);
        future.addListener(result, executor);
        return result;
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
}
