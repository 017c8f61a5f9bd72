/*
 * Holds eleven composable lambdas built once when the class loads, along with URL scheme checks
 * and a clamped subtraction. Each lambda wraps a LambdaDispatcher or LambdaFactory, chosen by its
 * integer argument, in a ComposableLambdaImpl with a fixed key. The scheme checks compare the
 * protocol name exactly. drawShape is left for subclasses to implement.
 */
package unnamed;

import kotlinx.coroutines.Job;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import android.graphics.Bitmap;
import android.os.Looper;

public abstract class ImageLoaders {
    public static final ComposableLambda bitmapPoolA;
    public static final ComposableLambda bitmapPoolB;
    public static final ComposableLambda bitmapPoolC;
    public static final ComposableLambda bitmapPoolD;
    public static final ComposableLambda bitmapPoolE;
    public static final ComposableLambda bitmapPoolF;
    public static final ComposableLambda bitmapPoolG;
    public static final ComposableLambda bitmapPoolH;
    public static final ComposableLambda bitmapPoolI;
    public static final ComposableLambda bitmapPoolJ;
    public static final ComposableLambda bitmapPoolK;

    static {
        // Each integer is passed as the lambda's group key. The false argument creates the lambda
        // untracked.
        LambdaDispatcher dispatcher13 = new LambdaDispatcher(13, (byte) 0);
        bitmapPoolA = new ComposableLambdaImpl(11852559, false, dispatcher13);
        LambdaDispatcher dispatcher14 = new LambdaDispatcher(14, (byte) 0);
        bitmapPoolB = new ComposableLambdaImpl(816982749, false, dispatcher14);
        LambdaDispatcher dispatcher15 = new LambdaDispatcher(15, (byte) 0);
        bitmapPoolC = new ComposableLambdaImpl(-60770042, false, dispatcher15);
        LambdaDispatcher dispatcher16 = new LambdaDispatcher(16, (byte) 0);
        bitmapPoolD = new ComposableLambdaImpl(575229268, false, dispatcher16);
        LambdaDispatcher dispatcher17 = new LambdaDispatcher(17, (byte) 0);
        bitmapPoolE = new ComposableLambdaImpl(-1962629078, false, dispatcher17);
        LambdaDispatcher dispatcher18 = new LambdaDispatcher(18, (byte) 0);
        bitmapPoolF = new ComposableLambdaImpl(99815032, false, dispatcher18);
        LambdaFactory factory4 = new LambdaFactory(4);
        bitmapPoolG = new ComposableLambdaImpl(-55776424, false, factory4);
        LambdaDispatcher dispatcher19 = new LambdaDispatcher(19, (byte) 0);
        bitmapPoolH = new ComposableLambdaImpl(1544017530, false, dispatcher19);
        LambdaFactory factory5 = new LambdaFactory(5);
        bitmapPoolI = new ComposableLambdaImpl(1971297592, false, factory5);
        LambdaFactory factory2 = new LambdaFactory(2);
        bitmapPoolJ = new ComposableLambdaImpl(638018463, false, factory2);
        LambdaFactory factory3 = new LambdaFactory(3);
        bitmapPoolK = new ComposableLambdaImpl(974416605, false, factory3);
    }

    /**
     * Matches the protocol name case-sensitively: "https" and "wss" give true, and anything else
     * gives false, so "HTTPS" gives false.
     */
    public static final boolean isSecureScheme(UrlProtocol protocol) {
        // A null protocol throws NullPointerException here.
        protocol.getClass();
        if (protocol.name.equals("https")) {
            return true;
        }

        return protocol.name.equals("wss");
    }

    /**
     * True for "ws" and "wss", so "wss" counts as both secure and WebSocket.
     */
    public static final boolean isWebSocketScheme(UrlProtocol protocol) {
        protocol.getClass();
        if (protocol.name.equals("ws")) {
            return true;
        }

        return protocol.name.equals("wss");
    }

    /**
     * Integer.MAX_VALUE is returned unchanged; otherwise the result is clamped at 0. For example,
     * (10, 3) gives 7 and (5, 8) gives 0.
     */
    public static final int subtractClamped(int value, int amount) {
        return value == Integer.MAX_VALUE ? value : value - amount < 0 ? 0 : value - amount;
    }

    public abstract void drawShape(ShapeCanvas scopeWithDefaults, float background, float foreground);
}
