/*
 * Holds one deck's rules and drafts cards greedily against them. pickBestCard scores each card of
 * a source deck, removes the top scorer and counts it toward every rule it satisfies, so repeated
 * calls fill the rules until no remaining card scores above zero.
 */
package com.telsaza.qasushuffler;

import java.util.ArrayList;

public class DeckConstraint extends ArrayList<Constraint> implements Cloneable {

	private static final long serialVersionUID = -1585336086343541862L;
	
	// Constructor
	public DeckConstraint(Constraint... constraints) { addAll(constraints); }
	
	// Add
	public void addAll(Constraint... constraints) { for(Constraint constraint : constraints) { add(constraint); } }
	
	// Reset
	public void reset() { for(Constraint constraint : this) { constraint.reset(); } }
	
	// Status
	public boolean isCompleted() { 
		boolean bIsCompleted = true;
		for(Constraint constraint : this) { bIsCompleted &= constraint.isCompleted(); }
		return bIsCompleted;
	}
	public boolean isNotCompleted() { return !isCompleted(); }
	
	// Clone
	@Override
	public DeckConstraint clone() {
		DeckConstraint clonedDeckConstraint = new DeckConstraint();
		for(Constraint constraint : this) {
			clonedDeckConstraint.add(constraint.clone());
		}
		return clonedDeckConstraint;
	}
	
	// Methods
	public Card pickBestCard(Deck deck) {
		// A card is taken only with a positive score; ties keep the earliest card, and null is
		// returned with the deck untouched when nothing scores.
		int scoreMax = 0;
		Card bestCard = null;
		int iCardScoreMax = 0;
		for( int iCard = 0; iCard < deck.size(); iCard++ ) {
			Card card = deck.revealIn(iCard);
			int score = calculateScore(card);
			if( score > scoreMax ) {
				scoreMax = score;
				iCardScoreMax = iCard;
				bestCard = card;
			}
		}
		if( bestCard != null ) {
			deck.pickIn(iCardScoreMax);
			meetWith(bestCard);
		}
		return bestCard;
	}
	public int calculateScore(Card card) {
		int score = 0;
		// One point for each matching rule still below its minimum, none for matching rules
		// between minimum and maximum, and zero overall once any matching rule sits at its
		// maximum. Fresh corp rules and a card carrying 0, 1 and 7 give 3.
		for(Constraint constraint : this) {
			if( constraint.isMetBy(card) ) {
				if( constraint.isTotallyCompleted() ) { score = 0; break; }
				else if( constraint.isNotCompleted() ) { score++; }
			}
		}
		return score;
	}
	protected void meetWith(Card card) {
		for(Constraint constraint : this) { if(constraint.isMetBy(card)) { constraint.meet(); } }
	}

}
