/*
 * Composes the ringtone settings dialog. It remembers a flow of ringtone settings taken from a
 * store tied to the Context, collects it as lifecycle-aware state, and derives the ringtone URI
 * string and vibrate flag. It then remembers the callbacks the dialog needs and passes them to
 * ringtoneSettingsDialog. Until the first settings value arrives nothing is drawn, and the group
 * ends early with a restart block.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.runtime.Composer;
import android.content.Context;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class RingtoneSettingItem extends ScreenState {
    @Override
    public final void onPhoneOtpChange(int i, Composer composer) {
        composer.startRestartGroup(1311369167);
        // dirty ORs 4 into the caller's bits when this instance changed, else 2; with i 0 and no
        // change dirty is 2, so (dirty & 3) == 2 lets the composer skip the body.
        int dirty = (composer.changed(this) ? 4 : 2) | i;
        int noChange = 0;
        RecomposeBlock recomposeBlock;
        RingtoneSettingRestart restart;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) composer.consume(ResourcesKey.LOCAL_CONTEXT);
            // The flow is built once per slot and reused on recomposition; Empty.defaultSpacing
            // marks a slot that has not been filled yet.
            Object rememberedValue = composer.rememberedValue();
            Object empty = Empty.defaultSpacing;
            if (rememberedValue == empty) {
                AudioManagerHelper.INSTANCE.getClass();
                Flow settingsFlow = ((SuspendAction3) AudioManagerHelper.getRingtoneStore(context).store).getSettings();
                SuspendFlowMapper suspendFlowMapper = new SuspendFlowMapper(settingsFlow, 23);
                composer.updateRememberedValue(suspendFlowMapper);
                rememberedValue = suspendFlowMapper;
            }
            Flow flow = (Flow) rememberedValue;
            String str = null;
            State collectAsStateWithLifecycle = ComposeFlowHelpers.collectAsStateWithLifecycle(flow, null, composer, 48);
            RingtoneSettings settings = (RingtoneSettings) collectAsStateWithLifecycle.getValue();
            if (settings != null) {
                String ringtone = (String) settings.settings.get(VoipKeys.RINGTONE_KEY);
                str = ringtone == null ? "ringtone://default" : ringtone;
            }
            RingtoneSettings settings2 = (RingtoneSettings) collectAsStateWithLifecycle.getValue();
            // Vibration counts as on until settings load.
            boolean shouldVibrate = settings2 != null ? settings2.shouldVibrate() : true;
            // No settings yet: the group closes here and a restart block with mode 0 is registered
            // so a later recomposition can call this method again.
            if (str == null) {
                recomposeBlock = composer.endRestartGroup();
                if (recomposeBlock != null) {
                    restart = new RingtoneSettingRestart(this, i, 0);
                    recomposeBlock.block = restart;
                    return;
                }
                return;
            }
            ComposeParams params = new ComposeParams(7);
            // Equals 4 only when this instance changed; callbacks that capture this are rebuilt in
            // that case.
            int thisChanged = dirty & 0xe;
            boolean launcherChanged = thisChanged == 4 | composer.changedInstance(context);
            Object rememberedValue1 = composer.rememberedValue();
            if (launcherChanged || rememberedValue1 == empty) {
                rememberedValue1 = new ContextActionHandler(this, context);
                composer.updateRememberedValue(rememberedValue1);
            }
            ManagedActivityResultLauncher launcher = CallUtils.createLauncher(params, (Function1) rememberedValue1, composer, 0);
            // The launch callback is rebuilt when the launcher, the ringtone URI or the context
            // changes, so it never holds an old URI.
            boolean changedInstance = composer.changedInstance(launcher) | composer.changed(new RingtoneUri(str)) | composer.changedInstance(context);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance || rememberedValue2 == empty) {
                rememberedValue2 = new SuspendTask6(launcher, str, 26, context);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 dialog2 = (Function0) rememberedValue2;
            boolean changedInstance2 = thisChanged == 4 | composer.changedInstance(context);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue3 == empty) {
                rememberedValue3 = new ActionRunner8(this, context, 4);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 dialog22 = (Function0) rememberedValue3;
            boolean changedInstance3 = composer.changedInstance(context);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue4 == empty) {
                rememberedValue4 = new ContextActionHandler(context, 4);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 invokable = (Function1) rememberedValue4;
            int thisChangedFlag = thisChanged == 4 ? 1 : noChange;
            Object rememberedValue5 = composer.rememberedValue();
            if (thisChangedFlag != 0 || rememberedValue5 == empty) {
                rememberedValue5 = new TaskDispatcher2(29, this);
                composer.updateRememberedValue(rememberedValue5);
            }
            ComposeColorUtils.ringtoneSettingsDialog(str, dialog2, dialog22, shouldVibrate, invokable, (Function0) rememberedValue5, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Both the drawn and the skipped paths register a restart block with mode 1.
        recomposeBlock = composer.endRestartGroup();
        if (recomposeBlock == null) {
            return;
        }
        restart = new RingtoneSettingRestart(this, i, 1);
        recomposeBlock.block = restart;
    }
}
