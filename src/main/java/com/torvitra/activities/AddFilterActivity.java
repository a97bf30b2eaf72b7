package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.databinding.RowCategoryBinding;
import com.torvitra.models.category_response.CategoryBean;
import com.torvitra.utils.GlideApp;

import java.util.ArrayList;

/**
 * The job category picker. It shows the categories passed under "category_list" with their
 * "selected" marks and gives the marked list back under "category_list" when the user taps done.
 * With "type" "1" one category can be marked (the one named by "selected" is marked first);
 * with any other type several can. Back leaves without a result.
 */
public class AddFilterActivity extends AppCompatActivity {

    protected ArrayList<CategoryBean> categoryList;
    private boolean singleChoice;
    private RecyclerView.Adapter<CategoryHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_filter);
        @SuppressWarnings("unchecked")
        ArrayList<CategoryBean> passed = (ArrayList<CategoryBean>) getIntent().getSerializableExtra("category_list");
        categoryList = passed != null ? passed : new ArrayList<>();
        singleChoice = "1".equals(getIntent().getStringExtra("type"));
        String selected = getIntent().getStringExtra("selected");
        if (singleChoice && selected != null && !selected.isEmpty()) {
            for (CategoryBean category : categoryList) {
                category.setSelected(selected.equalsIgnoreCase(category.getCategoryTitle()));
            }
        }

        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvDone = findViewById(R.id.tv_done);
        TextView tvNoData = findViewById(R.id.tv_no_data_title);
        RecyclerView rvCategory = findViewById(R.id.rv_category);
        ivBack.setOnClickListener(v -> onBackPressed());
        tvDone.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("category_list", categoryList));
            finish();
        });
        tvNoData.setVisibility(categoryList.isEmpty() ? View.VISIBLE : View.GONE);

        rvCategory.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<CategoryHolder>() {
            @NonNull
            @Override
            public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createHolder(LayoutInflater.from(parent.getContext()), parent);
            }

            @Override
            public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
                CategoryBean category = categoryList.get(position);
                holder.tvCategory.setText(category.getCategoryTitle());
                holder.cbCategory.setChecked(category.isSelected());
                GlideApp.with(AddFilterActivity.this).load(category.getCategoryImage())
                        .placeholder(R.drawable.ic_placeholder_large)
                        .into(holder.ivCategoryImage);
                holder.itemView.setOnClickListener(v -> toggle(holder.getAdapterPosition()));
                holder.cbCategory.setOnClickListener(v -> toggle(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return categoryList.size();
            }
        };
        rvCategory.setAdapter(adapter);
    }

    /** Marks or unmarks the category; in single choice the others are unmarked. */
    private void toggle(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        CategoryBean category = categoryList.get(position);
        boolean select = !category.isSelected();
        if (singleChoice) {
            for (CategoryBean other : categoryList) {
                other.setSelected(false);
            }
        }
        category.setSelected(select);
        adapter.notifyDataSetChanged();
    }

    /** The row of one category. */
    protected CategoryHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        RowCategoryBinding binding = RowCategoryBinding.inflate(inflater, parent, false);
        return new CategoryHolder(binding.getRoot(), binding.cbCategory, binding.ivCategoryImage, binding.tvCategory);
    }

    protected static class CategoryHolder extends RecyclerView.ViewHolder {
        final CheckBox cbCategory;
        final ImageView ivCategoryImage;
        final TextView tvCategory;

        protected CategoryHolder(View itemView, CheckBox cbCategory, ImageView ivCategoryImage, TextView tvCategory) {
            super(itemView);
            this.cbCategory = cbCategory;
            this.ivCategoryImage = ivCategoryImage;
            this.tvCategory = tvCategory;
        }
    }
}
