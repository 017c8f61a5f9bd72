/*
 * Immutable value grouping the settings for one extension capture session: output configurations,
 * executor, state callback, template id, parameter map, extension mode, extension state callback
 * and an optional postview configuration. equals compares the executor and both callbacks by
 * identity, and the lists, map, mode and postview by value. Two instances holding equal-looking
 * but distinct callback objects are therefore unequal. hashCode visits the fields in the same
 * order as equals, so instances that are equal also hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ExtensionSessionConfigData {
    public final ArrayList outputConfigurations;
    public final DispatchingExecutor executor;
    public final StateCallback stateCallback;
    public final int sessionTemplateId;
    public final Map sessionParameters;
    public final Integer extensionMode;
    public final ForwardingCallbacks extensionStateCallback;
    /**
     * Only this field is treated as optional: equality goes through the null-tolerant helper, and
     * hashing maps null to 0.
     */
    public final CallbackTag postviewOutputConfiguration;

    public ExtensionSessionConfigData(ArrayList arrayList, DispatchingExecutor executor, StateCallback stateCallback, int sessionTemplateId, Map sessionParameters, Integer num, ForwardingCallbacks forwardingCallbacks, CallbackTag callbackTag) {
        this.outputConfigurations = arrayList;
        this.executor = executor;
        this.stateCallback = stateCallback;
        this.sessionTemplateId = sessionTemplateId;
        this.sessionParameters = sessionParameters;
        this.extensionMode = num;
        this.extensionStateCallback = forwardingCallbacks;
        this.postviewOutputConfiguration = callbackTag;
    }

    @Override
    public final boolean equals(Object obj) {
        // Value mismatches fall through the nested ifs to the single return false below. Identity
        // mismatches on the executor and the callbacks return false at once.
        if (this != obj) {
            if (obj instanceof ExtensionSessionConfigData) {
                ExtensionSessionConfigData data2 = (ExtensionSessionConfigData) obj;
                if (this.outputConfigurations.equals(data2.outputConfigurations)) {
                    if (this.executor != data2.executor) {
                        return false;
                    }
                    if (this.stateCallback != data2.stateCallback) {
                        return false;
                    }
                    // sessionTemplateId is compared as a plain int, and the parameter map and mode
                    // with equals, before the extension callback's identity is checked.
                    if (this.sessionTemplateId == data2.sessionTemplateId && this.sessionParameters.equals(data2.sessionParameters) && this.extensionMode.equals(data2.extensionMode)) {
                        if (this.extensionStateCallback != data2.extensionStateCallback) {
                            return false;
                        }
                        if (Objects3.equal(this.postviewOutputConfiguration, data2.postviewOutputConfiguration)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain starts from the constant 62 and then multiplies by 31 after each field.
        // sessionTemplateId is added as its raw int between the state callback and the map.
        int hashCode = (this.outputConfigurations.hashCode() + 62) * 31;
        int hashCode2 = (this.executor.hashCode() + hashCode) * 31;
        int hashCode3 = ((this.stateCallback.hashCode() + hashCode2) * 31 + this.sessionTemplateId) * 31;
        int hashCode4 = (this.sessionParameters.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.extensionMode.hashCode() + hashCode4) * 31;
        int hashCode6 = (this.extensionStateCallback.hashCode() + hashCode5) * 31;
        CallbackTag callbackTag = this.postviewOutputConfiguration;
        // An absent postview adds 0, so it hashes the same as a postview whose own hashCode is 0.
        return hashCode6 + (callbackTag == null ? 0 : callbackTag.hashCode());
    }

    @Override
    public final String toString() {
        // sessionType is printed as the literal 2, which no field stores.
        return "ExtensionSessionConfigData(sessionType=2, outputConfigurations=" + this.outputConfigurations + ", executor=" + this.executor + ", stateCallback=" + this.stateCallback + ", sessionTemplateId=" + this.sessionTemplateId + ", sessionParameters=" + this.sessionParameters + ", extensionMode=" + this.extensionMode + ", extensionStateCallback=" + this.extensionStateCallback + ", postviewOutputConfiguration=" + this.postviewOutputConfiguration + ")";
    }
}
