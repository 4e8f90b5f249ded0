package com.example.ninjatextarpg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part of running the game under Robolectric, as Android would: starts the launcher
 * activity of the manifest, then after each step starts the activities and services the game
 * asks for, pauses and stops the one it leaves, destroys finished ones, and runs the main looper.
 * Tests and the ./play start share it.
 */
public class GameHost {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private int toastsSeen;
    /** The activity each popup was shown over: a popup left showing belongs to its screen only. */
    private final Map<PopupWindow, Activity> popupOwners = new HashMap<>();

    /** Starts the launcher activity named in the manifest on a fresh install. */
    public static GameHost launch() {
        // An hour-long track: Robolectric's looping playback can spin forever at a track's end.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        GameHost host = new GameHost();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(host.app.getPackageName());
        ResolveInfo launcher = host.app.getPackageManager().queryIntentActivities(main, 0).get(0);
        host.start(main.setClassName(host.app, launcher.activityInfo.name));
        host.settle();
        return host;
    }

    /** A fresh install on which a player named name (Ueno of Eltriel) was made through the new-game screens. */
    public static GameHost newGame(String name) {
        return launch().click("button2").click("button67").click("button67").type("username", name).click("button10");
    }

    public Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        Class<? extends Activity> type = (Class<? extends Activity>) type(intent);
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
        ActivityController<? extends Activity> next = Robolectric.buildActivity(type, intent);
        stack.add(next);
        next.setup();
        if (stack.size() > 1) stack.get(stack.size() - 2).stop();
    }

    /** Runs the looper, then does what the game asked the host for, until nothing is left. */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            if (popup != null && popup.isShowing() && !stack.isEmpty()) popupOwners.putIfAbsent(popup, current());
            boolean changed = false;
            Intent stopped;
            while ((stopped = shadowOf(app).getNextStoppedService()) != null) {
                ServiceController<? extends Service> s = services.remove(type(stopped));
                if (s != null) s.destroy();
            }
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                Intent command = started;
                services.computeIfAbsent(type(command), t -> Robolectric.buildService(t.asSubclass(Service.class), command).create())
                        .withIntent(command).startCommand(0, 0);
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(next);
                changed = true;
            }
            for (int i = stack.size() - 2; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    stack.remove(i).destroy();
                    changed = true;
                }
            }
            if (!stack.isEmpty() && current().isFinishing()) {
                ActivityController<? extends Activity> gone = stack.remove(stack.size() - 1);
                gone.pause();
                if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                gone.stop().destroy();
                changed = true;
            }
            if (!changed) return;
        }
    }

    private static Class<?> type(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Service service(Class<? extends Service> type) {
        ServiceController<? extends Service> s = services.get(type);
        return s == null ? null : s.get();
    }

    /** A view by its id name: the showing popup first, then the foreground activity; "name:N" takes the Nth. */
    public View find(String name) {
        int index = 0;
        int colon = name.indexOf(':');
        if (colon > 0) {
            index = Integer.parseInt(name.substring(colon + 1));
            name = name.substring(0, colon);
        }
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        List<View> found = new ArrayList<>();
        for (View root : roots()) collect(root, id, found);
        if (found.size() <= index) throw new AssertionError("no view " + name + " on " + current().getClass().getSimpleName());
        return found.get(index);
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popupOwners.get(popup) == current()) roots.add(popup.getContentView());
        roots.add(current().getWindow().getDecorView());
        return roots;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), id, found);
        }
    }

    /** A tap: a view that isn't clickable passes it to its nearest clickable parent, as touch does. */
    public GameHost click(String name) {
        View view = find(name);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        if (view.isEnabled()) view.performClick();
        settle();
        return this;
    }

    public GameHost type(String name, String text) {
        ((EditText) find(name)).setText(text);
        settle();
        return this;
    }

    public GameHost pick(String name, int position) {
        View view = find(name);
        if (view instanceof Spinner) {
            ((Spinner) view).setSelection(position);
        } else if (view instanceof ListView) {
            ListView list = (ListView) view;
            list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
        } else if (view instanceof AdapterView) {
            ((AdapterView<?>) view).setSelection(position);
        } else if (view instanceof ViewPager2) {
            ((ViewPager2) view).setCurrentItem(position, false);
        } else if (view instanceof TabLayout) {
            ((TabLayout) view).getTabAt(position).select();
        } else {
            throw new AssertionError(name + " can't be picked");
        }
        settle();
        return this;
    }

    public GameHost seek(String name, int progress) {
        ((SeekBar) find(name)).setProgress(progress);
        settle();
        return this;
    }

    public GameHost back() {
        current().onBackPressed();
        settle();
        return this;
    }

    /** The home key: the screen on top is paused and stopped as the player leaves the app. */
    public GameHost home() {
        stack.get(stack.size() - 1).pause().stop();
        settle();
        return this;
    }

    public String text(String name) {
        return ((TextView) find(name)).getText().toString();
    }

    /** Texts of the toasts shown since the last call. */
    public List<String> newToasts() {
        List<Toast> toasts = shadowOf(app).getShownToasts();
        List<String> texts = new ArrayList<>();
        for (Toast toast : toasts.subList(toastsSeen, toasts.size())) {
            View view = toast.getView();
            int id = app.getResources().getIdentifier("toasttext", "id", app.getPackageName());
            TextView text = view == null ? null : view.findViewById(id);
            texts.add(text != null ? text.getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        toastsSeen = toasts.size();
        return texts;
    }

    /** id name and text of every TextView and Button shown: popup first, then the activity. */
    public List<String> screen() {
        List<String> lines = new ArrayList<>();
        for (View root : roots()) describe(root, lines);
        return lines;
    }

    private void describe(View view, List<String> lines) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            String id = view.getId() == View.NO_ID ? "-" : app.getResources().getResourceEntryName(view.getId());
            lines.add(id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), lines);
        }
    }

    /** A swipe: scrolls a list so that its item at position comes to the top and is laid out. */
    public GameHost scroll(String name, int position) {
        ((AdapterView<?>) find(name)).setSelection(position);
        settle();
        return this;
    }
}
