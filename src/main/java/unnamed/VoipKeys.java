package unnamed;

public abstract class VoipKeys {
    /**
     * Keys under which the ringtone setting and its vibrate flag are stored.
     */
    public static final CoroutineScope3 RINGTONE_KEY = new CoroutineScope3("voip.ringtone");
    public static final CoroutineScope3 RINGTONE_VIBRATE_KEY = new CoroutineScope3("voip.ringtone.vibrate");
}
