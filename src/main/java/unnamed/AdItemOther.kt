package unnamed

import java.util.HashMap

/** An ad position of a network other than AdMob, as AdMerger keeps it. */
class AdItemOther(format: AdProvider.AdFormat, position: String, extras: HashMap<String, String>) :
    AdProvider(format, position, extras)
