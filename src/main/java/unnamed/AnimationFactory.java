package unnamed;

import com.airbnb.lottie.LottieDrawable;

public interface AnimationFactory {

    NamedChangeListener create(LottieDrawable composition, BaseLayer parent);
}
