/*
 * Immutable value holding dialog options plus a portrait flag that is always true. equals compares
 * only the options, while hashCode and toString also include the fixed flag.
 */
package unnamed;

public final class AppDialogProperties {
    public final DialogOptions dialogProperties;

    public AppDialogProperties(DialogOptions dialogProperties) {
        this.dialogProperties = dialogProperties;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppDialogProperties)) {
            return false;
        }
        AppDialogProperties object2 = (AppDialogProperties)object;
        if (!this.dialogProperties.equals(object2.dialogProperties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), the fixed portrait flag, so equal options always give
        // equal hashes.
        return 1231 + this.dialogProperties.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "AppDialogProperties(dialogProperties=" + this.dialogProperties + ", isPortrait=true)";
    }
}
