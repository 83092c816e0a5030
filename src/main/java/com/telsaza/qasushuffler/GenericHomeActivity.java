/*
 * Home tab of the tabbed game screen. Each time it resumes, it rebuilds a summary of the selected
 * expansions and of each deck's constraints. That data comes from getParent() cast to
 * GenericTabActivity, so this activity must run inside that tab host. Its buttons shuffle a new
 * setup through the parent and jump to the first deck tab on success, open the settings screen,
 * or, after confirmation, wipe all preferences back to their defaults and redraw the summary.
 */
package com.telsaza.qasushuffler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class GenericHomeActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The locale is applied before setContentView so the inflated layout picks up strings in
		// the chosen language.
		GenericTabActivity.initializeLanguage(this);
		setContentView(R.layout.generic_home_activity);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Language and summary are refreshed on every resume because the settings screen may have
		// changed the language, expansions or constraints meanwhile.
		GenericTabActivity.initializeLanguage(this);
		updatePrefsListviews();
	}

	private void updatePrefsListviews() {
		// Get necessary stuff
		LayoutInflater inflater = LayoutInflater.from(this);
		Resources res = getResources();

		// Expansions
		LinearLayout layoutExpansions = (LinearLayout) findViewById(R.id.linearlayout_expansions);
		// Clearing first keeps repeated resumes from stacking duplicate rows.
		layoutExpansions.removeAllViews();

		Expansion[] expansions = ((GenericTabActivity) getParent()).getSelectedExpansions();
		for (int expId = 0; expId < expansions.length; ++expId) {
			View layoutSummary = inflater.inflate(R.layout.layout_summary, null);
			TextView tv = (TextView) layoutSummary.findViewById(R.id.textview_summary);
			// Exp. name
			tv.setText(expansions[expId].getName());
			// Exp. logo
			tv.setCompoundDrawablesWithIntrinsicBounds(expansions[expId].getImageResId(), 0, 0, 0);

			layoutExpansions.addView(tv);
		}

		// Constraints
		final int nbDecks = res.getInteger(R.integer.nb_decks);
		final int nbCriteria = res.getInteger(R.integer.nb_criteria);

		LinearLayout layoutConstraints = (LinearLayout) findViewById(R.id.linearlayout_constraints);
		layoutConstraints.removeAllViews();

		DeckConstraint[] specificDecksConstraints = ((GenericTabActivity) getParent())
				.getSpecificDecksConstraints();
		// Iterates over the resource count nb_decks while indexing the parent's array, which is
		// sized by the game's number of decks to shuffle, so nb_decks must not exceed that length.
		for (int iDeck = 0; iDeck < nbDecks; ++iDeck) {
			DeckConstraint deckConstraint = specificDecksConstraints[iDeck];

			TextView tv;
			View layoutSummary;

			// Deck name
			layoutSummary = inflater.inflate(R.layout.layout_summary, null);
			tv = (TextView) layoutSummary.findViewById(R.id.textview_summary);
			tv.setText(res.getStringArray(R.array.array_decks)[iDeck]);
			tv.setCompoundDrawablesWithIntrinsicBounds(
					((GenericTabActivity) getParent()).getDeckImgIds()[iDeck], 0, 0, 0);

			// The deck header is added before it is known whether the deck has any constraints;
			// the check after the loop takes it back out if none follow.
			layoutConstraints.addView(tv);

			for (int iConstraint = 0; iConstraint < deckConstraint.size(); ++iConstraint) {

				Constraint constraint = deckConstraint.get(iConstraint);

				// Constraint "Constraint 1" ...
				layoutSummary = inflater.inflate(R.layout.constraint_summary, null);
				tv = (TextView) layoutSummary.findViewById(R.id.textview_summary);
				// Numbering is 1-based for display, so the constraint at index 0 is labelled as
				// constraint 1.
				tv.setText(res.getString(R.string.word_constraint) + " " + (iConstraint + 1));

				// Min
				tv = (TextView) layoutSummary.findViewById(R.id.textview_min);
				tv.setText("" + constraint.getNbCardsReqMin());

				// Max
				tv = (TextView) layoutSummary.findViewById(R.id.textview_max);
				tv.setText("" + constraint.getNbCardsReqMax());

				// The whole constraint_summary row is added here, holding the title, min and max
				// fields, while name and criterion rows add only their TextView.
				layoutConstraints.addView(layoutSummary);

				CriteriaList criteria = constraint.getCriteria();

				// The same index drives both hasCriteria and the array_criteria lookup. For
				// example, criteria {0, 2} list entries 0 and 2 of that array under the
				// constraint.
				for (int iCriterion = 0; iCriterion < nbCriteria; ++iCriterion) {
					if (criteria.hasCriteria(iCriterion)) {

						// Criterion ... in array_criteria
						layoutSummary = inflater.inflate(R.layout.criterion_summary, null);
						tv = (TextView) layoutSummary.findViewById(R.id.textview_summary);
						tv.setText(res.getStringArray(R.array.array_criteria)[iCriterion]);

						layoutConstraints.addView(tv);
					}
				}
			}

			// Remove the deck name if there is no constraint
			if (deckConstraint.size() == 0) {
				// With no constraint rows added, the last child is this deck's header, so removing
				// it hides decks without constraints.
				layoutConstraints.removeViewAt(layoutConstraints.getChildCount() - 1);
			}
		}

	}

	public void onClickHomeButtonShuffle(View v) {

		// A false result means no setup could be drawn from the current options, and the parent
		// keeps its previous setup.
		boolean bSuccess = ((GenericTabActivity) getParent()).shuffleNewSetup();
		if (bSuccess) {
			Toast.makeText(this, R.string.home_button_shuffle_done, Toast.LENGTH_SHORT).show();
			((GenericTabActivity) getParent()).getTabHost().setCurrentTabByTag("deck_0");
		} else {
			Toast.makeText(this, R.string.home_button_shuffle_failed, Toast.LENGTH_SHORT).show();
		}

	}

	public void onClickHomeButtonSettings(View v) {
		startActivity(new Intent().setClass(this, GenericSettingsActivity.class));
	}

	public void onClickHomeButtonDefaultSettings(View v) {
		// Question to reset the settings
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The negative button does nothing, so the dialog simply closes and the settings
				// stay unchanged.
				switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					resetDefaultSettings();
					break;

				case DialogInterface.BUTTON_NEGATIVE:
					// No button clicked
					break;
				}
			}
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.home_button_default_settings_question)
				.setPositiveButton(R.string.home_button_default_settings_yes, dialogClickListener)
				.setNegativeButton(R.string.home_button_default_settings_no, dialogClickListener).show();

	}

	protected void resetDefaultSettings() {

		// Reset the shared values
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Everything is cleared synchronously first, so that setDefaultValues, with readAgain
		// true, writes every default into the now empty store.
		sharedPrefs.edit().clear().commit();
		PreferenceManager.setDefaultValues(this, R.xml.preferences, true);

		// Notify the user
		Toast.makeText(this, R.string.home_button_default_settings_done, Toast.LENGTH_SHORT).show();

		// Redraws the summary, since the selected expansions and constraints have just reverted to
		// their defaults.
		updatePrefsListviews();
	}
}
