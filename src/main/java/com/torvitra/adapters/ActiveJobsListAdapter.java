/*
 * Lists the jobs a candidate applied to as rows with a job title and a check marker, and lets the
 * user select one row and filter rows by title. experienceList is the full list, and
 * experienceFilteredList is the list rows are drawn from and adapter positions index into. A tap
 * clears the selected flag on every filtered item, sets it on the tapped one and redraws all rows.
 * Publishing a filter result clears selection across the full list and swaps in the new filtered
 * list. The selected flag lives on the Datum objects themselves, so both lists and the caller's
 * list see the same selection.
 */
package com.torvitra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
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
import com.torvitra.models.newJobApisModels.candidateapplication.Datum;

import java.util.ArrayList;
import java.util.List;

public class ActiveJobsListAdapter extends RecyclerView.Adapter<ActiveJobsListAdapter.ViewHolder> implements Filterable {

    private Context mContext;
    /**
     * Row source for binding, counting and click positions; it always points either to
     * experienceList itself or to a new list built by the filter.
     */
    private List<Datum> experienceFilteredList;
    private List<Datum> experienceList;
    private RecycleViewCallBack recycleViewCallBack;
    /**
     * Holds the last query, lowercased; Android runs performFiltering on a worker thread.
     */
    private String charString;

    public ActiveJobsListAdapter(Context mContext, List<Datum> experienceList, RecycleViewCallBack recycleViewCallBack) {
        this.mContext = mContext;
        this.experienceList = experienceList;
        // Both fields start as the same list instance, so until a non-empty filter is applied,
        // selecting a row marks the item in the full list directly.
        this.experienceFilteredList = experienceList;
        this.recycleViewCallBack = recycleViewCallBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_candidate_job, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Selected rows get the filled background, the done icon and a medium sky-blue title;
        // other rows get the outline background, no icon and regular normal-coloured text.
        if (experienceFilteredList.get(position).isSelected()){
            holder.ivCategory.setBackground(ContextCompat.getDrawable(mContext,R.drawable.drawable_select_category));
            holder.ivCategory.setImageResource(R.drawable.ic_done_white_24px);
            holder.tvJobName.setTypeface(ResourcesCompat.getFont(mContext, R.font.avenir_medium));
            holder.tvJobName.setTextColor(ContextCompat.getColor(mContext,com.torvitra.design.R.color.colorSkyBlue));
        } else {
            holder.ivCategory.setBackground(ContextCompat.getDrawable(mContext,R.drawable.drawable_deselect_category));
            // Clearing the image matters because holders are recycled: a holder that last showed a
            // selected row would otherwise keep its check icon.
            holder.ivCategory.setImageDrawable(null);
            holder.tvJobName.setTypeface(ResourcesCompat.getFont(mContext, R.font.avenir_regular));
            holder.tvJobName.setTextColor(ContextCompat.getColor(mContext,com.torvitra.design.R.color.colorTextNormal));

        }

        // Each Datum needs a non-null applied job, since getAppliedJob() returning null would
        // throw NullPointerException here.
        holder.tvJobName.setText(experienceFilteredList.get(position).getAppliedJob().getJobTitle());


    }

    @Override
    public int getItemCount() {
        return experienceFilteredList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // Both query and title are lowercased, so matching ignores case; for example,
                // query "Dev" becomes "dev" and keeps a row titled "Android Developer".
                charString = charSequence.toString().toLowerCase();
                List<Datum> resultList;
                if (charString.isEmpty()) {
                    // An empty query returns the full list instance itself, not a copy, so both
                    // fields point to the same list again afterwards.
                    resultList = experienceList;
                } else {
                    List<Datum> filteredList = new ArrayList<>();
                    for (Datum country : experienceList) {
                        // Substring match anywhere in the title, not only at its start.
                        if (country.getAppliedJob().getJobTitle().toLowerCase().contains(charString)) {
                            filteredList.add(country);
                        }
                    }
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Selection is cleared on the whole list, including items hidden by the new
                // filter, so no hidden item stays selected.
                for (int pos = 0; pos < experienceList.size(); pos++) {
                    experienceList.get(pos).setSelected(false);
                }
                // The cast requires the list given to the constructor to be an ArrayList, because
                // an empty query hands that exact list back.
                experienceFilteredList = (ArrayList<Datum>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Declared as a non-static inner class so the click handler can read experienceFilteredList
     * and call notifyDataSetChanged on the adapter.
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

        /**
         * The title, icon and row background share one handler, so tapping any of them selects the
         * row.
         */
        @OnClick({ R.id.tv_job_name,R.id.iv_category,R.id.root_view})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_job_name:
                case R.id.iv_category:
                case R.id.root_view:

                    // Returns NO_POSITION when the holder has no settled position, for example
                    // after notifyDataSetChanged and before the next layout; such taps are
                    // ignored.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        break;
                    }

                    // Keeps at most one selected item among the filtered rows; tapping row 2 of 5
                    // clears all five, then marks item 2.
                    for (int pos = 0; pos < experienceFilteredList.size(); pos++) {
                        experienceFilteredList.get(pos).setSelected(false);
                    }

                    experienceFilteredList.get(adapterPosition).setSelected(true);
                    // A full refresh is used because the previously selected row could be at any
                    // position.
                    notifyDataSetChanged();

                    break;
            }

        }
    }
}
