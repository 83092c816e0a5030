/*
 * Stores a game's expansions in fixed slots along with the number of decks to shuffle.
 * getSelectedExpansions merges chosen expansions into one pool; clone copies the expansions and
 * their deck lists while the Card objects stay shared.
 */
package com.telsaza.qasushuffler;

import android.content.Context;

public class Game implements Cloneable {
	
	protected Context m_context;

	protected Expansion[] m_expansions;
	protected int mNbDecksToShuffle;

	public Game(Context context, int nbExpansions, int nbDecksToShuffle) {
		m_context = context;
		m_expansions = new Expansion[nbExpansions];
        mNbDecksToShuffle = nbDecksToShuffle;
	}

	// Add expansion
	public void add(Expansion expansion, int expId) {
		// Slot ids at or past the array length are ignored silently.
		if( expId < m_expansions.length ) {
			m_expansions[expId] = expansion;
		}
	}

	// Information
	public int getNbExpansions() { return m_expansions.length; }
	/**
	 * Reads slot 0, so that slot must be filled first.
	 */
	public int getNbDecksPerExpansion() { return m_expansions[0].getDecks().length; }
    public int getNbDecksToShuffle() { return mNbDecksToShuffle; }
	public Expansion getExpansion(int expansionId) { return m_expansions[expansionId]; }
	
	// Select expansions
	public Expansion getSelectedExpansions(ExpansionIds selectedExpansionIds) {
		// The target has one deck and Expansion.addAll walks the target's decks, so only deck 0 of
		// each selected expansion is merged; cards are appended in id order and a repeated id adds
		// them twice.
		Expansion selectedExpansion = new Expansion(1);
		for(int expansionId : selectedExpansionIds) {
			selectedExpansion.addAll(m_expansions[expansionId]);
		}
		return selectedExpansion;
	}
	
	// Clone
	@Override
	public Game clone() {
		int nbExpansions = getNbExpansions();
		Game clonedGame = new Game(m_context, nbExpansions, mNbDecksToShuffle);
		for(int expId = 0; expId < nbExpansions; expId++) {
			clonedGame.add(m_expansions[expId].clone(), expId);
		}
		return clonedGame;
	}

}
