package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.weather.util.WeatherUtils;

/**
 * Fragment with a view binding and a presenter: the binding is created with the view, then the
 * presenter, the list and the listeners are set up.
 */
public abstract class BaseFragment<P, V extends ViewBinding> extends Fragment {
    public V binding;
    public P presenter;

    public abstract V createBinding();

    public abstract P createPresenter();

    public abstract void setupRecyclerView();

    public abstract void setupListeners();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        setupRecyclerView();
        setupListeners();
    }

    public final void showToast(int resId) {
        WeatherUtils.showToastResource(requireContext(), resId);
    }
}
