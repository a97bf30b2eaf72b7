package com.torvitra.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner that reports a pick of the item already shown too: a plain spinner stays silent then,
 * so the screen could not react to the user choosing the same duration or month again.
 */
public class MySpinner extends AppCompatSpinner {

    public MySpinner(Context context) {
        super(context);
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean same = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (same) {
            notifyReselected(position);
        }
    }

    @Override
    public void setSelection(int position) {
        boolean same = position == getSelectedItemPosition();
        super.setSelection(position);
        if (same) {
            notifyReselected(position);
        }
    }

    private void notifyReselected(int position) {
        OnItemSelectedListener listener = getOnItemSelectedListener();
        if (listener != null && getAdapter() != null && position >= 0 && position < getAdapter().getCount()) {
            listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
