/*
 * Window insets listener that moves a view below the system bars by setting its top margin to the
 * bars' top inset. It returns the insets unconsumed so other views still receive them.
 */
package com.miretra.document.reader.purchase;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PurchaseActivity$InsetsListener implements OnApplyWindowInsetsListener {
    @Override
    @NonNull
    public final WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The cast requires the view's direct parent to be a ConstraintLayout; layout params from
        // any other parent throw ClassCastException.
        ViewGroup.MarginLayoutParams mlp = (ConstraintLayout.LayoutParams) v.getLayoutParams();
        mlp.setMargins(v.getLeft(),  inset.top, v.getRight(), v.getBottom());
        v.setLayoutParams(mlp);
        return insets;
    }
}
