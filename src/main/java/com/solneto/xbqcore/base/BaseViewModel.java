package com.solneto.xbqcore.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Base of every view model the screens create through ViewModelProvider.
 */
public class BaseViewModel extends ViewModel {
    /**
     * true to show the progress dialog, false to hide it.
     */
    public final MutableLiveData<Boolean> progressDialogLiveData = new MutableLiveData<>();
}
