package com.garvivel.messenger.quiz.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.garvivel.android.messenger.R
import com.garvivel.messenger.quiz.model.QuizChoice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import unnamed.ActivityComponentImpl
import unnamed.ApiClient
import unnamed.ApiQuizChoice
import unnamed.DbOpener
import unnamed.ItemList
import unnamed.ItemLists
import unnamed.Loading
import unnamed.QuizCurrentQuestion
import unnamed.QuizQuestion
import unnamed.QuizUiKt
import unnamed.QuizViewModel
import unnamed.QuizWithLocalState
import unnamed.ServiceContainer
import unnamed.UuidFlowQuery
import unnamed.answer
import unnamed.next
import unnamed.start

/**
 * The quiz's question screen, in QuizActivity's content container: before the start, the quiz
 * and its play button; then each question with its answers to pick (QuizUiKt.selectableAnswers)
 * and the validate button, which sends the answer; an answered question shows the chosen and right
 * answers (QuizUiKt.answerList) with the explanation and goes on to the next question, or after
 * the last to the result (the count of right answers).
 */
class QuizScreen : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity() as QuizActivity
        val graph = (activity.generatedComponent() as ActivityComponentImpl).singletonComponent as ServiceContainer
        val client = graph.createRequestBuilder()
        return ComposeView(inflater.context).apply {
            setContent {
                MaterialTheme {
                    QuizContent(activity.getViewModel(), client)
                }
            }
        }
    }
}

@Composable
private fun QuizContent(viewModel: QuizViewModel, client: ApiClient) {
    val current by viewModel.quizFlow.collectAsState(null)
    val index by viewModel.attemptCounter.collectAsState()
    val sending by viewModel.uiStateFlow.collectAsState()
    val shown = current as QuizCurrentQuestion? ?: return
    val quiz = shown.quizWithQuestions
    val question = shown.question
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        when {
            question != null -> Question(viewModel, client, quiz, question, index as Int, sending is Loading)
            (index as Int) < 0 -> {
                Text(stringResource(R.string.quiz_banner_title), style = MaterialTheme.typography.titleLarge)
                Button(onClick = { viewModel.start(quiz) }) { Text(stringResource(R.string.quiz_play)) }
            }
            else -> {
                Text(stringResource(R.string.quiz_done_title), style = MaterialTheme.typography.titleLarge)
                Text("${quiz.quiz.countOfCorrectAnswers} / ${quiz.questions.size}")
            }
        }
    }
}

@Composable
private fun Question(viewModel: QuizViewModel, client: ApiClient, quiz: QuizWithLocalState, question: QuizQuestion, index: Int, sending: Boolean) {
    Text(question.text, style = MaterialTheme.typography.titleMedium)
    if (question.answerDate != 0L) {
        QuizUiKt.answerList(choices(question), question.answers, question.solution, null, null, currentComposer, 0)
        question.explanation?.let { Text(it) }
        val last = index == quiz.questions.size - 1
        Button(onClick = { viewModel.next() }) {
            Text(stringResource(if (last) R.string.quiz_see_the_result else R.string.quiz_next_question))
        }
    } else {
        // A fresh, empty selection for each question.
        val selected = remember(question.id) { mutableStateSetOf<Any>() }
        QuizUiKt.selectableAnswers(selected, choices(question), question.multiple, null, !sending, currentComposer, 0)
        Button(
            onClick = { viewModel.answer(client, question, selected.map { it as Long }.toSet()) },
            enabled = selected.isNotEmpty() && !sending,
        ) {
            Text(stringResource(R.string.quiz_validate_answer))
        }
    }
}

/**
 * A question's choices as the quiz composables draw them (QuizChoice); the quiz database keeps
 * them as the server sends them (ApiQuizChoice).
 */
private fun choices(question: QuizQuestion): ItemList<QuizChoice> =
    ItemLists.of(*question.choices.map { (it as ApiQuizChoice).let { choice -> QuizChoice(choice.id, choice.text) } }.toTypedArray())

/**
 * QuizActivity's collector while it is started (MultiTaskContinuation kind 11): closes the screen
 * once its quiz is no longer stored (deleted by the user, or no longer offered by the server). It
 * reads the stored quiz on its own (the query QuizViewModel's flow runs, UuidFlowQuery kind 14):
 * the view model's flow is shared without replay, so a second collector would take the screen's
 * value from it.
 */
class QuizGoneCollector(private val activity: QuizActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModel()
        flow<Any?> { UuidFlowQuery(viewModel.savedState.dbOpener as DbOpener<*>, viewModel.quizId, 14).invoke(this) }
            .first { it == null }
        activity.finish()
    }
}
