/*
 * A fixed list of three active WebRTC simulcast encodings with rids h, m and l. They scale the
 * resolution down by 1, 2 and 4, so a 1280-pixel-wide source yields 1280, 640 and 320.
 */
package unnamed;

import java.util.List;

import org.webrtc.RtpParameters;

public abstract class SimulcastEncodings {
    public static final List encodings = CollectionUtils.listOf(new RtpParameters.Encoding[]{new RtpParameters.Encoding("h", true, 1.0d), new RtpParameters.Encoding("m", true, 2.0d), new RtpParameters.Encoding("l", true, 4.0d)});

}
