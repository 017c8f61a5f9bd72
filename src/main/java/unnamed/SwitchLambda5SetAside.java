package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import com.garvivel.android.messenger.R;

/**
 * Set aside from SwitchLambda5; stays out of the build (not in build/sources.txt).
 * These are the bodies of kinds 9 and 12 of SwitchLambda5.invoke, moved here unchanged.
 * Kind 9 (the "hide bot chat" alert of BotsFragment): nothing creates kind 9; it needs BotsFragment,
 * BotChat2, xue, DialogAction and a checkbox row (setCheckbox) that DialogViewBinder does not have.
 * Kind 12 (the camera video resource alert): nothing creates kind 12; it needs CatalogContext,
 * CallbackHolder, kh, kve, DialogAction and DialogPairAction, whose content nothing shows.
 * SwitchLambda5 throws IllegalStateException for these kinds.
 */
final class SwitchLambda5SetAside {
    private SwitchLambda5SetAside() {
    }

    static Object invoke(SwitchLambda5 lambda, Object first, Object second) {
        kotlin.Unit unit = y8d.a;
        Object target = lambda.captured;
        switch (lambda.caseId) {
            case 9: {
                BotChat2 botChat2 = (BotChat2) target;
                BotsFragment fragment = (BotsFragment) first;
                AlertDialogBuilder builder = (AlertDialogBuilder) second;
                String title = fragment.getString(R.string.bot_chat_hide_title, botChat2.name);
                builder.setTitleText(title);
                builder.setMessage(R.string.bot_chat_hide_message);
                // The checkbox starts unchecked. The value from archived is passed to it
                // separately, and toggling it runs the action with id 10 on the same fragment.
                builder.setCheckbox(R.string.chat_archive, false, xue.b(fragment.getViewModel().archived), new DialogAction(10, fragment));
                builder.show();
                return unit;
            }
            case 12: {
                CatalogContext catalogContext = (CatalogContext) target;
                CallbackHolder callbackHolder = (CallbackHolder) first;
                AlertDialogBuilder builder = (AlertDialogBuilder) second;
                Context context = builder.context;
                ColorStateList colorStateList = kh.n(context, R.color.green);
                builder.setIcon(kve.i(context, R.drawable.ic_camera_eco), colorStateList, 0);
                builder.setTitle(R.string.camera_video_resource_alert_title);
                builder.setMessage(R.string.camera_video_resource_alert_message);
                // The OK action only gets the catalog context. The cancel action also gets the
                // callback holder.
                builder.setPositiveButton(R.string.camera_video_resource_alert_ok, new DialogAction(18, catalogContext), false);
                builder.setNegativeButton(R.string.camera_video_resource_alert_cancel, new DialogPairAction(13, callbackHolder, catalogContext));
                return unit;
            }
            default:
                throw new IllegalStateException("SwitchLambda5SetAside kind " + lambda.caseId);
        }
    }
}
