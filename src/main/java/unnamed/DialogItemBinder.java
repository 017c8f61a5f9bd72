/*
 * Binds one dialog item's views: requests are forwarded unchanged to the views' handler, and
 * events fill in the title, the action label and the action's click listener.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.uuid.Uuid;

public final class DialogItemBinder extends MediaUtils2 {

    public final DialogItemViews binding;

    public DialogItemBinder(DialogItemViews binding) {
        this.binding = binding;
    }

    @Override
    public final void handleRequest(CallConfig callConfig, ArrayList arrayList, Uuid uuid, ResourceHolder resourceHolder, CoroutineScope taskScope) {
        // Only uuid and the scope are null-checked before delegating; the other arguments pass
        // through as given.
        uuid.getClass();
        taskScope.getClass();

        DialogItemViews dialogItemViews = this.binding;
        dialogItemViews.handler.handleRequest(callConfig, arrayList, uuid, resourceHolder, taskScope);
    }

    @Override
    public final void notifyEvent(String str, String str2, NoOpClickListener noOpClickListener) {
        DialogItemViews dialogItemViews = this.binding;
        dialogItemViews.title.setText(str);
        TextView textView = dialogItemViews.action;
        textView.setText(str2);
        textView.setOnClickListener(noOpClickListener);
    }
}
