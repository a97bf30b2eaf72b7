/*
 * Shows a fixed list of radius options in a RecyclerView, marks the one equal to the incoming
 * radius, and moves the mark as the user taps rows or reset; apply reads the marked entry back out
 * and returns it as the result.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvitra.R;
import com.torvitra.adapters.RadiusAdapter;
import com.torvitra.databinding.ActivityRadiusBinding;
import com.torvitra.models.RadiusBean;
import com.torvitra.utils.AppUtils;

import java.util.ArrayList;

/**
 * Search radius picker. It is started with the current "radius" in miles and returns the chosen
 * one under the same key; one option is chosen at a time, and reset goes back to 20 miles.
 */
public class RadiusActivity extends BaseActivity {

    /**
     * Options in display order; reset relies on DEFAULT_RADIUS being one of them.
     */
    private static final int[] RADIUS_MILES = {5, 10, 15, 20, 50};
    private static final int DEFAULT_RADIUS = 20;

    private ActivityRadiusBinding binding;
    private final ArrayList<RadiusBean> radiusList = new ArrayList<>();
    private RadiusAdapter radiusAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRadiusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppUtils.statusBarBackgroudColor(this);
        binding.tvTitle.setText(getString(R.string.distance));
        binding.tvApply.getRoot().setText(getString(R.string.select));

        // An incoming value not in RADIUS_MILES, such as 25, leaves every row unmarked, and apply
        // then returns 20.
        int radius = getIntent().getIntExtra("radius", DEFAULT_RADIUS);
        for (int miles : RADIUS_MILES) {
            radiusList.add(new RadiusBean(getString(R.string.within_x_miles, miles), miles, miles == radius));
        }
        // The adapter reports the tapped row's position, which select uses as an index into
        // radiusList, so both must keep the same order.
        radiusAdapter = new RadiusAdapter(this, radiusList, (position, view) -> select(position));
        binding.rvRadiusList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRadiusList.setAdapter(radiusAdapter);

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // Finds the 20-mile row by value rather than by index and selects it; with the options
        // above that is position 3.
        binding.tvReset.setOnClickListener(v -> {
            for (int i = 0; i < radiusList.size(); i++) {
                if (radiusList.get(i).getMiles() == DEFAULT_RADIUS) select(i);
            }
        });
        binding.tvApply.getRoot().setOnClickListener(this::apply);
    }

    /**
     * Unmarks every other row, so after any tap exactly one row is marked; the whole list is
     * redrawn because two rows may have changed.
     */
    private void select(int position) {
        for (int i = 0; i < radiusList.size(); i++) {
            radiusList.get(i).setSelected(i == position);
        }
        radiusAdapter.notifyDataSetChanged();
    }

    private void apply(View view) {
        // Falls back to 20 when no row is marked.
        int radius = DEFAULT_RADIUS;
        for (RadiusBean bean : radiusList) {
            if (bean.isSelected()) radius = bean.getMiles();
        }
        setResult(RESULT_OK, new Intent().putExtra("radius", radius));
        finish();
    }
}
