/*
 * Shows a premium subscription screen: it loads a background image, asks the Billing singleton for
 * store details and writes the weekly price into the free-trial text, then wires up the close,
 * continue and privacy buttons. Continue starts a purchase of "premium_weekly", and a first
 * purchase in the purchased state is recorded in PurchaseStore. Every purchase outcome closes the
 * activity. The view lookups need the layout from initTheme to be in place already, since
 * findViewById returns null otherwise and the !! would throw.
 */
package com.zenbelio.guitartunerpro.ui.activities

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.zenbelio.guitartunerpro.R
import com.bumptech.glide.Glide
import unnamed.BaseActivity
import unnamed.Billing
import unnamed.DimenUtils
import unnamed.PurchaseStore
import unnamed.ViewIds

class PremiumActivity : BaseActivity() {
    companion object {}

    override fun initViews() {
        // Glide is given the application context, so this image request is not bound to the
        // activity's lifecycle.
        Glide.with(applicationContext)
            .load(R.drawable.bg_subcription)
            .into(findViewById<ImageView>(ViewIds.img_bg)!!)
        loadPrices()
    }

    private fun loadPrices() {
        Billing.INSTANCE.loadSkuDetails(object : Billing.SkuDetailsCallback {
            override fun onSuccess(mapSkuDetails: HashMap<String, SkuDetails>) {
                // A missing "premium_weekly" entry is handled like a failure: it only shows a
                // toast and leaves the text untouched. Otherwise the store's price gets "/week"
                // appended, so "$4.99" becomes "$4.99/week" inside the premium_free_trial_2
                // format.
                if (mapSkuDetails["premium_weekly"] == null) {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                } else findViewById<TextView>(ViewIds.txt_free_trial_2)!!.text = String.format(
                    getString(R.string.premium_free_trial_2),
                    mapSkuDetails["premium_weekly"]?.price + "/week"
                )
            }

            override fun onError(error: Error) {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
                // Fallback price shown when the store details cannot be loaded
                findViewById<TextView>(ViewIds.txt_free_trial_2)!!.text = String.format(
                    getString(R.string.premium_free_trial_2),
                    "9.99 $/week"
                )
            }
        })
    }

    override fun initData() {
        val thisActivity = this
        // Each handler receives this activity explicitly and ignores the clicked view.
        findViewById<ImageView>(ViewIds.btn_close)!!.setOnClickListener { x -> onCloseClick(thisActivity, x) }
        findViewById<TextView>(ViewIds.btn_continue)!!.setOnClickListener { x -> onContinueClick(thisActivity, x) }
        findViewById<TextView>(ViewIds.btn_privacy)!!.setOnClickListener { x -> onPrivacyClick(thisActivity, x) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(thisActivity: PremiumActivity, view: View) {
        thisActivity.finish()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onContinueClick(activity: PremiumActivity, view: View) {
        // This product id must match the key read in loadPrices, or the price shown and the
        // product bought would differ.
        Billing.INSTANCE.launchPurchase(
            activity,
            "premium_weekly",
            object : Billing.PurchaseCallback() {
                override fun onCancel() {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                    activity.finish()
                }

                override fun onSuccess(purchases: ArrayList<Purchase>) {
                    // Only the first purchase is checked. Any other state, such as pending, leaves
                    // PurchaseStore unchanged but still closes the screen.
                    val purchase = purchases[0]
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        PurchaseStore.INSTANCE.setPurchased(true)
                    }
                    activity.finish()
                }

                override fun onError() {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                    activity.finish()
                }
            })
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onPrivacyClick(thisActivity: PremiumActivity, view: View) {
        DimenUtils.openPrivacyPolicy(thisActivity)
    }

    override fun initTheme() {
        // Sets the layout that every findViewById call in this class relies on.
        setContentView(R.layout.activity_premium)
    }

}
