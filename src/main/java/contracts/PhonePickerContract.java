package contracts;

/**
 * The result contract that picks a phone number (UpdateParentPhoneDialog's picker, offered when
 * DeviceFeatures.canPickPhone finds a phone-number picker): unnamed.ResultContract's kind 6, under
 * the name the dialog uses. Output: the picked phone data row's uri, or null.
 */
public class PhonePickerContract extends unnamed.ResultContract {
    public PhonePickerContract() {
        super(6);
    }
}
