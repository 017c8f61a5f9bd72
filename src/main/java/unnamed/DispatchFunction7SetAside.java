package unnamed;

import kotlin.Unit;

/**
 * Set aside from DispatchFunction7; stays out of the build (not in build/sources.txt).
 * These are the bodies of selectors 20 and 21 of DispatchFunction7.invoke (MessageComposeFragment's
 * permission answers), moved here unchanged: no file creates a DispatchFunction7 with classId 20 or
 * 21, and they need the alerts AlertLambda(12) and AlertLambda(11), whose titles and texts nothing
 * shows, besides PermissionHelper.holder and PermissionHelper2, which nothing else shows either.
 * DispatchFunction7 throws IllegalStateException for these selectors.
 */
final class DispatchFunction7SetAside {
    private DispatchFunction7SetAside() {
    }

    static Object invoke(DispatchFunction7 function, Object arg) {
        int classId = function.classId;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object receiver = function.receiver;
        switch (classId) {
            case 20:
                PermissionResult permissionResult = (PermissionResult) arg;
                permissionResult.getClass();
                MessageComposeFragment messageComposeFragment2 = (MessageComposeFragment) receiver;
                BindingHolder bindingHolder = PermissionHelper.holder;
                messageComposeFragment2.getClass();
                // Ordinal 0 requests the permission, 1 does nothing, 2 shows an alert; any other
                // value reaches the failure helper and returns null.
                int ordinal = permissionResult.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            IllegalStateHelper.fail();
                            return result;
                        }
                        AppUiHelpers.showAlertDialog(messageComposeFragment2, "messenger.alert", new AlertLambda(12));
                    }
                } else {
                    PermissionHelper.requestPermission(messageComposeFragment2);
                }
                result = unit;
                return result;
            case 21:
                PermissionResult permissionResult2 = (PermissionResult) arg;
                permissionResult2.getClass();
                MessageComposeFragment messageComposeFragment3 = (MessageComposeFragment) receiver;
                messageComposeFragment3.getClass();
                // Same ordinal rules as selector 20, with the second permission helper and a
                // different alert.
                int ordinal2 = permissionResult2.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            IllegalStateHelper.fail();
                            return result;
                        }
                        AppUiHelpers.showAlertDialog(messageComposeFragment3, "messenger.alert", new AlertLambda(11));
                    }
                } else {
                    PermissionHelper2.requestPermission(messageComposeFragment3);
                }
                result = unit;
                return result;
            default:
                throw new IllegalStateException("DispatchFunction7SetAside kind " + classId);
        }
    }
}
