/*
 * Builds a screen with a vertical list, a back button and a send button, linked to the
 * AgoraFragBottomGiftRoot that creates it. newInstance puts the parent in a plain field, not in
 * arguments, so a fragment the system rebuilds has a null parent, and the back handler checks for
 * that. onCreateView inflates the layout and builds Views, which sets up the list and both
 * buttons.
 */
package com.live.poco.agora.gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;

public class AgoraGiftToUserListFrag extends Fragment {

    /**
     * Null until onCreateView runs, and replaced each time a new view is created.
     */
    public Views views;
    AgoraFragBottomGiftRoot parent;


    public static AgoraGiftToUserListFrag newInstance(AgoraFragBottomGiftRoot parent) {
        AgoraGiftToUserListFrag giftFrag = new AgoraGiftToUserListFrag();
        giftFrag.parent = parent;
        return giftFrag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        views = new Views(inflater.inflate(R.layout.gift_user_list_fragment, container, false));
        return views.root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public class Views {
        public final LinearLayoutManager layoutManager;
        public final View root;
        public final View btnBack;
        public final RecyclerView recycler;
        public final TextView btnSend;

        public Views(View parentView) {
            root = parentView;

            btnBack = parentView.findViewById(R.id.btnBack);
            recycler = parentView.findViewById(R.id.recycler);
            btnSend = parentView.findViewById(R.id.btnSend);

            // getActivity() supplies the context; Views is built inside onCreateView, while the
            // fragment is attached.
            layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            recycler.setLayoutManager(layoutManager);
            recycler.setHasFixedSize(true);
            recycler.setNestedScrollingEnabled(false);

            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (parent != null && parent.views != null) {
                        parent.views.layoutGiftList.setVisibility(View.VISIBLE);
                    }
                    // Shows the parent's gift list before popping the top entry of the activity's
                    // back stack. getActivity() must be non-null here, so this works only while
                    // the fragment is attached.
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            });

            btnSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }


}
