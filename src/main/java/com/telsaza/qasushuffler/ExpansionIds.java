/*
 * A list of expansion indices built from varargs, passed to Game to choose which expansions to
 * merge.
 */
package com.telsaza.qasushuffler;

import java.util.ArrayList;

public class ExpansionIds extends ArrayList<Integer> {
  
  private static final long serialVersionUID = -7306315742212531809L;
  
  public ExpansionIds(int... expansionIds) {
    super();
    for (int id : expansionIds) { add(id); }
  }

}
