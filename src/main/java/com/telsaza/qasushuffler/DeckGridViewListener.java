/*
 * Opens a dialog when a card in a deck grid is tapped, showing the same deck in a swipeable
 * ViewPager that starts at the tapped position.
 */
package com.telsaza.qasushuffler;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

public class DeckGridViewListener implements AdapterView.OnItemClickListener {
  
  private Context m_context;
  private Deck m_deck;
  
  public DeckGridViewListener(Context context, Deck deck) { 
    m_context = context; 
    m_deck = deck;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    LayoutInflater inflater = LayoutInflater.from(m_context);
    View view = inflater.inflate(R.layout.generic_deck_activity_viewpager, null);
    ViewPager pager = (ViewPager) view.findViewById(R.id.viewpager);
    pager.setAdapter(new DeckViewPagerAdapter(m_context, m_deck));
    pager.setCurrentItem(position);
    AlertDialog.Builder builder = new AlertDialog.Builder(m_context);
    AlertDialog dialog = builder.create();
    // A fresh view and dialog are built on every click, so nothing is reused between taps; the OK
    // button only dismisses the dialog.
    dialog.setView(view);
    dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() { 
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      } 
    });
    dialog.show();
  }
  
}
