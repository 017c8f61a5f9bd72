package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The context a Hilt fragment hands out, under the name the fragments use: it wraps Hilt's own
 * fragment context wrapper (ViewComponentManager.FragmentContextWrapper, which Hilt keeps final),
 * so inflated views and Hilt's lookups find the fragment through it.
 */
public class ComponentContextWrapper extends ContextWrapper {

    public ComponentContextWrapper(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public ComponentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
