/*
 * Shows a list of job images in a RecyclerView, with behaviour that depends on the type of the
 * hosting activity. Inside EditJobActivity or EditJobActivityOld, each row shows a camera icon,
 * remove and add icons chosen by the row's position, and an image from a local Uri or from a
 * server URL through Glide. In any other activity a row is either a coloured tile showing the job
 * name, when a colour type is set, or a server image on white. Taps on the icons go to the
 * activity, cast to ListItemClickListener, together with the row's adapter position. The adapter
 * keeps a reference to the caller's list, not a copy.
 */
package com.torvitra.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.activities.EditJobActivity;
import com.torvitra.activities.EditJobActivityOld;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.JobImage;
import com.torvitra.utils.GlideApp;

import java.util.ArrayList;

public class JobImageAdapter extends RecyclerView.Adapter<JobImageAdapter.MyViewHolder> {

    private Activity mActivity;
    private Fragment mFragment;
    private ArrayList<JobImage> imageList;
    private ListItemClickListener listItemClickListener;

    public JobImageAdapter(Activity activity, ListItemClickListener listItemClickListener, ArrayList<JobImage> imageList) {
        this.mActivity = activity;
        this.imageList = imageList;
        this.listItemClickListener = listItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent only
        // supplies layout parameters.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_job_image, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JobImageAdapter.MyViewHolder holder, int position) {

        // Edit mode is decided by the runtime class of the activity passed to the constructor.
        if (mActivity instanceof EditJobActivity || mActivity instanceof EditJobActivityOld) {
            holder.ivCamera.setVisibility(View.VISIBLE);


            // A single row with an empty server URL is treated as an empty slot, so neither add
            // nor remove is offered.
            if (imageList.size() == 1 && imageList.get(position).getServerUrl().equals("")) {
                holder.ivAdd.setVisibility(View.GONE);
                holder.ivRemove.setVisibility(View.GONE);
            } else if (position == imageList.size() - 1 && imageList.size() != 5) {
                holder.ivAdd.setVisibility(View.VISIBLE);
                holder.ivRemove.setVisibility(View.VISIBLE);
            } else {
                holder.ivRemove.setVisibility(View.VISIBLE);
                holder.ivAdd.setVisibility(View.GONE);
            }
            // A local Uri takes precedence over the server URL. Clearing Glide first stops a
            // pending load for a recycled holder from later overwriting the local image.
            if (imageList.get(position).getImageUri() != null) {
                GlideApp.with(holder.ivJobImage.getContext()).clear(holder.ivJobImage);
                holder.ivJobImage.setImageURI(imageList.get(position).getImageUri());
            } else {
                // The same placeholder is used while loading and on failure. DiskCacheStrategy.ALL
                // keeps both the original and the decoded image on disk.
                GlideApp.with(holder.ivJobImage.getContext())
                        .load(imageList.get(position).getServerUrl())
                        .placeholder(R.drawable.ic_placeholder_large)
                        .error(R.drawable.ic_placeholder_large)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.ivJobImage);
            }



        } else {
            // Outside edit mode, a non-null colour type means a coloured tile with text instead of
            // a photo.
            if (imageList.get(position).getColorType() != null) {
                // A recycled holder may still hold or be loading a photo, so both the request and
                // the drawable are cleared before the background colour is applied.
                GlideApp.with(holder.ivJobImage.getContext()).clear(holder.ivJobImage);
                holder.ivJobImage.setImageDrawable(null);

                // Codes "1" to "7" each select one colour resource. Any other value keeps whatever
                // background the row view already had.
                if (imageList.get(position).getColorType().equalsIgnoreCase("1")) {
                    holder.rlMainLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.jobListingBlue));
                } else if (imageList.get(position).getColorType().equalsIgnoreCase("2")) {
                    holder.rlMainLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.jobListingYellow));
                } else if (imageList.get(position).getColorType().equalsIgnoreCase("3")) {
                    holder.rlMainLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.jobListingLightBlueSky));
                } else if (imageList.get(position).getColorType().equalsIgnoreCase("4")) {
                    holder.rlMainLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.jobListingLightYellow));
                } else if (imageList.get(position).getColorType().equalsIgnoreCase("5")) {
                    holder.rlMainLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.jobListingLightPink));
                } else if (imageList.get(position).getColorType().equalsIgnoreCase("6")) {
                    holder.rlMainLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.jobListingLightPurple));
                } else if (imageList.get(position).getColorType().equalsIgnoreCase("7")) {
                    holder.rlMainLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.jobListingLightBlue));
                }
                // With a null job name the text view's visibility and text are left as they were.
                if (imageList.get(position).getJobName() != null) {
                    holder.tvjobName.setVisibility(View.VISIBLE);
                    holder.tvjobName.setText(imageList.get(position).getJobName());
                }
            } else if (imageList.get(position).getColorType() == null) {
                // The name is hidden and the background reset to white, which undoes the
                // coloured-tile state a recycled holder may carry.
                holder.tvjobName.setVisibility(View.GONE);
                holder.rlMainLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.colorWhite));

                GlideApp.with(holder.ivJobImage.getContext())
                        .load(imageList.get(position).getServerUrl())
                        .placeholder(R.drawable.ic_placeholder_large)
                        .error(R.drawable.ic_placeholder_large)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.ivJobImage);

            }
        }

    }

    @Override
    public int getItemCount() {
        // Counts every element of the shared list, including an empty-slot row.
        return imageList.size();
    }


    /**
     * Declared as an inner class so that onClick can reach the adapter's mActivity.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_job_image)
        ImageView ivJobImage;
        @BindView(R.id.tv_job_name)
        TextView tvjobName;
        @BindView(R.id.rl_main_layout_job)
        RelativeLayout rlMainLayout;
        @BindView(R.id.view_gradient)
        View viewGradient;
        @BindView(R.id.iv_camera)
        ImageView ivCamera;
        @BindView(R.id.pb_image)
        CircularProgressView pbImage;
        @BindView(R.id.iv_remove)
        ImageView ivRemove;
        @BindView(R.id.iv_add)
        ImageView ivAdd;

        Unbinder unbinder;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields and registers onClick for the three icon ids.
            ButterKnife.bind(this, itemView);
        }


        @OnClick({R.id.iv_add, R.id.iv_camera, R.id.iv_remove})
        public void onClick(View view) {
            // The id tells which icon was tapped, and that ImageView is passed on so the listener
            // can tell the actions apart.
            switch (view.getId()) {
                case R.id.iv_camera:
                    // The activity must implement ListItemClickListener, or the cast throws
                    // ClassCastException. getAdapterPosition returns RecyclerView.NO_POSITION (-1)
                    // if the row is no longer bound to an item.
                    if (mActivity != null)
                        ((ListItemClickListener) mActivity).onClickListItem(getAdapterPosition(), ivCamera);
                    break;
                case R.id.iv_add:
                    if (mActivity != null)
                        ((ListItemClickListener) mActivity).onClickListItem(getAdapterPosition(), ivAdd);
                    break;
                case R.id.iv_remove:
                    if (mActivity != null)
                        ((ListItemClickListener) mActivity).onClickListItem(getAdapterPosition(), ivRemove);
                    break;
            }
        }
    }
}
