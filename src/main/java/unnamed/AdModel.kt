package unnamed

/** One placement of the app's ad config: its format, position key and AdMob unit id. */
class AdModel(val format: AdProvider.AdFormat, private val position: String, val unitId: String) {
    fun positionKey() = position
}

/** The app's ad config (iap.AdConfig): the placements it registers. */
interface AdConfigProvider {
    fun adModels(): ArrayList<AdModel>
}

typealias ModelProvider = AdConfigProvider
