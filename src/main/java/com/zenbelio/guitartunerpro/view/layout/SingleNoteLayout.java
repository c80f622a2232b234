/*
 * Shows one note name as a small rounded chip. initView inflates the layout, binds the text and
 * background views, and sizes the chip. setNoteName removes digits from the name before showing
 * it. setChoose switches between the activated and deactivated colors. The text size setters work
 * in sp.
 */
package com.zenbelio.guitartunerpro.view.layout;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbelio.guitartunerpro.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import unnamed.DimenUtils;

public class SingleNoteLayout extends RelativeLayout {
    @BindView(R.id.txt_item_type_char)
    TextView txtItemTypeChar;
    @BindView(R.id.bg_item)
    RoundableLayout bgItem;

    public SingleNoteLayout(Context context) {
        super(context);
        initView();
    }

    void initView() {
        inflate(getContext(), R.layout.layout_item_string, this);
        ButterKnife.bind(this);

        // Builds LinearLayout params, so the chip expects a LinearLayout parent. It is 32dp
        // square, with 2dp above and below and 4dp to the right, so chips in a row sit 36dp apart.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtils.dpToPx(32), DimenUtils.dpToPx(32));
        params.topMargin = DimenUtils.dpToPx(2);
        params.rightMargin = DimenUtils.dpToPx(4);
        params.bottomMargin = DimenUtils.dpToPx(2);
        setLayoutParams(params);
    }

    public void setNoteName(String noteName) {
        // Strip the octave digits, keeping only the note letter and accidental
        this.txtItemTypeChar.setText(noteName.replaceAll("[0-9]", ""));
    }

    public void setChoose(boolean isChoose) {
        if (isChoose) {
            txtItemTypeChar.setTextColor(getResources().getColor(R.color.text_activate));
            bgItem.setBackgroundColor(getResources().getColor(R.color.bg_activate));
        } else {
            txtItemTypeChar.setTextColor(getResources().getColor(R.color.text_deactivate));
            bgItem.setBackgroundColor(getResources().getColor(R.color.bg_deactivate));
        }
    }

    /**
     * Returns the size in pixels, while both setters take sp, so passing this value straight back
     * changes the size on any screen where sp and px differ.
     */
    public float getTextSize() {
        return txtItemTypeChar.getTextSize();
    }

    public void setTextSize(float textSize) {
        txtItemTypeChar.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * Behaves the same as the float overload; the int is widened to float.
     */
    public void setTextSize(int textSize) {
        txtItemTypeChar.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
}
