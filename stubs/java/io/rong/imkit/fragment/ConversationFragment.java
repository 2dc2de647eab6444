/*
 * Stand-in for RongCloud IMKit's ConversationFragment (RongCloud's own download, not served by any registry
 * reached here): the chat screen. It shows the layout rc_fr_conversation and takes its conversation from the
 * host activity's data URI (".../conversation/<type>?targetId=<id>"), as RongIM's conversation start gives it.
 */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.Locale;

import io.rong.imkit.R;
import io.rong.imlib.model.Conversation;

public class ConversationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rc_fr_conversation, container, false);
    }

    public String getTargetId() {
        Uri uri = conversationUri();
        return uri == null ? null : uri.getQueryParameter("targetId");
    }

    public Conversation.ConversationType getConversationType() {
        Uri uri = conversationUri();
        if (uri == null || uri.getLastPathSegment() == null) return null;
        try {
            return Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private Uri conversationUri() {
        return getActivity() == null || getActivity().getIntent() == null ? null : getActivity().getIntent().getData();
    }
}
