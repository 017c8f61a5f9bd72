package unnamed;

/**
 * One row type of the chat's message list, as each part class names it (AttachmentItem2's file,
 * picture, video and voice rows, TextItem2's emoji row, LinkPreviewItem's link row): viewType is
 * the layout MessageEntryFactory inflates and binds for it (9 file, 12 link, 14 picture, 19 video,
 * 20 voice received, 21 voice sent, ...).
 */
public final class ViewTypeDescriptor {
    public final int viewType;

    public ViewTypeDescriptor(int viewType) {
        this.viewType = viewType;
    }
}
