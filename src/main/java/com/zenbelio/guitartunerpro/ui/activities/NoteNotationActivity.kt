/*
 * Lets the user choose a note notation from NoteCatalog. onCreate applies any saved language
 * before inflating the layout. populateNotationViews then builds one NotationItemView per catalog
 * entry, remembers which one reports itself checked, and scrolls to it once layout is done.
 * Picking a row stores its name under the Hawk key name_note_notation, refreshes every row through
 * updateSelection, sets three need_init flags to true and leaves the screen. The result reaches
 * other code only through those Hawk keys.
 */
package com.zenbelio.guitartunerpro.ui.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.app.AppCompatActivity

import com.orhanobut.hawk.Hawk

import unnamed.ColorIds
import unnamed.DimenUtils
import unnamed.NoteCatalog
import unnamed.NoteNotationBinding
import unnamed.NotationItemView
import unnamed.StatusBarUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class NoteNotationActivity : AppCompatActivity() {
    private lateinit var binding: NoteNotationBinding
    /**
     * Read once when the activity is constructed. populateNotationViews casts each element to
     * NoteCatalog.NoteNotation, and the cast throws for any other type.
     */
    private val notationOptions: ArrayList<*> = NoteCatalog.getNotations()
    private val notationViews = ArrayList<NotationItemView>()

    override fun attachBaseContext(newBase: Context?) {
        // The !! throws if the base context passed in is null.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and before the layout is inflated, and is skipped when
        // no language has been saved.
        if (Hawk.get<String?>("LANGUAGE") != null) {
            DimenUtils.setLocale(this, Hawk.get("LANGUAGE"))
        }
        super.onCreate(savedInstanceState)
        this.binding = NoteNotationBinding.inflate(this.layoutInflater)
        setContentView(this.binding.getRoot())
        StatusBarUtils.setColor(this, this.resources.getColor(ColorIds.status_bar), 0)
        populateNotationViews()
        setupListeners()
    }

    private fun populateNotationViews() {
        // Clearing both keeps notationViews and the container's children aligned index for index,
        // which the scroll code below depends on.
        this.notationViews.clear()
        this.binding.optionsContainer.removeAllViews()

        // Stays 0 when no row reports itself checked; when several do, the last one wins.
        var selectedIndex = 0
        for (i in notationOptions.indices) {
            val notationOption = notationOptions.get(i) as NoteCatalog.NoteNotation
            val view = NotationItemView(
                this,
                notationOption.getNotation(),
                notationOption.getItems()
            )

            // Each row gets its own listener, and all of them run the same save-refresh-close
            // steps with the row's name.
            view.setListener(object : NotationItemView.Listener {
                override fun onSelected(name: String) {
                    Hawk.put<String?>("name_note_notation", name)
                    updateSelection(name)
                    Hawk.put<Boolean?>("need_init_chromatic", true)
                    Hawk.put<Boolean?>("need_init_chord", true)
                    Hawk.put<Boolean?>("need_init_musical", true)
                    this@NoteNotationActivity.onBackPressed()
                }
            })

            if (view.isChecked()) {
                selectedIndex = i
            }

            this.notationViews.add(view)
            this.binding.optionsContainer.addView(view)
        }

        // Scroll to the selected option once it has been laid out
        this.binding.optionsContainer.getChildAt(selectedIndex).getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removes itself so later layout passes do not scroll again. Waiting for
                    // layout matters because getY stays 0 until the row has been positioned.
                    binding.optionsContainer.getChildAt(selectedIndex).getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this)
                    // Scrolls by the row's top offset inside the container; for example, a row
                    // whose Y is 240 gives scrollY 240.
                    binding.scrollView.setScrollY(
                        binding.optionsContainer.getChildAt(selectedIndex).getY().toInt()
                    )
                }
            })
    }

    private fun setupListeners() {
        this.binding.backButton.setOnClickListener(View.OnClickListener { v: View? -> onBackPressed() })
    }

    private fun updateSelection(selectedName: String?) {
        // Every row receives the same name, and NotationItemView decides how to mark itself.
        for (view in this.notationViews) {
            view.select(selectedName)
        }
    }
}
