package unnamed;

import android.content.Context;
import android.widget.ImageView;

public class SpeedImageView extends ImageView {

    /**
     * Starts at 0, so moveUp has no effect until setSpeedMove is called.
     */
    public float speed;

    public SpeedImageView(Context context) {
        super(context);
        initImage();
    }

    /**
     * Sets the image drawable.
     */
    public final void initImage() {
        setImageDrawable(getResources().getDrawable(ResourceIds2.speed_image));
    }

    /**
     * Move the view up by the current speed.
     */
    public void moveUp() {
        // Screen Y grows downward, so a positive speed moves the view up and a negative one moves
        // it down.
        setY(getY() - speed);
    }

    /**
     * Set how far the view moves up on each call to {@link #moveUp()}.
     *
     * @param speed the speed
     */
    public void setSpeedMove(float speed) {
        this.speed = speed;
    }

}
