/*
 * Fragment counterpart of the base activity: it inflates its ViewBinding through the binding's
 * static inflate(LayoutInflater, ViewGroup, boolean), gets a ViewModel scoped to the fragment, and
 * runs initView, initViewModel and initData in order once the view exists. The binding is only
 * built while viewBinding is null, so later onCreateView calls return the same root view.
 */
package com.solneto.xbqcore.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqcore.customize.dialog.DialogFragmentHelper;
import com.solneto.xbqcore.utils.AppUtils;

import java.lang.reflect.Method;

public abstract class BaseFragment<TBinding extends ViewBinding, TViewModel extends BaseViewModel> extends Fragment {
    protected TBinding viewBinding;
    protected TViewModel viewModel;
    protected FragmentActivity activity;
    private AlertDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the first binding, so a later onCreateView reuses the same views and state.
        if (this.viewBinding == null) {
            this.createViewBinging(inflater, container);
        }
        // Assigned here, so showProgressDialog called before onCreateView passes a null activity.
        this.activity = getActivity();
        return this.viewBinding.getRoot();
    }

    protected void showProgressDialog() {
        if (this.progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = DialogFragmentHelper.showProgressDialog(activity, false);
        progressDialog.show();
    }

    protected void hideProgressDialog() {
        if (this.progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every onViewCreated; the provider hands back the same instance while the
        // fragment lives.
        this.createViewModel();
        this.initView(view, savedInstanceState);
        this.initViewModel();
        this.initData();
    }

    @SuppressWarnings("unchecked")
    private void createViewBinging(LayoutInflater inflater, ViewGroup container) {
        Class<TBinding> tBindingClass = AppUtils.getActualTypeArgument(getClass(), 0);
        try {
            // Called with attachToParent false, because the fragment manager adds the returned
            // root to the container itself.
            Method method = tBindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            method.setAccessible(true);
            Object object = method.invoke(null, inflater, container, false);
            this.viewBinding = AppUtils.cast(object);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot inflate " + tBindingClass.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    protected void createViewModel() {
        Class<TViewModel> tViewModelClass = AppUtils.getActualTypeArgument(getClass(), 1);
        // Scoped to this fragment, so its ViewModel is separate from any the host activity holds.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        this.viewModel = viewModelProvider.get(tViewModelClass);
    }

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initViewModel();
}
