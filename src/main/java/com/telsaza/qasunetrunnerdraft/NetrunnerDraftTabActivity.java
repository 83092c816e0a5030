/*
 * Sets the game, deck image and deck constraint fields inherited from GenericTabActivity. The game
 * is a NetrunnerDraft sized from resource counts, with one deck per expansion. Eight decks each
 * get an image and a DeckConstraint; the first four share one rule set and the last four another.
 * Each rule is a Constraint made of a minimum, a maximum and a criterion id that a card must carry
 * to count.
 */
package com.telsaza.qasunetrunnerdraft;

import com.telsaza.qasushuffler.Constraint;
import com.telsaza.qasushuffler.DeckConstraint;
import com.telsaza.qasushuffler.GenericTabActivity;

public class NetrunnerDraftTabActivity extends GenericTabActivity {
	
	@Override
    protected void initializeGame() {
	    int nbDecksPerExpansion = 1;
	    int nbDecksToShuffle = this.getResources().getInteger(R.integer.nb_decks);
	    int nbExpansions = this.getResources().getInteger(R.integer.nb_expansions);
	    m_game = new NetrunnerDraft(this, nbExpansions, nbDecksPerExpansion, nbDecksToShuffle);

	    // Images
	    m_deckImgIds = new int[nbDecksToShuffle];
	    // Indices 0 to 7 are assigned, so the nb_decks resource must be at least 8 for this array.
	    m_deckImgIds[0] = R.drawable.tab_deck_0;
	    m_deckImgIds[1] = R.drawable.tab_deck_1;
	    m_deckImgIds[2] = R.drawable.tab_deck_2;
	    m_deckImgIds[3] = R.drawable.tab_deck_3;
	    m_deckImgIds[4] = R.drawable.tab_deck_4;
	    m_deckImgIds[5] = R.drawable.tab_deck_5;
	    m_deckImgIds[6] = R.drawable.tab_deck_6;
	    m_deckImgIds[7] = R.drawable.tab_deck_7;

	    // Constraints (min cards, max cards, criterion id)
	    // Corp
	    int nbDecksCorpo = 4;
	    DeckConstraint[] corpoDeckConstraints = new DeckConstraint[nbDecksCorpo];
        for ( int iDeck = 0; iDeck < nbDecksCorpo; iDeck++ ) {
	        // A new set of Constraint objects is built for each deck because each Constraint keeps
	        // its own running card count; sharing them would let one deck's picks fill another
	        // deck's quotas. Constraint(0, 0, 13) has a maximum of zero, so it is totally
	        // completed from the start and any card carrying criterion 13 scores zero.
	        corpoDeckConstraints[iDeck] = new DeckConstraint(
	                new Constraint(10, 10, 0),
	                new Constraint(10, 10, 1),
	                new Constraint(1, 2, 3),
	                new Constraint(0, 3, 4),
	                new Constraint(0, 2, 5),
	                new Constraint(1, 3, 6),
	                new Constraint(3, 6, 7),
	                new Constraint(0, 0, 13));
        }
        
        // Runner
        int nbDecksRunner = 4;
	    DeckConstraint[] runnerDeckConstraints = new DeckConstraint[nbDecksRunner];
        for ( int iDeck = 0; iDeck < nbDecksRunner; iDeck++ ) {
	        runnerDeckConstraints[iDeck] = new DeckConstraint(
	                new Constraint(10, 10, 0),
	                new Constraint(10, 10, 2),
	                new Constraint(3, 4, 8),
	                new Constraint(1, 3, 9),
	                new Constraint(1, 4, 10),
	                new Constraint(0, 5, 11),
	                new Constraint(1, 4, 12),
	                new Constraint(0, 0, 13));
        }

        // Store all constraints
        m_deckConstraints = new DeckConstraint[]{
        	corpoDeckConstraints[0],
        	corpoDeckConstraints[1],
        	corpoDeckConstraints[2],
        	corpoDeckConstraints[3],
        	runnerDeckConstraints[0],
        	runnerDeckConstraints[1],
        	runnerDeckConstraints[2],
        	runnerDeckConstraints[3]
        };
    }
}
