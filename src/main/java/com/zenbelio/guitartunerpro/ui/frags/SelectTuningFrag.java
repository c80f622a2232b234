/*
 * Shows the tunings of one instrument in a vertical RecyclerView. newInstance stores the
 * instrument name and tuning type as arguments; initView reads the name, builds the list from
 * TuningCatalog, and scrolls to the row matching the type only when the stored "name_musical"
 * (default "Guitar") starts with that name. onResume refreshes the adapter whenever the premium
 * state differs from the one seen at the previous resume.
 */
package com.zenbelio.guitartunerpro.ui.frags;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenbelio.guitartunerpro.R;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import unnamed.BaseFragment;
import com.zenbelio.guitartunerpro.entities.TuningType;

import unnamed.Billing;
import unnamed.TuningAdapter;
import unnamed.TuningCatalog;

public class SelectTuningFrag extends BaseFragment {
    private String instrumentName;
    private TuningAdapter adapter;

    @BindView(R.id.rcv_select_item)
    RecyclerView rcvSelectItem;

    /**
     * Premium state seen at the last resume; starting false means the first resume refreshes only
     * when premium.
     */
    private boolean lastSettingState = false;

    public static SelectTuningFrag newInstance(String name, String typeInstrument) {
        SelectTuningFrag selectTuningFrag = new SelectTuningFrag();
        Bundle bundle = new Bundle();
        bundle.putString("name_instrument", name);
        bundle.putString("type_instrument", typeInstrument);
        selectTuningFrag.setArguments(bundle);
        return selectTuningFrag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_select_item;
    }

    @Override
    public void initView() {
        // Needs the arguments set by newInstance.
        instrumentName = getArguments().getString("name_instrument");

        List<TuningType> list = TuningCatalog.getTuningFamily(instrumentName);
        adapter = new TuningAdapter(getActivity(), instrumentName, list);
        rcvSelectItem.setHasFixedSize(true);
        rcvSelectItem.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rcvSelectItem.setAdapter(adapter);

        // When another instrument is current, the list stays at the top.
        if (!Hawk.get("name_musical", "Guitar").startsWith(instrumentName)) {
            return;
        }
        int position = findTypePosition(list);
        rcvSelectItem.scrollToPosition(position);
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the rows only when premium state flipped, e.g. after a purchase made elsewhere.
        if (lastSettingState != Billing.INSTANCE.isPremium())
            adapter.notifyDataSetChanged();
        lastSettingState = Billing.INSTANCE.isPremium();
    }

    /**
     * Returns the first row whose name matches, or 0 when none does.
     */
    private int findTypePosition(List<TuningType> list) {
        String typeInstrument = getArguments().getString("type_instrument");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(typeInstrument)) {
                return i;
            }
        }
        return 0;
    }
}
