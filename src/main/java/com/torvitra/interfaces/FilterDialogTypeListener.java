package com.torvitra.interfaces;

import com.torvitra.utils.AppConstant;
import com.torvitra.values.JobType;

/**
 * The choice made in a filter dialog. A null value means "any" for posted time and job type.
 */
public interface FilterDialogTypeListener {
    void jobSalarySelected(AppConstant.MinimumPreferredSalary value);

    void jobPostedTimeSelect(String value);

    void jobTypeSelect(JobType value);

    void jobRadiusSelect(String value);
}
