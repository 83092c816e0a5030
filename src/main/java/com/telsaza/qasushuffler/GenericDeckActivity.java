/*
 * Shows one deck from the parent tab activity's setup as a grid, chosen by the iDeck intent extra
 * with 0 as the default.
 */
package com.telsaza.qasushuffler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

public class GenericDeckActivity extends Activity {
  
  protected Deck m_deck;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.generic_deck_activity_gridview);
  }
  
  @Override
  public void onResume() {
    super.onResume();
    Intent intent = getIntent();
    int iDeck = intent.getIntExtra("iDeck", 0);
    // Fetched on every resume, so the grid shows the deck the setup holds at that moment; the
    // adapter and the click listener share that same Deck instance.
    m_deck = ((GenericTabActivity)getParent()).getSetup().getDeck(iDeck);
    GridView gridview = (GridView)findViewById(R.id.gridview);
    gridview.setAdapter(new DeckGridViewAdapter(this, m_deck));
    gridview.setOnItemClickListener(new DeckGridViewListener(this, m_deck));
  }

}
