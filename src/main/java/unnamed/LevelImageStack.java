/*
 * Shows a progress split between two stacked images. Each image holds a horizontal ClipDrawable
 * copy of its drawable, and a ClipDrawable shows nothing at level 0 and everything at 10000. The
 * start image clips from the left edge and the end image from the right. setProgress gives the
 * fractional part of progress to the start image and the rest to the end image, so together they
 * cover the full width.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class LevelImageStack extends RelativeLayout {
    public ImageView startImage;
    public ImageView endImage;
    public int width;
    public int height;

    public LevelImageStack(Context context, int tag, int width, int height, int padding) {
        super(context);
        this.width = width;
        this.height = height;
        // The tag is boxed, so it reads back as an Integer.
        setTag(Integer.valueOf(tag));
        setPadding(padding, padding, padding, padding);
        initImages();
    }

    public final void initImages() {
        int width = this.width;
        // A size of 0 means wrap content, in either direction.
        if (width == 0) {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        int height = this.height;
        if (height == 0) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);

        this.startImage = new ImageView(getContext());
        this.startImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(this.startImage, layoutParams);

        this.endImage = new ImageView(getContext());
        this.endImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // endImage is added second, so it is drawn over startImage.
        addView(this.endImage, layoutParams);

        // Levels are set before any drawable exists; both setters later place new drawables into
        // these same views.
        resetLevels();
    }

    public void resetLevels() {
        this.startImage.setImageLevel(0);
        // Start fully hidden, end fully shown.
        this.endImage.setImageLevel(10000);
    }

    public void setEndDrawable(Drawable endDrawable) {
        if (endDrawable.getConstantState() == null) {
            return;
        }
        // newDrawable gives a separate instance, so clipping leaves the original drawable
        // untouched. Without a constant state the call does nothing.
        this.endImage.setImageDrawable(new ClipDrawable(endDrawable.getConstantState().newDrawable(), Gravity.END, ClipDrawable.HORIZONTAL));
    }

    public void showEndImage() {
        // The reverse of resetLevels: start fully shown, end hidden.
        this.startImage.setImageLevel(10000);
        this.endImage.setImageLevel(0);
    }

    public void setStartDrawable(Drawable startDrawable) {
        if (startDrawable.getConstantState() == null) {
            return;
        }
        // The clip grows from the left edge.
        this.startImage.setImageDrawable(new ClipDrawable(startDrawable.getConstantState().newDrawable(), Gravity.START, ClipDrawable.HORIZONTAL));
    }

    // Splits the fractional part of progress between the two clipped images
    public void setProgress(float progress) {
        // Progress 2.25 gives level 2500, so the start image shows its left quarter and the end
        // image its right three quarters.
        int level = (int) ((progress % 1.0f) * 10000.0f);
        // Whole numbers, 0 included, give 0 here and are turned into 10000, so progress 1.0 shows
        // the start image fully instead of switching back to the end.
        if (level == 0) {
            level = 10000;
        }
        this.startImage.setImageLevel(level);
        this.endImage.setImageLevel(10000 - level);
    }

    public void setHeight(int height) {
        this.height = height;
        ViewGroup.LayoutParams layoutParams = this.startImage.getLayoutParams();
        // The start image's params object is changed and then given to both images, so after this
        // call they share it and stay the same size.
        layoutParams.height = this.height;
        this.startImage.setLayoutParams(layoutParams);
        this.endImage.setLayoutParams(layoutParams);
    }

    public void setWidth(int width) {
        this.width = width;
        ViewGroup.LayoutParams layoutParams = this.startImage.getLayoutParams();
        // Same handling as setHeight, for the width.
        layoutParams.width = this.width;
        this.startImage.setLayoutParams(layoutParams);
        this.endImage.setLayoutParams(layoutParams);
    }
}
