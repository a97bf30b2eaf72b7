/*
 * Checks the job seeker's search end to end. DefaultJobsRepository, built on the SEARCH client of
 * a DefaultNetworkFactory, queries a BackendServer whose jobs table setUp fills with five rows.
 * The tests read both the FetchEvents that get emits and the list that repository.observe() holds.
 * The server's URL reaches the network layer through the NetworkBaseUrl system property, which
 * setUp sets before building any client and tearDown clears before stopping the server. fetch
 * gathers a whole get stream: its first event is InFlight and its second is Success or Failure,
 * and search and the assertions index into it on that basis.
 */
package com.torvitra.jobs.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.torvitra.backend.BackendServer;
import com.torvitra.backend.JobSeekerEndpoints;
import com.torvitra.base.FetchEvent;
import com.torvitra.di.network.NetworkModule;
import com.torvitra.jobs.repo.model.Job;
import com.torvitra.network.DefaultNetworkFactory;
import com.torvitra.network.NetworkBaseUrl;
import com.torvitra.network.NetworkFactory;
import com.torvitra.network.RestApi;
import com.torvitra.network.di.NetworkFactoryModule;
import com.torvitra.values.JobType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * The job seeker's job search: the home's filters go through the app's jobs repository to the
 * backend stand-in, which answers with the open jobs that match them.
 */
@RunWith(RobolectricTestRunner.class)
public class JobSearchTest {

    /** Boston, where the searching job seeker is. */
    private static final Pair<Double, Double> BOSTON = new Pair<>(42.3601, -71.0589);

    /**
     * Positional arguments in the order JobFilters.copy takes them below: radius 20 around BOSTON,
     * promoted "ALL_JOBS", applied jobs ignored, empty query, minimum experience 0, "Hourly" pay,
     * and null age, category, posting time, job type and minimum salary. With the distances given
     * in setUp, radius 20 keeps the Boston and Cambridge jobs and drops Worcester (40) and New
     * York (190).
     */
    private final JobFilters homeFilters = new JobFilters(20, null, "ALL_JOBS", true, BOSTON, "", 0,
            null, null, null, null, "Hourly");

    private BackendServer backend;
    private DefaultJobsRepository repository;

    @Before
    public void setUp() throws Exception {
        // Started fresh for each test, so each test sees only the jobs setUp adds.
        backend = BackendServer.start(0);
        // Set before the network factory and repository below are built, so their clients are made
        // while it holds this server's URL.
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, backend.url());
        Context context = RuntimeEnvironment.getApplication();
        NetworkFactory networkFactory = new DefaultNetworkFactory(
                RestApi.authorizedClient(context),
                NetworkFactoryModule.INSTANCE.providesConverterFactory(NetworkModule.INSTANCE.providesMoshi()),
                NetworkFactoryModule.INSTANCE.providesCallAdapterFactory());
        // The repository talks to JobsService over the SEARCH client; its observe() list is what
        // the paging test checks after each fetch.
        repository = new DefaultJobsRepository(networkFactory.clientFor(NetworkFactory.ClientType.SEARCH).create(JobsService.class));

