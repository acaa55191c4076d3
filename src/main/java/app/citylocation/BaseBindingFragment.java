/*
 * Base fragment that builds its view from a ViewBinding: onCreateView stores the result of
 * createBinding, then calls initView, then returns the binding's root view.
 */
package app.citylocation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import app.dispatch2.DispatchCallback;

import citybinding.CityLocationSelectBinding;

import androidx.viewbinding.ViewBinding;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

public abstract class BaseBindingFragment<V extends ViewBinding> extends Fragment {

    public ViewBinding binding;
    /**
     * Registered in a field initializer, so it is set up while the fragment is constructed and
     * before it is created, which registerForActivityResult requires.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), (ActivityResultCallback) new DispatchCallback(this, 4));

    /**
     * Called by the permission launcher once location access is granted. Only fragments that ask for
     * it (CityLocationFragment) show anything; the others do nothing.
     */
    public void showLoading() {
    }

    public abstract void initView();

    public abstract ViewBinding createBinding();

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // createBinding must return a CityLocationSelectBinding, since the result is cast to it
        // whatever V is. binding is assigned before initView so that initView can read it.
        CityLocationSelectBinding selectBinding = (CityLocationSelectBinding) (binding = createBinding());
        initView();
        return selectBinding.rootView;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
    }
}
