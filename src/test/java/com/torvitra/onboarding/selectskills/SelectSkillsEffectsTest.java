/*
 * Runs the select-skills effect handler that SelectSkillsModule builds, over
 * DefaultSkillsRepository and a SkillsEndpoint from a DefaultNetworkFactory. It runs against an
 * InProcessBackend with one signed-up user. Both schedulers are trampolines, so run can push one
 * effect through the transformer and collect all the events it emits, in order. The tests check
 * the event sequences, the skills stored on the user's record, and the KEY_HAS_SKILLS preference.
 */
package com.torvitra.onboarding.selectskills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.torvitra.activities.InProcessBackend;
import com.torvitra.base.contracts.PreferencesManager;
import com.torvitra.base.contracts.SchedulersProvider;
import com.torvitra.baseandroid.preferences.SharedPreferencesManager;
import com.torvitra.network.DefaultNetworkFactory;
import com.torvitra.network.NetworkFactory;
import com.torvitra.network.RestApi;
import com.torvitra.onboarding.selectskills.data.DefaultSkillsRepository;
import com.torvitra.onboarding.selectskills.data.SkillsEndpoint;
import com.torvitra.onboarding.selectskills.data.model.Skill;
import com.torvitra.onboarding.selectskills.di.SelectSkillsModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The select-skills effects as the screen's loop runs them (SelectSkillsModule's builder, the user
 * service of the backend stand-in): the skills offered, and a choice saved on the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectSkillsEffectsTest {

    private InProcessBackend backend;
    private String userId;
    private PreferencesManager endorsementPreferences;
    private ObservableTransformer<SelectSkillsEffect, SelectSkillsEvent> effects;

    @Before
    public void setUp() throws Exception {
        backend = InProcessBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        // The user whose record the chosen skills are saved to; the last argument "1" is the user
        // type.
        userId = backend.signUp(context, "ana@example.com", "secret12", "1");
        // Moshi with the Kotlin reflection adapter and RxJava 3 calls, built here directly.
        NetworkFactory networkFactory = new DefaultNetworkFactory(RestApi.authorizedClient(context),
                MoshiConverterFactory.create(new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build()),
                RxJava3CallAdapterFactory.create());
        SkillsEndpoint endpoint = SelectSkillsModule.providesSkillsEndPoint(networkFactory);
        // The same preferences file that the test later reads KEY_HAS_SKILLS from.
        endorsementPreferences = new SharedPreferencesManager(context.getSharedPreferences("job_seeker_endorsements", Context.MODE_PRIVATE));
        // Trampoline runs io and ui work on the calling thread, so blockingGet in run sees the
        // whole event sequence without waiting on other threads.
        SchedulersProvider schedulers = new SchedulersProvider() {
            @Override
            public Scheduler io() {
                return Schedulers.trampoline();
            }

            @Override
            public Scheduler ui() {
                return Schedulers.trampoline();
            }
        };
        // The Provider's get returns the builder, and build gives the transformer from effects to
        // events.
        effects = SelectSkillsModule.providesSelectSkillEffectHandlerBuilder(
                SelectSkillsModule.INSTANCE.provideDefaultSkillsRepository(endpoint, endorsementPreferences, schedulers)).get().build();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private List<SelectSkillsEvent> run(SelectSkillsEffect effect) {
        // One effect in; toList waits for the handler's stream to complete and returns its events
        // in order.
        return Observable.just(effect).compose(effects).toList().blockingGet();
    }

    @Test
    public void offeredSkillsArePickedAndSavedOnTheProfile() {
        List<SelectSkillsEvent> fetched = run(SelectSkillsEffect.FetchSkills.INSTANCE);
        // The loading marker comes first; the second event carries the fetched skills, 15 of them
        // with "Customer service" first.
        assertEquals(SelectSkillsEvent.SkillsLoading.INSTANCE, fetched.get(0));
        List<Skill> skills = ((SelectSkillsEvent.SkillsFetchSuccess) fetched.get(1)).getSkills();
        assertEquals(15, skills.size());
        assertEquals("Customer service", skills.get(0).getName());

        // The ids of the first and fifth skills offered.
        List<String> picked = Arrays.asList(skills.get(0).getId(), skills.get(4).getId());
        List<SelectSkillsEvent> saved = run(new SelectSkillsEffect.UpdateSkills(picked));

        // A save emits exactly two events: in progress, then success.
        assertEquals(Arrays.asList(SelectSkillsEvent.SkillsUpdateInProgress.INSTANCE, SelectSkillsEvent.SkillsUpdateSuccess.INSTANCE), saved);
        // Read under the store's lock; the stored list equals the ids sent, in the same order.
        synchronized (backend.server.store()) {
            assertEquals(picked, backend.user(userId).get("skills"));
        }
        // Set by the repository once the save succeeds; false is the default used if the key is
        // absent.
        assertTrue(endorsementPreferences.getBoolean(DefaultSkillsRepository.KEY_HAS_SKILLS, false));
    }

    @Test
    public void refusedChoiceAndUnreachableBackendAreReported() {
        // An id that is not an offered skill is refused, so the second event is the failure.
        List<SelectSkillsEvent> refused = run(new SelectSkillsEffect.UpdateSkills(Arrays.asList("no-such-skill")));
        assertEquals(SelectSkillsEvent.SkillsUpdateFailed.INSTANCE, refused.get(1));

        // With the backend stopped the fetch request fails, and the second event is a fetch
        // failure.
        backend.stop();
        List<SelectSkillsEvent> fetched = run(SelectSkillsEffect.FetchSkills.INSTANCE);
        assertTrue(fetched.get(1) instanceof SelectSkillsEvent.SkillsFetchFailed);
    }
}
