package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The row actions of the profile's "more" section, which SettingsRowsLambda reads as items.* (its
 * three groups: notification preferences, quiz, ringtone, downloads; code of conduct, terms of use,
 * privacy policy; delete account). ProfileActions.showAction builds it. A null action is a row whose
 * screen no file holds: it is drawn without a tap action (the ringtone row is left out when null).
 */
public final class SettingsRowActions {
    public final SettingsActionTask onNotifyPrefs;
    public final Function0 onQuiz;
    public final Function0 onRingtone;
    public final Function0 onDownloads;
    public final Function0 onCodeOfConduct;
    public final Function0 onEula;
    public final Function0 onPrivacyPolicy;
    public final Function0 onDeleteAccount;

    public SettingsRowActions(SettingsActionTask onNotifyPrefs, Function0 onQuiz, Function0 onRingtone,
            Function0 onDownloads, Function0 onCodeOfConduct, Function0 onEula, Function0 onPrivacyPolicy,
            Function0 onDeleteAccount) {
        this.onNotifyPrefs = onNotifyPrefs;
        this.onQuiz = onQuiz;
        this.onRingtone = onRingtone;
        this.onDownloads = onDownloads;
        this.onCodeOfConduct = onCodeOfConduct;
        this.onEula = onEula;
        this.onPrivacyPolicy = onPrivacyPolicy;
        this.onDeleteAccount = onDeleteAccount;
    }
}
