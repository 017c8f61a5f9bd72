/*
 * A singleton state type built over the ClassroomAccess entries, with Denied as its default value;
 * all handling is in ApiGenderBase.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public final class ClassroomState extends ApiGenderBase {
    public static final ClassroomState INSTANCE = new ClassroomState("ClassroomState", ClassroomAccess.ENTRIES, ClassroomAccess.Denied);

    public ClassroomState(String str, EnumEntries typedList, Enum defaultValue) {
        super(str, typedList, defaultValue);
    }
}
