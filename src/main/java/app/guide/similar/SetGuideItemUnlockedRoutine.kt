package app.guide.similar

import app.data.local.AppDatabaseProvider

class SetGuideItemUnlockedRoutine(
    private val viewModel: GuideViewModel,
    private val guideId: String
) {

    /**
     * Suspends until the DAO marks this guide unlocked; callers need a coroutine.
     */
    suspend operator fun invoke() {
        AppDatabaseProvider.getDatabase()
            .guideDao()
            .setUnlocked(guideId)
    }

}
