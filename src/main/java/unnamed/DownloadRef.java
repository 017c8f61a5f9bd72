/*
 * A download item that also carries joinDate and dateOfBirth alongside the fields passed to
 * DownloadItem.
 */
package unnamed;

import java.time.LocalDate;

import java.util.Objects;

public final class DownloadRef extends DownloadItem {
   public final long joinDate;
   public final LocalDate dateOfBirth;

   public DownloadRef(final long id, final String path, final String originalName, final long fileSize, final String contentType, final int accessToken, final long joinDate, final LocalDate dateOfBirth) {
      // A null path, originalName or contentType fails here with NullPointerException before the
      // superclass sees it.
      super(id, (String) Objects.requireNonNull(path), (String)Objects.requireNonNull(originalName), fileSize, (String)Objects.requireNonNull(contentType), accessToken);
      this.joinDate = joinDate;
      this.dateOfBirth = dateOfBirth;
   }

   /** The message the attachment belongs to: the messageId column, held in joinDate. */
   public final long getMessageId() {
      return this.joinDate;
   }
}
