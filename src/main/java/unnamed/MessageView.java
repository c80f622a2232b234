package unnamed;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The bubble text of the tuner page that names the string just tuned.
 */
public class MessageView extends AppCompatTextView {
    public MessageView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(22);
        setTextColor(0xFFFFFFFF);
        setBackgroundResource(ResourceIds2.BG_NOTE_DONE_ACTIVE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
    }
}
