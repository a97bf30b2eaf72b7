/*
 * Shows the pictures of the job being posted, read from JobPostActivity's jobModel, and a button
 * that opens that activity's preview. Each picture URL becomes a JobImage with only a server URL
 * set, and the list is rebuilt each time the view is created. With no model or no pictures the
 * list is empty and the default picture label shows.
 */
package com.torvitra.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.activities.JobPostActivity;
import com.torvitra.adapters.JobImageAdapter;
import com.torvitra.databinding.FragmentAddImageBinding;
import com.torvitra.models.JobImage;
import com.torvitra.models.newJobApisModels.NewJobModel;

import java.util.ArrayList;

/**
 * Last page of posting a job: the job's pictures, then the preview. A job reposted from an earlier
 * one keeps that job's pictures; a job without pictures shows the default picture.
 */
public class AddImageFragment extends Fragment {

    private FragmentAddImageBinding binding;
    private Activity mActivity;
    private final ArrayList<JobImage> jobImageList = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddImageBinding.inflate(inflater, container, false);
        binding.pbImage.setVisibility(View.GONE);
        NewJobModel model = model();
        // Cleared first because the field outlives the view; when onCreateView runs again after
        // the view was destroyed, the pictures would otherwise be listed twice.
        jobImageList.clear();
        if (model != null && model.getJobImage() != null) {
            for (String url : model.getJobImage()) {
                JobImage image = new JobImage();
                // No local uri: each picture here is already on the server.
                image.setImageUri(null);
                image.setServerUrl(url);
                jobImageList.add(image);
            }
        }
        binding.labelDefaultImage.setVisibility(jobImageList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvJobImages.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        binding.rvJobImages.setAdapter(new JobImageAdapter(mActivity, null, jobImageList));
        // On this page the add-image button is reused as the preview button.
        binding.tvAddImage.setText(getString(R.string.preview_job));
        binding.tvAddImage.setOnClickListener(v -> {
            if (mActivity instanceof JobPostActivity) {
                ((JobPostActivity) mActivity).openPreview();
            }
        });
        return binding.getRoot();
    }

    private NewJobModel model() {
        // Null under any other host activity; the page then shows the default picture label and
        // the button does nothing.
        return mActivity instanceof JobPostActivity ? ((JobPostActivity) mActivity).jobModel : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
