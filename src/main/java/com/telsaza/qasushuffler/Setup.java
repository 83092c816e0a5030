package com.telsaza.qasushuffler;

public class Setup extends Expansion implements Cloneable {

    public Setup(int nbDecks) {
        super(nbDecks);
    }

    /**
     * Builds a new setup from the selected expansions; returns null when the constraints cannot be met.
     */
    public Setup shuffleNewSetup(Game game, SetupOptions setupOptions) {
        boolean bNewSetupIsValid=true; // assume true
        // Deck count comes from this setup; setupOptions needs a constraint for every index below
        // it.
        int nbDecks=m_decks.length;
        Game clonedGame=game.clone();
        Deck allCards=clonedGame.getSelectedExpansions(setupOptions.getSelectedExpansionIds()).getDeck(0).shuffle();
        Setup newShuffledSetup=new Setup(nbDecks);
        for (int deckId=0; deckId<nbDecks; ++deckId) {
            DeckConstraint deckConstraint=setupOptions.getDeckConstraint(deckId);
            Deck newShuffledSetupDeck=newShuffledSetup.getDeck(deckId);
            Card pickedCard;
            // Counts left from an earlier deal with the same options start again at 0.
            deckConstraint.reset();
            // Once a pick fails the flag stays false, so the remaining decks receive no cards.
            while ((allCards.isNotEmpty()) && deckConstraint.isNotCompleted() && bNewSetupIsValid) {
                pickedCard=deckConstraint.pickBestCard(allCards);
                if (pickedCard!=null) {
                    newShuffledSetupDeck.putOver(pickedCard);
                }
                else {
                    bNewSetupIsValid=false;
                }
            }
            newShuffledSetupDeck.sortByName();
            newShuffledSetupDeck.sortByExpansion();
            // A deck left short because the cards ran out also makes the whole setup invalid.
            bNewSetupIsValid&=deckConstraint.isCompleted();
        }
        if (!bNewSetupIsValid) {
            newShuffledSetup=null;
        }
        return newShuffledSetup;
    }
 }
