/*
 * Shows job images in a RecyclerView in one of two modes, chosen by whether the hosting Activity
 * is an EditJobActivity. In edit mode each cell shows a camera icon and add or remove icons based
 * on its position and the list size. It then shows a local image URI directly or loads a server
 * URL through Glide. In the other mode a cell is either a coloured tile with the job name, picked
 * by the item's colour type code, or a server image. Icon clicks are forwarded to the hosting
 * Activity as a ListItemClickListener, so that Activity must implement the interface.
 */
package com.torvitra.features.recruiterjobdetails.adapter;

import android.annotation.SuppressLint;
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
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.JobImage;
import com.torvitra.utils.GlideApp;

import java.util.ArrayList;

public class JobImageAdapter extends RecyclerView.Adapter<JobImageAdapter.MyViewHolder> {
    private Activity mActivity;
    private Fragment mFragment;
    private ListItemClickListener listItemClickListener;
    private ArrayList<JobImage> imageList;

    /**
     * The list is kept by reference, so getItemCount and binding always read the caller's current
     * contents.
     */
    public JobImageAdapter(Activity mActivity, ListItemClickListener listItemClickListener, ArrayList<JobImage> imageList) {
        this.mActivity = mActivity;
        this.imageList = imageList;
        this.listItemClickListener = listItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent gives correct layout params; false leaves attaching to RecyclerView.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_job_image, viewGroup, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull JobImageAdapter.MyViewHolder myViewHolder, int i) {
        // Edit mode is decided only by the Activity's class.
        if (mActivity instanceof EditJobActivity) {
            myViewHolder.ivCamera.setVisibility(View.VISIBLE);
            // A lone item with an empty server URL gets neither add nor remove icon.
            if (imageList.size() == 1 && imageList.get(i).getServerUrl().equals("")) {
                myViewHolder.ivAdd.setVisibility(View.GONE);
                myViewHolder.ivRemove.setVisibility(View.GONE);
            } else {
                // Only the last cell offers add, and not when there are five images. With three
                // images, position 2 shows add and remove, while positions 0 and 1 show only
                // remove.
                if (i == imageList.size() - 1 && imageList.size() != 5) {
                    myViewHolder.ivAdd.setVisibility(View.VISIBLE);
                    myViewHolder.ivRemove.setVisibility(View.VISIBLE);

                } else {
                    myViewHolder.ivRemove.setVisibility(View.VISIBLE);
                    myViewHolder.ivAdd.setVisibility(View.GONE);
                }
            }
            // A local URI wins over the server URL. The Glide clear cancels any load still pending
            // on a recycled view, so it cannot overwrite the URI image.
            if (imageList.get(i).getImageUri() != null) {
                GlideApp.with(myViewHolder.ivJobImage.getContext()).clear(myViewHolder.ivJobImage);
                myViewHolder.ivJobImage.setImageURI(imageList.get(i).getImageUri());
            } else {
                // The placeholder shows while loading and on failure. Both original and
                // transformed results are cached on disk.
                GlideApp.with(myViewHolder.ivJobImage.getContext())
                        .load((imageList.get(i).getServerUrl()))
                        .placeholder(R.drawable.ic_placeholder_large)
                        .error(R.drawable.ic_placeholder_large)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(myViewHolder.ivJobImage);

            }
        } else {
            // A colour type makes the cell a plain tile. The image is cleared so only the
            // background colour and name show.
            if (imageList.get(i).getColorType() != null) {
                GlideApp.with(myViewHolder.ivJobImage.getContext()).clear(myViewHolder.ivJobImage);
                myViewHolder.ivJobImage.setImageDrawable(null);
                // Codes "1" to "7" each pick one colour; any other code leaves the background as
                // it was.
                if (imageList.get(i).getColorType().equalsIgnoreCase("1")) {
                    myViewHolder.rlMainLayout.setBackgroundColor(mActivity.getResources().getColor(com.torvitra.design.R.color.color_blue_shade4));

                } else if (imageList.get(i).getColorType().equalsIgnoreCase("2")) {
                    myViewHolder.rlMainLayout.setBackgroundColor(mActivity.getResources().getColor(com.torvitra.design.R.color.color_orange_shade4));

                } else if (imageList.get(i).getColorType().equalsIgnoreCase("3")) {
                    myViewHolder.rlMainLayout.setBackgroundColor(mActivity.getResources().getColor(com.torvitra.design.R.color.grayscale));

                } else if (imageList.get(i).getColorType().equalsIgnoreCase("4")) {
                    myViewHolder.rlMainLayout.setBackgroundColor(mActivity.getResources().getColor(com.torvitra.design.R.color.color_warning_bg));

                } else if (imageList.get(i).getColorType().equalsIgnoreCase("5")) {
                    myViewHolder.rlMainLayout.setBackgroundColor(mActivity.getResources().getColor(com.torvitra.design.R.color.wispPink));
                } else if (imageList.get(i).getColorType().equalsIgnoreCase("6")) {
                    myViewHolder.rlMainLayout.setBackgroundColor(mActivity.getResources().getColor(com.torvitra.design.R.color.color_pink_shade4));
                } else if (imageList.get(i).getColorType().equalsIgnoreCase("7")) {
                    myViewHolder.rlMainLayout.setBackgroundColor(mActivity.getResources().getColor(com.torvitra.design.R.color.color_blue_shade5));
                }
                // A null job name leaves the name view's visibility and text untouched.
                if (imageList.get(i).getJobName() != null) {
                    myViewHolder.tvjobName.setVisibility(View.VISIBLE);
                    myViewHolder.tvjobName.setText(imageList.get(i).getJobName());
                }
            } else {
                if (imageList.get(i).getColorType() == null) {
                    myViewHolder.tvjobName.setVisibility(View.GONE);
                    // Hiding the name and resetting to white undoes what a recycled tile cell may
                    // have set.
                    myViewHolder.rlMainLayout.setBackgroundColor(mActivity.getResources().getColor(com.torvitra.design.R.color.absolute_white));
                    GlideApp.with(myViewHolder.ivJobImage.getContext())
                            .load((imageList.get(i).getServerUrl()))
                            .placeholder(R.drawable.ic_placeholder_large)
                            .error(R.drawable.ic_placeholder_large)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(myViewHolder.ivJobImage);
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    /**
     * Inner (non-static) class so onClick can reach the adapter's mActivity.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        Unbinder unbinder;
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

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated view fields and wires the annotated onClick to the three icons.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.iv_add, R.id.iv_camera, R.id.iv_remove})
        public void onClick(View view) {
            // The clicked icon's id picks which icon view is passed on.
            switch (view.getId()) {
                case R.id.iv_add:
                    // The cast throws ClassCastException if the Activity does not implement
                    // ListItemClickListener. getAdapterPosition can be NO_POSITION (-1) while the
                    // item is being removed.
                    if (mActivity != null) {
                        ((ListItemClickListener) mActivity).onClickListItem(getAdapterPosition(), ivAdd);
                    }
                    break;
                case R.id.iv_camera:
                    if (mActivity != null) {
                        ((ListItemClickListener) mActivity).onClickListItem(getAdapterPosition(), ivCamera);
                    }
                    break;
                case R.id.iv_remove:
                    if (mActivity != null) {
                        ((ListItemClickListener) mActivity).onClickListItem(getAdapterPosition(), ivRemove);
                    }
                    break;

            }
        }
    }
}
