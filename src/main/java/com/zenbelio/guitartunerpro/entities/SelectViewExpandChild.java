/*
 * Row in an expandable selection list that shows a name, a tick for the selected state and a row
 * of style badges. The inflated layout is not added to this view; callers take it from getView and
 * attach it themselves. When the row's ripple finishes, it posts a ChildSelectedEvent with the
 * shown name and the title from setTitle, then an ExpandToggleEvent with true, on the default
 * EventBus, so selection reaches subscribers rather than a direct listener.
 */
package com.zenbelio.guitartunerpro.entities;

import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;

import java.util.List;

import unnamed.DimenUtils;
import unnamed.ChildSelectedEvent;
import unnamed.ExpandToggleEvent;
import unnamed.IdRes;
import unnamed.LayoutRes;

@SuppressLint("ViewConstructor")
public class SelectViewExpandChild extends RelativeLayout {
    private static final String TAG = "ViewChild";
    private Context context;
    private View view;
    private ImageView imvSelectChildTick;
    private LinearLayout llSelectChildStyles;
    private TextView txtSelectChildName;
    private RippleView btnSelectChild;
    private String title;

    /**
     * The order matters: initView searches the inflated view, and registerListeners needs
     * btnSelectChild found by initView.
     */
    public SelectViewExpandChild(Context context) {
        super(context);
        this.context = context;
        createView();
        initView();
        registerListeners();
    }

    private void createView() {
        // The null parent means the layout is not attached to this RelativeLayout; only getView
        // exposes it.
        view = View.inflate(context, LayoutRes.VIEW_SELECT_CHILD, null);
    }

    private void initView() {
        llSelectChildStyles = view.findViewById(IdRes.llSelectChildStyles);
        imvSelectChildTick = view.findViewById(IdRes.imvSelectChildTick);
        txtSelectChildName = view.findViewById(IdRes.txtSelectChildName);
        btnSelectChild = view.findViewById(IdRes.btnSelectChild);
    }

    private void registerListeners() {
        // The name is read from the text view when the ripple completes, so a later setName is
        // reflected; title stays null until setTitle is called.
        btnSelectChild.setOnRippleCompleteListener(view -> {
            String name = txtSelectChildName.getText().toString();
            EventBus.getDefault().post(new ChildSelectedEvent(name, title));
            EventBus.getDefault().post(new ExpandToggleEvent(true));
        });
    }

    public String getName() {
        return txtSelectChildName.getText().toString();
    }

    public String getTitle() {
        return title;
    }

    public View getView() {
        return view;
    }

    public void setName(String name) {
        txtSelectChildName.setText(name);
    }

    /**
     * INVISIBLE rather than GONE keeps the tick's space reserved, so rows stay aligned.
     */
    public void setSelect(boolean isSelect) {
        if (isSelect) {
            imvSelectChildTick.setVisibility(View.VISIBLE);
        } else {
            imvSelectChildTick.setVisibility(View.INVISIBLE);
        }
    }

    public void setStyle(List<String> styles) {
        // Badges are rebuilt from scratch on each call, so repeated calls don't accumulate.
        llSelectChildStyles.removeAllViews();
        for (int i = 0; i < styles.size(); i++) {
            View viewStyle = View.inflate(context, LayoutRes.VIEW_STYLE, null);
            TextView txtStyleFirst = viewStyle.findViewById(IdRes.txtStyleFirst);
            TextView txtStyleRest = viewStyle.findViewById(IdRes.txtStyleRest);
            // Each style is split into its first character and the rest, e.g. "Rock" shows "R" and
            // "ock"; each string must be non-empty, since substring(0, 1) throws on an empty one.
            txtStyleFirst.setText(styles.get(i).substring(0, 1));
            txtStyleRest.setText(styles.get(i).substring(1, styles.get(i).length()));
            // The badge is sized through DimenUtils.dp(22), while setMargins takes raw pixel
            // values.
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(DimenUtils.dp(22), DimenUtils.dp(22));
            layoutParams.setMargins(4, 6, 4, 6);
            llSelectChildStyles.addView(viewStyle, layoutParams);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
