/*
 * Carries the expansion ids and the per-deck constraints that Setup.shuffleNewSetup reads, calling
 * getDeckConstraint once per deck index.
 */
package com.telsaza.qasushuffler;

public class SetupOptions {

    /**
     * All considered expansions to build the setup
     */
    protected ExpansionIds m_selectedExpansionIds;

    /**
     * Constraints for each deck
     */
    protected DeckConstraint[] m_deckConstraints;

    public SetupOptions(ExpansionIds selectedExpansionIds, DeckConstraint... deckConstraints) {
        m_selectedExpansionIds=selectedExpansionIds;
        m_deckConstraints=deckConstraints;
    }

    public ExpansionIds getSelectedExpansionIds() {
        return m_selectedExpansionIds;
    }

    /**
     * The deckId must lie between zero and the count of constraints passed minus one, or the array
     * access throws.
     */
    public DeckConstraint getDeckConstraint(int deckId) {
        return m_deckConstraints[deckId];
    }

}
