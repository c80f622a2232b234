package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Custom dialog allows the user to provide feedback with number of pressed stars.
 */
public class RatingDialog extends BaseDialog implements View.OnClickListener {
    public RatingDialogListener listener;
    /**
     * 0 means no stars are chosen. The container stays disabled until the rating is above 0.
     */
    public int rating = 0;
    public DialogRatingBinding binding;

    public RatingDialog(Context context) {
        super(context);
    }

    private void onCancelClicked(View view) {
        // The enabled container rates. Called without a null check, so setListener must run
        // before the user can click.
        this.listener.onRate();
    }

    private void onRatingChanged(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        // The cast drops any fraction: 3.5 becomes 3, and 0.5 becomes 0, which keeps the container
        // disabled.
        this.rating = (int) rating;
        this.setButtonEnabled(this.rating > 0);
    }

    @Override
    public void onInitData() {
        // The dialog opens with the container disabled and dimmed.
        this.setButtonEnabled(false);
    }

    @Override
    public void bindListeners() {
        this.binding.container.setOnClickListener((View v) -> {
            this.onCancelClicked(v);
        });
        this.binding.ratingBar.setOnRatingChangeListener((ratingBar, value, fromUser) -> {
            this.onRatingChanged(ratingBar, value, fromUser);
        });
        this.binding.titleText.setOnClickListener(this);
    }

    public void setRating(int lastRating) {
    }

    public void setNextTimeVisibility(int visibility) {
        this.binding.titleText.setVisibility(visibility);
    }

    @Override
    public void initContentView() {
        this.binding = DialogRatingBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
    }

    @Override
    public void onClick(View view) {
        // Only a view whose id equals IdRes.k ("next time") exits and closes the dialog. Other
        // clicks do nothing.
        if (view.getId() == IdRes.k) {
            this.listener.onExit();
            this.dismiss();
        }
    }

    public int getRating() {
        return this.rating;
    }

    public final void setButtonEnabled(boolean enabled) {
        this.binding.container.setEnabled(enabled);
        if (enabled) {
            this.binding.container.setAlpha(1f);
        } else {
            // Half opacity marks the container as disabled.
            this.binding.container.setAlpha(0.5f);
        }
    }

    public void setListener(RatingDialogListener listener) {
        this.listener = listener;
    }

    public interface RatingDialogListener {

        void onRate();

        void onExit();
    }
}
