package unnamed;

/**
 * Holds a response code and a debug message, shown by toString.
 */
public final class LoggingInfo
{
    public int responseCode;
    public int reserved;
    public String debugMessage;
    
    public static f defaults() {
        final f builder = new f();
        builder.b = 0;
        builder.c = "";
        return builder;
    }
    
    @Override
    public final String toString() {
        final int responseCode = this.responseCode;
        final int ignored = kme.a;
        final one codesByNumber = yje.Z;
        final Integer key = responseCode;
        // A code missing from the lookup table is shown as the unspecified response code.
        return CanvasHelpers.concatFour("Response Code: ", (!codesByNumber.containsKey(key) ? yje.RESPONSE_CODE_UNSPECIFIED : (yje)codesByNumber.get(key)).toString(), ", Debug Message: ", this.debugMessage);
    }
}
