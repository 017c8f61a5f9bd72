package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The error snackbar of a fragment's screen, shown on its activity's content view. */
fun ErrorSnackbar(fragment: Fragment): ErrorSnackbar = ErrorSnackbar(SnackbarHost(fragment.requireActivity()))

/** The error snackbar of an activity, shown on its content view. */
fun ErrorSnackbar(activity: FragmentActivity): ErrorSnackbar = ErrorSnackbar(SnackbarHost(activity))

/** The error snackbar of the nearest screen up the fragment chain that holds one, or null when none does. */
val Fragment.errorSnackbar: ErrorSnackbar?
    get() = MediaUtils2.findSnackbarProvider(this)
