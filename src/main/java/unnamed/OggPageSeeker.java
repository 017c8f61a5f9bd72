/*
 * A state machine that steers an extractor through an Ogg stream. It may first jump near the end
 * to learn the total granule count. After seek, it bisects by byte position toward the page that
 * holds the target granule, then finishes with a page-by-page scan. read returns one of three
 * things: a byte position to move to, -1 when no move is needed, or a value below -1 that encodes
 * a granule. seek must be called before read will search.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

import java.io.EOFException;
import java.io.IOException;

/**
 * Seeks through a stream using binary search to find the target timestamp.
 */
public final class OggPageSeeker implements SampleReader {

  public final OggPayloadReader reader;
  public final long startPosition;
  public final long endPosition;
  public final OggPageReader pageReader;

  /**
   * Zero until known; createSeekMap returns null while it is zero.
   */
  public long totalGranules;
  /**
   * Where the input stood before the jump to the end. read returns it after the scan so reading
   * resumes there.
   */
  public long firstPagePosition;

  /**
   * Holds one of the STATE_ constants below.
   */
  public int state;
  public long targetGranule;
  /**
   * The byte window [searchStart, searchEnd) and the granules at its bounds. seek resets them and
   * each search step narrows them.
   */
  public long searchStart;
  public long searchEnd;
  public long searchStartGranule;
  public long searchEndGranule;

  /**
   * Creates a seeker instance. The given total granule count is used when the stream length
   * matches the given range or when {@code allowTotalOggHeaderGranules} is set; otherwise the
   * last page is read to find it.
   */
  public OggPageSeeker(
      OggPayloadReader reader,
      long startPosition,
      long endPosition,
      long streamLength,
      long totalGranules,
      boolean allowTotalOggHeaderGranules) {
    Checks.checkArgument(startPosition >= 0 && endPosition > startPosition);
    this.reader = reader;
    this.startPosition = startPosition;
    this.endPosition = endPosition;

    // STATE_END_OF_INPUT here means no initial scan is needed; read returns -1 until seek is
    // called.
    if (streamLength == endPosition - startPosition || allowTotalOggHeaderGranules) {
      this.totalGranules = totalGranules;
      state = STATE_END_OF_INPUT;
    } else {
      state = STATE_SKIP_TO_END;
    }
    pageReader = new OggPageReader();
  }

