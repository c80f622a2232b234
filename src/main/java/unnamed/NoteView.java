/*
 * A fixed-size note cell built from NoteItemBinding. setNoteName shows the name without its
 * digits, and setChoose switches the text and background colors between a selected and an
 * unselected look.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class NoteView extends RelativeLayout {

    public NoteItemBinding binding;

    public NoteView(Context context) {
        super(context);
        initView();
    }

    public void initView() {
        binding = NoteItemBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot());
        // Sizes the cell to 32 dp square, with 2 dp top and bottom margins and a 4 dp right
        // margin, all converted to pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtils.dpToPx(32), DimenUtils.dpToPx(32));
        params.topMargin = DimenUtils.dpToPx(2);
        params.rightMargin = DimenUtils.dpToPx(4);
        params.bottomMargin = DimenUtils.dpToPx(2);
        setLayoutParams(params);
    }

    /**
     * Returns pixels while the setters take sp, so passing this value back to setTextSize enlarges
     * the text whenever the scale factor is above one.
     */
    public float getTextSize() {
        return binding.noteText.getTextSize();
    }

    public void setChoose(boolean choose) {
        if (choose) {
            binding.noteText.setTextColor(getResources().getColor(R.color.white));
            binding.noteBackground.setBackgroundColor(getResources().getColor(R.color.black_back));
        } else {
            binding.noteText.setTextColor(getResources().getColor(R.color.text_color));
            binding.noteBackground.setBackgroundColor(getResources().getColor(R.color.layout_back_main));
        }
    }

    public void setNoteName(String noteName) {
        // Strips every digit; for example, "C#4" becomes "C#" and "A10" becomes "A".
        binding.noteText.setText(noteName.replaceAll("[0-9]", ""));

    }

    public void setTextSize(float textSize) {
        binding.noteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setTextSize(int textSize) {
        binding.noteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
}
