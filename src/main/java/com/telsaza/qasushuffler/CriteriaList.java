/*
 * A list of integer criterion ids; hasCriteria tests containment with containsAll, so order and
 * duplicates in the expected list do not matter.
 */
package com.telsaza.qasushuffler;

import java.util.ArrayList;

public class CriteriaList extends ArrayList<Integer> {

	private static final long serialVersionUID = 365629939759173050L;
	
	public CriteriaList(int... criteria) {
		addAll(criteria);
	}
	
	protected void addAll(int... criteria) {
		for(int criterion : criteria) {
			add(criterion);
		}
	}
	public boolean hasCriteria(CriteriaList expectedCriteriaList) {
		return containsAll(expectedCriteriaList);
	}
	/**
	 * Boxes the ints into a temporary list before delegating.
	 */
	public boolean hasCriteria(int... expectedCriteria) {
		CriteriaList expectedCriteriaList = new CriteriaList(expectedCriteria);
		return hasCriteria(expectedCriteriaList);
	}
	
}
