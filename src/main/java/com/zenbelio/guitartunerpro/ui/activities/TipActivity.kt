/*
 * Shows a four-page tips pager and then gets microphone permission before opening MainActivity.
 * binding is assigned only in initTheme, so initTheme must run before initViews and initData.
 * Reaching the last page switches the title button to its finish state. Tapping it there calls
 * proceedWithPermission, which either opens the app's settings page, opens MainActivity, or asks
 * for the permission. The subtitle skips straight to MainActivity, and onResume also moves on
 * whenever the permission is already held.
 */
package com.zenbelio.guitartunerpro.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

import unnamed.BaseActivity
import unnamed.DimenUtils
import unnamed.InfoFragment
import unnamed.FragmentListPagerAdapter
import unnamed.ResourceIds2
import unnamed.ResourceIds3
import unnamed.ViewPagerBinding

class TipActivity : BaseActivity() {
    private lateinit var binding: ViewPagerBinding
    /**
     * Becomes true after a denial when shouldShowRequestPermissionRationale returns false, the
     * case where requestPermissions no longer shows a dialog. proceedWithPermission then sends the
     * user to settings instead.
     */
    private var permanentlyDenied = false

    override fun initViews() {
        // Loading with the application context ties the Glide request to the application lifecycle
        // rather than this activity's.
        val builder: RequestBuilder<Drawable> = Glide.with(this.applicationContext)
            .load(Integer.valueOf(ResourceIds2.tip_header))
        builder.into(this.binding.imageView)

        val fragments = ArrayList<InfoFragment>()

        fragments.add(
            InfoFragment.Companion().newInstance(
                ResourceIds2.tip_image_1, ResourceIds3.tip_title_1,
                ResourceIds3.tip_text_1
            )
        )
        fragments.add(
            InfoFragment.Companion().newInstance(
                ResourceIds2.tip_image_2, ResourceIds3.tip_title_2,
                ResourceIds3.tip_text_2
            )
        )
        fragments.add(
            InfoFragment.Companion().newInstance(
                ResourceIds2.tip_image_3, ResourceIds3.tip_title_3,
                ResourceIds3.tip_text_3
            )
        )
        fragments.add(
            InfoFragment.Companion().newInstance(
                ResourceIds2.tip_image_4, ResourceIds3.tip_title_4,
                ResourceIds3.tip_text_4
            )
        )

        // Pages follow list order; with these four pages the last index is 3, which matches the
        // fallback used in initData.
        val adapter = FragmentListPagerAdapter(this.getSupportFragmentManager(), fragments)
        this.binding.pager.setAdapter(adapter)
    }

    override fun initData() {
        this.binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.pageIndicator.setSelected(position)
                // The last index is count - 1, or 3 when there is no adapter; with four pages both
                // give 3, so showFinishState runs on the fourth page.
                if (position == (if (binding.pager.getAdapter() != null)
                    binding.pager.getAdapter()!!.getCount() - 1
                else
                    3)
                ) {
                    showFinishState()
                }
            }
        })

        // On the last page the tap starts the permission flow. The setCurrentItem call then asks
        // for index 4, which ViewPager clamps to 3, so the page does not move. On earlier pages
        // the tap only advances, for example from page 1 to page 2.
        this.binding.titleText.setOnClickListener(View.OnClickListener { v: View? ->
            if (binding.pager.getCurrentItem() == (if (binding.pager.getAdapter() != null)
                binding.pager.getAdapter()!!.getCount() - 1
            else
                3)
            ) {
                proceedWithPermission()
            }
            binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1, true)
        })

        this.binding.subtitleText.setOnClickListener(View.OnClickListener { v: View? -> this.openMainActivity() })
    }

    override fun initTheme() {
        this.binding = ViewPagerBinding.inflate(this.layoutInflater)
        setContentView(this.binding.getRoot())
    }

    fun hasAudioPermission(): Boolean {
        return DimenUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO)
    }

    private fun proceedWithPermission() {
        if (this.permanentlyDenied) {
            // This action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and
            // the package URI opens this app's own page. When the user returns, onResume checks
            // the permission again.
            val intent = Intent()
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
            val uri = Uri.fromParts("package", packageName, null)
            intent.setData(uri)
            startActivityForResult(intent, 1)
        } else if (this.hasAudioPermission()) {
            this.openMainActivity()
        } else {
            this.requestAudioPermission()
        }
    }

    private fun showFinishState() {
        this.binding.titleText.setText(getString(ResourceIds3.tip_last_button))
        this.binding.subtitleText.setVisibility(View.VISIBLE)
        // INVISIBLE rather than GONE keeps the indicator's space, so the rest of the layout does
        // not shift.
        this.binding.pageIndicator.setVisibility(View.INVISIBLE)
    }

    private fun requestAudioPermission() {
        // Request code 0 is the only one onRequestPermissionsResult handles.
        ActivityCompat.requestPermissions(
            this,
            arrayOf<String>(Manifest.permission.RECORD_AUDIO),
            0
        )
    }

    private fun openMainActivity() {
        this.startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 0) {
            // Empty result arrays, as happens when the request is interrupted, skip the loop. A
            // grant calls proceedWithPermission again, which now finds the permission and opens
            // MainActivity.
            for (i in permissions.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    this.proceedWithPermission()
                }

                // shouldShowRequestPermissionRationale exists from API 23. If the user denied and
                // chose not to be asked again, the rationale is false, the flag becomes true and
                // the next tap opens settings. After a plain denial the rationale is true, the
                // flag stays false and the next tap asks again.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.permanentlyDenied =
                        !this.shouldShowRequestPermissionRationale(permissions[i])
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs after returning from the settings screen, so a permission granted there moves
        // on. finish in openMainActivity keeps this screen off the back stack.
        if (this.hasAudioPermission()) {
            this.openMainActivity()
        }
    }
}
