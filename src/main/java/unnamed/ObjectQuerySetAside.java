package unnamed;

import kotlin.uuid.Uuid;

/**
 * ObjectQuery's set-aside kind: 27. This file stays out of the build: its lines are ObjectQuery.invoke's
 * switch arm for this kind as it stood (it reads input, key and unit as ObjectQuery.invoke's; put it back
 * into its switch to restore the kind).
 *
 * Nothing creates kind 27 (ObjectQuery is made with kinds 1, 2, 5, 10, 12, 21, 22, 23, 24, 25 and 28),
 * and it needs a parent-uuid route argument key, ParentKeys.uuid, whose content nothing shows: ParentKeys
 * holds only the parent's DataStore preference keys, and no route names a parent uuid argument.
 * ObjectQuery's switch now throws for kind 27.
 */
final class ObjectQuerySetAside {
    static Object invokeSetAside(ObjectQuery self, Object input, Uuid key, kotlin.Unit unit) {
        switch (self.queryId) {
                case 27: {
                    InsertBuilder param = (InsertBuilder) input;
                    param.put(ParentKeys.uuid, key);
                    return unit;
                }
            default:
                throw new IllegalStateException("ObjectQuery kind " + self.queryId);
        }
    }
}
