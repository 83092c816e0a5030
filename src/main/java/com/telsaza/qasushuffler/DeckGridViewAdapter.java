/*
 * Feeds a GridView with one item view per card of a Deck. It reads the deck live through size and
 * revealIn, so the grid shows whatever the deck holds when it is drawn. showCard fills one card's
 * name, image and expansion views, and DeckViewPagerAdapter shares it by passing its own view ids.
 */
package com.telsaza.qasushuffler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows the cards of a deck in a grid, in the deck's order: image, name and expansion.
 */
public class DeckGridViewAdapter extends BaseAdapter {
  
  private Context m_context;
  private Deck m_deck;
  
  /**
   * The adapter keeps the deck itself, not a copy, so getCount and getView follow later changes to
   * it.
   */
  public DeckGridViewAdapter(Context context, Deck deck) { 
    m_context = context; 
    m_deck = deck;
  }
  
  @Override
  public int getCount() { return m_deck.size(); }
  @Override
  public Object getItem(int position) { return m_deck.revealIn(position); }
  /**
   * The position doubles as the id, so ids stay stable only while the deck keeps its order.
   */
  @Override
  public long getItemId(int position) { return position; }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A recycled item already has the three child views, so only a fresh one is inflated.
    // attachToRoot is false because the GridView adds the returned view itself.
    View view = convertView;
    if (view == null) {
      view = LayoutInflater.from(m_context).inflate(R.layout.gridview_item, parent, false);
    }
    showCard(view, m_deck.revealIn(position), R.id.gridview_item_card_name, R.id.gridview_item_card_img,
        R.id.gridview_item_expansion);
    return view;
  }
  
  // Fills the name, image and expansion (name and logo) views of a card's item
  static void showCard(View view, Card card, int nameViewId, int imgViewId, int expansionViewId) {
    ((TextView)view.findViewById(nameViewId)).setText(card.getName());
    ((ImageView)view.findViewById(imgViewId)).setImageResource(card.getImageResId());
    // Zero for the other three sides leaves no drawable there, so the expansion logo sits to the
    // left of its name.
    TextView expansion = (TextView)view.findViewById(expansionViewId);
    expansion.setText(card.getExpansionName());
    expansion.setCompoundDrawablesWithIntrinsicBounds(card.getExpansionImageResId(), 0, 0, 0);
  }
  
}
