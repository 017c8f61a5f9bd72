/*
 * Builder for CandidateParams that adds seven boolean switches, per-key string maps and per-key
 * enabled flags to BaseOptionsBuilder. It starts either from defaults (every switch true, empty
 * containers) or from an existing CandidateParams. build passes the builder itself to the
 * CandidateParams constructor. The overridden setters call or change base state and return this,
 * so calls can be chained.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class OptionsBuilder extends BaseOptionsBuilder {

    public final boolean useCache;
    public final boolean useNetwork;
    public final boolean allowRetry;
    public final boolean allowRedirect;
    public final boolean verifyHost;
    public final boolean trackProgress;
    public final boolean logEnabled;
    public final SparseArray<HashMap<String, String>> mapsByKey;
    public final SparseBooleanArray enabledFlags;

    @SuppressWarnings("CopyConstructorMissesField")
    public OptionsBuilder(final CandidateParams params) {
        super(0);
        // Base fields are copied before the subclass fields below are filled in.
        copyFrom(params);
        this.useCache = params.useCache;
        this.useNetwork = params.useNetwork;
        this.allowRetry = params.allowRetry;
        this.allowRedirect = params.allowRedirect;
        this.verifyHost = params.verifyHost;
        this.trackProgress = params.trackProgress;
        this.logEnabled = params.logEnabled;
        SparseArray<HashMap<String, String>> candidates = new SparseArray();
        SparseArray origMap = params.mapsByKey;
        // Each inner map is copied into a new HashMap, so later edits through this builder leave
        // the maps held by params unchanged.
        for (int i = 0; i < origMap.size(); ++i) {
            int key = origMap.keyAt(i);
            Map<String, String> map = (Map) origMap.valueAt(i);
            candidates.put(key, new HashMap<>(map));
        }
        this.mapsByKey = candidates;
        // Cloned so flag changes here do not reach params.
        this.enabledFlags = params.enabledFlags.clone();
    }

    /**
     * The set is cleared before the new words are added, so the result replaces the old contents
     * instead of merging with them.
     */
    public final void replaceWords(Set words) {
        this.words.clear();
        this.words.addAll(words);
    }

    @Override
    public final BaseOptions build() {
        return new CandidateParams(this);
    }

    @Override
    public final BaseOptionsBuilder setTimeout(int timeoutMs) {
        super.setTimeout(timeoutMs);
        return this;
    }

    @Override
    public final BaseOptionsBuilder resetMode() {
        // Sets mode to the fixed value -3, whatever it was before.
        mode = -3;
        return this;
    }

    @Override
    public final BaseOptionsBuilder setTimeouts(TimeoutConfig timeouts) {
        super.setTimeouts(timeouts);
        return this;
    }

    @Override
    public final BaseOptionsBuilder clear() {
        super.clear();
        return this;
    }

    @Override
    public final BaseOptionsBuilder setProtocolCipherList(String[] protocolCipherList) {
        super.setProtocolCipherList(protocolCipherList);
        return this;
    }

    @Override
    public final BaseOptionsBuilder disable() {
        // Changes only the enabled flag and calls no base method.
        enabled = false;
        return this;
    }

    @Override
    public final BaseOptionsBuilder setKeyUsage(int keyUsageEnumValue, boolean isAllowed) {
        super.setKeyUsage(keyUsageEnumValue, isAllowed);
        return this;
    }

    /**
     * Starts with empty key maps and flags, and every boolean switch on.
     */
    public OptionsBuilder() {
        this.mapsByKey = new SparseArray();
        this.enabledFlags = new SparseBooleanArray();
        this.useCache = true;
        this.useNetwork = true;
        this.allowRetry = true;
        this.allowRedirect = true;
        this.verifyHost = true;
        this.trackProgress = true;
        this.logEnabled = true;
    }

}
