/*
 * Its one method turns a Lottie drawable and parent layer into a NamedChangeListener.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public interface ContentModel {

    NamedChangeListener create(LottieDrawable composition, BaseLayer parent);
}
