package com.spotify.mobius;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.spotify.mobius.android.MobiusLoopViewModel;
import com.spotify.mobius.functions.Consumer;
import com.spotify.mobius.rx3.RxMobius;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * The Mobius stand-in wired as the app's screens wire it (BaseDialogScreen): update -> effect ->
 * event -> update, models through the view model's live data, view effects through its queue.
 */
@RunWith(RobolectricTestRunner.class)
public class MobiusLoopStandInTest {
    interface Event {
    }

    static final class Increment implements Event {
    }

    static final class Loaded implements Event {
        final String text;

        Loaded(String text) {
            this.text = text;
        }
    }

    interface Effect {
    }

    static final class Load implements Effect {
        final int page;

        Load(int page) {
            this.page = page;
        }
    }

    static final class Show implements Effect {
        final String text;

        Show(String text) {
            this.text = text;
        }
    }

    /** count: pages asked for; loaded: the last page's text. */
    static final class Model {
        final int count;
        final String loaded;

        Model(int count, String loaded) {
            this.count = count;
            this.loaded = loaded;
        }
    }

    private static final Update<Model, Event, Effect> UPDATE = (model, event) -> {
        if (event instanceof Increment) {
            return Next.next(new Model(model.count + 1, model.loaded), Collections.singleton(new Load(model.count + 1)));
        }
        String text = ((Loaded) event).text;
        return Next.next(new Model(model.count, text), Collections.singleton(new Show(text)));
    };

    private static MobiusLoop.Builder<Model, Event, Effect> loop(Consumer<Show> viewEffects) {
        ObservableTransformer<Load, Event> loadHandler = loads -> loads.map(load -> new Loaded("page " + load.page));
        return RxMobius.loop(UPDATE, RxMobius.<Effect, Event>subtypeEffectHandler()
                .addTransformer(Load.class, loadHandler)
                .addConsumer(Show.class, viewEffects::accept)
                .build());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void eventRunsUpdateThenEffectWhoseEventUpdatesTheModelAndShowsAViewEffect() throws Exception {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) MobiusLoopViewModel.<Model, Event, Effect, Show>create(
                        MobiusLoopStandInTest::loop, new Model(0, null), First::first);
            }
        };
        ViewModelStore store = new ViewModelStore();
        MobiusLoopViewModel<Model, Event, Effect, Show> viewModel =
                new ViewModelProvider(store, factory).get("screen", MobiusLoopViewModel.class);

        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        List<Model> models = new ArrayList<>();
        List<String> shown = new ArrayList<>();
        viewModel.getModels().observe(owner, models::add);
        viewModel.getViewEffects().setObserver(owner, show -> shown.add(show.text), paused -> {
            for (Show show : paused) {
                shown.add(show.text);
            }
        });

        viewModel.dispatchEvent(new Increment());
        long deadline = System.currentTimeMillis() + 10_000;
        while (shown.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Collections.singletonList("page 1"), shown);
        assertEquals(1, viewModel.getModel().count);
        assertEquals("page 1", viewModel.getModel().loaded);
        assertEquals("page 1", models.get(models.size() - 1).loaded);

        store.clear();
        assertThrows(IllegalStateException.class, () -> viewModel.dispatchEvent(new Increment()));
    }
}
