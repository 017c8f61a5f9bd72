package unnamed;

import org.webrtc.Logging;

/**
 * The case numbers TextClassifierHolder.onLogMessage switches on, one per org.webrtc log severity (the compiler's
 * when-mapping table): 1 verbose, 2 info, 3 warning, 4 error, and 0 (no case) for LS_NONE.
 */
public final class SeverityMappings {
    public static final int[] $SwitchMap$org$webrtc$Logging$Severity = new int[Logging.Severity.values().length];

    static {
        $SwitchMap$org$webrtc$Logging$Severity[Logging.Severity.LS_VERBOSE.ordinal()] = 1;
        $SwitchMap$org$webrtc$Logging$Severity[Logging.Severity.LS_INFO.ordinal()] = 2;
        $SwitchMap$org$webrtc$Logging$Severity[Logging.Severity.LS_WARNING.ordinal()] = 3;
        $SwitchMap$org$webrtc$Logging$Severity[Logging.Severity.LS_ERROR.ordinal()] = 4;
    }

    private SeverityMappings() {
    }
}
