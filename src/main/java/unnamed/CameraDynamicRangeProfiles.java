/*
 * Adapts a camera2 DynamicRangeProfiles object to DynamicRangeCapabilities by translating its long
 * profile constants into DynamicRange values. Both set queries read profile longs from the wrapped
 * object and pass them to toDynamicRanges, which looks each one up in
 * DynamicRangeConversions.profileToRange. The constrained query first maps the requested range
 * back to a profile with DynamicRangeConversions.toProfile, so the same table is used in both
 * directions.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;
import android.util.Log;

import java.util.Collections;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.EmptySet;

/**
 * The {@link DynamicRangeCapabilities} implementation that can be constructed with a
 * {@link DynamicRangeProfiles} object.
 */
public final class CameraDynamicRangeProfiles implements DynamicRangeCapabilities {
    public final DynamicRangeProfiles profiles;

    public CameraDynamicRangeProfiles(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }

    /**
     * Keeps first-seen order in a LinkedHashSet and drops values with no mapping, warning when
     * warn logging is on. Empty input returns the shared Kotlin empty set; otherwise a read-only
     * view is returned. E.g. {a, b} where only a maps gives {range(a)}.
     */
    public static Set toDynamicRanges(Set profileValues) {
        if (profileValues.isEmpty()) {
            return EmptySet.INSTANCE;
        } else {
            Set ranges = new LinkedHashSet();
            for (Number number : (Set<Number>) profileValues) {
                long profileValue = number.longValue();
                var findResult = (DynamicRange) DynamicRangeConversions.profileToRange.get(profileValue);
                if (null == findResult && AnalyticsLogger.isWarnEnabled()) {
                    Log.w("CXCP", "Dynamic range profile cannot be converted to a DynamicRange object: " + profileValue);
                }
                if (null != findResult) {
                    ranges.add(findResult);
                }
            }

            var unmodifiableSet = Collections.unmodifiableSet(ranges);
            unmodifiableSet.getClass();
            return unmodifiableSet;
        }
    }

    @Override
    public final DynamicRangeProfiles getDynamicRangeProfiles() {
        return this.profiles;
    }

    @Override
    public final Set getSupportedDynamicRanges() {
        Set supportedProfiles = this.profiles.getSupportedProfiles();
        supportedProfiles.getClass();

        return toDynamicRanges(supportedProfiles);
    }

    @Override
    public final Set getSupportedDynamicRangesFor(DynamicRange dynamicRange) {
        dynamicRange.getClass();

        LinkedHashMap profileToRange = DynamicRangeConversions.profileToRange;
        // A null profile means the range has no counterpart in these profiles, so the constraints
        // are never queried and Assertions.fail is reached instead.
        Long valueOf = DynamicRangeConversions.toProfile(dynamicRange, this.profiles);
        if (null != valueOf) {
            Set profileCaptureRequestConstraints = this.profiles.getProfileCaptureRequestConstraints(valueOf);
            profileCaptureRequestConstraints.getClass();

            return toDynamicRanges(profileCaptureRequestConstraints);
        } else {
            Assertions.fail("DynamicRange is not supported: ", dynamicRange);
            return null;
        }
    }
}
