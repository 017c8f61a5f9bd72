/*
 * Holds one key with two values seen for it and builds the error for a key that appears twice.
 */
package unnamed;

public final class KeyValueTriple {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public KeyValueTriple(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Returns the exception rather than throwing it; key k with values 1 and 2 gives the message
     * Multiple entries with same key: k=1 and k=2, and String.valueOf makes null parts print as
     * null.
     */
    public final IllegalArgumentException duplicateKeyError() {
        String keyText = String.valueOf(this.key);
        String firstValueText = String.valueOf(this.firstValue);
        String keyText2 = String.valueOf(this.key);
        String secondValueText = String.valueOf(this.secondValue);
        String errorMessage = firstValueText + " and " + keyText2 + "=" + secondValueText;
        return new IllegalArgumentException("Multiple entries with same key: " + keyText + "=" + errorMessage);
    }
}
