/*
 * Base view model that hands each subclass the app's data repository, fetched once when the view
 * model is constructed.
 */
package com.bj.questionbank.ui.viewmodel;

import com.bj.questionbank.BasicApp;
import com.bj.questionbank.database.DataRepository;
import com.solneto.xbqcore.base.BaseViewModel;

public class AppBaseViewModel extends BaseViewModel {
    public final DataRepository dbRepository = BasicApp.getIntance().getDataRepository();
}
