/*
 * Checks that a launcher tap opens the game activity on its home tab, with ten tabs in order:
 * home, four Corp decks, four Runner decks and about.
 */
package com.telsaza.qasunetrunnerdraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telsaza.qasushuffler.GenericHomeActivity;

import java.util.Arrays;

import org.junit.Test;

public class StartTest extends GameTestCase {

    @Test
    public void aTapOnTheLauncherOpensTheGameOnHome() throws Exception {
        startGame();

        // The launch intent resolves to this game class.
        assertEquals(NetrunnerDraftTabActivity.class, game.getClass());
        assertEquals(Arrays.asList("Home", "Corp 1", "Corp 2", "Corp 3", "Corp 4",
                "Runner 1", "Runner 2", "Runner 3", "Runner 4", "About"),
                texts(game.getTabHost().getTabWidget()));
        assertEquals("home", game.getTabHost().getCurrentTabTag());
        assertTrue(current() instanceof GenericHomeActivity);
    }
}
