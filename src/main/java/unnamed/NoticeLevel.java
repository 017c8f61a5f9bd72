package unnamed;

/**
 * The level of a notice box under the name the notice's callers use: the notice is the status box
 * (ParentShareComposablesKt.notice -> showStatusText), whose kinds are unnamed.StatusType, so each
 * level is the StatusType of the same name. The classroom quiz notice shows an information note.
 */
public final class NoticeLevel {
    public static final StatusType Info = StatusType.Info;

    private NoticeLevel() {
    }
}