  @Override
  public final long read(ExtractorInput input) throws IOException {
    switch (state) {
      case STATE_SKIP_TO_END: {
        firstPagePosition = input.getPosition();
        state = STATE_READ_LAST_PAGE;
        // Starts the scan 65307 bytes before the end, room for one maximum Ogg page: 27 header
        // bytes, 255 lacing bytes and 255 × 255 body bytes. If that point is not ahead of the
        // input, the scan starts in place.
        long end = endPosition - 65307L;
        if (end > firstPagePosition) {
          // The caller moves the input here and calls read again, which then enters
          // STATE_READ_LAST_PAGE.
          return end;
        }
      }
        // Fall through.
      case STATE_READ_LAST_PAGE: {
        // Read whole last page and parse it.
        pageReader.headerType = 0;
        // Together with headerType above, these resets clear the previous header so its values are
        // not taken for this page's.
        pageReader.granulePosition = 0L;
        pageReader.pageSequence = 0;
        pageReader.headerSize = 0;
        pageReader.bodySize = 0;
        // A missing page start means there is no page to read before the end of input.
        if (!pageReader.skipToPageStart(input, -1L)) {
          throw new EOFException();
        }
        pageReader.readPageHeader(input, /* quiet= */ false);
        input.skip(pageReader.headerSize + pageReader.bodySize);
        long lastGranule = pageReader.granulePosition;
        // Keep reading only if it's not the last page or page reader is unable to read a header.
        while ((pageReader.headerType & 4) != 4
            && pageReader.skipToPageStart(input, -1L)
            && input.getPosition() < endPosition
            && pageReader.readPageHeader(input, true)) {
          int pageSize = pageReader.headerSize + pageReader.bodySize;
          try {
            input.skip(pageSize);
          } catch (EOFException ignore) {
            // Stop at an incomplete page.
            break;
          }
          // Updated only after the whole page was skipped, so a truncated final page keeps the
          // previous granule.
          lastGranule = pageReader.granulePosition;
        }
        // The last complete page's granule becomes the stream's total.
        totalGranules = lastGranule;
        state = STATE_END_OF_INPUT;
        return firstPagePosition;
      }
      case STATE_SEEK: {
        long result;
        // An empty window ends the bisection; -1 then falls through to the linear scan.
        if (searchStart == searchEnd) {
          result = -1L;
        } else {
          long position = input.getPosition();
          // Looks for a page start before searchEnd; finding none means the window holds no
          // further page.
          if (!pageReader.skipToPageStart(input, searchEnd)) {
            result = searchStart;
            // Returning to the current position would loop forever, so finding no page at all is a
            // parse error.
            if (result == position) {
              ParseErrors.raise("No ogg page can be found.");
              return 0L;
            }
          } else {
            pageReader.readPageHeader(input, false);
            input.resetPeekPosition();
            long granuleIncrement = pageReader.granulePosition;
            // The granule distance from this page to the target; a positive value means the target
            // lies later.
            long j = targetGranule - granuleIncrement;
            int pageSize = pageReader.headerSize + pageReader.bodySize;
            // When the target is 0 to 71999 granules past this page, bisection stops and the
            // linear scan takes over.
            if (0L <= j && j < 72000L) {
              result = -1L;
            } else {
              // If the target is earlier, searchEnd is pulled back to this page; if later,
              // searchStart moves past it.
              if (j < 0L) {
                searchEnd = position;
                searchEndGranule = granuleIncrement;
              } else {
                searchStart = input.getPosition() + pageSize;
                searchStartGranule = pageReader.granulePosition;
              }
              result = searchStart;
              // Under 100000 bytes left, the window collapses. This call returns searchStart, and
              // the next call falls through to the linear scan.
              if (searchEnd - searchStart < 100000L) {
                searchEnd = searchStart;
              } else {
                // Steps back one page length before interpolating, or two when the target is at or
                // before this page.
                long offset = pageSize * (j <= 0L ? 2L : 1L);
                long position2 = input.getPosition() - offset;
                // Interpolates bytes per granule. For example, a 1,000,000-byte window over 10,000
                // granules with j = 2,000 lands 200,000 bytes past position2, then is clamped into
                // [searchStart, searchEnd - 1].
                result = Numbers.clamp(
                    (searchEnd - searchStart) * j / (searchEndGranule - searchStartGranule) + position2,
                    searchStart,
                    searchEnd - 1L);
              }
            }
          }
        }
        if (result != -1L) {
          return result;
        }
        // Search is done; the scan now goes forward page by page from the current position.
        state = STATE_SKIP;
      }
        // Fall through.
      case STATE_SKIP:
        while (true) {
          pageReader.skipToPageStart(input, -1L);
          pageReader.readPageHeader(input, false);
          // The first page whose granule passes the target is where reading should resume.
          if (pageReader.granulePosition > this.targetGranule) {
            // The target granule is in the page just read.
            input.resetPeekPosition();
            state = STATE_END_OF_INPUT;
            // Encodes searchStartGranule as -(g + 2) so it stays below -1 and cannot be confused
            // with the no-move result. For example, g = 0 returns -2.
            return -(searchStartGranule + 2L);
          }
          input.skip(pageReader.headerSize + pageReader.bodySize);
          // Remembers the last page that ends at or before the target.
          searchStart = input.getPosition();
          searchStartGranule = pageReader.granulePosition;
        }
      case STATE_END_OF_INPUT:
        // Nothing left to do; the caller reads on from where it is.
        return -1L;
      default:
        StateErrors.raise();
        return 0L;
    }
  }

  @Override
  public final SeekMapping createSeekMap() {
    // A zero total means the count is unknown or empty, so no seek map is offered.
    return (totalGranules != 0L) ? new OggSeekMap(this) : null;
  }

  @Override
  public final void seek(long timeUs) {
    // The argument is clamped as a granule to [0, totalGranules - 1]; for example, 5000 with 3000
    // granules becomes 2999.
    targetGranule = Numbers.clamp(timeUs, 0L, totalGranules - 1L);
    state = STATE_SEEK;
    // The window restarts as the whole byte range, covering granules 0 to totalGranules.
    searchStart = startPosition;
    searchEnd = endPosition;
    searchStartGranule = 0L;
    searchEndGranule = totalGranules;
  }

  private static final int STATE_SKIP_TO_END = 0;
  private static final int STATE_READ_LAST_PAGE = 1;
  private static final int STATE_SEEK = 2;
  private static final int STATE_SKIP = 3;
  private static final int STATE_END_OF_INPUT = 4;
}
