package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.garvivel.android.messenger.R

/**
 * Suspend lambdas launched in a coroutine scope (invoked as (scope, continuation), as coroutine
 * builders call them), picked by [kind]. What [first] to [fourth] hold depends on the kind; the
 * completion its creators pass (always null) sits second for kinds 5, 6, 8, 21 and 22, fourth
 * for kinds 11 and 13 and fifth in the six-argument form (kind 17).
 *
 * - 5: collects the caller identity flow [first] into the name validation form [third] of the
 *   fragment [fourth] (NameValidationObserver 0, which starts kind 6 for the request events).
 * - 6: collects the request events [first] of the same form (NameValidationObserver 1).
 * - 21: the contact report's reason step (DualViewModelFragment [fourth], binding [third]): for each
 *   value of the reported user's gender flow [first] it fills the step's list (R.id.list; once per view) with the
 *   reasons it offers, [REPORT_REASONS] under their labels; a row's item is the ReportReason the
 *   step sends (ItemClickHandler 0, ActionClickListener 23). The labels are not worded by gender.
 * - 22: the contact report's choice step (ProfileSetupFragment [fourth], ContactReportDialogChoiceBinding
 *   [third]): for each value of the same gender flow it sets the step's choice label.
 * - 17: puts the player [first]'s video on the view [second] with [third] while the effect runs
 *   and takes it off again with [fourth] when the effect leaves (player surface effect).
 *
 * Kinds 5 and 6 are set aside (BackgroundTaskCoroutineSetAside.kt: nothing creates them); they
 * throw here like any other unknown kind.
 */
class BackgroundTaskCoroutine(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : SuspendFunction2 {

    /** Six-argument form (player, view, set surface, clear surface, completion, kind). */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        kind: Int,
    ) : this(first, second, third, fourth, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> kotlin.Unit = { run(p1 as CoroutineScope) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(scope: CoroutineScope) {
        when (kind) {
            17 -> {
                val setSurface = third as SuspendFunction2
                val clearSurface = fourth as SuspendFunction2
                setSurface.invoke(first, second)
                try {
                    awaitCancellation()
                } finally {
                    clearSurface.invoke(first, second)
                }
            }
            21 -> {
                val list = (third as ViewBinding).root.requireViewById<ListView>(R.id.list)
                val fragment = fourth as Fragment
                (first as Flow<Any?>).collect {
                    // Filled once per view: the rows don't change with the gender, and a new
                    // adapter would clear the row the user checked (the step keeps its reason).
                    if (list.adapter != null) return@collect
                    list.choiceMode = ListView.CHOICE_MODE_SINGLE
                    list.adapter = object : ArrayAdapter<ReportReason>(
                        fragment.requireContext(), android.R.layout.simple_list_item_single_choice, REPORT_REASONS,
                    ) {
                        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                            val row = super.getView(position, convertView, parent) as TextView
                            row.setText(reasonLabel(getItem(position)!!))
                            return row
                        }
                    }
                }
            }
            22 -> {
                val binding = third as ContactReportDialogChoiceBinding
                (first as Flow<Any?>).collect { binding.choiceLabel.setText(R.string.contact_report) }
            }
            else -> throw IllegalArgumentException("no suspend lambda of kind $kind")
        }
    }

    companion object {
        /**
         * The reasons the reason step offers: those the app has labels for (report_category_*, the
         * categories the message report offers too, in its order). Stranger has its own step.
         */
        val REPORT_REASONS: List<ReportReason> =
            listOf(ReportReason.Language, ReportReason.Shocking, ReportReason.Harassment, ReportReason.Other)

        fun reasonLabel(reason: ReportReason): Int = when (reason) {
            ReportReason.Language -> R.string.report_category_language
            ReportReason.Shocking -> R.string.report_category_shocking
            ReportReason.Harassment -> R.string.report_category_harassment
            ReportReason.Other -> R.string.report_category_other
            else -> throw IllegalArgumentException("no label for the report reason $reason")
        }
    }
}
