/*
 * Robolectric tests that start the app from its launcher intent and walk its screens: the timed
 * loading screen, home, the session list, question and answer cards, back presses and ads.
 * Save.session and Save.card are static and shared by every screen and test, so launch resets both
 * and show sets them before building a screen. Each step that may post work to the main looper is
 * followed by idle or idleFor, so that work runs before the next check.
 */
package com.melteria.zoologist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can recreate or destroy the loading screen; launcher is its activity.
     */
    private ActivityController<LoadingActivity> loading;
    private LoadingActivity launcher;

    /** Counts the shows that the app asks for. */
    static class CountingAd extends InterstitialAd {
        /**
         * Counts every call, including ones made while the ad is not loaded, when super.show()
         * does nothing.
         */
        int shown;

        CountingAd(Context context) {
            super(context);
        }

        @Override
        public void show() {
            shown++;
            super.show();
        }
    }

    @Before
    public void launch() {
        Save.session = 1;
        Save.card = 1;
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent must resolve to LoadingActivity, so moving the entry point fails
        // every test here.
        assertEquals(LoadingActivity.class.getName(), intent.getComponent().getClassName());
        loading = Robolectric.buildActivity(LoadingActivity.class, intent).setup();
        launcher = loading.get();
        // The loading screen's move to home stays pending until a test advances the clock.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next Intent the app started must resolve through the manifest to type; it is opened. */
    private <T extends Activity> T opened(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        // A start that no activity in the manifest matches gives a null resolve result and fails
        // here.
        assertEquals(type.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * For example, show(SessionActivity.class, 2, 4) builds session 2's fourth question.
     */
    private static <T extends Activity> T show(Class<T> type, int session, int card) {
        Save.session = session;
        Save.card = card;
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tap(Activity activity) {
        Launch.tap(activity);
        idle();
    }

    @Test
    public void loadingIgnoresTouchesAndOpensHomeAfterFiveSeconds() {
        assertTrue((launcher.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(LoadingActivity.interstitial.isLoaded());
        tap(launcher);
        // 4900 ms and then 100 ms straddle the 5000 ms delay: nothing may start at 4900, and home
        // must start once the clock reaches 5000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(launcher.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        opened(HomeActivity.class);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void loadingOpensHomeOnceAfterRotationAndNeverAfterBack() {
        // recreate rebuilds the loading screen as a rotation would; exactly one home start may be
        // recorded afterwards, so the destroyed instance's timer must not fire as well.
        loading.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        opened(HomeActivity.class);
        assertNull(shadowOf(app).getNextStartedActivity());

        // A fresh loading screen left with back and then destroyed must start nothing, even after
        // five seconds.
        loading = Robolectric.buildActivity(LoadingActivity.class).setup();
        loading.get().onBackPressed();
        loading.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void touchOnHomeOpensSessionList() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        tap(opened(HomeActivity.class));
        opened(MainActivity.class);
    }

    @Test
    public void pickingARowOpensThatSessionsFirstQuestion() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.getListView();
        assertEquals(10, list.getCount());
        assertEquals("Session 1", text(list, 0));
        assertEquals("Session 10", text(list, 9));

        // Position 2 is the third row, so Save.session becomes 2 + 1 = 3, and the opened question
        // is session 3's first card.
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals(3, Save.session);
        assertEquals("A chart showing evolutionary relationships as determined by evolutionary systematics.",
                text(opened(SessionActivity.class), R.id.TextView01));

        // A null view still reaches onListItemClick; position 9 gives session 10.
        list.performItemClick(null, 9, 9);
        assertEquals(10, Save.session);
        assertEquals("Gametic nuclei arising by meiosis and forming a zygote within the same organism that produced them is a process called_______",
                text(opened(SessionActivity.class), R.id.TextView01));
    }

    /**
     * Builds the row from the adapter with no recycled view, so it works whether or not the list
     * has laid that row out.
     */
    private static String text(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void cardsShowTheirSessionsQuestionAndAnswerInBlack() {
        // Session 1, card 1 and session 10, card 10 are the two ends of the range; questions are
        // read from TextView01 and answers from TextView02.
        SessionActivity question = show(SessionActivity.class, 1, 1);
        assertEquals("The scientific study of animal life.", text(question, R.id.TextView01));
        assertEquals(Color.BLACK, ((TextView) question.findViewById(R.id.TextView01)).getCurrentTextColor());
        InfoActivity answer = show(InfoActivity.class, 1, 1);
        assertEquals("Zoology", text(answer, R.id.TextView02));
        assertEquals(Color.BLACK, ((TextView) answer.findViewById(R.id.TextView02)).getCurrentTextColor());

        assertEquals("_________ are tiny and flat animals that move by ciliary motion; platyhelminthes, rotifera, micrognathozoa",
                text(show(SessionActivity.class, 10, 10), R.id.TextView01));
        assertEquals("Platyzoa", text(show(InfoActivity.class, 10, 10), R.id.TextView02));
    }

    @Test
    public void sessionOrCardOutsideOneToTenKeepsTheLayoutText() {
        // Session or card 0 or 11, one step outside 1 to 10 at each end, must leave the layout's
        // no_card text.
        String layoutText = app.getString(R.string.no_card);
        assertEquals(layoutText, text(show(SessionActivity.class, 11, 1), R.id.TextView01));
        assertEquals(layoutText, text(show(InfoActivity.class, 0, 1), R.id.TextView02));
        assertEquals(layoutText, text(show(SessionActivity.class, 1, 11), R.id.TextView01));
        assertEquals(layoutText, text(show(InfoActivity.class, 1, 0), R.id.TextView02));
    }

    @Test
    public void touchOnQuestionOpensItsAnswerAndFinishes() {
        // The tap must finish the question, open card 4's answer and leave Save.card at 4.
        SessionActivity question = show(SessionActivity.class, 2, 4);
        tap(question);
        assertTrue(question.isFinishing());
        assertEquals("Motile", text(opened(InfoActivity.class), R.id.TextView02));
        assertEquals(4, Save.card);
    }

    @Test
    public void touchOnAnswerGoesToNextQuestionOrBackToTheListAfterCardTen() {
        // Card 9's answer moves Save.card to 10 and opens that question; card 10's answer wraps
        // Save.card to 1 and opens the list instead.
        InfoActivity answer = show(InfoActivity.class, 4, 9);
        tap(answer);
        assertEquals(10, Save.card);
        assertTrue(answer.isFinishing());
        assertEquals("A type of cleavage in which there is incomplete division of yolk-rich egg, characteristic of avian development",
                text(opened(SessionActivity.class), R.id.TextView01));

        answer = show(InfoActivity.class, 4, 10);
        tap(answer);
        assertEquals(1, Save.card);
        assertTrue(answer.isFinishing());
        opened(MainActivity.class);
    }

    @Test
    public void backOnQuestionOpensListAndOnAnswerReopensTheSameQuestion() {
        // Back on answer 6 keeps Save.card at 6 and reopens question 6; back on that question
        // resets Save.card to 1 and opens the list.
        InfoActivity answer = show(InfoActivity.class, 5, 6);
        answer.onBackPressed();
        assertTrue(answer.isFinishing());
        assertEquals(6, Save.card);
        SessionActivity question = opened(SessionActivity.class);
        assertEquals("What concept states a species is a lineage evolving separately from others and with its own unitary evolutionary role and tendencies",
                text(question, R.id.TextView01));

        question.onBackPressed();
        assertTrue(question.isFinishing());
        assertEquals(1, Save.card);
        opened(MainActivity.class);
    }

    @Test
    public void showAdsShowsAndHidesTheBannerOnEachCard() {
        // Each card's own static showAds is called, and the looper runs before every visibility
        // check.
        for (Activity card : new Activity[] {show(SessionActivity.class, 1, 1), show(InfoActivity.class, 1, 1)}) {
            View banner = card.findViewById(R.id.adView);
            assertEquals(View.VISIBLE, banner.getVisibility());
            boolean question = card instanceof SessionActivity;
            if (question) SessionActivity.showAds(false); else InfoActivity.showAds(false);
            idle();
            assertEquals(View.GONE, banner.getVisibility());
            if (question) SessionActivity.showAds(true); else InfoActivity.showAds(true);
            idle();
            assertEquals(View.VISIBLE, banner.getVisibility());
        }
    }

    @Test
    public void questionShowsTheLoadedInterstitialAndLoadsItAgain() {
        CountingAd ad = new CountingAd(app);
        LoadingActivity.interstitial = ad;
        // Right after showAds2(true), no show is expected.
        LoadingActivity.showAds2(true);
        idle();
        assertEquals(0, ad.shown);

        LoadingActivity.showAds2(false);
        idle();
        // Opening a question must call show once and leave the ad loaded again; show clears the
        // loaded flag, so isLoaded being true means loadAd ran after it.
        show(SessionActivity.class, 1, 1);
        assertEquals(1, ad.shown);
        assertTrue(ad.isLoaded());

        // onReceiveAd with another ad must leave the count alone; with the counted ad it must call
        // show again, raising the count to 2.
        LoadingActivity.onReceiveAd(new CountingAd(app));
        assertEquals(1, ad.shown);
        LoadingActivity.onReceiveAd(ad);
        assertEquals(2, ad.shown);
    }
}
