/*
 * Both HostActivity extensions wait for a step update in the activity's step store before
 * finishing. openChildrenActivity also starts ChildrenActivity with a null child uuid.
 */
package unnamed

import android.content.Intent

import com.garvivel.messenger.parent.children.ChildrenActivity

import java.io.Serializable

suspend fun HostActivity.openChildrenActivity() {
    StepStores.of(this).awaitStep(ChildrenStepUpdate(2, 14, null))

    val intent = Intent(this, ChildrenActivity::class.java).putExtra("child.uuid", null as Serializable?)
    startActivity(intent)
    finish()
}

suspend fun HostActivity.finishAfterStep() {
    StepStores.of(this).awaitStep(FinishStepUpdate(2, 10, null))

    finish()
}
