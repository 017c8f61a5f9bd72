package unnamed

/**
 * The attachments that AttachmentRepository.getAttachment reads (PendingAttachmentDao.load fills
 * it): the pending attachment asked for, when it belongs to the bundle asked for; empty otherwise.
 */
class AttachmentList : ArrayList<AttachmentRecord>()
