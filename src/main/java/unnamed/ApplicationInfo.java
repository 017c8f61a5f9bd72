/*
 * Immutable value holding an application's execution record, attribute and key lists, background
 * flag, current and other process details, and UI orientation. The constructor sets every field
 * once, and toBuilder copies them into a fresh ApplicationInfoBuilder so a changed copy can be
 * built. equals, hashCode and toString all cover the same seven fields. Every field except
 * execution may be null and is handled null-safely, while execution is dereferenced directly in
 * equals and hashCode, so it must be non-null.
 */
package unnamed;

import java.util.List;

public final class ApplicationInfo extends ApplicationInfoBase {
    public final ApplicationExecution execution;
    public final List customAttributes;
    public final List internalKeys;
    public final Boolean background;
    public final ProcessInfoBase currentProcessDetails;
    public final List appProcessDetails;
    public final int uiOrientation;

    public ApplicationInfo(ApplicationExecution execution, List customAttributes, List internalKeys, Boolean background, ProcessInfoBase currentProcessDetails, List appProcessDetails, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }

    @Override
    public final ApplicationInfoBuilder toBuilder() {
        ApplicationInfoBuilder builder = new ApplicationInfoBuilder();
        builder.execution = this.execution;
        builder.customAttributes = this.customAttributes;
        builder.internalKeys = this.internalKeys;
        builder.background = this.background;
        builder.currentProcessDetails = this.currentProcessDetails;
        builder.appProcessDetails = this.appProcessDetails;
        builder.uiOrientation = this.uiOrientation;
        // The lists and nested objects are assigned by reference, so the builder shares them with
        // this instance; setMask is then set to 1.
        builder.setMask = 1;
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ApplicationInfoBase) {
            ApplicationInfo info = (ApplicationInfo) other;
            // Fields are compared in declaration order; a null field matches only a null field,
            // and uiOrientation is compared as a plain int.
            return this.execution.equals(info.execution) && (this.customAttributes == null ? info.customAttributes == null : this.customAttributes.equals(info.customAttributes)) && (this.internalKeys == null ? info.internalKeys == null : this.internalKeys.equals(info.internalKeys)) && (this.background == null ? info.background == null : this.background.equals(info.background)) && (this.currentProcessDetails == null ? info.currentProcessDetails == null : this.currentProcessDetails.equals(info.currentProcessDetails)) && (this.appProcessDetails == null ? info.appProcessDetails == null : this.appProcessDetails.equals(info.appProcessDetails)) && this.uiOrientation == info.uiOrientation;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed into the running value and multiplied by 1000003, with null
        // fields contributing 0; uiOrientation is XORed in last with no multiply after it. The
        // fields are the same ones equals compares, so equal objects get equal hashes.
        return ((((((((((((this.execution.hashCode() ^ 1000003) * 1000003) ^ (this.customAttributes == null ? 0 : this.customAttributes.hashCode())) * 1000003) ^ (this.internalKeys == null ? 0 : this.internalKeys.hashCode())) * 1000003) ^ (this.background == null ? 0 : this.background.hashCode())) * 1000003) ^ (this.currentProcessDetails == null ? 0 : this.currentProcessDetails.hashCode())) * 1000003) ^ (this.appProcessDetails != null ? this.appProcessDetails.hashCode() : 0)) * 1000003) ^ this.uiOrientation;
    }

    @Override
    public final String toString() {
        return "Application{execution=" + this.execution + ", customAttributes=" + this.customAttributes + ", internalKeys=" + this.internalKeys + ", background=" + this.background + ", currentProcessDetails=" + this.currentProcessDetails + ", appProcessDetails=" + this.appProcessDetails + ", uiOrientation=" + this.uiOrientation + "}";
    }
}
