/*
 * Immutable pair of int resource ids for a title and a message, compared and hashed by both
 * fields.
 */
package unnamed;

public final class QRCodePickerInfo {
    public final int title;
    public final int message;

    public QRCodePickerInfo(int titleRes, int messageRes) {
        this.title = titleRes;
        this.message = messageRes;
    }

    public final int getMessage() {
        return message;
    }

    public final int getTitle() {
        return title;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this==obj)return true;
        if(!(obj instanceof QRCodePickerInfo) || this.title != ((QRCodePickerInfo)obj).title || this.message != ((QRCodePickerInfo)obj).message)return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, title 2 and message 3 give 2*31 + 3 = 65; objects that are equal share both
        // fields and so share a hash.
        return title*31 + message;
    }

    @Override
    public final String toString() {
        return ReflectionUtils.concatMixed("QRCodePickerInfo(title=", this.title, ", message=", this.message, ")");
    }
}
