package com.telsaza.qasushuffler;

public class Expansion implements Cloneable {
  
  private static final long serialVersionUID = -8035436780130499483L;
  
  protected final String m_name;
  protected final int m_imageResId;
  protected Deck[] m_decks;
  
  // Declare an unnamed expansion with the nb of decks needed, leaving the decks empty
  public Expansion(int nbDecks) {
    this("", 0, nbDecks);
  }
  // Declare an expansion name, nb of decks needed but leave the decks empty
  public Expansion(String name, int imageResId, int nbDecks) {
    m_name = name;
    m_imageResId = imageResId;
    // Fill out the decks
    m_decks = new Deck[nbDecks];
    for ( int iDeck = 0; iDeck < nbDecks; iDeck++ ) {
      m_decks[iDeck] = new Deck();
    }
  }
  // Declare an expansion name and decks
  public Expansion(String name, int imageResId, Deck... decks) {
    m_name = name;
    m_imageResId = imageResId;
    m_decks = decks;
  }
  
  // Add expansion cards
  public void addAll(Expansion expansion) {
  	addAll(expansion.getDecks());
  }
  // Add the cards of some decks
  public void addAll(Deck... decks) {
    for( int deckId = 0; deckId < m_decks.length; deckId++ ) {
      m_decks[deckId].addAll(decks[deckId]);
    }
  }
  // Add a deck
  public void add(Deck deck, int deckId) {
    // Replaces the slot rather than merging into it.
    m_decks[deckId] = deck;
  }
  
  // Get information
  public String getName() { return m_name; }
  public int getImageResId() { return m_imageResId; }
  public Deck[] getDecks() { return m_decks; }
  public Deck getDeck( int deckId ) { return m_decks[deckId]; }
  public int getNbDecks() { return m_decks.length; }
  
  // Clone
  @Override
  public Expansion clone() {
  	// Decks are copied as lists but keep sharing their Card objects.
  	int nbDecks = getNbDecks();
  	Expansion clonedExpansion = new Expansion(m_name, m_imageResId, nbDecks);
    for( int deckId = 0; deckId < nbDecks; deckId++ ) {
      clonedExpansion.add(m_decks[deckId].clone(), deckId);
    }
    return clonedExpansion;
  }
}