        // Cambridge is 3 miles from Boston, Worcester 40, New York 190.
        addJob("j1", "Line cook", "Harbor Grill", "Cambridge", 42.3736, -71.1097, "full_time", 18, 22, false, 0);
        // Boston job posted 30 days and an hour ago: part time, open to under-age seekers, minimum
        // 15 and maximum 0. The filter tests single it out by each of these fields.
        addJob("j2", "Cashier", "Corner Market", "Boston", 42.3554, -71.0605, "part_time", 15, 0, true, 30);
        // Worcester lies beyond the home radius of 20 but inside the wider radius of 50.
        addJob("j3", "Warehouse associate", "Depot", "Worcester", 42.2626, -71.8023, "full_time", 20, 0, false, 2);
        // New York lies outside both radii, so no search here lists it.
        addJob("j4", "Barista", "Bean Bar", "New York", 40.7128, -74.0060, "part_time", 16, 0, true, 1);
        // Placed at BOSTON's exact coordinates and returned so its status can be changed after it
        // is stored. Every expected list leaves it out, which rests on the CLOSED status set next.
        Map<String, Object> closed = addJob("j5", "Dishwasher", "Harbor Grill", "Boston", 42.3601, -71.0589, "all", 14, 0, true, 1);
        closed.put("job_status", "CLOSED");
    }

    @After
    public void tearDown() {
        // Cleared so a later test in the same JVM does not resolve this stopped server's URL.
        System.clearProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void homeSearchListsTheOpenJobsWithinTheRadius() {
        // Page 0 with room for 50 jobs, more than the five stored.
        List<FetchEvent<List<Job>, ?>> events = fetch(0, 50, homeFilters);

        assertTrue(events.get(0) instanceof FetchEvent.InFlight);
        // Cashier comes before Line cook both in the Success event and in the repository's held
        // list; the closed job at BOSTON's own point is absent from both.
        assertEquals(Arrays.asList("Cashier", "Line cook"), titles(((FetchEvent.Success<List<Job>>) events.get(1)).getData()));
        assertEquals(Arrays.asList("Cashier", "Line cook"), titles(repository.observe().blockingFirst()));
        Job cashier = repository.observe().blockingFirst().get(0);
        // The stored row comes back mapped: publisher type "Native", the stored city, and
        // min_salary 15 as a Double.
        assertEquals("Native", cashier.getInformation().getPublisherType());
        assertEquals("Boston", cashier.getLocationDetails().getCity());
        assertEquals(Double.valueOf(15), cashier.getInformation().getMinSalary());
    }

    @Test
    public void filtersNarrowTheSearch() {
        // Query "cook" matches only the "Line cook" title among the jobs in range.
        assertEquals(Arrays.asList("Line cook"), search(copy(homeFilters, "cook", null, null, null, null)));
        // Both part-time jobs match PART_TIME, but New York is out of range, which leaves Cashier.
        assertEquals(Arrays.asList("Cashier"), search(copy(homeFilters, "", JobType.PART_TIME, null, null, null)));
        // Minimum salary 20: Line cook, paying 18 to 22, is kept although its minimum is below 20.
        // Cashier, at 15 with maximum 0, is not.
        assertEquals(Arrays.asList("Line cook"), search(copy(homeFilters, "", null, 20, null, null)));
        // Among the jobs in range, only Cashier and the closed job are marked under_age, and the
        // closed one is never listed.
        assertEquals(Arrays.asList("Cashier"), search(copy(homeFilters, "", null, null, JobFilters.AgeFilterType.UNDER_AGE, null)));
        // Line cook was created one hour ago and Cashier 30 days and an hour ago, so only Line
        // cook falls within the last 24 hours.
        assertEquals(Arrays.asList("Line cook"), search(copy(homeFilters, "", null, null, null, "LAST_24_HOURS")));
        // Same as homeFilters but with radius 50, which takes in Worcester at 40 and still leaves
        // out New York at 190.
        JobFilters wider = new JobFilters(50, null, "ALL_JOBS", true, BOSTON, "", 0, null, null, null, null, "Hourly");
        assertEquals(Arrays.asList("Cashier", "Line cook", "Warehouse associate"), search(wider));
    }

    @Test
    public void laterPagesAddToTheList() {
        // Pages of one job each: page 0 gives Cashier, and page 1 appends Line cook to the held
        // list rather than replacing it.
        fetch(0, 1, homeFilters);
        assertEquals(Arrays.asList("Cashier"), titles(repository.observe().blockingFirst()));
        fetch(1, 1, homeFilters);
        assertEquals(Arrays.asList("Cashier", "Line cook"), titles(repository.observe().blockingFirst()));
        // Page 2 lies past the two matches, so it succeeds with an empty list.
        List<FetchEvent<List<Job>, ?>> last = fetch(2, 1, homeFilters);
        assertTrue(((FetchEvent.Success<List<Job>>) last.get(1)).getData().isEmpty());
    }

    @Test
    public void anUnreachableBackendIsAFailure() {
        // Stopped before the fetch, so no request gets an answer.
        backend.stop();
        List<FetchEvent<List<Job>, ?>> events = fetch(0, 50, homeFilters);
        assertTrue(events.get(1) instanceof FetchEvent.Failure);
        // A failure leaves the held list empty, since no earlier fetch filled it.
        assertTrue(repository.observe().blockingFirst().isEmpty());
    }

    /**
     * Casts the second event to Success; a Failure there would throw ClassCastException and fail
     * the calling test.
     */
    private List<String> search(JobFilters filters) {
        return titles(((FetchEvent.Success<List<Job>>) fetch(0, 50, filters).get(1)).getData());
    }

    @SuppressWarnings("unchecked")
    private List<FetchEvent<List<Job>, ?>> fetch(int page, int size, JobFilters filters) {
        // toList waits for the get stream to complete and collects every event in order. The cast
        // through List<?> gives the element type the tests index into.
        return (List<FetchEvent<List<Job>, ?>>) (List<?>) repository.get(page, size, filters).toList().blockingGet();
    }

    /**
     * Keeps every field of f except the five given, placed in the argument order that
     * JobFilters.copy declares.
     */
    private static JobFilters copy(JobFilters f, String query, JobType jobType, Integer minSalary,
                                   JobFilters.AgeFilterType age, String postedTime) {
        return f.copy(f.getSearchRadius(), age, f.getPromotedStatusType(), f.getShouldIgnoreAppliedJobs(),
                f.getLocation(), query, f.getMinExperience(), f.getCategory(), postedTime, jobType, minSalary,
                f.getSalaryPaymentDuration());
    }

    private static List<String> titles(List<Job> jobs) {
        List<String> out = new ArrayList<>();
        for (Job job : jobs) {
            out.add(job.getTitle());
        }
        return out;
    }

    /**
     * Writes one job row under the backend's field names and returns the map that was put into the
     * table. Callers can therefore change a field after it is stored, as setUp does for the closed
     * job.
     */
    private Map<String, Object> addJob(String id, String title, String company, String city, double lat, double lon,
                                       String jobType, double minSalary, double maxSalary, boolean underAge, int daysAgo) {
        Map<String, Object> job = new LinkedHashMap<>();
        job.put("job_id", id);
        job.put("job_status", "ACTIVE");
        job.put("job_title", title);
        job.put("job_description", title + " wanted at " + company);
        job.put("address", "1 Main St");
        job.put("city", city);
        job.put("job_state", "Massachusetts");
        job.put("lat", lat);
        job.put("lon", lon);
        job.put("category", "Food & Hospitality");
        job.put("job_type", jobType);
        job.put("under_age", underAge);
        job.put("min_salary", minSalary);
        job.put("max_salary", maxSalary);
        job.put("payment_duration_unit", "Hourly");
        job.put("company_name", company);
        job.put("experience_required", false);
        // The employer id follows company.hashCode(), so two jobs of the same company share an
        // employer.
        job.put("employer_id", "e-" + company.hashCode());
        // Now minus daysAgo days and one more hour, as ISO-8601 text from Instant.toString. For
        // example, daysAgo 0 is one hour old and daysAgo 1 is 25 hours old.
        job.put("created_on", Instant.now().minus(daysAgo, ChronoUnit.DAYS).minus(1, ChronoUnit.HOURS).toString());
        // Locks the store object while the row is written, as the other tests do around their
        // store access.
        synchronized (backend.store()) {
            backend.store().table(JobSeekerEndpoints.JOBS).put(id, job);
        }
        return job;
    }
}
