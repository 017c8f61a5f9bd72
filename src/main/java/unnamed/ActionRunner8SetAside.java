package unnamed;

import android.content.Context;

import com.garvivel.messenger.main.debug.DeveloperActivity;

/*
 * ActionRunner8's kinds 1 and 3, set aside, lines unchanged: this file stays out of the build.
 * Nothing creates them (the one "new ActionRunner8(" is RingtoneSettingItem's kind 4), and they need more than small
 * mends: kind 1 ComposeUtils2 (declared nowhere); kind 3 (a DeveloperActivity lambda, which the
 * screen's surviving content does not create) ShutdownTask's (context, null, 3) form, whose work no file shows. ActionRunner8's switch throws for these kinds.
 */
final class ActionRunner8SetAside {
    final Context context;

    ActionRunner8SetAside(Context context) {
        this.context = context;
    }

    Object invoke(int kind) {
        kotlin.Unit unit = Unit2.INSTANCE;
        switch (kind) {
            case 1:
                Context ctx_clipboard = this.context;
                ComposeUtils2.execute(ctx_clipboard);
                return unit;
            case 3:
                Context ctx_shutdown = this.context;
                int flag = DeveloperActivity.DEFAULT_FLAG;
                CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, new ShutdownTask(ctx_shutdown, null, 3), 3);
                return unit;
            default:
                return unit;
        }
    }
}
