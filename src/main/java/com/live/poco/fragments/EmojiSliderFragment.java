/*
 * Shows one page of emojis as a seven-column grid chosen by a section number from 0 to 3. The
 * RecyclerView is found in onViewCreated, and onActivityCreated, which runs afterwards, copies the
 * four emoji lists from Utils and attaches a GenericRecyclerAdapter for the selected list only.
 * The adapter calls setUpView to bind each Emoji to its item layout and onClick when an item is
 * tapped, which posts the emoji as a Message on the default EventBus.
 */
package com.live.poco.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.adapter.GenericRecyclerAdapter;
import com.live.poco.databinding.EmojiItemListBinding;
import com.live.poco.interfaces.OnDataPass;
import com.live.poco.interfaces.RecyclerItemClickInterface;
import com.live.poco.interfaces.ViewSetUpListener;
import com.live.poco.model.Emoji;
import com.live.poco.model.Message;
import com.live.poco.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A simple {@link Fragment} subclass.
 *
 */
public class EmojiSliderFragment extends Fragment implements RecyclerItemClickInterface, ViewSetUpListener {

    /**
     * Bundle key for the section number; getInt returns 0 when the key is missing, so that case
     * shows the first list.
     */
    private static final String ARG_SECTION_NUMBER = "section number";

    private OnDataPass dataPasser = null;
    private RecyclerView emojiRecycler;
    private GenericRecyclerAdapter genericRecyclerAdapter, genericRecyclerAdapter1, genericRecyclerAdapter2, genericRecyclerAdapter3;
    private List<Emoji> emojiList;
    private List<Emoji> emojiList2;
    private List<Emoji> emojiList3;
    private List<Emoji> emojiList4;

    public EmojiSliderFragment() {
        // Required empty public constructor
    }

    /**
     * actionNumber picks the list: 0 for emojiList, 1 for emojiList2, 2 for emojiList3 and 3 for
     * emojiList4.
     */
    public static EmojiSliderFragment newInstance(int actionNumber) {
        EmojiSliderFragment fragment = new EmojiSliderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, actionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_emoji_slider, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        emojiList = new ArrayList<>();
        emojiList2 = new ArrayList<>();
        emojiList3 = new ArrayList<>();
        emojiList4 = new ArrayList<>();

        // Each page copies its source list into a new ArrayList, so the adapter works on its own
        // copy of the items.
        emojiList.addAll(Utils.emojiList());
        emojiList2.addAll(Utils.emojiList2());
        emojiList3.addAll(Utils.emojiList3());
        emojiList4.addAll(Utils.emojiList4());


        // Only the case for the given section creates its adapter, and a value outside 0 to 3
        // leaves the RecyclerView with no adapter and no layout manager.
        if(getArguments() != null) {
            int getArgs = getArguments().getInt(ARG_SECTION_NUMBER);
            switch (getArgs) {
                case 0:
                    genericRecyclerAdapter = new GenericRecyclerAdapter<>(getContext(), this::onClick, this::setUpView, emojiList);
                    // Seven columns per row, so a list of 21 emojis fills three rows and 22 start
                    // a fourth.
                    emojiRecycler.setLayoutManager(new GridLayoutManager(getContext(), 7));
                    // Each item is inflated from emoji_item_list, whose binding setUpView casts to
                    // EmojiItemListBinding.
                    genericRecyclerAdapter.setCurrentLayout(R.layout.emoji_item_list);
                    emojiRecycler.setAdapter(genericRecyclerAdapter);
                    break;

                case 1:
                    genericRecyclerAdapter1 = new GenericRecyclerAdapter<>(getContext(), this::onClick, this::setUpView, emojiList2);
                    emojiRecycler.setLayoutManager(new GridLayoutManager(getContext(), 7));
                    genericRecyclerAdapter1.setCurrentLayout(R.layout.emoji_item_list);
                    emojiRecycler.setAdapter(genericRecyclerAdapter1);
                    break;

                case 2:
                    genericRecyclerAdapter2 = new GenericRecyclerAdapter<>(getContext(), this::onClick, this::setUpView, emojiList3);
                    emojiRecycler.setLayoutManager(new GridLayoutManager(getContext(), 7));
                    genericRecyclerAdapter2.setCurrentLayout(R.layout.emoji_item_list);
                    emojiRecycler.setAdapter(genericRecyclerAdapter2);
                    break;

                case 3:
                    genericRecyclerAdapter3 = new GenericRecyclerAdapter<>(getContext(), this::onClick, this::setUpView, emojiList4);
                    emojiRecycler.setLayoutManager(new GridLayoutManager(getContext(), 7));
                    genericRecyclerAdapter3.setCurrentLayout(R.layout.emoji_item_list);
                    emojiRecycler.setAdapter(genericRecyclerAdapter3);
                    break;

            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host as OnDataPass only when it implements that interface; onDetach clears it
        // again.
        if(context instanceof OnDataPass)
            dataPasser = (OnDataPass) context;
    }

    @Override
    public void onClick(Object item) {
        // Items are expected to be Emoji, since any other type would fail this cast.
        Emoji emoji = (Emoji) item;
        // The tap goes out on the default EventBus as a Message wrapping the emoji instead of a
        // direct call to the host.
        EventBus.getDefault().post(new Message(emoji));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        dataPasser = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onActivityCreated uses this field, and it runs after onViewCreated, so the RecyclerView
        // is already set when the adapter is attached.
        emojiRecycler = view.findViewById(R.id.emojiRv);
    }

    @Override
    public void setUpView(RecyclerView.ViewHolder holder, Object item, int index, int layoutId) {
        // The holder must be the adapter's CustomViewHolder, whose binding comes from
        // emoji_item_list, and setting the Emoji on it lets the layout's data binding draw the
        // item.
        EmojiItemListBinding emojiItemListBinding = (EmojiItemListBinding) ((GenericRecyclerAdapter.CustomViewHolder) holder).getBinding();
        Emoji emoji = (Emoji) item;
        emojiItemListBinding.setEmoji(emoji);
    }
}
