/*
 * Builds the settings screen from the fixed preferences in R.xml.preferences, then adds one
 * sub-screen of generated constraint preferences per deck. The number of decks, constraints per
 * deck and criteria come from integer resources. Every generated key is
 * "key_settings_deck_<deck>_criteria_<constraint>_" plus a suffix, and any code that reads the
 * settings back must match that pattern exactly.
 */
package com.telsaza.qasushuffler;

import android.content.res.Resources;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

/**
 * The settings: the language and the selected expansions from R.xml.preferences, then per deck the
 * specific constraints that GenericTabActivity.getSpecificDecksConstraints reads.
 */
public class GenericSettingsActivity extends PreferenceActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The language is set before any preference is built, so the titles read from resources
		// below come in that language.
		GenericTabActivity.initializeLanguage(this);
		addPreferencesFromResource(R.xml.preferences);
		addDecksConstraints();
	}

	/**
	 * For each deck and constraint it adds an enable box, a min list, a max list and one box per
	 * criterion. For example, deck 1, constraint 0 and criterion 7 give
	 * "key_settings_deck_1_criteria_0_en", "..._bound_min", "..._bound_max" and "..._criterion_7".
	 * deckNames and criteriaNames are indexed up to nb_decks and nb_criteria, so those arrays must
	 * be at least that long.
	 */
	protected void addDecksConstraints() {
		Resources res = getResources();
		final int nbDecks = res.getInteger(R.integer.nb_decks);
		final int nbSpecificConstraint = res.getInteger(R.integer.nb_specific_constraint);
		final int nbCriteria = res.getInteger(R.integer.nb_criteria);
		final String[] bounds = res.getStringArray(R.array.settings_array_criteria_bounds);
		final String[] criteriaNames = res.getStringArray(R.array.array_criteria);
		final String[] deckNames = res.getStringArray(R.array.array_decks);

		for (int iDeck = 0; iDeck < nbDecks; ++iDeck) {
			PreferenceScreen deckScreen = getPreferenceManager().createPreferenceScreen(this);
			deckScreen.setTitle(deckNames[iDeck]);
			getPreferenceScreen().addPreference(deckScreen);

			for (int iConstraint = 0; iConstraint < nbSpecificConstraint; ++iConstraint) {
				// Constraints are counted from 0 in keys but numbered from 1 in the category
				// title.
				String baseKey = "key_settings_deck_" + iDeck + "_criteria_" + iConstraint + "_";

				// Enable
				PreferenceCategory category = addCategory(deckScreen,
						res.getString(R.string.settings_criteria_category) + " " + (iConstraint + 1));
				CheckBoxPreference enable = new CheckBoxPreference(this);
				enable.setKey(baseKey + "en");
				enable.setTitle(R.string.settings_criteria_enable_title);
				category.addPreference(enable);

				// Bounds
				category = addCategory(deckScreen, res.getString(R.string.settings_criteria_bounds_category));
				String[] boundSuffixes = { "bound_min", "bound_max" };
				int[] boundTitles = { R.string.settings_criteria_bound_min_title,
						R.string.settings_criteria_bound_max_title };
				for (int iBound = 0; iBound < boundSuffixes.length; ++iBound) {
					ListPreference bound = new ListPreference(this);
					bound.setKey(baseKey + boundSuffixes[iBound]);
					bound.setTitle(boundTitles[iBound]);
					// Entries and values are the same strings, so the stored value is the label
					// shown; only a value written some other way can fall outside the list.
					bound.setEntries(bounds);
					bound.setEntryValues(bounds);
					// "%s" makes the ListPreference show its current entry as its summary.
					bound.setSummary("%s");
					category.addPreference(bound);
				}

				// Criteria
				category = addCategory(deckScreen, res.getString(R.string.settings_criteria_criterion_category));
				for (int criterion = 0; criterion < nbCriteria; ++criterion) {
					CheckBoxPreference criterionPref = new CheckBoxPreference(this);
					criterionPref.setKey(baseKey + "criterion_" + criterion);
					criterionPref.setTitle(criteriaNames[criterion]);
					category.addPreference(criterionPref);
				}
			}
		}
	}

	/**
	 * Appends a titled category to the screen and returns it so the caller can fill it.
	 */
	private PreferenceCategory addCategory(PreferenceScreen screen, String title) {
		PreferenceCategory category = new PreferenceCategory(this);
		category.setTitle(title);
		screen.addPreference(category);
		return category;
	}
}
