package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment whose view is the root of the binding made by inflateBinding(); initViews() and then
 * initObservers() run once the view exists.
 */
public abstract class BaseBindingFragment<V extends ViewBinding> extends Fragment {
    public ViewBinding binding;

    public abstract ViewBinding inflateBinding();

    public abstract void initViews();

    /**
     * Screens that observe data register their observers here; by default there are none.
     */
    public void initObservers() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initObservers();
    }
}
