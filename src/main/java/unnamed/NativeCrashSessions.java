/*
 * Per-session access to native crash data, plus preparation of a new native session.
 */
package unnamed;

public interface NativeCrashSessions {
    FileLocations getSessionFileProvider(String sessionId);
    boolean hasCrashDataForCurrentSession();
    boolean hasCrashDataForSession(String sessionId);
    void prepareNativeSession(String sessionId, String generator, long startedAtSeconds, AbstractMarker logger);
}
