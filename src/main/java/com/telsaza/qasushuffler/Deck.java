/*
 * An ordered pile of cards backed by ArrayList, with index 0 as the top. Reveal methods read, pick
 * methods remove and put methods insert; shuffle and both sorts reorder the pile in place through
 * pick and put calls and return this for chaining.
 */
package com.telsaza.qasushuffler;

import java.util.ArrayList;
import java.util.Random;

public class Deck extends ArrayList<Card> implements Cloneable {

    private static final long serialVersionUID = -220992052394055470L;

    public Deck() {}
    public Deck(Card... cards) { addAll(cards); }

    // Add
    private void addAll( Card... cards ) {
        for (Card card : cards) {
            putUnder(card);
        }
    }

    // Status
    public boolean isFull( int nbCardsReq ) { return (size() >= nbCardsReq); }
    public boolean isNotFull( int nbCardsReq ) { return !isFull(nbCardsReq); }
    public boolean isNotEmpty() { return !isEmpty(); }

    // Clone
    @Override
    public Deck clone() {
        // ArrayList.clone copies the list but not the cards, so both decks share the same Card
        // objects.
        return (Deck) super.clone();
    }

    // Shuffle
    public Deck shuffle() {
        Random randomizer = new Random();
        for( int iLoop = 0; iLoop < 10; iLoop++ ) {
            for( int iCard = 0; iCard < size(); iCard++ ) {
                Card card = pickIn(iCard);
                // The removal leaves the pile one shorter, so nextInt(size()+1) covers every
                // insert position, the end included: with 3 cards, 2 remain and the card returns
                // at 0, 1 or 2. Ten such passes run over every index.
                int iCardRand = randomizer.nextInt(size()+1);
                putIn(card, iCardRand);
            }
        }
        return this;
    }

    // Sort
    protected static final int SORT_BY_NAME = 0;
    protected static final int SORT_BY_EXPANSION = 1;
    public Deck sortByName() {
        return sortBy(SORT_BY_NAME);
    }
    public Deck sortByExpansion() {
        return sortBy(SORT_BY_EXPANSION);
    }
    protected Deck sortBy(int sortType) {
        // Bubble algorithm
        for( int n = size(); n != 0; ) {
            int newn = 0;
            for ( int iCard = 1; iCard < n; iCard++ ) {
                // Get card names
                String name1, name2;
                switch (sortType) {
                    case SORT_BY_EXPANSION:
                        name1 = revealIn(iCard-1).getExpansionName();
                        name2 = revealIn(iCard).getExpansionName();
                        break;
                    case SORT_BY_NAME:
                    default:
                        name1 = revealIn(iCard-1).getName();
                        name2 = revealIn(iCard).getName();
                        break;
                }
                if( name1.compareToIgnoreCase(name2) > 0 ) {
                    swap(iCard-1, iCard);
                    newn = iCard;
                }
            }
            n = newn;
        }
        return this;
    }
    protected void swap( int iCard1, int iCard2 ) {
        if( iCard1 != iCard2 && iCard1 < size() && iCard2 < size() ) {
            int iCardMin = Math.min(iCard1, iCard2);
            int iCardMax = Math.max(iCard1, iCard2);
            // The swap is done with moves: removing the lower card shifts the higher one down, so
            // reinserting at iCardMax-1 pushes it back to iCardMax; that card is then moved to
            // iCardMin. For indices 2 and 3, card 2 returns to 2 and card 3 goes in front of it.
            Card cardTemp = pickIn(iCardMin);
            putIn(cardTemp, iCardMax-1);
            cardTemp = pickIn(iCardMax);
            putIn(cardTemp, iCardMin);
        }
    }

    // Reveal
    public Card revealTop() { Card card = null; if (size() > 0) { card = revealIn(0); } return card; }
    public Card revealBottom() { Card card = null; if (size() > 0) { card = revealIn(size()-1); } return card; }
    public Card revealIn( int iCard ) { Card card = null; if( iCard < size() ) { card = get(iCard); } return card; }

    // Pick
    public Card pickTop() { Card card = null; if (size() > 0) { card = pickIn(0); } return card; }
    public Card pickBottom() { Card card = null; if (size() > 0) { card = pickIn(size()-1); } return card; }
    /**
     * An index at or past the end gives null rather than an exception.
     */
    public Card pickIn( int iCard ) { Card card = null; if( iCard < size() ) { card = remove(iCard); } return card; }
    // Put
    public void putOver( Card card ) { putIn(card, 0); }
    public void putUnder( Card card ) { putIn(card, size()); }
    public void putIn( Card card, int iCard ) { add(iCard, card); }
}
