/*
 * Continuation for the suspending LinkMetaRepository.uploadFile, keeping its label, last result
 * and a String, Uri, DbOpener, LinkMetaDataEntity and long across suspension.
 */
package unnamed;

import android.net.Uri;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
	public String L$0;
	public Uri L$1;
	public DbOpener L$2;
	public LinkMetaDataEntity L$3;
	public long L$4;
	public int label;
	public Object result;
	public final LinkMetaRepository this$0;

	public UploadContinuation(LinkMetaRepository linkMetaRepository, ContinuationImpl completion) {
		super(completion);
		this.this$0 = linkMetaRepository;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// The sign bit marks a resumption, so uploadFile reuses this object and continues at the
		// stored label.
		this.label |= Integer.MIN_VALUE;
		return this.this$0.uploadFile(null, this);
	}
}
