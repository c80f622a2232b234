/*
 * Supplies the app's ad placements: adModels returns a new list pairing each ad format with a
 * placement key from the companion constants and an ad unit id.
 */
package com.zenbelio.guitartunerpro.iap

import unnamed.AdConfigProvider
import unnamed.AdModel
import unnamed.AdProvider

class AdConfig : AdConfigProvider {
    override fun adModels(): ArrayList<AdModel> {
        // The format alone does not identify a placement, because INTERSTITIAL and BANNER_FULL
        // each appear twice; the key is what tells entries apart.
        return arrayListOf(
            AdModel(AdProvider.AdFormat.APP_OPEN, AD_START, "<ADMOB_UNIT_ID_START>"),
            AdModel(AdProvider.AdFormat.INTERSTITIAL, AD_TRIGGER, "<ADMOB_UNIT_ID_TRIGGER>"),
            AdModel(AdProvider.AdFormat.BANNER_FULL, AD_TUNE, "<ADMOB_UNIT_ID_TUNER>"),
            AdModel(AdProvider.AdFormat.NATIVE, AD_SETTING, "<ADMOB_UNIT_ID_SETTINGS>"),
            AdModel(AdProvider.AdFormat.INTERSTITIAL, AD_TUNE_DONE, "<ADMOB_UNIT_ID_TUNE_DONE>"),
            AdModel(AdProvider.AdFormat.BANNER_FULL, AD_SELECT, "<ADMOB_UNIT_ID_SELECT_TUNING>"),
        )

    }

    /**
     * Six distinct placement keys, one for each entry in adModels.
     */
    companion object {
        const val AD_START = "it_start"
        const val AD_TRIGGER = "it_trigger"
        const val AD_TUNE = "it_tuner"
        const val AD_SETTING = "it_settings"
        const val AD_TUNE_DONE = "it_turn_done"
        const val AD_SELECT = "it_select_tuning"

    }
}
