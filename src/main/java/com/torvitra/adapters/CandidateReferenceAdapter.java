/*
 * Shows a list of AddReferenceModel entries, one row_add_reference row each, in a RecyclerView.
 * onCreateViewHolder inflates the row and the holder binds its views with ButterKnife.
 * onBindViewHolder copies the model's text fields at that position into the row's text views. Taps
 * on the cross icon or on the detail container are not handled here: the holder passes the row's
 * adapter position and the tapped view to the ListItemClickListener, and the caller decides what
 * to do.
 */
package com.torvitra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.add_reference.AddReferenceModel;

import java.util.ArrayList;

public class CandidateReferenceAdapter extends RecyclerView
        .Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as given, not copied; its size drives getItemCount, so edits made by the caller
     * appear only after a notify call on this adapter.
     */
    private ArrayList<AddReferenceModel> profileViewsList;
    private final ListItemClickListener listItemClickListener;
    private Context mContext;


    public CandidateReferenceAdapter(ListItemClickListener listItemClickListener, Context mContext, ArrayList<AddReferenceModel> profileViewsList) {
        this.mContext = mContext;
        this.profileViewsList = profileViewsList;
        this.listItemClickListener = listItemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the row gets the parent's layout
        // params but RecyclerView attaches it itself.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.row_add_reference, parent, false);
        return new AddReferenceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns only AddReferenceViewHolder; the
        // adapter has a single view type.
        AddReferenceViewHolder viewHolder = (AddReferenceViewHolder) holder;
        // Only text is set: llDescription, llDuration, ivCross and cvExperience keep whatever
        // state the inflated or recycled row already has.
        viewHolder.tvCompnayName.setText(profileViewsList.get(position).getCompany());
        viewHolder.tvFirstName.setText(profileViewsList.get(position).getFirst_name());
        viewHolder.tvSecondName.setText(profileViewsList.get(position).getLast_name());
        viewHolder.tvEmail.setText(profileViewsList.get(position).getEmail());
        viewHolder.tvMobileNumber.setText(profileViewsList.get(position).getMobile());
        viewHolder.tvPosition.setText(profileViewsList.get(position).getPosition());
        viewHolder.tvRelationship.setText(profileViewsList.get(position).getRelationShip());

    }


    @Override
    public int getItemCount() {
        return profileViewsList.size();
    }

    /**
     * Inner, not static, so onViewClicked can reach the adapter's listItemClickListener.
     */
    public class AddReferenceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_first_name)
        TextView tvFirstName;
        @BindView(R.id.tv_second_name)
        TextView tvSecondName;
        @BindView(R.id.ll_description)
        LinearLayout llDescription;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_compnay_name)
        TextView tvCompnayName;
        @BindView(R.id.ll_duration)
        LinearLayout llDuration;
        @BindView(R.id.tv_relationship)
        TextView tvRelationship;
        @BindView(R.id.tv_email)
        TextView tvEmail;
        @BindView(R.id.iv_cross)
        ImageView ivCross;
        @BindView(R.id.tv_mobile_number)
        TextView tvMobileNumber;
        @BindView(R.id.rl_detail_container)
        RelativeLayout rlDetailContainer;
        @BindView(R.id.cv_experience)
        CardView cvExperience;

        public AddReferenceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * getAdapterPosition is read at click time, so it reflects the row's current place. It is
         * RecyclerView.NO_POSITION (-1) if the row is being removed, and that value is passed on
         * unchanged.
         */
        @OnClick({R.id.iv_cross, R.id.rl_detail_container})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_cross:
                    listItemClickListener.onClickListItem(getAdapterPosition(), ivCross);
                    break;
                case R.id.rl_detail_container:
                    listItemClickListener.onClickListItem(getAdapterPosition(), rlDetailContainer);
                    break;
            }
        }
    }
}
