package unnamed;

import android.content.Context;

/** Chooses which identifier of a module to load, looking it up through the resolver. */
public interface ModulePolicy {
    ModuleSelection select(Context context, String moduleId, IdentifierResolver resolver);
}
