/*
 * Builds the inbox tab's view. It sets the title and the new-chat link from labels, shows the link
 * only when the user has chat access, and opens the operations-manager search screen on a tap. The
 * injected fields are filled when the fragment attaches, which comes before onCreateView in the
 * fragment lifecycle.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentInbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerActivity;
import com.norvalia.tracknext.utils.CommonUtility;

import javax.inject.Inject;

/**
 * Inbox tab of the dashboard. With chat access it starts a new chat with an operations manager.
 */
public class InboxFragment extends Hilt_InboxFragment implements IInboxContract.InboxView {

    /**
     * Kind of message thread: chat with an operations user, comments on an order, or the
     * customer's chat with the agent.
     */
    public enum MESSAGE_TYPE {
        /**
         * Values of this enum are passed as Serializable extras, for example by CommentFragment in
         * its arguments and its intent.
         */
        CHAT, COMMENT, IFRAME
    }

    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public TrackNextApplication application;

    /**
     * The view is inflated without attaching it to the container; the fragment framework adds it
     * to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inbox, container, false);
        TextView tvInboxTitle = view.findViewById(R.id.tvInboxTitle);
        TextView tvNewChat = view.findViewById(R.id.tvNewChat);
        tvInboxTitle.setText(CommonUtility.getLabel("Inbox", getString(R.string.Inbox), labelsRepository));
        tvNewChat.setText(CommonUtility.getLabel("MOBILE_new_chat", getString(R.string.new_chat), labelsRepository));
        // With GONE instead of INVISIBLE, a user without ALLOWCHAT access gets no empty space
        // where the link would be.
        tvNewChat.setVisibility(menuAccessRepository.isAccessGiven("ALLOWCHAT") ? View.VISIBLE : View.GONE);
        // The activity is read when the tap happens, not when the view is built.
        tvNewChat.setOnClickListener(v -> CommonUtility.startActivity(getActivity(), new Intent(getActivity(), SearchOpsManagerActivity.class)));
        return view;
    }
}
