/*
 * Runs one action for a given context, chosen by kind: kind 0 returns a new
 * OrientationListenerManager, kind 2 reports a crash through the ClientCache factory, and every
 * kind other than 0 to 3 looks up the VoIP ringtone uri and launches a ContinuationTask with it on
 * the IO dispatcher, then returns Unit.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.jvm.functions.Function0;

public final class ActionRunner8 implements Function0 {
    public final Context context;
    public final int kind;

    public ActionRunner8(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit2.INSTANCE;
        switch (this.kind){
            case 0:
                return new OrientationListenerManager(this.context);
            case 1:
            case 3:
                // Kinds 1 and 3 stand in ActionRunner8SetAside, out of the build: nothing creates them.
                throw new IllegalStateException("ActionRunner8 kind " + this.kind);
            case 2:
                Context ctx_cache = this.context;
                ClientCache.factory.crashReporter().crash(ctx_cache);
                // The branch ends by throwing, so invoke returns normally only for kind 0 and the
                // default branch.
                throw null;
            default:
                Context ctx_ringtone = this.context;
                AudioManagerHelper.INSTANCE.getClass();
                // The uri is resolved on the calling thread before the task is launched, and the
                // task receives it ready-made.
                Uri uri = AudioManagerHelper.getVoipRingtoneUri(ctx_ringtone);
                CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, new ContinuationTask(ctx_ringtone, uri, null, 10), 3);
                return unit;
        }
    }

    /**
     * The outer argument is not stored, so the instance behaves like one from the two-argument
     * constructor.
     */
    public ActionRunner8(Object outer, Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }
}
