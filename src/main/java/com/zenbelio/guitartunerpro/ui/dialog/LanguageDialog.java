/*
 * Shows the language list from LanguageAdapter in a vertical RecyclerView and closes itself when a
 * LanguageChangedEvent reports a change. Every close that goes through dismiss() also stores
 * is_hide_what_new as true in Hawk, and the event handler closes the dialog through that same
 * method.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenbelio.guitartunerpro.R;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LayoutDialog;
import unnamed.LanguageAdapter;
import unnamed.LanguageChangedEvent;

public class LanguageDialog extends LayoutDialog {

    @BindView(R.id.rcv_language)
    RecyclerView rcvLanguage;

    public LanguageDialog(Context context) {
        super(context);

        // The dialog is registered here and unregistered when its window detaches, which happens on
        // dismiss() and also when the activity is destroyed while the dialog is open.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_language;
    }

    @Override
    public void setupListeners() {
        //Intentionally left blank
    }

    @Override
    public void initViews() {
        // The layout manager is set together with the adapter, because a RecyclerView without one
        // lays out no items.
        rcvLanguage.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rcvLanguage.setAdapter(new LanguageAdapter());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(LanguageChangedEvent languageChanged) {
        // Events that report no change are ignored, and the dialog stays open.
        if (languageChanged.isChanged()) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Written before super.dismiss, so the flag is set on every close through this method,
        // whether the event or another caller started it.
        Hawk.put("is_hide_what_new", true);

        super.dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }
}
