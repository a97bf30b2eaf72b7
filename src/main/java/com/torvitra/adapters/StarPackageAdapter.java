/*
 * Shows StarPackageModel plans as cards in a RecyclerView, inflating one row_star_package row per
 * item. Card taps go to a ListItemClickListener along with the tapped position. onBindViewHolder
 * picks a card background by cycling through four drawables. The from string then chooses the
 * layout: the three job screens get a plain price and a description. Any other caller gets star
 * counts, a per-star price note chosen by position, and a "most popular" tag on the fourth row.
 */
package com.torvitra.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.activities.PreviewJobActivity;
import com.torvitra.activities.RecruiterJobDetailsActivity;
import com.torvitra.fragments.MyJobFragment;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.star_package_plans_response.StarPackageModel;
import com.torvitra.utils.AppUtils;

import java.util.ArrayList;

public class StarPackageAdapter extends RecyclerView.Adapter<StarPackageAdapter.MyViewHolder> {
    private Activity mActivity;
    private final ListItemClickListener listItemClickListener;
    private Fragment fragment;
    private ArrayList<StarPackageModel> arrayList;
    private String from;
    /**
     * Binding reads index position % 4, so lists of four or more items need at least four
     * drawables here.
     */
    private int[] cardArray = AppUtils.getCards();

    /**
     * The context is cast to Activity, so passing a non-Activity Context throws ClassCastException
     * at construction; from is compared with screen class names to pick the row layout.
     */
    public StarPackageAdapter(Context activity, Fragment fragment, ListItemClickListener listItemClickListener, ArrayList<StarPackageModel> arrayList, String from) {
        this.mActivity = (Activity) activity;
        this.fragment = fragment;
        this.listItemClickListener = listItemClickListener;
        this.arrayList = arrayList;
        this.from = from;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.row_star_package, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Backgrounds repeat every four rows, for example position 5 gives 5 % 4 = 1, the second
        // drawable.
        holder.rlSubContainer.setBackground(ContextCompat.getDrawable(mActivity, cardArray[position % 4]));
        // A null plan name leaves whatever text the reused row view already holds.
        if (arrayList.get(position).getPlanName() != null)
            holder.tvPlanName.setText(arrayList.get(position).getPlanName());

        // A null from, or one matching none of the three simple class names, takes the
        // star-purchase branch below.
        if (from != null && (from.equals(MyJobFragment.class.getSimpleName()) || from.equals(RecruiterJobDetailsActivity.class.getSimpleName()) || from.equals(PreviewJobActivity.class.getSimpleName()))) {
            holder.tvMostPopular.setVisibility(View.INVISIBLE);
            holder.tvPlanCost.setText(mActivity.getResources().getString(R.string.dollor) + arrayList.get(position).getPlanAmount());
            holder.tvPlanDesc.setVisibility(View.VISIBLE);
            holder.tvPlanDesc.setText(arrayList.get(position).getDescription());
        } else {
            // A null or empty validity hides the name with INVISIBLE, which still keeps its space
            // in the layout.
            if (arrayList.get(position).getValidity() != null && arrayList.get(position).getValidity().length() != 0) {
                holder.tvPlanName.setVisibility(View.VISIBLE);
            } else {
                holder.tvPlanName.setVisibility(View.INVISIBLE);
            }
            if (arrayList.get(position).getPlanAmount() != null) {
                // Price notes are fixed per position 0 to 3, for example position 2 with amount
                // 5.99 shows the currency string, 5.99, then the 1.49-per-star note; rows past
                // index 3 get no price text set.
                if (position == 0) {
                    holder.tvPlanCost.setText(mActivity.getResources().getString(R.string.dollor) + arrayList.get(position).getPlanAmount() + " each star");
                }
                if (position == 1) {
                    holder.tvPlanCost.setText(mActivity.getResources().getString(R.string.dollor) + arrayList.get(position).getPlanAmount() + " (" + mActivity.getResources().getString(R.string.dollor) + "1.99 each star)");
                }
                if (position == 2) {
                    holder.tvPlanCost.setText(mActivity.getResources().getString(R.string.dollor) + arrayList.get(position).getPlanAmount() + " (" + mActivity.getResources().getString(R.string.dollor) + "1.49 each star)");
                }
                if (position == 3) {
                    holder.tvPlanCost.setText(mActivity.getResources().getString(R.string.dollor) + arrayList.get(position).getPlanAmount() + " (" + mActivity.getResources().getString(R.string.dollor) + "0.99 each star)");
                }
            }

            // Exactly 1 uses the singular star string and 2 or more the plural; null, 0 or
            // negative counts leave the text unchanged.
            if (arrayList.get(position).getStars() != null && arrayList.get(position).getStars() == 1) {
                holder.tvStars.setText("+" + arrayList.get(position).getStars() + " " + mActivity.getResources().getString(R.string.star));
            } else if (arrayList.get(position).getStars() != null && arrayList.get(position).getStars() >= 2) {
                holder.tvStars.setText("+" + arrayList.get(position).getStars() + " " + mActivity.getResources().getString(R.string.stars));
            }

            // Only the fourth row shows the tag; GONE on the others removes its space entirely.
            if (position == 3) {
                holder.tvMostPopular.setVisibility(View.VISIBLE);
            } else {
                holder.tvMostPopular.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_plan_name)
        TextView tvPlanName;
        @BindView(R.id.tv_stars)
        TextView tvStars;
        @BindView(R.id.tv_plan_cost)
        TextView tvPlanCost;
        @BindView(R.id.rl_sub_container)
        RelativeLayout rlSubContainer;
        @BindView(R.id.cv_container)
        CardView cvContainer;
        @BindView(R.id.tv_most_popular)
        TextView tvMostPopular;
        @BindView(R.id.tv_plan_desc)
        TextView tvPlanDesc;

        public MyViewHolder(View view) {
            super(view);
            // ButterKnife fills the annotated fields and wires the card click to onViewClicked
            // through the generated binding class.
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.cv_container)
        public void onViewClicked() {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the item is no longer
            // in the adapter, and that value is passed on unchanged.
            listItemClickListener.onClickListItem(getAdapterPosition(), cvContainer);
        }
    }
}
