package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragment pages. Two forms: a page returns a layout id from getLayoutId and is
 * bound through its ButterKnife _ViewBinding, or it builds its view (a view binding) in the
 * two-argument onCreateView. Either way initView then bindListeners run once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    /** The layout of a ButterKnife page; 0 for a page that builds its view in onCreateView. */
    public int getLayoutId() {
        return 0;
    }

    /** Builds the page's view when getLayoutId is 0. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public abstract void initView();

    public abstract void bindListeners();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            return onCreateView(inflater, container);
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
