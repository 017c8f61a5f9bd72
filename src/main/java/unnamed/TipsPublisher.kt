package unnamed

/**
 * Hands the tips an update brought in as new and important (TipRepository.collectTips) to Lily, who
 * tells the user about them: each tip goes as (slug, question, message), its slug first.
 */
object TipsPublisher {
    suspend fun publish(manager: BotManager, tips: List<TipEntity>) {
        LilyBotTips.processImportantTips(manager, tips.map { Triple(it.slug, it.question, it.message) })
    }
}
