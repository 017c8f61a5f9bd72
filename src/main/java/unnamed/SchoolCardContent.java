/*
 * Compose calls invoke with a composer and its changed flags; for the one kind it accepts, the
 * captured school goes to SchoolPickerParts.schoolCardLines, which draws it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Kind 4: the lines of a school card under its name (ComposeUtils.renderSchoolCard). */
public final class SchoolCardContent implements Function2 {
    public final int kind;
    public final ApiSchool school;

    public SchoolCardContent(int kind, ApiSchool school) {
        this.kind = kind;
        this.school = school;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any other kind throws, so a wrongly built instance fails at composition instead of
        // drawing nothing.
        if (this.kind != 4) {
            throw new IllegalStateException("SchoolCardContent kind " + this.kind);
        }
        SchoolPickerParts.schoolCardLines(this.school, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
