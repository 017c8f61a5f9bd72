package unnamed;

/**
 * A link into the app, read from a VIEW intent or from the "com.garvivel.deeplink" extra
 * (IntentDeeplinks.fromIntent). encode() gives the string that MessengerUtils.parseUriString reads
 * back, which is how a link is handed on to the next activity.
 */
public interface DeepLink {
    String encode();
}
