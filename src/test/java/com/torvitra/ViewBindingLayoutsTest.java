package com.torvitra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Every view binding class in the build inflates its own layout: the layout has each view the
 * binding looks up, of the type it expects, under the root type it casts to.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // inside an activity, as the app inflates them: a <fragment> tag needs its fragment manager
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContextThemeWrapper context = new ContextThemeWrapper(activity, R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        Set<String> classNames = new TreeSet<>();
        Enumeration<URL> dirs = getClass().getClassLoader().getResources("com/torvitra/databinding");
        while (dirs.hasMoreElements()) {
            String[] names = new File(dirs.nextElement().toURI()).list();
            for (String name : names == null ? new String[0] : names) {
                if (name.endsWith("Binding.class")) {
                    classNames.add("com.torvitra.databinding." + name.substring(0, name.length() - 6));
                }
            }
        }
        assertTrue("no binding classes found", classNames.size() > 100);
        List<String> failures = new ArrayList<>();
        for (String className : classNames) {
            try {
                ViewBinding binding = (ViewBinding) Class.forName(className)
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(context), false);
                assertTrue(binding.getRoot() != null);
                // layouts that share a <fragment> id each get their own fragment, as in their own screens
                for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                    activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
                }
            } catch (Throwable e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(className + ": " + cause);
            }
        }
        assertEquals("bindings that cannot inflate their layout", new ArrayList<String>(), failures);
    }
}
