package unnamed;

/**
 * The kind of a notice box (Notices.notice): the classroom quiz notice shows an information note.
 */
public enum NoticeLevel {
    Info
}
