package unnamed

import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase
import kotlinx.coroutines.flow.FlowCollector

/**
 * Conversa de bot: espera a abertura do `DbOpener` e repassa ao coletor o fluxo
 * observado da tabela "BotChat".
 */
private suspend fun botChatQuery(collector: FlowCollector<Any?>, dbOpener: DbOpener<BotsDatabase>, botChatRowId: Int) {
    // Suspends until the database is open, so the DAO below is never reached on an unopened
    // database.
    dbOpener.awaitOpen()
    // The table name passed here is what triggers re-emission; a change to "BotChat" makes the
    // flow query again.
    val flow = RoomFlows.create(dbOpener.node.botChatDao().database, false, arrayOf("BotChat"), SwitchInvokable(botChatRowId, 4))
    collectFlow(collector, flow)
}

/** Mensagens de bot: espera a abertura do `DbOpener` e observa a tabela "BotMessage". */
private suspend fun botMessageQuery(collector: FlowCollector<Any?>, dbOpener: DbOpener<BotsDatabase>, botMessageRowId: Int) {
    dbOpener.awaitOpen()
    // Only writes to "BotMessage" re-run this query; edits to other tables are not observed.
    val flow = RoomFlows.create(dbOpener.node.botMessageDao().database, false, arrayOf("BotMessage"), SwitchInvokable(botMessageRowId, 6))
    collectFlow(collector, flow)
}

/**
 * Turmas: espera a abertura do `DbOpener` e repassa ao coletor o fluxo que o DAO
 * entrega para a turma.
 */
private suspend fun classroomQuery(collector: FlowCollector<Any?>, dbOpener: DbOpener<ClassroomsDatabase>, classroomId: Int) {
    dbOpener.awaitOpen()
    // Unlike the bot queries, the DAO builds the flow itself, so the observed tables are decided
    // there.
    val flow = dbOpener.node.classroomDao().observe(classroomId)
    collectFlow(collector, flow)
}
