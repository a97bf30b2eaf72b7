/*
 * Shows a list of Job items as rows, each with a title and a category icon, and lets the user pick
 * exactly one. onBindViewHolder styles each row from its job's selected flag. A tap on the row,
 * the icon or the title reaches ViewHolder.onViewClicked, which clears every flag, sets the tapped
 * job's flag and redraws the whole list. The adapter writes these flags straight into the list the
 * caller passed in, because it holds a reference to that list and not a copy.
 */
package com.torvitra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.chatModule.interfaces.RecycleViewCallBack;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job;

import java.util.List;

public class JobsListAdapter extends RecyclerView.Adapter<JobsListAdapter.ViewHolder> {
    /**
     * The caller reads the chosen job back from this same list, since the selection flags are
     * changed in place.
     */
    private List<Job> experienceList;
    private Context mContext;
    private String charString;
    private RecycleViewCallBack recycleViewCallBack;

    public JobsListAdapter(Context mContext, List<Job> experienceList, RecycleViewCallBack recycleViewCallBack) {
        this.mContext = mContext;
        this.experienceList = experienceList;
        this.recycleViewCallBack = recycleViewCallBack;
    }

    @Override
    public JobsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_candidate_job, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(JobsListAdapter.ViewHolder holder, int position) {


        // Both branches set the background, image, font and color because holders are recycled. If
        // the else branch did not call setImageDrawable(null), a reused row could still show the
        // check mark from a job that was selected earlier.
        if (experienceList.get(position).isSelected()) {
            holder.ivCategory.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawable_select_category));
            holder.ivCategory.setImageResource(R.drawable.ic_done_white_24px);
            holder.tvJobName.setTypeface( ResourcesCompat.getFont( holder.itemView.getContext(), R.font.avenir_medium ) );
            holder.tvJobName.setTextColor(ContextCompat.getColor(mContext, com.torvitra.design.R.color.colorSkyBlue));

        } else {
            holder.ivCategory.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawable_deselect_category));
            holder.ivCategory.setImageDrawable(null);
            holder.tvJobName.setTypeface( ResourcesCompat.getFont( holder.itemView.getContext(), R.font.avenir_regular ) );
            holder.tvJobName.setTextColor(ContextCompat.getColor(mContext, com.torvitra.design.R.color.colorTextNormal));

        }
        // The title is set the same way whatever the selection state.
        holder.tvJobName.setText(experienceList.get(position).getJobTitle());

    }


    @Override
    public int getItemCount() {
        return experienceList.size();
    }

    /**
     * The holder is an inner, non-static class so onViewClicked can reach experienceList and
     * notifyDataSetChanged on the adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_job_name)
        TextView tvJobName;
        @BindView(R.id.iv_category)
        ImageView ivCategory;
        @BindView(R.id.root_view)
        RelativeLayout rootView;



        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.iv_category, R.id.root_view, R.id.tv_job_name})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                // The first two cases have no break, so they fall through and all three ids run
                // the same selection code.
                case R.id.iv_category:

                case R.id.root_view:

                case R.id.tv_job_name:
                    // single selection: clear every job, then mark the clicked one
                    try {
                        // getAdapterPosition() returns -1 when the holder has no data position.
                        // The tap is then ignored and the current selection is kept.
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            break;
                        }
                        // Say there are 3 jobs with index 0 selected and the user taps index 2.
                        // This loop clears all three flags and the next line sets only index 2, so
                        // at most one flag is ever true.
                        for (int i = 0; i < experienceList.size(); i++) {
                            experienceList.get(i).setSelected(false);
                        }
                        experienceList.get(position).setSelected(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Rebinding every row is what restyles the row that was selected before. This
                    // call also runs after a caught exception, but the NO_POSITION break skips it.
                    notifyDataSetChanged();
                    break;
            }
        }


    }


}
