package contracts;

/**
 * The classic parent phone step's contact picker (its end icon, offered only when a contact picker
 * resolves, DeviceFeatures.canPickContact): unnamed.ResultContract's kind 5, androidx's
 * PickContact (no input, output the picked contact's uri or null), under the name the step uses.
 */
public class PermissionRequest extends unnamed.ResultContract {
    public PermissionRequest() {
        super(5);
    }
}
