/*
 * Checks that UserType accepts both the current words and the legacy codes (candidate or 1,
 * recruiter or 2) and returns false for other codes and for null. It also checks that
 * JobType.nameOf maps values, legacy codes included, to constants, with UNKNOWN for unmatched text
 * and null. Calls go both directly and through Companion.
 */
package com.torvitra.values;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Current and legacy spellings of who a user is and what hours a job has. */
public class UserTypeTest {

    @Test
    public void candidateAndRecruiterInBothSpellings() {
        assertTrue(UserType.isCandidate("candidate"));
        assertTrue(UserType.Companion.isCandidate("1"));
        assertTrue(UserType.isRecruiter("recruiter"));
        assertTrue(UserType.isRecruiter("2"));
        assertTrue(UserType.isRecruiter(UserType.LEGACY_RECRUITER));
        assertFalse(UserType.isCandidate("2"));
        assertFalse(UserType.isRecruiter("3"));
        // The casts choose between the String and UserType overloads when passing null.
        assertFalse(UserType.isCandidate((String) null));
        assertFalse(UserType.isRecruiter((UserType) null));
    }

    @Test
    public void jobTypeByValue() {
        assertEquals(JobType.FULL_TIME, JobType.nameOf("full_time"));
        assertEquals(JobType.LEGACY_PART_TIME, JobType.nameOf("2"));
        assertEquals(JobType.LEGACY_ALL, JobType.Companion.nameOf("3"));
        assertEquals(JobType.UNKNOWN, JobType.nameOf("weekends"));
        assertEquals(JobType.UNKNOWN, JobType.nameOf(null));
    }
}
