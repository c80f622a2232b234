/*
 * Shows a background image, a title and a body text whose resource ids arrive as fragment
 * arguments. Companion.newInstance stores the three ids in a Bundle under RES_BACKGROUND, TITLE
 * and CONTENT, and onCreateView inflates InfoFragmentBinding. onActivityCreated reads the
 * arguments back, loads the background with Glide and resolves the two strings through the current
 * Context.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InfoFragment extends BaseFragment {
   @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView; getBinding fails until then.
     */
    public InfoFragmentBinding binding;

   @Override
   @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
       Intrinsics.checkNotNullParameter(inflater, "inflater");
       binding = InfoFragmentBinding.inflate(inflater, container, false);
       ConstraintLayout root = getBinding().getRoot();
       Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindListeners() {
    }

    public final InfoFragmentBinding getBinding() {
       InfoFragmentBinding current = binding;
       // Throws NullPointerException when the binding has not been inflated yet, rather than
       // returning null.
       Intrinsics.checkNotNull(current);
       return current;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
       super.onActivityCreated(savedInstanceState);
       Bundle argumentsBundle = this.getArguments();
       String content = null;
       // Without arguments, Glide is given a null model. Otherwise it gets the stored drawable id,
       // or 0 when the key is absent.
       Glide.with(this).load(
               argumentsBundle != null ? Integer.valueOf(argumentsBundle.getInt("RES_BACKGROUND", 0)) : null).into(getBinding().background);

       TextView titleView = getBinding().title;
       Bundle bundle = this.getArguments();
       // The title is null when there are no arguments or no Context, and setText then shows no
       // text.
       String title;
       if (bundle != null) {
          int titleRes = bundle.getInt("TITLE", 0);

          Context context = this.getContext();
          if (context != null) {
             title = context.getString(titleRes);
          } else {
             title = null;
          }
       } else {
          title = null;
       }
          titleView.setText(title);

       // The content follows the same rules as the title: missing arguments or a missing Context
       // leave it null.
       TextView contentView = getBinding().content;
       Bundle contentArguments = this.getArguments();
       if (contentArguments != null) {
          int contentRes = contentArguments.getInt("CONTENT", 0);
          Context contentContext = this.getContext();
          if (contentContext != null) {
             content = contentContext.getString(contentRes);
          }
       }

       contentView.setText(content);
    }

    public static final class Companion {
       public Companion() {
       }

       public Companion(DefaultConstructorMarker marker) {
          this();
       }

       /**
        * Creating the fragment here ensures the three ids are present when onActivityCreated reads
        * them.
        */
       public final InfoFragment newInstance(@DrawableRes int background, @StringRes int title, @StringRes int content) {
          InfoFragment fragment = new InfoFragment();
          Bundle bundle = new Bundle();
          bundle.putInt("RES_BACKGROUND", background);
          bundle.putInt("TITLE", title);
          bundle.putInt("CONTENT", content);
         // Arguments are attached before the fragment is returned, so the framework keeps them
         // when it recreates the fragment.
         fragment.setArguments(bundle);
         return fragment;
      }
   }
}
