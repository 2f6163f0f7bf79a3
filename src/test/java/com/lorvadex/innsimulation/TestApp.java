package com.lorvadex.innsimulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import com.google.android.material.tabs.TabLayout;

import com.lorvadex.innsimulation.dao.MyDatabase;
import com.lorvadex.innsimulation.dao.PizzaDatabase;
import com.lorvadex.innsimulation.ui.activity.MainActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the app as its launcher does, and drives it as a user would. */
public final class TestApp {

    /** A fresh start: new databases, then MainActivity. */
    public static MainActivity start() {
        closeDatabases();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The databases are singletons that outlive a test; each test starts with new ones. */
    public static void closeDatabases() {
        for (Class<?> type : new Class<?>[]{MyDatabase.class, PizzaDatabase.class}) {
            try {
                Field instance = type.getDeclaredField("instance");
                instance.setAccessible(true);
                RoomDatabase database = (RoomDatabase) instance.get(null);
                if (database != null) {
                    database.close();
                }
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs what the main looper has due, frames included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until condition holds, while background work goes on. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Selects the tab at position of the running app, and returns its page. */
    public static <T extends Fragment> T openTab(MainActivity activity, int position, Class<T> type) {
        ((TabLayout) activity.findViewById(R.id.tab_main)).getTabAt(position).select();
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** Starts the activity that from has asked for, which must be of type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of view id in each row that list shows. */
    public static List<String> rows(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
