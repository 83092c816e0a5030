/*
 * About screen shown inside a GenericTabActivity, which it reaches through getParent(). Each time
 * it resumes it asks the parent whether the user is premium and, if so, turns the upgrade entry
 * into a non-clickable premium label; the upgrade click is forwarded to the parent.
 */
package com.telsaza.qasushuffler;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

public class GenericAboutActivity extends Activity {
  
  protected GenericTabActivity mParent;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    GenericTabActivity.initializeLanguage(this);
    setContentView(R.layout.generic_about_activity);
    mParent = (GenericTabActivity) getParent();
  }
  
  @Override
  public void onResume() {
    super.onResume();
    boolean isPremium = mParent.isPremium();
    if(isPremium) {
      Resources res = getResources();
      TextView tv = (TextView)findViewById(R.id.aboutButtonUpgrade);
      tv.setClickable(false);
      tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_star,0,0,0);
      tv.setText(res.getString(R.string.about_premium));
    }
    ((TextView)findViewById(R.id.aboutAuthor)).setMovementMethod(LinkMovementMethod.getInstance());
    ((TextView)findViewById(R.id.aboutQasuOnGooglePlay)).setMovementMethod(LinkMovementMethod.getInstance());
    ((TextView)findViewById(R.id.aboutR4G)).setMovementMethod(LinkMovementMethod.getInstance());
  }
  
  public void onClickAboutButtonUpgrade(View v) {
    mParent.upgrade();
  }
  
}
