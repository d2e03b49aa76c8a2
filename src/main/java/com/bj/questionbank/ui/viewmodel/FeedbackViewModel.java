/*
 * Shows the progress dialog, waits a random time on the network executor and then hides the
 * dialog, without sending any request.
 */
package com.bj.questionbank.ui.viewmodel;

import androidx.annotation.MainThread;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseViewModel;

import java.util.Random;

public class FeedbackViewModel extends BaseViewModel {
    @MainThread
    public void submit(){
        progressDialogLiveData.postValue(true);
        AppExecutors.runNetworkIO(()->{
            // nextInt(1500) gives 0 to 1499, so the wait is 1 to 1500 ms; the dialog is hidden
            // even if the sleep is interrupted.
            int delayMillis = new Random().nextInt(1500)+1;
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            progressDialogLiveData.postValue(false);
        });
    }
}
