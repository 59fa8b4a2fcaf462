/*
 * Base of the callback classes here: subclasses must handle a success body and a failure.
 * onMessage and onNetworkError can be overridden and by default show a long toast with the given
 * message or the app's network-status text.
 */
package com.normezo.model.callback;

import android.content.Context;
import android.widget.Toast;

import com.normezo.app.AppContext;
import com.normezo.common.DialogUtils;
import com.normezo.hotel.R;

public abstract class ResponseCallback {
    public abstract void onSuccess(String body);

    public abstract void onFailure();

    public void onMessage(String msg) {
        //默认直接显示信息
        DialogUtils.showToast(msg, Toast.LENGTH_LONG);
    }

    public void onNetworkError() {
        Context context = AppContext.getContext();
        String networkError = context.getString(R.string.tips_network_status);
        DialogUtils.showToast(networkError, Toast.LENGTH_LONG);
    }
}
