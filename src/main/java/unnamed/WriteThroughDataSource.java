/*
 * Reads from an upstream source and copies every byte it reads into a cache file writer, split
 * into fragment files when the spec allows it. open prepares both upstream and writer, read
 * forwards bytes and mirrors them while counting down bytesRemaining, and close shuts upstream and
 * then the writer. The writer's dataSpec is the shared switch: when it is null, reads pass through
 * and nothing is cached. read relies on the state that open sets.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.cache.CacheDataSink.CacheDataSinkException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;

public final class WriteThroughDataSource implements ReadableDataSource {
	/**
	 * Bytes still expected from upstream, or -1 when unknown; zero makes read report end of input.
	 */
	public long bytesRemaining;
	public final CacheFileWriter cacheWriter;
	/**
	 * Set once open reaches the writer setup, so the sink is closed at most once for each open.
	 */
	public boolean opened;
	public final ReadableDataSource upstream;

	public WriteThroughDataSource(ReadableDataSource readableDataSource, CacheFileWriter cacheFileWriter) {
		// These getClass calls serve as null checks on the constructor arguments.
		readableDataSource.getClass();
		this.upstream = readableDataSource;
		cacheFileWriter.getClass();
		this.cacheWriter = cacheFileWriter;
	}

	private void closeDataSink() throws CacheDataSinkException {
		// opened is cleared before closing, so a failing closeFile is not retried by a later
		// close; the file is closed only if open gave the writer a data spec.
		if (this.opened) {
			this.opened = false;
			CacheFileWriter cacheFileWriter = this.cacheWriter;
			if (cacheFileWriter.dataSpec != null) {
				try {
					cacheFileWriter.closeFile();
				} catch (IOException e6) {
					throw new CacheDataSinkException(e6);
				}
			}
		}
	}

	@Override
	public final void addTransferListener(DataTransferListener transferListener) {
		transferListener.getClass();
		this.upstream.addTransferListener(transferListener);
	}

	@Override
	public final void close() throws AssetDataSourceException, ContentDataSourceException, FileDataSourceException, HttpDataSourceException, RawResourceDataSourceException {
		try {
			try {
				// The finally block closes the sink even when the upstream close throws.
				this.upstream.close();
			} finally {
				closeDataSink();
			}
		} catch (Throwable undeclared$) {
			// rethrow$ lets exceptions from either close escape unchanged, without wrapping.
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public final Map getResponseHeaders() {
		return this.upstream.getResponseHeaders();
	}

	@Override
	public final Uri getUri() {
		return this.upstream.getUri();
	}

	@Override
	public final long open(SourceSpec dataSpec) throws ParserException, DataSourceException, CacheDataSinkException, UnsupportedEncodingException {
		long jOpen = this.upstream.open(dataSpec);
		this.bytesRemaining = jOpen;
		// An empty upstream returns at once and leaves opened false and the writer untouched.
		if (jOpen == 0L) {
			return 0L;
		}
		// When the request had no length but upstream reports one, the spec is narrowed to that
		// length; e.g. an open-ended request answered with 500 bytes becomes the subrange from 0
		// of length 500.
		if (dataSpec.length == -1L && jOpen != -1L) {
			dataSpec = dataSpec.subrange(0L, jOpen);
		}
		int i6 = dataSpec.flags;
		this.opened = true;
		CacheFileWriter cacheFileWriter = this.cacheWriter;
		cacheFileWriter.getClass();
		dataSpec.key.getClass();
		// When the length is still unknown and flag bit 2 is set, caching is turned off for this
		// open by clearing the writer's spec.
		if (dataSpec.length == -1L && (i6 & 2) == 2) {
			cacheFileWriter.dataSpec = null;
		} else {
			cacheFileWriter.dataSpec = dataSpec;
			// flag 4 lets the written data be split into fragments
			cacheFileWriter.fragmentSize = (i6 & 4) == 4 ? cacheFileWriter.defaultFragmentSize : Long.MAX_VALUE;
			// The per-spec byte count restarts at zero on every open; without flag 4 the fragment
			// size of Long.MAX_VALUE keeps every byte in a single file.
			cacheFileWriter.dataSpecBytesWritten = 0L;
			try {
				cacheFileWriter.open(dataSpec);
			} catch (IOException e6) {
				throw new CacheDataSinkException(e6);
			}
		}
		return this.bytesRemaining;
	}

	@Override
	public final int read(byte[] bArr, int i6, int i7) throws ParserException, DataSourceException, CacheDataSinkException, InterruptedIOException, UnsupportedEncodingException {
		long j6 = this.bytesRemaining;
		// A known count of zero ends the stream without calling upstream.
		if (j6 == 0) {
			return -1;
		}
		int i8 = this.upstream.read(bArr, i6, i7);
		// Only a positive count is mirrored and deducted; an end marker of -1 from upstream is
		// returned untouched.
		if (i8 > 0) {
			CacheFileWriter cacheFileWriter = this.cacheWriter;
			SourceSpec dataSpec = cacheFileWriter.dataSpec;
			if (dataSpec != null) {
				int i9 = 0;
				while (i9 < i8) {
					try {
						// When the current fragment is full, it is closed and a new file is opened
						// for the same spec before writing continues.
						if (cacheFileWriter.bytesWritten == cacheFileWriter.fragmentSize) {
							cacheFileWriter.closeFile();
							cacheFileWriter.open(dataSpec);
						}
						// Each write is capped by what is left of this read and by the room left
						// in the fragment; e.g. with 1000 bytes read, a fragment size of 4096 and
						// 3500 already written, it writes 596, rolls over, then writes 404.
						int iMin = (int) Math.min(i8 - i9, cacheFileWriter.fragmentSize - cacheFileWriter.bytesWritten);
						OutputStream outputStream = cacheFileWriter.outputStream;
						String str = MediaUtil.DEVICE_INFO;
						outputStream.write(bArr, i6 + i9, iMin);
						long j7 = iMin;
						i9 += iMin;
						cacheFileWriter.bytesWritten += j7;
						cacheFileWriter.dataSpecBytesWritten += j7;
					} catch (IOException e6) {
						throw new CacheDataSinkException(e6);
					}
				}
			}
			// An unknown count of -1 stays -1 instead of counting down.
			if (j6 != -1) {
				this.bytesRemaining = j6 - i8;
			}
		}
		return i8;
	}

	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
		// the RuntimeException return type only lets callers write throw at the call site.
		throw (T) thrown;
	}
}
