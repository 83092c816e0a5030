/*
 * Builds one pager page per card. instantiateItem inflates a fresh page each time, fills it
 * through DeckGridViewAdapter.showCard and returns the page view itself as the key object. For
 * that reason isViewFromObject compares by identity, and destroyItem removes that same view.
 */
package com.telsaza.qasushuffler;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One full-card page per card of the deck, in the deck's order.
 */
public class DeckViewPagerAdapter extends PagerAdapter {
  
  private Context m_context;
  private Deck m_deck;
  
  public DeckViewPagerAdapter(Context context, Deck deck) { 
    m_context = context; 
    m_deck = deck;
  }
  
  @Override
  public int getCount() { return m_deck.size(); }
  
  @Override
  public boolean isViewFromObject(View view, Object object) { return view == object; }
  
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View view = LayoutInflater.from(m_context).inflate(R.layout.gallery_item, container, false);
    DeckGridViewAdapter.showCard(view, m_deck.revealIn(position), R.id.gallery_item_card_name,
        R.id.gallery_item_card_img, R.id.gallery_item_expansion);
    // The pager expects the page to be in the container already when instantiateItem returns.
    container.addView(view);
    return view;
  }
  
  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View)object);
  }
  
}
