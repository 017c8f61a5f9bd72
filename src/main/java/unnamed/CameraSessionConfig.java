/*
 * Holds a camera session setup: output groups, surfaces, session and state callback lists, a
 * capture request description, an optional input configuration, a session type and a primary
 * output group. surfaces, sessions and states are exposed through unmodifiable views, while groups
 * is stored as given. createDefault builds an instance whose lists are all empty and whose request
 * carries template -1, with null input settings. collectSurfaces flattens each group's main
 * surface and shared surfaces into one read-only list.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CameraSessionConfig {
    /**
     * Arrays.asList gives a fixed-size list backed by the array, so add and remove throw.
     */
    public static final List SUPPORTED_FORMATS = Arrays.asList(new Integer[]{1, 5, 3});
    public final InputConfiguration inputConfiguration;
    public final OutputGroup primaryGroup;
    public final int sessionType;
    public final List states;
    public final List sessions;
    public final ResultListener inputLimits;
    public final ArrayList groups;
    public final ProviderInfo captureRequest;
    public final List surfaces;

    public CameraSessionConfig(ArrayList groups, ArrayList surfaces, ArrayList sessions, ArrayList states, ProviderInfo captureRequest, ResultListener inputLimits, InputConfiguration inputConfiguration, int sessionType, OutputGroup primaryGroup) {
        this.groups = groups;
        // Read-only views over the caller's lists; changes the caller makes to those lists later
        // still show through.
        this.surfaces = Collections.unmodifiableList(surfaces);
        this.sessions = Collections.unmodifiableList(sessions);
        this.states = Collections.unmodifiableList(states);
        this.inputLimits = inputLimits;
        this.captureRequest = captureRequest;
        this.inputConfiguration = inputConfiguration;
        this.sessionType = sessionType;
        this.primaryGroup = primaryGroup;
    }

    public static CameraSessionConfig createDefault() {
        ArrayList groupList = new ArrayList<>();
        ArrayList surfaceList = new ArrayList<>(0);
        ArrayList sessionList = new ArrayList<>(0);
        ArrayList stateList = new ArrayList<>(0);
        HashSet surfaceSet = new HashSet<>();
        ProcessInfo options = ProcessInfo.create();
        ArrayList callbacks = new ArrayList<>();
        MetadataMap mutableTags = ConfigProvider.create();
        Object templateKey = ProviderInfo.TEMPLATE_KEY;
        // Each request container is a fresh copy of an empty default, so the request does not
        // share the set, the options or the callback list built above.
        ArrayList requestSurfaces = new ArrayList<>(surfaceSet);
        DeviceInfoFactory optionsCopy = DeviceInfoFactory.from(options);
        ArrayList requestCallbacks = new ArrayList<>(callbacks);
        MetadataMap emptyTags = MetadataMap.EMPTY;
        ArrayMap tagMap = new ArrayMap<>();
        ArrayMap sourceMap = mutableTags.map;

        // Copies each tag entry into a new ArrayMap, so the request's MetadataMap does not hold
        // the source map itself.
        for (String key : (Set<String>) sourceMap.keySet()) {
            tagMap.put(key, sourceMap.get(key));
        }

        // The request uses template -1; input limits, input configuration and primary group are
        // null, and session type is 0.
        return new CameraSessionConfig(groupList, surfaceList, sessionList, stateList, new ProviderInfo(requestSurfaces, optionsCopy, -1, requestCallbacks, new MetadataMap(tagMap)), null, null, 0, null);
    }

    public final List collectSurfaces() {
        ArrayList result = new ArrayList<>();
        ArrayList groups = this.groups;
        int size = groups.size();
        int i = 0;

        while (i < size) {
            Object item = groups.get(i);
            i++;
            OutputGroup group = (OutputGroup) item;
            // Each group's own surface comes first, then its shared surfaces, in group order.
            // Example: groups A(a1, [s1]) and B(b1, []) give [a1, s1, b1].
            result.add(group.surface);

            for (SessionSurface shared : (List<SessionSurface>) group.sharedSurfaces) {
                result.add(shared);
            }
        }

        return Collections.unmodifiableList(result);
    }
}
