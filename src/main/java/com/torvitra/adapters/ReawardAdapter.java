/*
 * Shows reward entries as cards, each with a company name, a short description, an incentive text
 * and a logo. Glide loads the logo as a bitmap and caches it on disk. It shows the large
 * placeholder drawable while loading and also if the load fails. A card tap first records an
 * analytics event through CleverTapUtils with the reward's category, incentive and company name.
 * It then passes the reward id and a search term to the IncomeListener. Everything is read from
 * the list held by reference.
 */
package com.torvitra.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvitra.R;
import com.torvitra.interfaces.IncomeListener;
import com.torvitra.models.marketplace.Reward;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.GlideApp;

import java.util.List;

public class ReawardAdapter extends RecyclerView.Adapter<ReawardAdapter.MyViewHolder> {

    private Activity mActivity;
    private List<Reward> searchList;
    private IncomeListener listItemClickListener;


    /**
     * The list is stored as given, so replacing or editing its contents only shows after the
     * caller notifies the adapter.
     */
    public ReawardAdapter(Activity activity, IncomeListener listItemClickListener, List<Reward> searchList) {
        this.mActivity = activity;
        this.listItemClickListener = listItemClickListener;
        this.searchList = searchList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_rewards_data, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Each field is read again with searchList.get(position) rather than once into a local
        // variable. The image request later in this method replaces any earlier Glide load into
        // the same recycled ImageView.
        holder.tvPartnerJobName.setText(searchList.get(position).getCompanyName());
        holder.tvPartnerJobDescription.setText(searchList.get(position).getShortDescription());
        holder.tvPartnerJobPrice.setText(searchList.get(position).getIncentive());

        // Load Image
        GlideApp.with(mActivity)
                .asBitmap()
                .load(searchList.get(position).getLogoForImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder_large)
                .error(R.drawable.ic_placeholder_large)
                .into(holder.ivStash);

    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_stash)
        ImageView ivStash;
        @BindView(R.id.tv_partner_job_name)
        TextView tvPartnerJobName;
        @BindView(R.id.tv_partner_job_description)
        TextView tvPartnerJobDescription;
        @BindView(R.id.tv_partner_job_price)
        TextView tvPartnerJobPrice;
        @BindView(R.id.cv_reward)
        CardView cvReward;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Reached only through the card's debounced click listener.
         */
        @OnClick(R.id.cv_reward)
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.cv_reward:
                    // A tap that lands while the row is being removed or re-laid out reports
                    // NO_POSITION (-1). Breaking here prevents searchList.get(-1) from throwing.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        break;
                    }

                    // The analytics event is recorded before the listener is called, so it is
                    // logged even if the listener then leaves the screen.
                    CleverTapUtils.getInstance().marketPlacePartnerCardTapped(searchList.get(getAdapterPosition()).getCategory(), searchList.get(getAdapterPosition()).getIncentive(), searchList.get(getAdapterPosition()).getCompanyName());
                    // The search term is passed only for rewards where isSearchApi is true; for
                    // any other reward the listener gets an empty string, not null.
                    listItemClickListener.onCardclicked(searchList.get(getAdapterPosition()).getId(), searchList.get(getAdapterPosition()).isSearchApi() ? searchList.get(getAdapterPosition()).getSearchTerm(): "");
                    break;
            }
        }
    }
}
