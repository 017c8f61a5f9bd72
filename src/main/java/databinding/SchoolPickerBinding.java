/*
 * Wraps the inflated school_picker layout, exposing the close and search image buttons, the
 * country picker with its own progress bar, the city text field, two MaterialButtons, a second
 * progress bar and the schools list as typed public fields. Both inflate overloads build the views
 * from R.layout.school_picker and hand the root to bind. bind checks nine ids in a fixed order and
 * throws a NullPointerException naming the first one absent. Each child is stored as the view
 * itself, with no nested bindings. The root is cast to LinearLayout only after all nine are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

/**
 * View binding over R.layout.school_picker: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class SchoolPickerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageButton close;
    public final CountryCodePicker country;
    /**
     * Progress bar under country_loading, separate from the loading bar further down.
     */
    public final ProgressBar countryLoading;
    public final TextInputEditText city;
    /**
     * search is a MaterialButton under the search id, while searchButton is an ImageButton under
     * search_button; the two are distinct views.
     */
    public final MaterialButton search;
    public final ImageButton searchButton;
    public final MaterialButton newSchoolButton;
    public final ProgressBar loading;
    public final RecyclerView schools;

    /**
     * Keeps its ten arguments as given, without null checks; bind has already checked them.
     */
    public SchoolPickerBinding(LinearLayout rootView, ImageButton close, CountryCodePicker country, ProgressBar countryLoading, TextInputEditText city, MaterialButton search, ImageButton searchButton, MaterialButton newSchoolButton, ProgressBar loading, RecyclerView schools) {
        this.rootView = rootView;
        this.close = close;
        this.country = country;
        this.countryLoading = countryLoading;
        this.city = city;
        this.search = search;
        this.searchButton = searchButton;
        this.newSchoolButton = newSchoolButton;
        this.loading = loading;
        this.schools = schools;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is created without a container's LayoutParams and stays
     * unattached.
     */
    public static SchoolPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only for LayoutParams, then adds the root when asked; a null parent
     * with attachToParent true fails at addView.
     */
    public static SchoolPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.school_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static SchoolPickerBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.close;
            ImageButton close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.country;
            // findChildViewById returns its result through an unchecked generic cast, so a view of
            // another type under this id fails with ClassCastException at this assignment rather
            // than with the missing-id message.
            CountryCodePicker country = ViewBindings.findChildViewById(rootView, id);
            if (country == null) {
                break missingId;
            }
            id = R.id.country_loading;
            ProgressBar countryLoading = ViewBindings.findChildViewById(rootView, id);
            if (countryLoading == null) {
                break missingId;
            }
            id = R.id.city;
            TextInputEditText city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }
            id = R.id.search;
            MaterialButton search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            id = R.id.search_button;
            ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }
            id = R.id.new_school_button;
            MaterialButton newSchoolButton = ViewBindings.findChildViewById(rootView, id);
            if (newSchoolButton == null) {
                break missingId;
            }
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // schools is checked last. Example: a layout lacking only new_school_button and
            // schools leaves the block at new_school_button, so schools is never looked up and
            // only new_school_button is named.
            id = R.id.schools;
            RecyclerView schools = ViewBindings.findChildViewById(rootView, id);
            if (schools == null) {
                break missingId;
            }
            // The cast needs the root to be a LinearLayout and runs only once all nine children
            // have been found.
            return new SchoolPickerBinding((LinearLayout) rootView, close, country, countryLoading, city, search, searchButton, newSchoolButton, loading, schools);
        }
        // getResourceName turns the failing id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
