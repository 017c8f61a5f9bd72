package contracts;

/**
 * The result contract that asks for one runtime permission (the classic parent phone step's
 * contact picking): unnamed.ResultContract's kind 3, androidx's RequestPermission, under the name
 * the step uses.
 */
public class PermissionRequest extends unnamed.ResultContract {
    public PermissionRequest() {
        super(3);
    }
}
