/*
 * Checks the deck tabs: a tab's grid lists its deck from the dealt setup, card by card, and a tap
 * on a grid item opens a dialog whose ViewPager starts at that card.
 */
package com.telsaza.qasunetrunnerdraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.telsaza.qasushuffler.Card;
import com.telsaza.qasushuffler.Deck;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class DeckTabsTest extends GameTestCase {

    @Test
    public void aDeckTabShowsItsPackInTheSetupsOrder() throws Exception {
        startGame();
        GridView grid = (GridView) showTab("deck_2").findViewById(R.id.gridview);
        // No setup is dealt yet, so the deck tab's grid is empty.
        assertEquals(0, grid.getAdapter().getCount());

        shuffle();
        // The grid is looked up again so the test reads the one the tab shows after the deal.
        grid = (GridView) showTab("deck_2").findViewById(R.id.gridview);

        Deck deck = game.getSetup().getDeck(2);
        assertEquals(10, grid.getAdapter().getCount());
        for (int iCard = 0; iCard < deck.size(); iCard++) {
            Card card = deck.get(iCard);
            // A null convertView makes getView inflate a fresh item for each position.
            View item = grid.getAdapter().getView(iCard, null, grid);
            assertEquals(Arrays.asList(card.getName(), card.getExpansionName()), texts(item));
            assertEquals(card.getImageResId(), shadowOf(((ImageView) item.findViewById(R.id.gridview_item_card_img))
                    .getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void aTapOnACardOpensTheViewerAtThatCard() throws Exception {
        startGame();
        shuffle();
        // shuffle leaves the deck_0 tab current, so this grid and this deck are deck 0's.
        GridView grid = (GridView) current().findViewById(R.id.gridview);
        Deck deck = game.getSetup().getDeck(0);

        grid.performItemClick(grid.getChildAt(3), 3, 3);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ViewPager pager = (ViewPager) dialog.findViewById(R.id.viewpager);

        assertTrue(dialog.isShowing());
        assertEquals(3, pager.getCurrentItem());
        // ViewPager keeps one page on each side of the current one by default, so cards 2 to 4
        // have pages; after moving to 4, card 5 gets one too.
        assertTrue(texts(pager).containsAll(Arrays.asList(deck.get(2).getName(), deck.get(3).getName(),
                deck.get(4).getName())));
        pager.setCurrentItem(4);
        assertTrue(texts(pager).contains(deck.get(5).getName()));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }
}
