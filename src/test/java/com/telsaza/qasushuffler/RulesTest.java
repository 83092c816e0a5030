/*
 * Checks the shuffle's rules with plain objects and no Android: how DeckConstraint scores and
 * picks cards and when it is completed, how Deck sorts, swaps and picks, and how Setup deals from
 * a Game's selected expansions. Cards take their criteria as trailing numbers, and each Constraint
 * takes a min, a max and a criterion, as the scores below bear out.
 */
package com.telsaza.qasushuffler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The rules that the shuffle rests on, without Android. */
public class RulesTest {

    private final Expansion core = new Expansion("Core", 0, 1);
    private final Expansion alpha = new Expansion("Alpha", 0, 1);
    /**
     * agenda has criteria 0, 1 and 3; ice has 0, 1 and 7; program has 0, 2 and 8.
     */
    private final Card agenda = new Card("Agenda", 0, core, 0, 1, 3);
    private final Card ice = new Card("Ice", 0, core, 0, 1, 7);
    private final Card program = new Card("Program", 0, core, 0, 2, 8);

    @Test
    public void scoreCountsTheUnmetConstraintsACardMeets() {
        DeckConstraint constraints = new DeckConstraint(new Constraint(1, 3, 0), new Constraint(0, 2, 1),
                new Constraint(1, 1, 3));
        // Card and Agenda unmet; Corp is already at its min of 0
        assertEquals(2, constraints.calculateScore(agenda));
        // Ice and program meet only the unmet criterion 0, so each scores 1.
        assertEquals(1, constraints.calculateScore(ice));
        assertEquals(1, constraints.calculateScore(program));
    }

    @Test
    public void aConstraintAtItsMaxKeepsItsCardsOut() {
        // Exactly 3 cards of criterion 0, and at most 1 of criterion 3.
        DeckConstraint constraints = new DeckConstraint(new Constraint(3, 3, 0), new Constraint(0, 1, 3));
        Deck deck = new Deck(agenda, new Card("Agenda 2", 0, core, 0, 1, 3));

        // Both cards score alike, so the first one is taken and leaves the deck.
        assertSame(agenda, constraints.pickBestCard(deck));
        // The second agenda still meets criterion 0, which is below its min of 3, yet scores 0
        // because criterion 3 is at its max of 1.
        assertEquals(0, constraints.calculateScore(deck.revealTop()));
        // With the only card scoring 0, nothing is picked and the card stays in the deck.
        assertNull(constraints.pickBestCard(deck));
        assertEquals(1, deck.size());
    }

    @Test
    public void aDeckConstraintIsCompletedWhenEveryMinIsReached() {
        DeckConstraint constraints = new DeckConstraint(new Constraint(2, 2, 0), new Constraint(1, 1, 7));
        Deck deck = new Deck(agenda, ice);
        // A deck constraint with no constraints is completed from the start.
        assertTrue(new DeckConstraint().isCompleted());

        constraints.pickBestCard(deck);
        // Ice scores 2 and is picked first, leaving criterion 0 at 1 of its min of 2.
        assertTrue(constraints.isNotCompleted());
        constraints.pickBestCard(deck);
        // The second pick brings criterion 0 to 2, with criterion 7 already at 1, so both mins are
        // met.
        assertTrue(constraints.isCompleted());
    }

    @Test
    public void sortingByNameThenExpansionOrdersByExpansionThenName() {
        Card alphaZed = new Card("Zed", 0, alpha);
        Card alphaAce = new Card("ace", 0, alpha);
        Deck deck = new Deck(ice, alphaZed, agenda, alphaAce);

        // The sort by expansion keeps the name order among cards of one expansion, and "ace" comes
        // before "Zed", so names compare without case.
        deck.sortByName().sortByExpansion();

        assertEquals(Arrays.asList(alphaAce, alphaZed, agenda, ice), deck);
    }

    @Test
    public void swapExchangesTwoCardsAndIgnoresTheSameIndexOrOnePastTheEnd() {
        Card d = new Card("D", 0, core);
        Deck deck = new Deck(agenda, ice, program, d);

        deck.swap(1, 3);
        assertEquals(Arrays.asList(agenda, d, program, ice), deck);
        // Index 4 equals the size, one past the end, so nothing moves.
        deck.swap(0, 4);
        assertEquals(Arrays.asList(agenda, d, program, ice), deck);
        deck.swap(2, 2);
        assertEquals(Arrays.asList(agenda, d, program, ice), deck);
    }

    @Test
    public void pickTakesTheCardOutAndGivesNullPastTheEnd() {
        Deck deck = new Deck(agenda, ice, program);

        assertSame(agenda, deck.pickTop());
        assertSame(program, deck.pickBottom());
        // After two picks only ice is left, at index 0, so index 1 is past the end.
        assertNull(deck.pickIn(1));
        assertEquals(Arrays.asList(ice), deck);
    }

    @Test
    public void aSetupDealsEachDeckUnderItsConstraintsOrIsNull() {
        Game game = new Game(null, 1, 2);
        game.add(new Expansion("Core", 0, new Deck(agenda, ice, program, new Card("Program 2", 0, core, 0, 2, 8))), 0);
        SetupOptions options = new SetupOptions(new ExpansionIds(0),
                new DeckConstraint(new Constraint(2, 2, 1)), new DeckConstraint(new Constraint(2, 2, 2)));

        Setup setup = new Setup(2).shuffleNewSetup(game, options);
        // Deck 0 needs exactly 2 cards of criterion 1, and only agenda and ice have it.
        assertEquals(Arrays.asList(agenda, ice), setup.getDeck(0));
        assertEquals(2, setup.getDeck(1).size());
        // Deck 1 needs exactly 2 cards of criterion 2: program and the second program.
        assertTrue(setup.getDeck(1).get(0).hasCriteria(2) && setup.getDeck(1).get(1).hasCriteria(2));
        // The game keeps its cards
        assertEquals(4, game.getExpansion(0).getDeck(0).size());
        // The same options deal again from counts of 0
        assertEquals(Arrays.asList(agenda, ice), new Setup(2).shuffleNewSetup(game, options).getDeck(0));

        options = new SetupOptions(new ExpansionIds(0),
                new DeckConstraint(new Constraint(3, 3, 1)), new DeckConstraint(new Constraint(1, 1, 2)));
        // Three cards of criterion 1 are asked for, but the expansion has only two, so no setup is
        // dealt.
        assertNull(new Setup(2).shuffleNewSetup(game, options));
    }

    @Test
    public void selectedExpansionsAreMergedInTheGivenOrder() {
        Game game = new Game(null, 3, 1);
        game.add(new Expansion("Core", 0, new Deck(agenda)), 0);
        game.add(new Expansion("Alpha", 0, new Deck(ice)), 1);
        game.add(new Expansion("Beta", 0, new Deck(program)), 2);

        // Expansion 2's cards come before expansion 0's because the ids were given in that order.
        assertEquals(Arrays.asList(program, agenda), game.getSelectedExpansions(new ExpansionIds(2, 0)).getDeck(0));
    }
}
