/*
 * Shows the help and feedback menu. createContentView binds the layout with this fragment as its
 * model and hides the FAQ and send-log sections when the page-function config turns them off. A
 * click on the feedback entry opens an email chooser addressed to the service address, and a click
 * on the send-log entry puts SendLogFragment in the same container.
 */
package com.torrelia.care.viewer.feedback.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.databinding.HelpAndFeedbackFragmentBinding;
import com.torrelia.custommodule.model.PageFunctionModel;
import com.torrelia.framwork.base.BaseFragment;
import com.torrelia.framwork.bean.TitleStatus;

import pagefunction.PageFunctionHelper;

public class HelpAndFeedbackFragment extends BaseFragment implements View.OnClickListener {

    private HelpAndFeedbackFragmentBinding binding;


    /**
     * EXTRA_EMAIL expects a String array, hence the one-element recipients array; the chooser
     * makes the user pick a mail app each time.
     */
    public void sendFeedbackEmail() {
        String[] recipients = {getResources().getString(R.string.service_email)};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.log_collection_email_tips));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
        emailIntent.setType("application/x-zip-compressed");

        Intent chooserIntent = Intent.createChooser(emailIntent, getResources().getString(R.string.select_email_app));
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(chooserIntent);
    }

    @Override
    public void onClick(View view) {
        // A click on any other view does nothing.
        if (view.getId() == R.id.questions_feedback) {
            sendFeedbackEmail();
        } else if (view.getId() == R.id.send_log_layout) {
            // fragment_view is the activity's container, so SendLogFragment takes the place of
            // this fragment there.
            replaceFragment(R.id.fragment_view, new SendLogFragment());
        }
    }

    @Override
    protected View createContentView(ViewGroup inflater) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.help_and_feedback_fragment, inflater, false);
        binding.setModel(this);
        PageFunctionModel model = PageFunctionHelper.getPageFunction(getContext());
        // The help section follows the faq flag and the feedback section the sendLog flag.
        binding.helpContainer.setVisibility(model.getHome().getFeedback().isFaq() ? View.VISIBLE : View.GONE);
        binding.feedbackContainer.setVisibility(model.getHome().getFeedback().isSendLog() ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    @Override
    public TitleStatus getTitleStatus() {
        TitleStatus titleStatus2 = new TitleStatus();
        titleStatus2.setTitle(getString(R.string.device_help_feedback));
        titleStatus2.setBackVisible(true);
        titleStatus2.setNextStepVisible(false);
        return titleStatus2;
    }
}
