/*
 * Shows the categories in a three-column grid and writes the chosen title into JobPostActivity's
 * job model on Next. The list comes from the JSON held in the "category_list" preference, else
 * from the category API. A response that parses successfully refills the shared list, re-marks the
 * category the model already has, and, when it came from the API, is saved back to that
 * preference. Pull-to-refresh always calls the API again, and the Next button is enabled only
 * while some category is marked selected.
 */
package com.torvitra.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.activities.JobPostActivity;
import com.torvitra.adapters.JobCategoryAdapter;
import com.torvitra.databinding.FragmentJobCategoryBinding;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.category_response.CategoryBean;
import com.torvitra.models.category_response.CategoryResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;

import java.util.ArrayList;

/**
 * First page of posting a job: the job's category, one of the list. The list is the one the
 * recruiter home keeps ("category_list"), else it is loaded. "Next" needs a category.
 */
public class JobCategoryFragment extends Fragment implements ListItemClickListener, NetworkListener {

    /**
     * Request code passed to ApiCall and echoed back to the callbacks. This fragment sends only
     * this one request.
     */
    private static final int CATEGORY_API_CODE = 1;
    private FragmentJobCategoryBinding binding;
    private Activity mActivity;
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private final ArrayList<CategoryBean> categoryList = new ArrayList<>();
    private JobCategoryAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentJobCategoryBinding.inflate(inflater, container, false);
        binding.tvNext.tvLogin.setText(getString(R.string.next));
        adapter = new JobCategoryAdapter(mActivity, this, categoryList);
        binding.rvJobCategory.setLayoutManager(new GridLayoutManager(mActivity, 3));
        binding.rvJobCategory.setAdapter(adapter);
        binding.tvNext.tvLogin.setOnClickListener(v -> next());
        binding.swipeRefreshLayout.setOnRefreshListener(this::hitCategoryApi);
        // With a usable cached list, no request is made. A missing or unparsable one falls through
        // to the API.
        if (!readCachedCategories()) {
            hitCategoryApi();
        }
        updateButton();
        return binding.getRoot();
    }

    /**
     * The list the recruiter home stored; false when there is none.
     */
    private boolean readCachedCategories() {
        String cached = AppSharedPreference.getInstance().getString(mActivity, "category_list");
        if (cached == null || cached.isEmpty()) {
            return false;
        }
        return showCategories(cached);
    }

    private void hitCategoryApi() {
        // Without a connection, the pull-to-refresh spinner is stopped and nothing is sent.
        if (!AppUtils.isInternetAvailable(mActivity)) {
            binding.swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
            return;
        }
        // The centre progress bar shows only when the swipe spinner is not already running, so a
        // pull-to-refresh shows one indicator.
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        ApiCall.getInstance().hitService(mActivity, RestApi.createService(mActivity, ApiInterface.class).categoryApiCall(), this, CATEGORY_API_CODE);
    }

    private boolean showCategories(String response) {
        try {
            CategoryResponse categoryResponse = new ObjectMapper().readValue(response, CategoryResponse.class);
            // A code other than 200, or absent data, leaves the current list untouched and returns
            // false. For the cache, that means the API is called instead.
            if (categoryResponse.getCode() != 200 || categoryResponse.getData() == null) {
                return false;
            }
            categoryList.clear();
            categoryList.addAll(categoryResponse.getData());
            // Re-marks the category already in the model, matching titles case-insensitively, so
            // coming back to this page keeps the choice. With no choice in the model, every item
            // is cleared.
            String chosen = jobPostActivity() == null ? null : jobPostActivity().jobModel.getCategory();
            for (CategoryBean category : categoryList) {
                category.setSelected(chosen != null && chosen.equalsIgnoreCase(category.getCategoryTitle()));
            }
            adapter.notifyDataSetChanged();
            updateButton();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private JobPostActivity jobPostActivity() {
        return mActivity instanceof JobPostActivity ? (JobPostActivity) mActivity : null;
    }

    /**
     * One category only: the tapped one stays selected (a second tap clears it) and the others
     * are cleared.
     */
    @Override
    public void onClickListItem(int position, View view) {
        // Only the other items are cleared here. The tapped item's flag is left as it is.
        for (int i = 0; i < categoryList.size(); i++) {
            if (i != position) {
                categoryList.get(i).setSelected(false);
            }
        }
        updateButton();
    }

    /**
     * Returns the first selected item in list order, or null when none is marked.
     */
    private CategoryBean selected() {
        for (CategoryBean category : categoryList) {
            if (category.isSelected()) {
                return category;
            }
        }
        return null;
    }

    private void updateButton() {
        boolean enabled = selected() != null;
        binding.tvNext.tvLogin.setEnabled(enabled);
        binding.tvNext.tvLogin.setBackground(ContextCompat.getDrawable(mActivity,
                enabled ? R.drawable.drawable_enabled_btn_backgroud : R.drawable.drawable_disabled_btn_background));
    }

    private void next() {
        CategoryBean category = selected();
        if (category == null) {
            return;
        }
        if (jobPostActivity() != null) {
            // The category is stored by title, the same value showCategories compares against.
            jobPostActivity().jobModel.setCategory(category.getCategoryTitle());
            jobPostActivity().viewPager.setCurrentItem(JobPostActivity.PAGE_DESCRIPTION);
        }
    }

    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        // The response can arrive after onDestroyView has nulled the binding. It is then dropped,
        // and the cache is not updated.
        if (!isAdded() || binding == null) return;
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        if (showCategories(response)) {
            // Only a response that parsed with code 200 and data replaces the cached list.
            AppSharedPreference.getInstance().putString(mActivity, "category_list", response);
        } else {
            AppUtils.showToast(mActivity, getString(R.string.failure));
        }
    }

    @Override
    public void onError(String response, int requestCode) {
        if (!isAdded() || binding == null) return;
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        AppUtils.showToast(mActivity, getString(R.string.failure));
    }

    @Override
    public void onFailure() {
        // A transport failure is handled like an error response.
        onError(null, CATEGORY_API_CODE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
