/*
 * Hosts the help and feedback screen: a window with no title whose layout holds a fragment
 * container, into which HelpAndFeedbackFragment is put on first creation.
 */
package com.torrelia.care.viewer.feedback;

import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;

public class HelpAndFeedbackActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Window features must be requested before content is set, so this comes before super.onCreate
    // and setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    setContentView(true, R.layout.help_and_feedback_activity);
    initView();
  }

  private void initView() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    // Added only when no fragment was restored into the container after recreation.
    if (fragmentManager.findFragmentById(R.id.fragment_view) != null) {
      return;
    }
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.add(R.id.fragment_view, new com.torrelia.care.viewer.feedback.fragment.HelpAndFeedbackFragment());
    fragmentTransaction.commit();
  }
}
