package com.telsaza.qasushuffler;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.Toast;

import com.telsaza.qasushuffler.util.IabHelper;
import com.telsaza.qasushuffler.util.IabResult;
import com.telsaza.qasushuffler.util.Inventory;
import com.telsaza.qasushuffler.util.Purchase;

import java.util.Locale;

/**
 * Activity of a game.
 * 
 * 
 */
public abstract class GenericTabActivity extends TabActivity {

	/**
	 * Subclasses must set m_game, m_deckImgIds and m_deckConstraints in initializeGame. onCreate,
	 * the tabs and the shuffle read them without null checks.
	 */
	protected Game m_game;
	protected Setup m_setup;
	protected int[] m_deckImgIds;

	public Game getGame() {
		return m_game;
	}

	public Setup getSetup() {
		return m_setup;
	}

	public int[] getDeckImgIds() {
		return m_deckImgIds;
	}

	// *** In App Billing ***
	// (arbitrary) request code for the purchase flow
	static final int RC_REQUEST = 10001;
	static final String TAG = "QasuShuffler";
	// SKUs for our products: the premium upgrade (non-consumable)
	static final String SKU_PREMIUM = "premium";

	// Does the user have the premium upgrade?
	protected boolean mIsPremium = false;

	public boolean isPremium() {
		return mIsPremium;
	}

	// The helper object
	protected IabHelper mHelper;

	// Listener that's called when we finish querying the items and subscriptions we own
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		@Override
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			Log.d(TAG, "Query inventory finished.");

			// Is it a failure?
			if (result.isFailure()) {
				complain("Failed to query inventory: " + result);
				return;
			}

			Log.d(TAG, "Query inventory was successful.");

			// Do we have the premium upgrade?
			mIsPremium = inventory.hasPurchase(SKU_PREMIUM);
			Log.d(TAG, "User is " + (mIsPremium ? "PREMIUM" : "NOT PREMIUM"));

