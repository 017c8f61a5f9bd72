/*
 * Builds a settings screen in Jetpack Compose, chosen by index: any index other than 0 wraps a new
 * index-0 instance in ComposeUtils.supportedRegions, and index 0 does the work. That body reads a
 * boolean flag and a one-shot message from the fragment's preferences, observes the view model's
 * appInfo, and launches an effect keyed on it. It draws an AppScaffold with NoticeContent only
 * once a message has arrived. Remembered slots keep the flows and the effect lambda across
 * recompositions.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;

public final class ContentLambda11 implements SuspendFunction2 {
    public final int index;
    public final AppSettingsFragment owner;

    public ContentLambda11(AppSettingsFragment appSettingsFragment, int i) {
        this.index = i;
        this.owner = appSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Runs the body unless the low two bits of the changed flags equal 2; in that case
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.startReplaceGroup(325313227);
                    Object flagFlow = composer.rememberedValue();
                    AppSettingsFragment appSettingsFragment = this.owner;
                    Object emptySlot = Empty.defaultSpacing;
                    // The flow is created only on first composition, because recreating it on each
                    // pass would make collectAsState restart collection.
                    if (flagFlow == emptySlot) {
                        flagFlow = appSettingsFragment.preferences().observe(Preferences.Key.FLAG_KEY);
                        composer.updateRememberedValue(flagFlow);
                    }
                    // The state holds false until the preferences flow emits.
                    MutableState flagState = ComposeStateUtils.collectAsState((Flow) flagFlow, Boolean.FALSE, composer, 48);
                    ObservableState infoState = ComposeStateUtils.observe(((AppSettingsState) appSettingsFragment.viewModelProvider.getValue()).appInfo, composer);
                    AppInfo appInfo = (AppInfo) infoState.getValue();
                    boolean changed = composer.changedInstance(appSettingsFragment);
                    Object effect = composer.rememberedValue();
                    // Rebuilt when the fragment instance differs from the one last seen, so the
                    // effect does not keep calling an older fragment.
                    if (changed || effect == emptySlot) {
                        effect = new SwitchLambda2(16, appSettingsFragment);
                        composer.updateRememberedValue(effect);
                    }
                    AppInfoEffect.launch(appInfo, (Function1) effect, composer, 0);
                    Object messageFlow = composer.rememberedValue();
                    if (messageFlow == emptySlot) {
                        // take(1) keeps only the first stored message, so later writes to the key
                        // do not change what is shown.
                        messageFlow = FlowOps.take(appSettingsFragment.preferences().observe(Preferences.Key.MESSAGE_KEY), 1);
                        composer.updateRememberedValue(messageFlow);
                    }
                    String str = (String) ComposeStateUtils.collectAsState((Flow) messageFlow, null, composer, 48).getValue();
                    // While the message is still null, its initial value, nothing is drawn inside
                    // this group.
                    if (str != null) {
                        AppScaffoldKt.AppScaffold(0L, 0L, null, null, ComposeLambdaFactory.composableLambda(1186178590, new NoticeContent(str, flagState, appSettingsFragment, infoState, 4), composer), composer, 24576, 15);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    // Wraps index 0 of this class for the same owner, so the two cases together
                    // form one screen.
                    ComposeUtils.supportedRegions(null, ComposeLambdaFactory.composableLambda(-975464251, new ContentLambda11(this.owner, 0), composer2), composer2, 384, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
