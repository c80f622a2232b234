/*
 * Declares the subscription products on offer: skuType marks them as subscriptions, and skus
 * returns their three product ids from the companion constants.
 */
package com.zenbelio.guitartunerpro.iap

import unnamed.BillingConfig2

class BillingConfig : BillingConfig2 {
    override fun skuType(): BillingConfig2.SkuType = BillingConfig2.SkuType.SUBS

    override fun skus(): ArrayList<String> {
        // An anonymous ArrayList subclass filled in its init block, so each call gets a separate
        // list ordered weekly, discounted weekly, then yearly.
        return object : ArrayList<String>() {
            init {
                add(PREMIUM_WEEKLY)
                add(PREMIUM_WEEKLY_DISCOUNT)
                add(PREMIUM_YEARLY)
            }
        }
    }

    companion object {
        const val PRICE_DEFAULT = "-"
        const val PREMIUM_WEEKLY = "premium_weekly"
        const val PREMIUM_YEARLY = "premium_yearly"
        const val PREMIUM_WEEKLY_DISCOUNT = "premium_weekly_discount"
    }
}
