/*
 * Shows the categories in a RecyclerView with one checkbox row each. Each pick is kept as the
 * selected flag on the CategoryBean objects themselves, so the list handed back is the same list,
 * edited in place. markSelected applies the "selected" title in single mode, first to a passed
 * list and again to one loaded later. The adapter reads categoryList directly, so loading adds
 * into that list rather than replacing it.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.databinding.RowCategoryBinding;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.category_response.CategoryBean;
import com.torvitra.models.category_response.CategoryResponse;
import com.torvitra.utils.GlideApp;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Picks job categories from the list the caller passes ("category_list", CategoryBean with their
 * selected marks) and returns it with the new marks (RESULT_OK, "category_list"). "type" "1" picks
 * one category (the one titled "selected" starts picked); "2" picks any number and shows "Select
 * all". A caller that has no list yet (the experience form opened from the profile) passes an empty
 * one: the categories are then loaded from the backend. Back returns nothing.
 */
public class AddFilterActivity extends BaseActivity {

    /**
     * Any other "type", including none, gives the multi-choice mode.
     */
    private static final String TYPE_SINGLE = "1";

    private ArrayList<CategoryBean> categoryList = new ArrayList<>();
    /**
     * Must be set before the first markSelected call, which does nothing unless this is true.
     */
    private boolean isSingleChoice;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_filter);
        if (getIntent().getSerializableExtra("category_list") != null) {
            categoryList = (ArrayList<CategoryBean>) getIntent().getSerializableExtra("category_list");
        }
        isSingleChoice = TYPE_SINGLE.equals(getIntent().getStringExtra("type"));
        markSelected();
        RecyclerView rvCategory = findViewById(R.id.rv_category);
        CategoryAdapter adapter = new CategoryAdapter();
        // Only an empty list starts the load. Errors and failures leave it empty, and the screen
        // then shows no rows.
        if (categoryList.isEmpty()) {
            fetchCategoryApi(this, new NetworkListener() {
                @Override
                public void onSuccess(int responseCode, String response, int requestCode) {
                    try {
                        CategoryResponse categoryResponse = new ObjectMapper().readValue(response, CategoryResponse.class);
                        if (categoryResponse.getData() != null) {
                            categoryList.addAll(categoryResponse.getData());
                            // Marks are applied again here because the first markSelected ran
                            // while the list was still empty.
                            markSelected();
                            adapter.notifyDataSetChanged();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String response, int requestCode) {
                }

                @Override
                public void onFailure() {
                }
            });
        }
        rvCategory.setLayoutManager(new LinearLayoutManager(this));
        rvCategory.setAdapter(adapter);
        View tvSelectAll = findViewById(R.id.tv_select_all);
        tvSelectAll.setVisibility(isSingleChoice ? View.GONE : View.VISIBLE);
        tvSelectAll.setOnClickListener(v -> {
            for (CategoryBean categoryBean : categoryList) {
                categoryBean.setSelected(true);
            }
            adapter.notifyDataSetChanged();
        });
        // No result is set before going back, so the caller gets RESULT_CANCELED and no list.
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tv_done).setOnClickListener(v -> {
            // The whole list comes back, unselected entries included, and the caller reads each
            // isSelected.
            setResult(RESULT_OK, new Intent().putExtra("category_list", categoryList));
            finish();
        });
    }

    /**
     * Sets each flag to whether its title equals "selected" and clears the rest. With "Retail" and
     * [Retail, Food], Retail becomes selected and Food does not. Two entries with that title would
     * both be marked. In multi mode, or without "selected", the passed marks stay as they are.
     */
    private void markSelected() {
        String selected = getIntent().getStringExtra("selected");
        if (isSingleChoice && selected != null) {
            for (CategoryBean categoryBean : categoryList) {
                categoryBean.setSelected(selected.equals(categoryBean.getCategoryTitle()));
            }
        }
    }

    private class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

        @Override
        public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryHolder(RowCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(CategoryHolder holder, int position) {
            CategoryBean categoryBean = categoryList.get(position);
            holder.binding.tvCategory.setText(categoryBean.getCategoryTitle());
            holder.binding.cbCategory.setChecked(categoryBean.isSelected());
            GlideApp.with(AddFilterActivity.this)
                    .load(categoryBean.getCategoryImage())
                    .placeholder(R.drawable.ic_placeholder_large)
                    .error(R.drawable.ic_placeholder_large)
                    .into(holder.binding.ivCategoryImage);
        }

        @Override
        public int getItemCount() {
            return categoryList.size();
        }

        class CategoryHolder extends RecyclerView.ViewHolder {
            final RowCategoryBinding binding;

            CategoryHolder(RowCategoryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // The checkbox only mirrors the model. Taps reach the row listener below, the only
                // place a mark changes.
                binding.cbCategory.setClickable(false);
                binding.getRoot().setOnClickListener(v -> {
                    int position = getAdapterPosition();
                    // A tap during a layout change can have no adapter position. It is ignored
                    // rather than indexing the list with -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    CategoryBean tapped = categoryList.get(position);
                    // Single mode compares by identity and redraws every row, since the previously
                    // picked row may be anywhere. Multi mode flips one flag and redraws only that
                    // row.
                    if (isSingleChoice) {
                        for (CategoryBean categoryBean : categoryList) {
                            categoryBean.setSelected(categoryBean == tapped);
                        }
                        notifyDataSetChanged();
                    } else {
                        tapped.setSelected(!tapped.isSelected());
                        notifyItemChanged(position);
                    }
                });
            }
        }
    }
}
