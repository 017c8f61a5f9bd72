/*
 * Holds the resume state for a suspended fetchSchoolsByZip call: each resume stores the result,
 * flags the label and calls back into the repository with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchSchoolsCont extends ContinuationImpl {
    public final SchoolSearchRepository repository;
    public Object result;
    public int label;

    public SearchSchoolsCont(SchoolSearchRepository schoolSearchRepository, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.repository = schoolSearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets fetchSchoolsByZip tell a resume through this continuation from
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchSchoolsByZip(null, null, this);
    }
}
