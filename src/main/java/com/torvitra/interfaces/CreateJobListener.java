package com.torvitra.interfaces;

public interface CreateJobListener {
    /**
     * value is 1 to create a new job, 2 to copy an existing one.
     */
    void onCreateJob(int value);
}
