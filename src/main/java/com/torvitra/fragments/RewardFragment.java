/*
 * Loads the marketplace rewards through ApiCall, which reports back to this fragment as its
 * NetworkListener. The fragment flattens the returned categories into one list behind the
 * RecyclerView adapter. It receives card taps from that adapter as its IncomeListener. Pull to
 * refresh re-runs the same load, and each outcome callback turns the refresh spinner off.
 */
package com.torvitra.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.torvitra.R;
import com.torvitra.activities.SearchNewActivity;
import com.torvitra.adapters.ReawardAdapter;
import com.torvitra.databinding.FragmentRewardBinding;
import com.torvitra.interfaces.IncomeListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.marketplace.Reward;
import com.torvitra.models.marketplace.RewardCategory;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.GlideApp;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * The job seeker home's rewards tab (the marketplace): the partner offers of every category, in the
 * order the backend lists them. A tap on an offer opens its job search when it is a search offer,
 * and the partner's link otherwise. Pull to refresh loads the offers again.
 */
@AndroidEntryPoint(BaseFragment.class)
public class RewardFragment extends Hilt_RewardFragment implements IncomeListener, NetworkListener {

    /**
     * Passed to hitService as the request code. The callbacks never compare it, because
     * loadRewards sends the only request this fragment makes.
     */
    private static final int REWARDS_API_CODE = 1;

    @Inject
    UserProfileManager userProfileManager;
    @Inject
    Moshi moshi;

    /**
     * Set in onCreateView and nulled in onDestroyView. Callbacks that can arrive after the view is
     * gone check it first.
     */
    private FragmentRewardBinding binding;
    /**
     * Holds the flattened rewards of all categories in backend order. onSuccess refills this list
     * in place, and onCardclicked searches it by id.
     */
    private final List<Reward> rewardList = new ArrayList<>();
    private ReawardAdapter rewardAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRewardBinding.inflate(inflater, container, false);
        // The fragment passes itself as listener so card taps reach onCardclicked.
        rewardAdapter = new ReawardAdapter(requireActivity(), this, rewardList);
        binding.rvRewardHome.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvRewardHome.setAdapter(rewardAdapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadRewards);
        // Nothing stores the dismissal, so the banner stays hidden only for this view.
        binding.ivCross.setOnClickListener(v -> binding.rlTopBannerImage.setVisibility(View.GONE));
        refreshProfilePic();
        loadRewards();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Shows the signed-in user's picture in the tab's header (a placeholder for guests). */
    public void refreshProfilePic() {
        // Public, so it may be called while no view exists; it then does nothing.
        if (binding == null) {
            return;
        }
        UserProfile userProfile = userProfileManager.getUserProfileSync();
        // A missing profile or image becomes an empty source instead of null. RESOURCE disk
        // caching stores the decoded bitmap rather than the original download.
        String profileSrc = userProfile != null && userProfile.getUserImage() != null ? userProfile.getUserImage() : "";
        GlideApp.with(this)
                .asBitmap()
                .load(profileSrc)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.ic_placeholder_large)
                .error(R.drawable.ic_placeholder_large)
                .into(binding.ivTopImage);
    }

    private void loadRewards() {
        // The offline path also stops the spinner, because a pull may have started it and no
        // network callback will come to stop it.
        if (!AppUtils.isInternetAvailable(requireContext())) {
            binding.swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast(requireActivity(), getString(R.string.no_internet));
            return;
        }
        ApiInterface apiInterface = RestApi.createService(requireContext(), ApiInterface.class);
        // The request is asynchronous. Its outcome arrives in onSuccess, onError or onFailure,
        // with this fragment as listener.
        ApiCall.getInstance().hitService(requireContext(), apiInterface.marketplaceRewardsApiCall(), this, REWARDS_API_CODE);
    }

    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        if (binding == null) {
            return;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        try {
            JsonAdapter<List<RewardCategory>> adapter = moshi.adapter(Types.newParameterizedType(List.class, RewardCategory.class));
            // The data array is turned back into text and read by Moshi as a category list.
            // Parsing finishes before the list is cleared, so an unreadable body leaves the
            // previous rewards on screen.
            List<RewardCategory> categories = adapter.fromJson(new JSONObject(response).getJSONArray("data").toString());
            rewardList.clear();
            if (categories != null) {
                // Categories are joined in order. For example, A with r1 and r2 plus B with r3
                // gives r1, r2, r3. A null category list leaves the rewards empty.
                for (RewardCategory category : categories) {
                    rewardList.addAll(category.getRewards());
                }
            }
            rewardAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Timber.e(e, "Unreadable rewards");
        }
    }

    @Override
    public void onError(String response, int requestCode) {
        if (binding == null) {
            return;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        try {
            // The body's message field becomes the toast. A body that is not JSON is only logged.
            AppUtils.showToast(requireActivity(), new JSONObject(response).optString("message"));
        } catch (Exception e) {
            Timber.e(e, "Unreadable rewards error");
        }
    }

    @Override
    public void onFailure() {
        if (binding == null) {
            return;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCardclicked(String rewardId, String searchTerm) {
        // A non-empty search term takes precedence over the link: the search screen opens with the
        // term as its searched_text extra.
        if (searchTerm != null && !searchTerm.isEmpty()) {
            startActivity(new Intent(requireActivity(), SearchNewActivity.class).putExtra("searched_text", searchTerm));
            return;
        }
        // Otherwise the first reward whose id matches opens its android link through ACTION_VIEW.
        // When no id matches, the tap does nothing.
        for (Reward reward : rewardList) {
            if (reward.getId().equals(rewardId)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(reward.getAndroidLink())));
                return;
            }
        }
    }
}
