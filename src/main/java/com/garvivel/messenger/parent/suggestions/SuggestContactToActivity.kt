/*
 * Lets a parent suggest contacts to one child, identified by the Uuid in the "child" intent extra.
 * onPrepare closes the activity when that extra is missing, or whenever the repository's observed
 * child becomes null while the activity is at least started. onSetupContent builds a
 * two-destination navigation graph and passes the child to it as a one-element children array. Up
 * navigation that the superclass does not handle also closes the activity.
 */
package com.garvivel.messenger.parent.suggestions

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import com.garvivel.android.messenger.R
import javax.inject.Inject
import kotlin.uuid.Uuid
import kotlinx.coroutines.launch
import unnamed.ActivityContainerBinding
import unnamed.ComponentHostActivity as BaseActivity
import unnamed.ChildrenRepository
import unnamed.PaddingInsetsListener
import unnamed.NavigationScope
import unnamed.SuggestContactArguments
import unnamed.SuggestContactListFragment
import unnamed.SuggestContactRoutes
import unnamed.SuggestContactToFragment
import unnamed.addArgument
import unnamed.extractExtra
import unnamed.putArgument

/**
 * Activity that lets a parent suggest contacts to one of their children.
 */
internal class SuggestContactToActivity : BaseActivity(1) {

    @Inject
    lateinit var repository: ChildrenRepository

    override fun NavigationScope.onPrepare(savedInstanceState: Bundle?) {
        val childUuid = intent?.extractExtra<Uuid>("child")
        if (childUuid != null) {
            // The flow is created once, but the collection below restarts each time the activity
            // reaches STARTED and stops when it drops below that state. A child removed while the
            // activity was stopped therefore still closes it on return.
            val child = repository.observeChild(childUuid)
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    child.collect { value ->
                        if (value == null) {
                            finish()
                        }
                    }
                }
            }
        } else {
            // With no child there is nothing to suggest to, and onSetupContent also skips building
            // the graph in this case.
            finish()
        }
    }

    override fun NavigationScope.onSetupContent() {
        val childUuid = intent?.extractExtra<Uuid>("child")
        if (childUuid != null) {
            val startRoute = SuggestContactRoutes.SUGGEST_TO
            val startArgs = Bundle()
            val childrenArgument = SuggestContactArguments.CHILDREN
            // The argument is an array even for one child, e.g. [childUuid], and both destinations
            // declare it through addArgument.
            startArgs.putArgument(childrenArgument, arrayOf(childUuid))
            navController.setGraph(
                navController.createGraph(startRoute) {
                    fragment<SuggestContactToFragment>(startRoute) {
                        label = context.getText(R.string.parents_suggest_contacts_title)
                        addArgument(childrenArgument)
                    }
                    fragment<SuggestContactListFragment>(SuggestContactRoutes.CONTACTS) {
                        label = context.getText(R.string.parents_suggest_contacts_title)
                        addArgument(childrenArgument)
                    }
                },
                startArgs,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate runs, so edge-to-edge drawing is already on when the base
        // class's onCreate executes.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // The cast assumes the base class's binding is an ActivityContainerBinding; any other type
        // throws ClassCastException here.
        val root = (binding as ActivityContainerBinding).root
        // 527 is the type mask of the window insets handled by the listener
        ViewCompat.setOnApplyWindowInsetsListener(root, PaddingInsetsListener(527, true))
    }

    override fun onSupportNavigateUp(): Boolean {
        // When the superclass reports that up navigation was not handled, the activity closes
        // itself, so this method always returns true.
        val success = super.onSupportNavigateUp()
        if (!success) {
            finish()
        }
        return true
    }
}
