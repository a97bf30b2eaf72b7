/*
 * Shows a list of RadiusBean entries as rows, each with a radius label and a checkbox. The adapter
 * reads the shared list for both row count and row content. Every tap on a row's checkbox or on
 * its container is reported to the RecycleViewCallBack with the row's position. The adapter never
 * changes a bean's selection itself.
 */
package com.torvitra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.chatModule.interfaces.RecycleViewCallBack;
import com.torvitra.models.RadiusBean;

import java.util.ArrayList;

public class RadiusAdapter extends RecyclerView.Adapter<RadiusAdapter.RadiusHolder> {

    private final Context mContext;
    private final ArrayList<RadiusBean> radiusList;
    private final RecycleViewCallBack recycleViewCallBack;

    /**
     * The list is kept by reference, not copied, so the caller can change it and then notify the
     * adapter.
     */
    public RadiusAdapter(Context mContext, ArrayList<RadiusBean> radiusList, RecycleViewCallBack recycleViewCallBack) {
        this.mContext = mContext;
        this.radiusList = radiusList;
        this.recycleViewCallBack = recycleViewCallBack;
    }

    @NonNull
    @Override
    public RadiusHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // parent still lets the layout params of the row root apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_radius,
                parent, false);
        return new RadiusHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RadiusHolder holder, int position) {
        holder.tvRadius.setText(radiusList.get(position).getRadius());
        // The checked state is reset from the bean on every bind, so a recycled row does not keep
        // the tick of the item it showed before.
        holder.cbRadius.setChecked(radiusList.get(position).isSelected());
    }

    @Override
    public int getItemCount() {
        return radiusList.size();
    }

    /**
     * The holder is an inner class rather than a nested static one, so it can reach the adapter's
     * callback field.
     */
    public class RadiusHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_radius)
        TextView tvRadius;
        @BindView(R.id.cb_radius)
        CheckBox cbRadius;
        @BindView(R.id.rl_radius)
        RelativeLayout rlRadius;

        RadiusHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields and attaches the click listeners through
            // RadiusAdapter$RadiusHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.cb_radius, R.id.rl_radius})
        public void onViewClicked(View view) {
            // Both ids take the same branch and always pass rlRadius as the view. Tapping the
            // checkbox toggles it on screen only, so the callback has to update isSelected in the
            // bean and notify the adapter, or the next bind restores the old state.
            switch (view.getId()) {
                case R.id.cb_radius:
                case R.id.rl_radius:
                    recycleViewCallBack.onClick(getAdapterPosition(), rlRadius);
                    break;
            }
        }
    }
}
