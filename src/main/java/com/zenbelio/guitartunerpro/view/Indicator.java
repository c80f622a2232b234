/*
 * Draws a row of page-indicator dots inside a horizontal LinearLayout and tints one of them as
 * selected. Callers set the colors and dot size first, then createDots builds the image views and
 * setSelectedItem recolors them. The dots list mirrors the child views, so list indexes match
 * positions on screen.
 */
package com.zenbelio.guitartunerpro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.DimenUtils;

public class Indicator extends LinearLayout {
    public List<ImageView> dots = new ArrayList<>();

    public int normalColor;
    /**
     * Built by setDotLayout and reused by every dot, so setDotLayout must run before createDots
     * for the dots to get this size and margin.
     */
    public LinearLayout.LayoutParams itemLayoutParams;

    public int selectedColor;

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int selectedColor, int normalColor) {
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
    }

    public void createDots(int count, int drawableResId) {
        // Clearing both the child views and the list keeps dots in step with what is on screen
        // when the count changes.
        removeAllViews();
        dots.clear();
        for (int i = 0; i < count; i++) {
            ImageView img = new ImageView(getContext());
            img.setImageResource(drawableResId);
            img.setLayoutParams(itemLayoutParams);
            addView(img);
            dots.add(img);
        }
    }

    public void setDotLayout(int width, int height, int margin) {
        itemLayoutParams = new LinearLayout.LayoutParams(DimenUtils.dpToPx(width), DimenUtils.dpToPx(height));
        itemLayoutParams.setMargins(DimenUtils.dpToPx(margin), 0, DimenUtils.dpToPx(margin), 0);
    }

    public int getCount() {
        return dots.size();
    }


    /**
     * Set the selected item.
     *
     * @param selectedPos The index position
     */
    public void setSelectedItem(int selectedPos) {
        if (selectedPos < 0)
            return;
        if (dots.size() <= 0)
            return;

        // Every dot is reset to normalColor first so only one stays tinted; selectedPos must be
        // below getCount() or the final get throws.
        for (int i = 0, j = dots.size(); i < j; i++) {
            dots.get(i).setColorFilter(normalColor);
        }

        dots.get(selectedPos).setColorFilter(selectedColor);
    }
}
