// Stand-in for the design-system library's dialog base (com.well.designsystem.view.dialog
// .BaseAlertDialog): a plain dialog showing the data binding inflated from the given layout, which
// tells its subclass when it is shown and dismissed.
package com.well.designsystem.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAlertDialog<B extends ViewDataBinding> extends Dialog {

    private final B binding;

    public BaseAlertDialog(@NonNull Context context, @LayoutRes int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        setContentView(binding.getRoot());
        setOnShowListener(dialog -> onShowDialog());
        setOnDismissListener(dialog -> onDismissDialog());
    }

    @NonNull
    public B getBinding() {
        return binding;
    }

    public abstract void onDismissDialog();

    public abstract void onShowDialog();

    /**
     * Whether back and a tap outside close the dialog.
     */
    public void setCancelAble(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }
}
