/*
 * Formats each PurchasedModel into plan, star, price and date text in onBindViewHolder, and
 * getItemViewType gives the last slot to a spinner row while a footer is on. addLoadingFooter and
 * removeLoadingFooter change the caller's list in place and notify nothing, so the caller notifies
 * after them. Taps go to the listener passed to the constructor.
 */
package com.torvitra.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.purchase_history_response.PurchasedModel;

import java.util.ArrayList;

/**
 * The star purchase history of PackagePurchasedActivity: one row per purchase (plan, stars, amount
 * paid, date), and a progress footer while the next page loads. The footer is a placeholder entry
 * kept last in the list while isLoadingAdded is set.
 */
public class StarPurchaseHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * LOADING is returned only for the last position while isLoadingAdded is true.
     */
    private static final int LOADING = 1;
    private static final int ITEM = 2;

    private final Activity mActivity;
    /**
     * May be null, in which case taps do nothing.
     */
    private final ListItemClickListener listItemClickListener;
    private final ArrayList<PurchasedModel> purchaseList;
    private boolean isLoadingAdded;

    public StarPurchaseHistoryAdapter(Activity mActivity, ListItemClickListener listItemClickListener, ArrayList<PurchasedModel> purchaseList) {
        this.mActivity = mActivity;
        this.listItemClickListener = listItemClickListener;
        this.purchaseList = purchaseList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOADING) {
            return new LoaderViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.layout_progress_bar_more, parent, false));
        }
        return new PurchaseHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_star_purchase_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // LoaderViewHolder rows have nothing to bind, so the empty PurchasedModel behind them is
        // never read.
        if (!(holder instanceof PurchaseHolder)) {
            return;
        }
        PurchasedModel model = purchaseList.get(position);
        PurchaseHolder row = (PurchaseHolder) holder;
        row.tvPlanName.setText(model.getPlanName());
        int stars = model.getStars();
        // Singular only for exactly one: 1 reads "+1 " followed by the star string, while 0 or 3
        // use the plural string.
        row.tvStars.setText("+" + stars + " " + mActivity.getString(stars == 1 ? R.string.star : R.string.stars));
        // With no amount the field is left blank rather than showing the currency prefix alone.
        row.tvAmount.setText(model.getAmount() != null ? mActivity.getString(R.string.dollor) + model.getAmount() : "");
        row.tvDate.setText(model.getPurchasedAt() != null ? model.getPurchasedAt() : "");
    }

    @Override
    public int getItemCount() {
        return purchaseList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With four entries and a footer on, position 3 is LOADING.
        return (position == purchaseList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
        purchaseList.add(new PurchasedModel());
    }

    /**
     * Removes whatever entry is last, footer or not, so it belongs after addLoadingFooter; the
     * empty check only keeps remove(-1) from throwing.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        if (!purchaseList.isEmpty()) {
            purchaseList.remove(purchaseList.size() - 1);
        }
    }

    class PurchaseHolder extends RecyclerView.ViewHolder {
        final TextView tvPlanName;
        final TextView tvStars;
        final TextView tvAmount;
        final TextView tvDate;

        PurchaseHolder(View itemView) {
            super(itemView);
            tvPlanName = itemView.findViewById(R.id.tv_plan_name);
            tvStars = itemView.findViewById(R.id.tv_stars);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvDate = itemView.findViewById(R.id.tv_date);
            itemView.setOnClickListener(v -> {
                // getAdapterPosition is NO_POSITION while a row is being removed or not yet laid
                // out; such taps are dropped.
                if (listItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listItemClickListener.onClickListItem(getAdapterPosition(), v);
                }
            });
        }
    }

    static class LoaderViewHolder extends RecyclerView.ViewHolder {
        LoaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
