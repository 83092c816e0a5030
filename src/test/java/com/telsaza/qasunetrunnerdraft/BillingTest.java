/*
 * Checks the premium upgrade on the About tab, using IabHelper's test ownership flag, in three
 * cases: a failed purchase, premium already owned at start, and a purchase that succeeds. Each
 * test reads the ad view, the upgrade button's text and clickability, and the dialog or toast that
 * was shown.
 */
package com.telsaza.qasunetrunnerdraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.telsaza.qasushuffler.util.IabHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class BillingTest extends GameTestCase {

    /**
     * Returns the message of the newest alert dialog, and fails with a null pointer if no dialog
     * was shown.
     */
    private String lastDialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void anUnpaidUpgradeFailsAndKeepsTheAd() throws Exception {
        // GameTestCase.unpaid leaves premium not owned, so the purchase reports an error.
        startGame();
        click(showTab("about"), R.string.about_upgrade);

        assertTrue(lastDialogMessage(), lastDialogMessage().startsWith("Error: Error purchasing: "));
        assertFalse(game.isPremium());
        assertNotNull(game.findViewById(R.id.adView));
        TextView upgrade = (TextView) current().findViewById(R.id.aboutButtonUpgrade);
        assertEquals(game.getString(R.string.about_upgrade), upgrade.getText().toString());
        assertTrue(upgrade.isClickable());
    }

    @Test
    public void anOwnedPremiumStartsWithoutTheAd() throws Exception {
        // Ownership is set before start, so the game finds premium while starting and comes up
        // without the ad view.
        IabHelper.setOwnedForTest("premium", true);
        startGame();

        assertNull(game.findViewById(R.id.adView));
        assertEquals(game.getString(R.string.about_premium), ShadowToast.getTextOfLatestToast());
        TextView upgrade = (TextView) showTab("about").findViewById(R.id.aboutButtonUpgrade);
        assertEquals(game.getString(R.string.about_premium), upgrade.getText().toString());
        assertFalse(upgrade.isClickable());
        assertEquals(R.drawable.ic_action_star, shadowOf(upgrade.getCompoundDrawables()[0]).getCreatedFromResId());
    }

    @Test
    public void aPaidUpgradeThanksAndRemovesTheAd() throws Exception {
        startGame();
        // Ownership is set only after start, so the game began with the ad and must drop it when
        // the tap succeeds.
        IabHelper.setOwnedForTest("premium", true);
        click(showTab("about"), R.string.about_upgrade);

        assertEquals("Thank you for upgrading to premium!", lastDialogMessage());
        assertTrue(game.isPremium());
        assertNull(game.findViewById(R.id.adView));
    }
}
