package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import com.garvivel.android.messenger.R
import kotlinx.coroutines.flow.StateFlow

/**
 * The list of the parent's suggestion screen (SuggestionsFragment): the rows ContactSuggestionsFunction
 * makes, each drawn by the holder GenderFilters.lookup makes for its view type (MultiSwitchFunction
 * variant 6): a section title (SectionHeader, type 2), the button that opens the phone's contact
 * picker (PickPhoneContactRow, type 3; its click runs the screen's [onPickPhoneContact], DispatchTask5
 * kind 6) and a person (SuggestionRow, type 0, drawn by Compose in its SectionHolder): the person's
 * avatar (the row's avatar lambda, RequestInitializer kinds 11-14, given the app's [xavatars] and the
 * screens' [avatars]; none for a picked phone contact), the person's name with the line that says how
 * the person is reached, a note when the person is already a contact of every selected child (such a
 * row can't be picked), and a check box that shows whether the row is picked. The screen sets up the
 * selection ([setupSelection], once) with a SuggestionKeyProvider and SuggestionSelectionPredicate
 * over this adapter; a tap on a person row picks it or undoes the pick.
 */
class SuggestionsAdapter(
    lifecycle: Lifecycle,
    @JvmField val xavatars: ResourceHolder,
    @JvmField val avatars: AvatarViewModel,
    @JvmField val onPickPhoneContact: Function0<Any?>,
) : BaseListAdapter(lifecycle) {
    /** The list's selection; null until the screen sets it up. */
    @JvmField
    var selectionTracker: SelectionTracker<SuggestionKey>? = null

    /** The key provider the screen made for this adapter's selection. */
    @JvmField
    var keyProvider: SuggestionKeyProvider? = null

    /** Builds the selection from the screen's builder; the builder attaches it to this adapter. */
    fun setupSelection(builder: SelectionTracker.Builder<SuggestionKey>) {
        check(selectionTracker == null) { "Check failed." }
        selectionTracker = builder.build()
    }

    /** The list's selection; the screen sets it up before it reads it. */
    fun getSelection(): SelectionTracker<SuggestionKey> =
        checkNotNull(selectionTracker) { "selection is not set up" }

    override fun createView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
        lifecycleOwner: Lifecycle,
    ): RecyclerView.ViewHolder {
        @Suppress("UNCHECKED_CAST")
        val factory = GenderFilters.lookup[viewType] as Function3<Any?, Any?, Any?, Any?>?
            ?: throw IllegalStateException("Unsupported view type $viewType")
        return factory.invoke(inflater, parent, lifecycleOwner) as ScopedViewModel
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder as ScopedViewModel
        when (val item = getItem(position)) {
            is SuggestionRow -> bindPerson(row, item)
            is SectionHeader -> {
                row.details = null
                (row.binding as DualTextHolder).title.setText(item.title)
            }
            is PickPhoneContactRow -> {
                row.details = null
                val button = (row.binding as ButtonPairHolder).primaryButton
                button.setText(R.string.parent_suggestions_suggest_friends)
                button.setOnClickListener { onPickPhoneContact.invoke() }
            }
            else -> throw IllegalStateException("Unsupported row $item")
        }
    }

    private fun bindPerson(row: ScopedViewModel, item: SuggestionRow) {
        val key = SuggestionKey.of(item)
        row.details = PersonDetails(row, key)
        val context = row.itemView.context
        val name: String
        val reachedThrough: String
        when (val content = item.content) {
            is LabelBase -> {
                name = content.getSummary(context)
                reachedThrough = content.getTitle(context).toString()
            }
            is PickedContact -> {
                name = content.displayName()
                // The number is shown under a named contact; an unnamed one already shows it.
                reachedThrough = if (name == content.phoneNumber) "" else content.phoneNumber
            }
            else -> throw IllegalStateException("Unsupported suggestion ${item.content}")
        }
        @Suppress("UNCHECKED_CAST")
        val avatar = item.onClick?.invoke(xavatars, avatars) as StateFlow<Any?>?
        val note = when (item.group) {
            null -> null
            AudienceGender.Boys -> context.getString(R.string.parent_suggestions_shared_boys)
            AudienceGender.Girls -> context.getString(R.string.parent_suggestions_shared_girls)
            AudienceGender.BoysAndGirls -> context.getString(R.string.parent_suggestions_shared_children)
        }
        val picked = key != null && selectionTracker?.isSelected(key) == true
        val pickable = SuggestionSelectionPredicate.isPickable(item)
        (row.binding as SectionHolder).content.setContent {
            PersonRow(avatar, name, reachedThrough, note, picked, pickable)
        }
    }

    /** The selection details of a person row: its current position and its key (a tap on the row toggles it). */
    private class PersonDetails(
        private val row: ScopedViewModel,
        private val key: SuggestionKey?,
    ) : ItemDetailsLookup.ItemDetails<SuggestionKey>() {
        override fun getPosition(): Int = row.bindingAdapterPosition
        override fun getSelectionKey(): SuggestionKey? = key
    }
}

/** A person row of the suggestion list: avatar, the reached-through line, the name, the note and the pick box. */
@Composable
private fun PersonRow(
    avatar: StateFlow<Any?>?,
    name: String,
    reachedThrough: String,
    note: String?,
    picked: Boolean,
    pickable: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (avatar != null) {
            MemberAvatars.avatar(avatar.collectAsState(), false)
        } else {
            Spacer(Modifier.size(48.dp))
        }
        Column(modifier = Modifier.weight(1f).padding(start = 16.dp)) {
            if (reachedThrough.isNotEmpty()) {
                Text(reachedThrough, style = MaterialTheme.typography.labelMedium)
            }
            Text(name, style = MaterialTheme.typography.bodyLarge)
            if (note != null) {
                Text(note, style = MaterialTheme.typography.bodySmall)
            }
        }
        Checkbox(checked = picked, onCheckedChange = null, enabled = pickable)
    }
}
