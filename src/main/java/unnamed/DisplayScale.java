package unnamed;

import com.airbnb.lottie.utils.Utils;

/**
 * The screen density used to turn animation values given in dp into pixels.
 */
public abstract class DisplayScale {
    public static float dpScale() {
        return Utils.dpScale();
    }
}
