/*
 * A card with a name, an image resource, an owning expansion and integer criteria, all set once in
 * the constructor; Constraint checks the criteria to decide whether the card counts toward a deck
 * quota.
 */
package com.telsaza.qasushuffler;

public class Card 
{
  
  protected final String m_name;
  protected final int m_imageResId;
  protected final Expansion m_expansion;
  
  // Criteria
  protected final CriteriaList m_criteria;
  
  public Card(String name, int imageResId, Expansion expansion, int... criteria)
  {
    m_name = name;
    m_imageResId = imageResId;
    m_expansion = expansion;
    m_criteria = new CriteriaList(criteria);
  }
  
  public String getName() { return m_name; }
  public int getImageResId() { return m_imageResId; }
  public String getExpansionName() { return m_expansion.getName(); }
  public int getExpansionImageResId() { return m_expansion.getImageResId(); }
  
  /**
   * True when the card carries every given criterion in any order; an empty argument always
   * matches.
   */
  public boolean hasCriteria(int... criteria)
  {
    return m_criteria.hasCriteria(criteria);
  }
  public boolean hasCriteria(CriteriaList criteria)
  {
    return m_criteria.hasCriteria(criteria);
  }

}
