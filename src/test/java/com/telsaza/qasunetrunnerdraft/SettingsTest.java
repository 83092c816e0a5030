/*
 * Drives the settings the way a user would. Values are set in the settings screen or written
 * straight into the default SharedPreferences, then the tests check what the home tab lists and
 * what a shuffle deals. Keys follow GenericSettingsActivity's
 * "key_settings_deck_<deck>_criteria_<constraint>_" scheme.
 */
package com.telsaza.qasunetrunnerdraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.telsaza.qasushuffler.Card;
import com.telsaza.qasushuffler.DeckConstraint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends GameTestCase {

    /**
     * The home tab's settings button starts the settings activity, and nextStarted builds and
     * resumes it.
     */
    private PreferenceActivity openSettings() throws Exception {
        click(showTab("home"), R.string.home_button_settings);
        return (PreferenceActivity) nextStarted();
    }

    // Deck d's constraint c, enabled in the settings screen with its bounds and one criterion
    @SuppressWarnings("deprecation")
    private static void setConstraint(PreferenceActivity settings, int d, int c, String min, String max, int criterion) {
        // For example, d 1, c 0 and criterion 7 check "key_settings_deck_1_criteria_0_en" and
        // "key_settings_deck_1_criteria_0_criterion_7".
        String baseKey = "key_settings_deck_" + d + "_criteria_" + c + "_";
        ((CheckBoxPreference) settings.findPreference(baseKey + "en")).setChecked(true);
        ((ListPreference) settings.findPreference(baseKey + "bound_min")).setValue(min);
        ((ListPreference) settings.findPreference(baseKey + "bound_max")).setValue(max);
        ((CheckBoxPreference) settings.findPreference(baseKey + "criterion_" + criterion)).setChecked(true);
    }

    private List<String> homeList(int id) {
        return texts(showTab("home").findViewById(id));
    }

    @Test
    @SuppressWarnings("deprecation")
    public void aConstraintSetInTheSettingsShowsOnHomeAndBindsTheShuffle() throws Exception {
        startGame();
        PreferenceActivity settings = openSettings();
        // Deck index 1 and constraint index 0 show below as "Corp 2" and "Constraint 1", both
        // counted from 1, and criterion 7 shows as "ICE".
        setConstraint(settings, 1, 0, "2", "3", 7);
        ((CheckBoxPreference) settings.findPreference("key_selected_exp_what_lies_ahead")).setChecked(true);
        // Returning to the game resumes it, and the home lists then show the new settings.
        backToGame(settings);

        assertEquals(Arrays.asList("Corp 2", "Constraint 1", "2", "to", "3", "ICE"), homeList(R.id.linearlayout_constraints));
        assertEquals(Arrays.asList("Core Set", "What Lies Ahead"), homeList(R.id.linearlayout_expansions));
        shuffle();
        int nbIce = 0;
        // The bounds of 2 and 3 hold in the deal: deck 1 has two or three cards with criterion 7.
        for (Card card : game.getSetup().getDeck(1)) {
            nbIce += card.hasCriteria(7) ? 1 : 0;
        }
        assertTrue(nbIce >= 2 && nbIce <= 3);
    }

    @Test
    public void defaultSettingsRewriteTheDefaultsOnlyWhenAnsweredYes() throws Exception {
        startGame();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(game);
        // Written straight into preferences: the default expansion off, another one on, and a
        // constraint on deck 4 enabled.
        prefs.edit().putBoolean("key_selected_exp_core_set", false).putBoolean("key_selected_exp_upstalk", true)
                .putBoolean("key_settings_deck_4_criteria_1_en", true).commit();
        Activity home = showTab("home");

        click(home, R.string.home_button_default_settings);
        // Answering No must leave the preferences as they were.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(prefs.getBoolean("key_selected_exp_upstalk", false));

        click(home, R.string.home_button_default_settings);
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(game.getString(R.string.home_button_default_settings_question),
                shadowOf(question).getMessage().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(game.getString(R.string.home_button_default_settings_done), ShadowToast.getTextOfLatestToast());
        // After Yes, the non-default expansion is either removed or false, the deck constraint key
        // is gone, and the language is back to "en".
        assertFalse(prefs.contains("key_selected_exp_upstalk") && prefs.getBoolean("key_selected_exp_upstalk", true));
        assertFalse(prefs.contains("key_settings_deck_4_criteria_1_en"));
        assertEquals("en", prefs.getString("key_language", null));
        // The home lists follow at once: only the default expansion and no constraints.
        assertEquals(Arrays.asList("Core Set"), texts(home.findViewById(R.id.linearlayout_expansions)));
        assertEquals(Collections.emptyList(), texts(home.findViewById(R.id.linearlayout_constraints)));
    }

    @Test
    @SuppressWarnings("deprecation")
    public void frenchAppliesFromThenOnAndEnglishBringsItBack() throws Exception {
        startGame();
        PreferenceActivity settings = openSettings();
        ((ListPreference) settings.findPreference("key_language")).setValue("fr");
        setConstraint(settings, 0, 0, "3", "6", 7);
        backToGame(settings);

        // The values from the settings screen reach the home tab in French as soon as the game
        // resumes.
        assertEquals(Arrays.asList("Corpo 1", "Contrainte 1", "3", "à", "6", "Glace"), homeList(R.id.linearlayout_constraints));

        // The game is started again so the tab labels, which are built when the game is created,
        // come in French.
        startGame();
        assertEquals("Accueil", texts(game.getTabHost().getTabWidget()).get(0));
        shuffle();
        assertEquals("Nouveaux paquets distribués", ShadowToast.getTextOfLatestToast());
        settings = openSettings();
        // The settings screen is in French too, and switching back to English retranslates the
        // same constraint on resume.
        assertTrue(texts(settings.getListView()).contains("Langue"));
        ((ListPreference) settings.findPreference("key_language")).setValue("en");
        backToGame(settings);
        assertEquals(Arrays.asList("Corp 1", "Constraint 1", "3", "to", "6", "ICE"), homeList(R.id.linearlayout_constraints));
    }

    @Test
    public void aBoundThatIsNotANumberDropsThatConstraintOnly() throws Exception {
        startGame();
        // Constraint 0 has a min that is not a number; constraint 1 is valid and asks for 1 to 2
        // cards of criterion 3.
        PreferenceManager.getDefaultSharedPreferences(game).edit()
                .putBoolean("key_settings_deck_0_criteria_0_en", true)
                .putString("key_settings_deck_0_criteria_0_bound_min", "two")
                .putBoolean("key_settings_deck_0_criteria_1_en", true)
                .putString("key_settings_deck_0_criteria_1_bound_min", "1")
                .putString("key_settings_deck_0_criteria_1_bound_max", "2")
                .putBoolean("key_settings_deck_0_criteria_1_criterion_3", true).commit();

        shuffle();

        // The bad bound shows an error toast, yet the shuffle goes on and succeeds with the valid
        // constraint only.
        assertTrue(ShadowToast.showedToast(game.getString(R.string.home_button_shuffle_error)));
        assertEquals(game.getString(R.string.home_button_shuffle_done), ShadowToast.getTextOfLatestToast());
        DeckConstraint deck0 = game.getSpecificDecksConstraints()[0];
        // Only constraint 1 is left for deck 0, now at index 0.
        assertEquals(1, deck0.size());
        assertEquals(Arrays.asList(3), deck0.get(0).getCriteria());
    }
}
