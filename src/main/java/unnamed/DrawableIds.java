package unnamed;

import com.zenbelio.guitartunerpro.R;

public final class DrawableIds {
    public static int premiumImage = R.drawable.premium_image;
}
