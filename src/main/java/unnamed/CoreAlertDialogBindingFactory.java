/*
 * Inflates the core alert dialog layout and binds its required child views into a
 * CoreAlertDialogBinding, which is offered as a three-argument function through the shared
 * INSTANCE. The arguments are the inflater, the parent group and whether to attach. The views are
 * looked up one by one in a fixed order. The first absent view stops the chain and is reported by
 * its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.dialog.DialogButtonsLayout;
import kotlin.jvm.functions.Function3;

public final class CoreAlertDialogBindingFactory extends FunctionRef implements Function3 {
    /**
     * Arity 3 matches the inflater, parent and attach-flag arguments, and the name and signature
     * strings describe CoreAlertDialogBinding.inflate as the referenced function.
     */
    public static final CoreAlertDialogBindingFactory INSTANCE = new CoreAlertDialogBindingFactory(3, CoreAlertDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/coreui/databinding/CoreAlertDialogBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Throws a NullPointerException here when the inflater is null, before any inflation
        // happens.
        inflater.getClass();
        // Inflation never attaches by itself; the flag only decides the explicit addView below, so
        // the root is added at most once.
        View root = inflater.inflate(R.layout.core_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Holds the id of the view being looked up, so a missing one can be reported.
        int missingId = R.id.confirm;
        // The confirm stub must exist, even though the binding does not keep it.
        if ((ViewStub) ViewFinder.find(root, R.id.confirm) != null) {
            missingId = R.id.dialog_buttons;
            DialogButtonsLayout dialogButtons = (DialogButtonsLayout) ViewFinder.find(root, R.id.dialog_buttons);
            if (dialogButtons != null) {
                missingId = R.id.dialog_content;
                if ((NestedScrollView) ViewFinder.find(root, R.id.dialog_content) != null) {
                    missingId = R.id.dialog_extra;
                    FrameLayout dialogExtra = (FrameLayout) ViewFinder.find(root, R.id.dialog_extra);
                    if (dialogExtra != null) {
                        missingId = R.id.dialog_icon;
                        ImageView dialogIcon = (ImageView) ViewFinder.find(root, R.id.dialog_icon);
                        if (dialogIcon != null) {
                            missingId = R.id.dialog_message;
                            TextView dialogMessage = (TextView) ViewFinder.find(root, R.id.dialog_message);
                            if (dialogMessage != null) {
                                missingId = R.id.dialog_title;
                                TextView dialogTitle = (TextView) ViewFinder.find(root, R.id.dialog_title);
                                if (dialogTitle != null) {
                                    return new CoreAlertDialogBinding((ConstraintLayout) root, dialogButtons, dialogExtra, dialogIcon, dialogMessage, dialogTitle);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returns null. For example, with the icon missing, missingId
        // holds R.id.dialog_icon and that resource name is reported.
        ErrorLog.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    public CoreAlertDialogBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
