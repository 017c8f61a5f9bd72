package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garvivel.messenger.bots.builtin.survey.SendSurveyReplyWorker

/** The question's own id, as the survey question repository reads it. */
internal val SurveyQuestion.questionId: Long
    get() = id

/** The id of the survey the question belongs to, as the survey question repository reads it. */
internal val SurveyQuestion.chatId: Long
    get() = surveyId

/**
 * Brings the server up to date with the stored survey answers: enqueues [SendSurveyReplyWorker]
 * as unique work once a network is connected. A send already queued or running is followed by a
 * new one, so an answer recorded while it runs is sent too.
 */
fun syncSurveyState(context: Context) {
    val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    val request = OneTimeWorkRequest.Builder(SendSurveyReplyWorker::class.java)
        .addTag("com.garvivel.messenger")
        .setConstraints(constraints)
        .build()
    WorkManager.getInstance(context).enqueueUniqueWork("survey.reply", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
}
