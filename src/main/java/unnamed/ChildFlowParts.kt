package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.garvivel.android.messenger.R
import dagger.hilt.internal.GeneratedComponentManager
import java.time.LocalDate
import kotlin.uuid.Uuid

// The parts the children screen's per-child flows (the child's validation, the share code, the
// creation of a child account) are drawn with: their fragment frame, the form fields they share,
// and the answer of a request as the screens show it.

/**
 * A screen of the children graph (ChildrenActivity): a fragment drawn in Compose, in the app's
 * screen frame (AppScaffold), with the app's children repository (the graph's ChildrenRepository)
 * and, for the per-child routes, the child the route names (the child_uuid argument).
 */
abstract class ChildFlowFragment : Fragment() {

    /** The app's children repository, from the application's object graph. */
    val childrenRepository: ChildrenRepository
        get() = ((requireContext().applicationContext as GeneratedComponentManager<*>).generatedComponent() as ServiceContainer)
            .childrenRepository.get() as ChildrenRepository

    /** The child this screen is for (the route's child_uuid argument). */
    val childId: Uuid
        get() = WorkScheduler.getRequiredBundleValue(requireArguments(), ChildArguments.CHILD_UUID) as Uuid

    val navController: NavController
        get() = NavHostFragment.findNavController(this)

    /**
     * The model shared by the steps of one flow: kept by the activity under [key], so that each
     * step of the flow reads what the steps before it entered.
     */
    fun <T : ViewModel> flowModel(key: String, type: Class<T>, create: () -> T): T =
        ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            override fun <M : ViewModel> create(modelClass: Class<M>, extras: CreationExtras): M = modelClass.cast(create())!!
        })[key, type]

    /** Opens [route] for this screen's child. */
    fun openForChild(route: String, options: Function1<*, *>? = null) {
        Group2.navigate(navController, route, { arguments: InsertBuilder -> arguments.put(ChildArguments.CHILD_UUID, childId) }, options)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    AppScaffold { insets ->
                        Column(
                            Modifier.fillMaxSize().padding(insets.value).verticalScroll(rememberScrollState()).padding(16.dp),
                        ) { Content() }
                    }
                }
            }
        }

    /** The screen's content. */
    @Composable
    abstract fun ColumnScope.Content()
}

/** The form parts of the child flows. */
object ChildForms {
    /** A step's title and explanation. */
    @Composable
    fun header(title: String, message: String?) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        if (message != null) {
            Text(message, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyLarge)
        }
    }

    /** The child's first and last name. */
    @Composable
    fun names(firstName: String, lastName: String, onFirstName: (String) -> kotlin.Unit, onLastName: (String) -> kotlin.Unit) {
        OutlinedTextField(firstName, onFirstName, Modifier.fillMaxWidth().padding(top = 16.dp), label = { Text(stringResource(R.string.core_first_name_label)) }, singleLine = true)
        OutlinedTextField(lastName, onLastName, Modifier.fillMaxWidth().padding(top = 8.dp), label = { Text(stringResource(R.string.core_last_name_label)) }, singleLine = true)
    }

    /** The child's date of birth (as year-month-day) and gender. */
    @Composable
    fun birthAndGender(birth: String, gender: Gender?, onBirth: (String) -> kotlin.Unit, onGender: (Gender) -> kotlin.Unit) {
        OutlinedTextField(
            birth, onBirth, Modifier.fillMaxWidth().padding(top = 16.dp),
            label = { Text(stringResource(R.string.core_date_of_birth_label)) },
            placeholder = { Text("2015-01-31") },
            singleLine = true,
            isError = birth.isNotEmpty() && dateOf(birth) == null,
        )
        Row(Modifier.padding(top = 8.dp)) {
            FilterChip(gender == Gender.Boy, { onGender(Gender.Boy) }, { Text(stringResource(R.string.gender_boy)) }, Modifier.padding(end = 8.dp))
            FilterChip(gender == Gender.Girl, { onGender(Gender.Girl) }, { Text(stringResource(R.string.gender_girl)) })
        }
    }

    /** A checkbox with its label (the legals to accept). */
    @Composable
    fun accept(checked: Boolean, label: String, onChecked: (Boolean) -> kotlin.Unit) {
        Row(Modifier.fillMaxWidth().padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked, onChecked)
            Text(label, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** The details a parent entered, one line each, to check before sending them. */
    @Composable
    fun summary(firstName: String, lastName: String, birth: String, gender: Gender?) {
        line(stringResource(R.string.core_first_name_label), firstName)
        line(stringResource(R.string.core_last_name_label), lastName)
        line(stringResource(R.string.core_date_of_birth_label), birth)
        line(null, gender?.let { stringResource(if (it == Gender.Boy) R.string.gender_boy else R.string.gender_girl) } ?: "")
    }

    @Composable
    private fun line(label: String?, value: String) {
        Column(Modifier.padding(top = 12.dp)) {
            if (label != null) Text(label, style = MaterialTheme.typography.labelMedium)
            Text(value, style = MaterialTheme.typography.bodyLarge)
        }
    }

    /** The error of a failed request, as the server gave it. */
    @Composable
    fun failure(state: RequestState?) {
        val response = (state as? MessageResult)?.response
        if (response is ApiErrorResult) {
            Text(response.message.message, Modifier.padding(top = 16.dp), color = MaterialTheme.colorScheme.error)
        }
    }

    /** A date written as year-month-day, or null when it is none. */
    @JvmStatic
    fun dateOf(text: String): LocalDate? = runCatching { LocalDate.parse(text.trim()) }.getOrNull()
}
