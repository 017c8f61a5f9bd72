package unnamed;

import java.io.IOException;

/**
 * A source which strictly enforces that exactly {@code byteCount} bytes will be produced before exhausting the
 * upstream source.
 */
public final class FixedLengthSource extends dp5 {
	/**
	 * Counts bytes delivered so far across calls.
	 */
	public long bytesRead;
	public final long expectedLength;
	public final boolean strict;

	public FixedLengthSource(q0c delegate, long byteCount, boolean strict) {
		super(delegate);
		expectedLength = byteCount;
		this.strict = strict;
	}

	@Override
	public final long D0(long bufferSize, be1 bufferOut) {
		// Already past the limit: a zero-byte read lets the check below throw.
		if (bytesRead > expectedLength) {
			bufferSize = 0;
		} else if (strict) {
			long toRead = expectedLength - bytesRead;
			// Strict mode reports end exactly at the expected length without touching the source.
			if (toRead == 0) {
				return -1;
			}
			// Caps the request so a strict read never goes past expectedLength.
			bufferSize = Math.min(bufferSize, toRead);
		}

		long read = X.D0(bufferSize, bufferOut);
		if (read != -1) {
			bytesRead += read;
		}
		// Both a short stream and an overlong one fail the read.
		if ((bytesRead < expectedLength && read == -1) || bytesRead > expectedLength) {
			if (read > 0 && bytesRead > expectedLength) {
				// The source has produced bytes outside of the limits window. Truncate it.
				long truncate = bufferOut.Y - (bytesRead - expectedLength);
				be1 buffer = new be1();
				buffer.O(bufferOut);
				bufferOut.u0(truncate, buffer);
				buffer.a();
			}
			throw sneakyThrow(new IOException("expected " + expectedLength + " bytes but got " + bytesRead));
		}
		return read;
	}

	// Throws a checked exception from a method that does not declare it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
