package unnamed

import com.garvivel.android.messenger.R

/**
 * Ids of the views OnboardingActivity builds in code. Its content is a single FragmentContainerView
 * that holds the NavHostFragment of the graph shown; it takes the id the app gives an activity's
 * code-built content container (AttachmentActivity's, voip_call_activity's), so showGraph finds the
 * current host under it.
 */
object OnboardingViews {
    val containerId: Int
        get() = R.id.activity_content_view
}
