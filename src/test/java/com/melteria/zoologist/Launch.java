/*
 * Plays a scripted visit to the app from its launcher intent and prints the top screen's class and
 * visible texts after launch and after each step. It keeps its own back stack of activity
 * controllers, top first: start pushes a screen over the top, and settle, run after every step,
 * follows the app's requests to start screens and pops those that finish. A step on an empty stack
 * ends the run early, and an unknown step throws.
 */
package com.melteria.zoologist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android's launcher would, with Robolectric as the host, and does each step of
 * -Dsteps (comma-separated: wait, tap, pick N, back), printing the screen on top after each.
 * Its name keeps it out of the plain test run: mvn -q test -Dtest=Launch -Dsteps="wait,tap"
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * push and peek both work at the head, which is the top screen, and iteration runs from top to
     * bottom.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        print("launch");
        // With no steps property the split yields one empty string, which is skipped, so only the
        // launch screen is printed.
        for (String step : System.getProperty("steps", "").split(",")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            if (stack.isEmpty()) {
                System.out.println("The app has closed; '" + step + "' is not done.");
                return;
            }
            Activity top = stack.peek().get();
            if (step.equals("wait")) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            } else if (step.equals("tap")) {
                tap(top);
            } else if (step.startsWith("pick ")) {
                // pick is 1-based: pick 3 gives position 2, the third row; a missing number makes
                // parseInt throw.
                int position = Integer.parseInt(step.substring(5).trim()) - 1;
                // Takes the first ListView found depth-first in the top window.
                ListView list = find(top.getWindow().getDecorView(), ListView.class);
                list.performItemClick(list.getAdapter().getView(position, null, list), position,
                        list.getItemIdAtPosition(position));
            } else if (step.equals("back")) {
                top.onBackPressed();
            } else {
                throw new IllegalArgumentException("Unknown step: " + step);
            }
            settle();
            print(step);
        }
    }

    /** Starts the activity the manifest resolves the intent to, over the one on top. */
    private void start(Intent intent) throws Exception {
        // resolveActivity returns null when no activity matches, which ends the run with a
        // NullPointerException.
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        // The covered screen is paused before the new one is built and stopped after it, the order
        // Android uses when one activity opens over another.
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            below.pause();
        }
        stack.push(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup());
        if (below != null) {
            below.stop();
        }
    }

    /** Runs what is due, starts what the app asked for and drops the activities that finished. */
    private void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        // Each start can post more starts, so the loop idles after each one until none are
        // recorded.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            start(next);
            shadowOf(Looper.getMainLooper()).idle();
        }
        boolean topGone = false;
        for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext();) {
            ActivityController<? extends Activity> controller = it.next();
            if (controller.get().isFinishing()) {
                // Only the top is paused and stopped here; screens below it were already paused
                // and stopped by start when they were covered.
                if (controller == stack.peek()) {
                    controller.pause().stop();
                    topGone = true;
                }
                controller.destroy();
                it.remove();
            }
        }
        // When the top finished, the screen now exposed comes back through restart and resume.
        if (topGone && !stack.isEmpty()) {
            stack.peek().restart().resume();
        }
        // Runs tasks posted by those lifecycle calls before the screen is printed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's touch at the screen's centre, sent through the window. */
    static void tap(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        float x = decor.getWidth() / 2f;
        float y = decor.getHeight() / 2f;
        // Down and up share the point and the down time, with the up 50 ms later, like a short
        // tap.
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private void print(String step) {
        if (stack.isEmpty()) {
            System.out.println("[" + step + "] the app has closed");
            return;
        }
        Activity top = stack.peek().get();
        System.out.println("[" + step + "] " + top.getClass().getName());
        printTexts(top.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // Only shown TextViews with text are printed, in depth-first order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("    " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Returns the first view of the type in depth-first pre-order, the view itself first, or null
     * if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
