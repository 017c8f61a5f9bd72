package unnamed;

/**
 * QrCodeColors is a class that represents the colors used in a QR code.
 * It contains the dot color, position detection pattern color, and background color.
 * The class provides methods for comparing two QrCodeColors objects, generating a hash code,
 * and converting the object to a string representation.
 */
public final class QrCodeColors {

    public final int dotColor;
    public final int positionDetectionPatternColor;
    public final int backgroundColor;

    public QrCodeColors(int dotColor, int positionDetectionPatternColor, int backgroundColor) {
        this.dotColor = dotColor;
        this.positionDetectionPatternColor = positionDetectionPatternColor;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Two instances are equal only when all three colors match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof QrCodeColors)) {
            return false;
        } else {
            QrCodeColors qrCodeColors = (QrCodeColors) obj;
            if (dotColor != qrCodeColors.dotColor) {
                return false;
            } else if (positionDetectionPatternColor != qrCodeColors.positionDetectionPatternColor) {
                return false;
            } else {
                return backgroundColor == qrCodeColors.backgroundColor;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike. (1, 2, 3) gives
        // (1*31+2)*31+3 = 1026, and overflow wraps silently.
        return ((dotColor * 31 + positionDetectionPatternColor) * 31 + backgroundColor);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QRCodeColors(dot=");
        sb.append(dotColor).append(", positionDetectionPattern=");
        sb.append(positionDetectionPatternColor).append(", background=");
        sb.append(backgroundColor).append(')');
        return sb.toString();
    }

}
