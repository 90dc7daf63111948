package app.guide.similar

import app.data.local.AppDatabaseProvider

class SetGuideItemUnlockedRoutine(
    private val viewModel: GuideViewModel,
    private val itemId: String
) {

    /**
     * Suspends until the DAO marks this guide item unlocked; callers need a coroutine.
     */
    suspend operator fun invoke() {
        AppDatabaseProvider.getDatabase()
            .guideDao()
            .unlockItem(itemId)
    }

}
