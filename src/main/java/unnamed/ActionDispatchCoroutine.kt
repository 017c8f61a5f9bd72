@file:OptIn(ExperimentalUuidApi::class)

package unnamed

import android.util.Log
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/** Sincroniza os usuários de um chat por meio de `ChatDao.syncUsers`. */
private suspend fun syncChatUsers(chatDao: ChatDao, intermediate: EntityChat, uuid: Uuid) {
    ChatDao.syncUsers(chatDao, intermediate, uuid)
}

/** Salva as informações de contato de uma criança. */
private suspend fun saveChildContact(childContactDao: ChildContactRepository, childId: Uuid, parentId: ContactUserInfo) {
    childContactDao.saveContactInfo(childId, parentId)
}

/** Salva um contato completo de criança por meio de `ChildContactRepository.saveContact`. */
private suspend fun saveContact(childContactDao: ChildContactRepository, childId: Uuid, contact: EntityUserInfo) {
    ChildContactRepository.saveContact(childContactDao, childId, contact)
}

/** Registra um parente para a criança e devolve o resultado de `ChildParentDao.insertChild`. */
private suspend fun insertChildRecord(childParentDao: ChildParentDao, childId: Uuid, user: EntityUser) =
    ChildParentDao.insertChild(childParentDao, childId, user)

/** Substitui as reações de uma mensagem por meio de `ReactionDao.replaceAll`. */
private suspend fun replaceReactions(reactionDao: ReactionDao, status: UserDataStatus, uuid: Uuid) {
    ReactionDao.replaceAll(reactionDao, status, uuid)
}

/**
 * Persiste o lote de notas, batizadas com o `examId` do exame, dentro de uma
 * transação.
 */
private suspend fun insertQuizScores(quizDao: QuizDao, examId: Uuid, itens: UserDataStatus) {
    val records = ArrayList<QuizScoreRecord>(itens.size)
    for (i in 0 until itens.size) {
        // Assumes every item is an ExamSchedule2; any other type throws ClassCastException before
        // anything is written.
        val item = itens.items[i] as ExamSchedule2
        records.add(QuizScoreRecord(examId, item.first, item.second, item.third))
    }
    // All records go in one transaction, so a failure leaves none of this batch stored; an empty
    // batch still opens it.
    DbCalls.perform(quizDao.database, false, true, QuizScoresBlock(28, quizDao, records))
}

/**
 * Executa a ação conforme o modo de entrada ([InputMode]): `UserInput` chama a ação
 * de imediato; nos demais, com limite de 1,5 s. Ao final a trava é liberada, exceto
 * no modo `PreventUserInput`.
 */
private suspend fun runWithConnectivity(keys: ConnectivityGate, mode: InputMode, action: ExamTimetable2) {
    val preventUserInput = InputMode.PreventUserInput
    try {
        // UserInput runs with no time limit; every other mode is cut off after 1500 ms.
        if (mode == InputMode.UserInput) action.run() else Timeouts.run(1500L, TimeoutBlock(action, null, 22))
    } finally {
        // Runs even if the action throws or times out, so the gate is not left held;
        // PreventUserInput keeps it held.
        if (mode != preventUserInput) keys.release()
    }
}

private suspend fun updateCameraRequest(session: CameraSession, parameters: Map<Any?, Any?>, config: RequestConfig) =
    session.update(RequestType.DEFAULT, parameters, config)

private suspend fun updateCamera2Config(session: CameraSession, settings: CameraSettings, captureResult: Map<Any?, Any?>): Any? {
    if (DebugFlags.isLoggable("CXCP")) Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
    val builder = ConfigBinder(0)
    builder.addAll(settings)
    // Replaces any earlier CAMERA2_CAMERA_CONTROL entry; the result map is copied so later changes
    // by the caller are not picked up.
    session.requestConfigs.put(RequestType.CAMERA2_CAMERA_CONTROL, InfoBundle(builder, LinkedHashMap(captureResult), null, 12))
    // Submits the merge of all stored request configs, not only the one just set.
    return session.submit(CameraSession.combine(session.requestConfigs), null)
}
