package com.torvitra.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvitra.R;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.JobImage;
import com.torvitra.utils.GlideApp;

import java.util.ArrayList;

/**
 * The image slots of a job being edited (at most five). A slot shows its picked picture (local
 * uri) or its server image; an empty slot (empty server url) is where a new picture is added.
 * A slot with a picture shows a remove button; the last slot, while fewer than five exist, shows
 * the add button. A picture being uploaded shows its progress. Taps on the image, camera, add and
 * remove views go to the host's ListItemClickListener with the slot's position.
 */
public class JobEditImageAdapter extends RecyclerView.Adapter<JobEditImageAdapter.ImageHolder> {

    private static final int MAX_IMAGES = 5;

    private final Activity mActivity;
    private final ListItemClickListener listItemClickListener;
    private final ArrayList<JobImage> imageList;

    public JobEditImageAdapter(Activity activity, ListItemClickListener listItemClickListener, ArrayList<JobImage> imageList) {
        this.mActivity = activity;
        this.listItemClickListener = listItemClickListener;
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.row_edit_job_image, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        JobImage jobImage = imageList.get(position);
        boolean emptySlot = jobImage.getImageUri() == null
                && (jobImage.getServerUrl() == null || jobImage.getServerUrl().isEmpty());

        holder.ivCross.setVisibility(emptySlot ? View.GONE : View.VISIBLE);
        holder.ivAdd.setVisibility(position == imageList.size() - 1 && imageList.size() < MAX_IMAGES && !emptySlot
                ? View.VISIBLE : View.GONE);

        if (jobImage.getImageUri() != null) {
            holder.ivImage.setImageURI(jobImage.getImageUri());
        } else {
            GlideApp.with(holder.ivImage.getContext())
                    .load(jobImage.getServerUrl())
                    .placeholder(R.drawable.ic_placeholder_large)
                    .error(R.drawable.ic_placeholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.ivImage);
        }

        if (jobImage.getLoading()) {
            holder.pbImage.setVisibility(View.VISIBLE);
            holder.pbImage.setProgress(jobImage.getProgress());
        } else {
            holder.pbImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    class ImageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView ivImage;
        final ImageView ivCamera;
        final ImageView ivAdd;
        final ImageView ivCross;
        final ProgressBar pbImage;

        ImageHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            ivCamera = itemView.findViewById(R.id.iv_camera);
            ivAdd = itemView.findViewById(R.id.iv_add);
            ivCross = itemView.findViewById(R.id.iv_cross);
            pbImage = itemView.findViewById(R.id.pb_image);
            ivImage.setOnClickListener(this);
            ivCamera.setOnClickListener(this);
            ivAdd.setOnClickListener(this);
            ivCross.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && listItemClickListener != null) {
                listItemClickListener.onClickListItem(position, view);
            }
        }
    }
}
