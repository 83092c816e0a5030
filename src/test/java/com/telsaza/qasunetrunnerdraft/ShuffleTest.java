/*
 * Checks a shuffle with the default settings. It covers eight decks of ten cards, each deck's
 * criteria and constraints, and the card order inside each deck. It also checks that a deal
 * outlives a rotation, and that a deal that cannot be made leaves the previous one in place.
 */
package com.telsaza.qasunetrunnerdraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.GridView;

import com.telsaza.qasushuffler.Card;
import com.telsaza.qasushuffler.Constraint;
import com.telsaza.qasushuffler.Deck;
import com.telsaza.qasushuffler.GenericTabActivity;
import com.telsaza.qasushuffler.Setup;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ShuffleTest extends GameTestCase {

    @Test
    public void shuffleDealsEightPacksUnderTheGameConstraints() throws Exception {
        startGame();
        shuffle();

        assertEquals(game.getString(R.string.home_button_shuffle_done), ShadowToast.getTextOfLatestToast());
        assertEquals("deck_0", game.getTabHost().getCurrentTabTag());
        Setup setup = game.getSetup();
        Set<Card> dealt = new HashSet<Card>();
        for (int iDeck = 0; iDeck < 8; iDeck++) {
            Deck deck = setup.getDeck(iDeck);
            assertEquals(10, deck.size());
            dealt.addAll(deck);
            for (Card card : deck) {
                // Decks 0 to 3 hold only cards with criterion 1, and decks 4 to 7 only cards with
                // criterion 2.
                assertTrue(card.hasCriteria(iDeck < 4 ? 1 : 2));
            }
            // Every constraint of the deck must be met; for example, a 1-to-3 constraint allows
            // one, two or three matching cards.
            for (Constraint constraint : game.getDeckConstraints()[iDeck]) {
                int count = 0;
                for (Card card : deck) {
                    count += card.hasCriteria(constraint.getCriteria()) ? 1 : 0;
                }
                assertTrue(constraint.getCriteria() + ": " + count, count >= constraint.getNbCardsReqMin()
                        && count <= constraint.getNbCardsReqMax());
            }
            for (int iCard = 1; iCard < deck.size(); iCard++) {
                Card before = deck.get(iCard - 1), after = deck.get(iCard);
                // Each deck is sorted by expansion, then by name, both ignoring case.
                int byExpansion = before.getExpansionName().compareToIgnoreCase(after.getExpansionName());
                assertTrue(byExpansion < 0 || byExpansion == 0 && before.getName().compareToIgnoreCase(after.getName()) <= 0);
            }
        }
        // Eighty cards in the set means no card was dealt twice across the eight decks.
        assertEquals(80, dealt.size());
    }

    @Test
    public void theDealtPacksOutliveARotation() throws Exception {
        startGame();
        shuffle();
        Setup dealt = game.getSetup();

        // The qualifier change and configurationChange recreate the activity as a rotation would,
        // so game must be fetched again.
        RuntimeEnvironment.setQualifiers("+land");
        gameController.configurationChange();
        game = (GenericTabActivity) gameController.get();
        idle();

        // The same Setup object comes back, not a new deal.
        assertSame(dealt, game.getSetup());
        assertEquals(10, ((GridView) current().findViewById(R.id.gridview)).getAdapter().getCount());
    }

    @Test
    public void tooFewCardsKeepThePreviousSetup() throws Exception {
        startGame();
        shuffle();
        Setup previous = game.getSetup();
        // Only an expansion with too few cards for eight decks is left selected.
        PreferenceManager.getDefaultSharedPreferences(game).edit()
                .putBoolean("key_selected_exp_core_set", false)
                .putBoolean("key_selected_exp_what_lies_ahead", true).commit();

        // A single tap, because shuffle would keep tapping after a failure.
        click(showTab("home"), R.string.home_button_shuffle);

        assertEquals(game.getString(R.string.home_button_shuffle_failed), ShadowToast.getTextOfLatestToast());
        assertSame(previous, game.getSetup());
        assertEquals("home", game.getTabHost().getCurrentTabTag());
    }
}
