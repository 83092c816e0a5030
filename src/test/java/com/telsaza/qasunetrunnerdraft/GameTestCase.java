/*
 * Base class for the app tests. It starts the game the way a launcher tap would, then offers taps,
 * tab switches and text reads over the view tree. Each helper that causes work idles the main
 * looper, so posted messages run before the test asserts. startGame must run first, because it
 * sets game and gameController, which the other helpers use.
 */
package com.telsaza.qasunetrunnerdraft;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsaza.qasushuffler.GenericTabActivity;
import com.telsaza.qasushuffler.util.IabHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the app as a user would: from the launcher, through the tabs and their buttons. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {

    /**
     * Kept so that backToGame and the rotation test can drive the game's lifecycle.
     */
    protected ActivityController<? extends Activity> gameController;
    protected GenericTabActivity game;

    /**
     * Every test starts with premium not owned; tests that need it owned set the flag themselves.
     */
    @Before
    public void unpaid() {
        IabHelper.setOwnedForTest("premium", false);
    }

    /** The launcher activity, a tap on its screen, then the game that the started intent resolves to. */
    protected void startGame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = build(launch).setup().get();
        ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0).performClick();
        gameController = build(shadowOf(main).getNextStartedActivity()).setup();
        game = (GenericTabActivity) gameController.get();
        idle();
    }

    /** The activity an intent starts, through an activity-alias if need be. */
    protected static ActivityController<? extends Activity> build(Intent intent) throws Exception {
        // For an activity-alias, targetActivity names the real class; a plain activity has it
        // null, and name is the class. An intent that resolves to nothing fails here with a null
        // pointer.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        String name = info.targetActivity != null ? info.targetActivity : info.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent);
    }

    /**
     * Runs the queued main-looper tasks, such as posted tab changes and dialog dismissals.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Activity current() {
        return game.getLocalActivityManager().getCurrentActivity();
    }

    protected Activity showTab(String tag) {
        game.getTabHost().setCurrentTabByTag(tag);
        idle();
        return current();
    }

    /**
     * Taps Shuffle on Home until a setup is dealt and deck_0 shows: the greedy deal from the Core
     * Set alone misses a pack's card kind about once in a hundred, and the user taps again.
     */
    protected void shuffle() {
        // The loop stops after five taps, so a deal that keeps failing ends as a failed assertion
        // instead of an endless loop; the current tab may then still be home.
        for (int tap = 0; tap < 5 && !"deck_0".equals(game.getTabHost().getCurrentTabTag()); tap++) {
            click(showTab("home"), R.string.home_button_shuffle);
        }
    }

    /** Taps the clickable view of the activity that shows the string resource's text. */
    protected static void click(Activity activity, int textResId) {
        String text = activity.getString(textResId);
        for (View view : views(activity.getWindow().getDecorView())) {
            // contentEquals compares the CharSequence, which may be styled text. The first match
            // in depth-first order is tapped, so of two clickable views with the same text, the
            // outer or earlier one wins.
            if (view instanceof TextView && view.isClickable() && text.contentEquals(((TextView) view).getText())) {
                view.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("No view shows " + text);
    }

    /** The started activity that the last intent asked for, created and resumed. */
    protected Activity nextStarted() throws Exception {
        // Takes the intent the game started last, so it must be called right after the tap that
        // started it.
        Activity started = build(shadowOf((Activity) game).getNextStartedActivity()).setup().get();
        idle();
        return started;
    }

    /** Back from another activity to the game, which resumes with its current tab. */
    protected void backToGame(Activity other) {
        other.finish();
        // Pausing and resuming the game runs its onResume again, as on a return from another
        // activity.
        gameController.pause().resume();
        idle();
    }

    /** A view and all its children, depth first. */
    protected static List<View> views(View root) {
        List<View> all = new ArrayList<View>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int child = 0; child < ((ViewGroup) root).getChildCount(); child++) {
                all.addAll(views(((ViewGroup) root).getChildAt(child)));
            }
        }
        return all;
    }

    /** The texts of the visible text views among a view and its children, in order. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<String>();
        for (View view : views(root)) {
            // Only the view's own visibility is read: GONE and INVISIBLE views are skipped, but a
            // visible view inside a hidden parent still counts.
            if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }
}
