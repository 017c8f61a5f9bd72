package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Selectors over the messenger preferences (PreferencesStore.map hands each an ItemSource2); kind
 * picks what is read.
 * <ul>
 * <li>3: the disabled-account screen (ScreenFragment): the setup state, which that screen pairs
 * with the signed-in account (BinaryFactory) to choose between the deleted and the suspended texts;
 * a Suspended account with a delete date (the deletion its user asked for, BotFlowLambda kind 27)
 * reads as Deleted, as the launch state and the locked step tell it (LaunchState.of).</li>
 * <li>19: Lily's start (SwitchedFunction kind 10): the setup state and the time setup was done, as
 * the Argument that SuspendDispatcher2 index 16 (StepDispatcher 28) filters on SetupDone and a
 * positive time. No time stored yet reads as 0, which that filter drops.</li>
 * </ul>
 */
public final class PreferenceSelector implements Function1 {
    public final int kind;

    public PreferenceSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 3: {
                app.messenger.core.Settings.SetupState state = ((ItemSource2) input).getChatId();
                boolean deletionAsked = state == app.messenger.core.Settings.SetupState.Suspended
                        && TitleFormatter.getAccountDeleteDate((ItemSource2) input) > 0L;
                return deletionAsked ? app.messenger.core.Settings.SetupState.Deleted : state;
            }
            case 19:
                ItemSource2 source = (ItemSource2) input;
                Long setupDoneDate = (Long) source.dataStore.get(DeferredKt.setupDoneDateKey);
                return new Argument(source.getChatId(), setupDoneDate == null ? 0L : setupDoneDate.longValue());
            default:
                throw new IllegalStateException("PreferenceSelector kind " + this.kind);
        }
    }
}