			updateUi();
			Log.d(TAG, "Initial inventory query finished; enabling main UI.");
		}
	};

	// Listener to handle the premium upgrade
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		@Override
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);

			if (result.isFailure()) {
				complain("Error purchasing: " + result);
				return;
			}

			Log.d(TAG, "Purchase successful.");

			// Only the premium SKU turns premium on. Any other successful purchase is just logged.
			if (purchase.getSku().equals(SKU_PREMIUM)) {
				// Bought the premium upgrade!
				Log.d(TAG, "Purchase is premium upgrade. Congratulating user.");
				alert("Thank you for upgrading to premium!");
				mIsPremium = true;
				updateUi();
			}
		}
	};

	public void upgrade() {
		// RC_REQUEST tags this purchase request, and the outcome is handled by
		// mPurchaseFinishedListener.
		mHelper.launchPurchaseFlow(this, SKU_PREMIUM, RC_REQUEST, mPurchaseFinishedListener);
	}

	protected void updateUi() {
		if (mIsPremium) {
			RelativeLayout rel = (RelativeLayout) findViewById(R.id.tab_act_rel_layout);
			// Premium removes the child at index 1 of the tab layout, so this relies on that
			// layout's child order.
			rel.removeViewAt(1);

			Toast.makeText(this, R.string.about_premium, Toast.LENGTH_LONG).show();
		}
	}

	protected DeckConstraint[] m_deckConstraints;

	public DeckConstraint[] getDeckConstraints() {
		return m_deckConstraints;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.generic_tab_activity);

		// Initialize the In App Billing
		initializeIAB();

		// Set the default values of the settings
		PreferenceManager.setDefaultValues(this, R.xml.preferences, true);

		// Initialize the language
		initializeLanguage();

		// Initialize the game
		initializeGame();
		// initializeGame must run first. The Setup and the tabs both need m_game, and the tabs
		// index m_deckImgIds.
		final int nbDecksToShuffle = m_game.getNbDecksToShuffle();
		// A setup dealt before a configuration change, such as a rotation, is kept.
		m_setup = (Setup) getLastNonConfigurationInstance();
		if (m_setup == null) {
			m_setup = new Setup(nbDecksToShuffle);
		}
		initializeTabs(nbDecksToShuffle);

	}

	@Override
	public Object onRetainNonConfigurationInstance() {
		return m_setup;
	}

	@Override
	public void onResume() {
		// The language is applied again on resume, so one picked in the settings takes effect on
		// return.
		super.onResume();

		// This is to take the language preference into account
		initializeLanguage();
	}

	protected abstract void initializeGame();

	protected void initializeLanguage() {
		initializeLanguage(this);
	}

	// Every activity has resources of its own, so the tabs' activities and the settings apply the
	// language to theirs too.
	public static void initializeLanguage(Context context) {
		// Manage the language of the application
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// An unset language preference falls back to "en". Both the default locale and the
		// resource configuration are replaced.
		Locale locale = new Locale(prefs.getString(context.getResources().getString(R.string.key_language),
				"en"));
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
	}

	protected void initializeIAB() {
		Log.d(TAG, "Creating IAB helper.");
		mHelper = new IabHelper(this, getResources().getString(R.string.rsa));

		// enable debug logging (for a production application, you should set this to false).
		mHelper.enableDebugLogging(true);

		// Initialize the helper
		Log.d(TAG, "Starting setup.");
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			@Override
			public void onIabSetupFinished(IabResult result) {
				Log.d(TAG, "Setup finished.");

				if (!result.isSuccess()) {
					// Oh noes, there was a problem.
					complain("Problem setting up in-app billing: " + result);
					return;
				}

				// IAB is fully set up. Now, let's get an inventory of stuff we own.
				Log.d(TAG, "Setup successful. Querying inventory.");
				// The inventory is queried only after setup succeeds. On failure, mIsPremium stays
				// false.
				mHelper.queryInventoryAsync(mGotInventoryListener);
			}
		});
	}

	protected void initializeTabs(int nbDecks) {

		Resources res = getResources();
		final TabHost tabHost = getTabHost();
		TabHost.TabSpec spec; // Reusable TabSpec for each tab
		Intent intent; // Reusable Intent for each tab

		// Home
		intent = new Intent().setClass(this, GenericHomeActivity.class);
		spec = tabHost
				.newTabSpec("home")
				.setIndicator(res.getString(R.string.home_title),
						res.getDrawable(R.drawable.tab_home)).setContent(intent);
		tabHost.addTab(spec);

		// Deck
		for (int iDeck = 0; iDeck < nbDecks; ++iDeck) {
			// The "iDeck" extra carries the deck index to GenericDeckActivity.
			intent = new Intent().setClass(this, GenericDeckActivity.class).putExtra("iDeck", iDeck);

			spec = tabHost
					.newTabSpec("deck_" + iDeck)
					.setIndicator(res.getStringArray(R.array.array_decks)[iDeck],
							res.getDrawable(m_deckImgIds[iDeck])).setContent(intent);
			// Tags are "home", "deck_0" to "deck_N-1" and "about". The home tab switches to
			// "deck_0" by tag.
			tabHost.addTab(spec);
		}

		// About
		intent = new Intent().setClass(this, GenericAboutActivity.class);
		spec = tabHost
				.newTabSpec("about")
				.setIndicator(res.getString(R.string.about_title),
						res.getDrawable(R.drawable.tab_about)).setContent(intent);
		tabHost.addTab(spec);

		// Jump to the Home Activity at loading of the application
		tabHost.setCurrentTabByTag("home");
	}

	// Return true if the setup was successfully created, false otherwise.
	public boolean shuffleNewSetup() {
		ExpansionIds selectedExpansionIds = getSelectedExpansionIds();
		final int nbDecksToShuffle = m_game.getNbDecksToShuffle();
		DeckConstraint[] deckConstraints = getSpecificDecksConstraints();

		// Add the game constraints to the decks of the setup
		for (int iDeck = 0; iDeck < nbDecksToShuffle; ++iDeck) {
			// deckConstraints is built fresh on each call, so appending here never changes
			// m_deckConstraints. That array must hold one entry per shuffled deck.
			deckConstraints[iDeck].addAll(m_deckConstraints[iDeck].clone());
		}

		// Create the SetupOptions
		SetupOptions setupOptions = new SetupOptions(selectedExpansionIds, deckConstraints);

		// Try to shuffle the setup with the new options
		Setup newSetup = m_setup.shuffleNewSetup(m_game, setupOptions);

		// Indicate the success of the shuffling of the new setup
		final boolean success = newSetup != null;

		if (success) {
			// A null result means no setup fits the options, and the previous setup is kept.
			m_setup = newSetup;
		}

		return success;
	}

	private ExpansionIds getSelectedExpansionIds() {
		// Getting info from the preferences
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

		final int nbExpansions = m_game.getNbExpansions();
		ExpansionIds selectedExpansionIds = new ExpansionIds();
		for (int iExp = 0; iExp < nbExpansions; ++iExp) {
			final String key = getResources()
					.getStringArray(R.array.array_keys_selected_expansions)[iExp];
			// A key never written counts as unselected. Ids are collected in ascending order, and
			// array_keys_selected_expansions needs one key per expansion.
			final boolean bExpansionsIsSelected = prefs.getBoolean(key, false);
			if (bExpansionsIsSelected) {
				selectedExpansionIds.add(iExp);
			}
		}

		return selectedExpansionIds;
	}

	public Expansion[] getSelectedExpansions() {
		ExpansionIds selectedExpansionIds = getSelectedExpansionIds();
		final int nbExpansions = selectedExpansionIds.size();
		Expansion[] expansions = new Expansion[nbExpansions];

		for (int iExp = 0; iExp < nbExpansions; ++iExp) {
			expansions[iExp] = m_game.getExpansion(selectedExpansionIds.get(iExp));
		}

		return expansions;
	}

	public DeckConstraint[] getSpecificDecksConstraints() {
		final int nbCriteria = getResources().getInteger(R.integer.nb_criteria);

		final int nbSpecificConstraint = getResources().getInteger(R.integer.nb_specific_constraint);

		// Getting info from the preferences
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// *** Constraints ***
		final int nbDecksToShuffle = m_game.getNbDecksToShuffle();
		// Every deck gets a DeckConstraint, empty when no constraint is enabled, so callers never
		// see null entries.
		DeckConstraint[] specificDecksConstraints = new DeckConstraint[nbDecksToShuffle];
		for (int iDeck = 0; iDeck < nbDecksToShuffle; ++iDeck) {
			specificDecksConstraints[iDeck] = new DeckConstraint();

			for (int iConstraint = 0; iConstraint < nbSpecificConstraint; ++iConstraint) {
				// For deck 1 and constraint 2, the keys read are
				// "key_settings_deck_1_criteria_2_en", "..._bound_min", "..._bound_max" and
				// "..._criterion_N".
				String baseKey = "key_settings_deck_" + iDeck + "_criteria_" + iConstraint + "_";

				boolean isConstraintEnabled = prefs.getBoolean(baseKey + "en", false);

				int nbCardsReqMin, nbCardsReqMax;
				try {
					if (isConstraintEnabled) {
						// Bounds are stored as strings and default to "0". A non-numeric value
						// throws; only that constraint is dropped, with a toast, and the loop goes
						// on.
						nbCardsReqMin = Integer.valueOf(prefs.getString(baseKey + "bound_min", "0"));
						nbCardsReqMax = Integer.valueOf(prefs.getString(baseKey + "bound_max", "0"));
						CriteriaList criteria = new CriteriaList();

						// Criteria
						for (int criterion = 0; criterion < nbCriteria; ++criterion) {
							if (prefs.getBoolean(baseKey + "criterion_" + criterion, false)) {
								criteria.add(criterion);
							}
						}

						Constraint specConstraint = new Constraint(nbCardsReqMin, nbCardsReqMax,
								criteria);
						specificDecksConstraints[iDeck].add(specConstraint);
					}
				} catch (NumberFormatException e) {
					// Use of Integer.valueOf to parse the constraints values. If it fails, it throws
					// a NumberFormatException.
					Toast.makeText(this, R.string.home_button_shuffle_error, Toast.LENGTH_SHORT)
							.show();
				}
			}
		}

		return specificDecksConstraints;
	}

	// ***In App billing ***
	void complain(String message) {
		// The error is logged and also shown to the user in a dialog.
		Log.e(TAG, "**** TrivialDrive Error: " + message);
		alert("Error: " + message);
	}

	void alert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		// A null listener means OK only dismisses the dialog.
		bld.setNeutralButton("OK", null);
		Log.d(TAG, "Showing alert dialog: " + message);
		bld.create().show();
	}

}
