/*
 * Counts how many chosen cards satisfy one rule and compares that count with a required range. A
 * card satisfies the rule when it carries all of the rule's criteria; meet() records one such card
 * and reset() clears the count.
 */
package com.telsaza.qasushuffler;

public class Constraint implements Cloneable {
	
	// Members
	protected int m_nbCardsCur;
	protected int m_nbCardsReqMin;
	protected int m_nbCardsReqMax;
	protected final CriteriaList m_criteria;
	
	// Constructors
	public Constraint(int nbCardsReqMin, int nbCardsReqMax, int... criteria) {
		m_nbCardsReqMin = nbCardsReqMin;
		m_nbCardsReqMax = nbCardsReqMax;
		reset();
		m_criteria = new CriteriaList(criteria);
	}
	public Constraint(int nbCardsReqMin, int nbCardsReqMax, CriteriaList criteria) {
		m_nbCardsReqMin = nbCardsReqMin;
		m_nbCardsReqMax = nbCardsReqMax;
		reset();
		m_criteria = criteria;
	}
	
	// Accessors
	public int getNbCardsReqMin() { return m_nbCardsReqMin; }
	public int getNbCardsReqMax() { return m_nbCardsReqMax; }
	public CriteriaList getCriteria() { return m_criteria; }
	
	/**
	 * Completed means the minimum is reached; totally completed means the count sits exactly at
	 * the maximum, which DeckConstraint treats as a block on further matching cards.
	 */
	public boolean isCompleted() { return (m_nbCardsCur >= m_nbCardsReqMin); }
	public boolean isNotCompleted() { return (m_nbCardsCur < m_nbCardsReqMin); }
	public boolean isTotallyCompleted() { return (m_nbCardsCur == m_nbCardsReqMax); }
	public boolean isNotTotallyCompleted() { return (m_nbCardsCur < m_nbCardsReqMax); }
	
	// Clone
	@Override
	public Constraint clone() {
		// The copy gets the same range and a copy of the criteria but starts with a count of zero,
		// because the constructor calls reset().
		return new Constraint(m_nbCardsReqMin, m_nbCardsReqMax, (CriteriaList)m_criteria.clone());
	}

	// Methods
	public void reset() {
		m_nbCardsCur = 0;
	}
	public boolean isMetBy(Card card) {
		return card.hasCriteria(m_criteria);
	}
	public void meet() {
		m_nbCardsCur++;
	}

}
