package com.torvitra.activities;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torvitra.R;
import com.torvitra.databinding.RowCategoryNewBinding;

/**
 * The job category picker in its newer form: the same choice as AddFilterActivity, with the newer
 * category rows, opening and closing as a sheet that slides up.
 */
public class NewAddFilterActivity extends AddFilterActivity {

    @Override
    protected CategoryHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        RowCategoryNewBinding binding = RowCategoryNewBinding.inflate(inflater, parent, false);
        return new CategoryHolder(binding.getRoot(), binding.cbCategory, binding.ivCategoryImage, binding.tvCategory);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_up_enter, R.anim.push_up_exit);
    }
}
