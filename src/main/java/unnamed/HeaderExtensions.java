package unnamed;

import java.util.Collections;
import java.util.List;

import org.webrtc.RtpParameters;

/**
 * The RTP header extensions a new video sender adds to its parameters (CallSessionLambda, when
 * its transceiver config asks for them). The sources name no extension URI, so the list is empty
 * and the sender keeps the extensions WebRTC negotiates for it.
 */
public final class HeaderExtensions {
    public static final List<RtpParameters.HeaderExtension> DEFAULT = Collections.unmodifiableList(Collections.<RtpParameters.HeaderExtension>emptyList());

    private HeaderExtensions() {
    }
}
