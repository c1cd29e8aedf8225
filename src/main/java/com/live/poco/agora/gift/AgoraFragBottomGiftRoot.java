/*
 * Shows a bottom-sheet gift picker for a live broadcast and sends the chosen gift through the REST
 * API. `newInstance` stores the gift category, broadcast ids, level and call type. `onCreateView`
 * builds the `ViewHolder`, and `onViewCreated` wires it up, loads the gift grid and binds the send
 * button. On send, the coin balance is checked and receivers are taken from the stored gifter id,
 * falling back to the presenter. `sendGiftRePo` then posts the gift, updates the stored coins and
 * notifies the host activity; for global gifts it also fetches the host list. Receiver selection
 * reaches this class through `onGiftReciverSelect` and is shared with the send path through
 * `App.preference()`. The sheet clears that selection when it is dismissed or destroyed.
 */
package com.live.poco.agora.gift;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.agora.GiftAgoraListener;
import com.live.poco.agora.GiftReciverListner;
import com.live.poco.agora.LuckyGiftLinstener;
import com.live.poco.agora.models.AgoraMultiCall;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.gift.GiftCategoryList;
import com.live.poco.apiV2.models.gift.GiftData;
import com.live.poco.apiV2.models.gift.GiftSendResponse;
import com.live.poco.apiV2.models.gift.SendGiftBody;
import com.live.poco.data.models.MultiCallListModel;
import com.live.poco.data.models.globalGift.AgoraHost;
import com.live.poco.giftTest.GiftGridAdapterTest;
import com.live.poco.interfaces.CastType;
import com.live.poco.interfaces.FragmentInteractionListener;
import com.live.poco.interfaces.GiftLayoutListener;
import com.live.poco.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AgoraFragBottomGiftRoot extends BottomSheetDialogFragment implements GiftReciverListner {

    private static final String TAG = "FragBottomGiftRoot";

    /**
     * Reference to this fragment, set in onCreate, so code inside ViewHolder and its lambdas can
     * reach the fragment; there `this` means the inner object.
     */
    AgoraFragBottomGiftRoot This;

    private FragmentInteractionListener listener;
    private CompositeDisposable compositeDisposable;
    private GiftAgoraListener giftAgoraListener;
    private GiftSendResponse giftSendResponse;
    private ServiceInterfaceAPI service;
    /**
     * Counts every finished send attempt (success, failure, error or exception) and only feeds the
     * StringBuilder summaries built in the callbacks.
     */
    private int sendGiftCounter = 0;
    ViewHolder views = null;
    /**
     * Gift multiplier taken from the spinner; it stays 0 until the spinner reports a selection,
     * and the send button's coin check multiplies the gift credit by it.
     */
    int giftCountToSend = 0;
    GiftCategoryList giftCategory;
    String presenterId;
    String broadcastId;
    String keyword;
    /**
     * Set here to singleVideo; the send button compares it to decide between opening the receiver
     * list and sending at once.
     */
    CastType castType = CastType.singleVideo;
    private String gifterId = "";
    private String gifterName = "";
    private String receivers = "";
    /**
     * Set to true by the send button before a send in both receiver branches; the non-Lucky
     * success path only builds a "sent ... to ..." message when this is true and a gifter id is
     * stored.
     */
    private Boolean isMulti = false;
    private List<AgoraHost> agoraHosts = new ArrayList<>();
    private GiftLayoutListener giftLayoutListener;
    private List<String> selectedGiftUsers = new ArrayList<>();
    private List<AgoraMultiCall> agoraMultiCallGifterList = new ArrayList<>();
    /**
     * Stays empty; it is written to preferences through setGiftMultiList when a send fails, to
     * reset the stored multi-call list.
     */
    private List<AgoraMultiCall> agoraMultiCallGifterListNUll = new ArrayList<>();
    private String selectedGiftUser;
    private String pkId;
    /**
     * Running sum, for this fragment's lifetime, of the host share taken from Lucky gifts.
     */
    private int hostCoinBank = 0;
    /**
     * Running sum of coins returned by Lucky gift wins: luckyCount times the gift credit on each
     * success.
     */
    private int userBackCoin = 0;
    /**
     * Running total charged across successful sends: credit times count times number of receivers.
     */
    private int chargeCoin = 0;
    private int level;
    CastType castTypeMulti;
    private LuckyGiftLinstener luckyGiftLinstener;
    /**
     * Span count of the horizontal GridLayoutManager; with HORIZONTAL orientation the spans are
     * rows, so the grid shows 2 rows and scrolls sideways.
     */
    private static int ROWS = 2;

    /**
     * Ignores the search key and shows every gift in the stored category; giftCategory and its
     * gift data must be set by newInstance before init calls this.
     */
    private void apiCallGetGiftList(String strSearchKey) {
        List<GiftData> listGifts = new ArrayList<>();
        listGifts.clear();
        listGifts.addAll(giftCategory.getGiftData());
        views.giftAdapter.setData(listGifts);
    }

    /**
     * Runs only after a successful send of a gift whose global flag is 1. It reuses the service
     * field that sendGiftRePo has just created.
     */
    private void getBroadcastList(final GiftData gift, final int giftCoins, final int giftCount) {
        compositeDisposable.add(
                service.getHostList(App.preference().getUserId(), presenterId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    try {
                                        List<AgoraHost> multiCallList = response.getAgoraHost();
                                        // A non-empty host list replaces agoraHosts and is passed
                                        // to onGlobalGiftSend together with the host coin total
                                        // received as giftCoins; an empty or null list only clears
                                        // agoraHosts, so no global event is sent.
                                        if (multiCallList != null && multiCallList.size() > 0) {
                                            agoraHosts.clear();
                                            agoraHosts.addAll(response.getAgoraHost());
                                            giftAgoraListener.onGlobalGiftSend(App.preference().getUserId(), presenterId,
                                                    level, giftCoins, gift.toSocketJsonObj(), giftCount, agoraHosts);
                                        } else {
                                            agoraHosts.clear();
                                        }
                                    } catch (Exception e) {
                                        // Errors while handling the response are swallowed here,
                                        // and network errors only print a stack trace, so a failed
                                        // host lookup never reaches the user.
                                        e.getMessage();
                                    }
                                },
                                Throwable::printStackTrace));
    }

    /**
     * Values are assigned straight to the new instance's fields rather than through an arguments
     * Bundle; pkId is later passed to apiCallSendGift and castTypeMulti selects the send branch.
     */
    public static AgoraFragBottomGiftRoot newInstance(GiftCategoryList giftCategory, String presenterId, String broadcastId, GiftLayoutListener giftLayoutListener, final int level, final String pkId, CastType castTypeMulti) {
        final AgoraFragBottomGiftRoot frag = new AgoraFragBottomGiftRoot();
        frag.giftCategory = giftCategory;
        frag.presenterId = presenterId;
        frag.broadcastId = broadcastId;
        frag.giftLayoutListener = giftLayoutListener;
        frag.level = level;
        frag.pkId = pkId;
        frag.castTypeMulti = castTypeMulti;
        return frag;
    }

    /**
     * recevierNames is both the text used in the multi-call message and the source of the receiver
     * count, so callers that pass "" are billed for one receiver in chargeCoin.
     */
    private void sendGiftRePo(final GiftData gift, int giftId, String receiverId, String broadcastId, int sentCount, String pkId, String presenterId, String recevierNames) {
        String tag = "onTry: ";
        String tag2 = "onFalse: ";
        String tag3 = "onError: ";
        String tag4 = "false: ";
        StringBuilder sb = new StringBuilder();
        sb.append("name of gifter ");
        sb.append(recevierNames);
        SendGiftBody giftBody = new SendGiftBody();
        giftBody.setGiftId(giftId);
        giftBody.setReceiverIds(receiverId);
        giftBody.setBroadcastId(broadcastId);
        giftBody.setPresenterId(presenterId);
        giftBody.setUserId(App.preference().getUserId());
        giftBody.setSentCount(sentCount);
        giftBody.setPkId(pkId);

        // The service is created on every send and stored in the field that getBroadcastList reads
        // later.
        service = RetrofitRxAPIClient.getClient(getContext()).create(ServiceInterfaceAPI.class);
        compositeDisposable.add(service.sendGiftToHost(giftBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // The progress view is shown once the request is subscribed, and every outcome
                    // below hides it again.
                    views.progress.setVisibility(View.VISIBLE);
                })
                .subscribeWith(new DisposableSingleObserver<GiftSendResponse>() {
                    @Override
                    public void onSuccess(GiftSendResponse response) {
                        try {
                            if (response.isStatus()) {
                                views.progress.setVisibility(View.GONE);
                                try {

                                    sendGiftCounter++;
                                    int userCoin = response.getTotalCoins();
                                    String namesWithoutCommas = recevierNames.replace(",", "");
                                    // Receivers are counted as commas plus one, e.g. "Ann,Bob,Cy"
                                    // is 10 chars and 8 without commas, giving 3; an empty name
                                    // string gives 1.
                                    int receiverCount = recevierNames.length() - namesWithoutCommas.length() + 1;
                                    // Example: credit 10, count 99, 3 receivers adds 2970 to the
                                    // running charge.
                                    chargeCoin = chargeCoin + gift.getGiftCredit() * sentCount * receiverCount;
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("onSuccess: ");
                                    sb.append("SendGiftCount = ");
                                    sb.append(sendGiftCounter);
                                    sb.append(" UserCoin = ");
                                    sb.append(response.getTotalCoins());
                                    sb.append(" HostCoin = ");
                                    sb.append(response.getHostcoins());
                                    sb.append(" Total chargeCoin = ");
                                    sb.append(chargeCoin);
                                    sb.append(" Single Gift Price = ");
                                    sb.append(gift.getGiftCredit() * sentCount);
                                    sb.append(" ReceiverCount = ");
                                    sb.append(receiverCount);
                                    sb.append(" Single Charge =  ");
                                    sb.append(gift.getGiftCredit() * sentCount * receiverCount);


                                    // The server's remaining balance replaces the stored coin
                                    // count, and the label below shows the same value.
                                    App.preference().setCoins(userCoin);
                                    // The host coin string is parsed here; a non-numeric value
                                    // throws NumberFormatException, which the inner catch handles
                                    // by only hiding the progress view, so no listener is notified
                                    // for that send.
                                    int hostCoins = Integer.parseInt(response.getHostcoins());
                                    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
                                    // Groups digits with English separators whatever the device
                                    // locale, e.g. 1234567 becomes "1,234,567".
                                    NumberFormat formatter = new DecimalFormat("###,###,###", symbols);
                                    views.txtAvailCoins.setText(String.valueOf(formatter.format(userCoin)));
                                    if (gift.getCategoryName().equalsIgnoreCase("Lucky")) {

                                        try {
                                            // Integer division, so a credit of 55 adds 5 and any
                                            // credit below 10 adds 0.
                                            long giftCreditPer = gift.getGiftCredit() * 10 / 100; //10% for host coin
                                            hostCoinBank += giftCreditPer;
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                        if (response.getLuckyCount() > 0) {
                                            // Only positive lucky counts add to the refund total;
                                            // for example, 4 wins on a 20-credit gift add 80.
                                            userBackCoin += response.getLuckyCount() * gift.getGiftCredit();
                                        }
                                        StringBuilder sb1 = new StringBuilder();
                                        sb1.append("onSuccess: ");
                                        sb1.append("SendGiftCount = ");
                                        sb1.append(sendGiftCounter);
                                        sb1.append(" UserCoin = ");
                                        sb1.append(response.getTotalCoins());
                                        sb1.append(" HostCoin = ");
                                        sb1.append(response.getHostcoins());
                                        sb1.append(" Single Gift Price = ");
                                        sb1.append(gift.getGiftCredit() * sentCount);
                                        sb1.append("\nTotal chargeCoin = ");
                                        sb1.append(chargeCoin);
                                        sb1.append(" hostCoinBank = ");
                                        sb1.append(hostCoinBank);

                                        sb1.append(" userBackCoin = ");
                                        sb1.append(userBackCoin);
                                        sb1.append(" LuckyGiftCount = ");
                                        sb1.append(response.getLuckyCount());
                                        sb1.append(" ReceiverCount = ");
                                        sb1.append(receiverCount);
                                        sb1.append(" Single Charge = ");
                                        sb1.append(gift.getGiftCredit() * sentCount * receiverCount);


                                        String message = response.getLucky_message();

                                        // Lucky gifts forward the server's lucky message, and the
                                        // parsed host coin total goes out with the gift's socket
                                        // JSON.
                                        giftAgoraListener.onGiftSend(App.preference().getUserId(), String.valueOf(presenterId),
                                                level, hostCoins, gift.toSocketJsonObj(), sentCount, message);

                                        // Three or more lucky hits also open the winner box for
                                        // the current user, but only if the host activity
                                        // implements LuckyGiftLinstener.
                                        if (response.getLuckyCount() >= 3 && luckyGiftLinstener != null) {
                                            luckyGiftLinstener.onLuckyWinnerBox(App.preference().getUserId(), App.preference().getUserName(), App.preference().getProfileImageThumb(), message, 0);
                                        }

                                    } else {
                                        String msg = "";
                                        // A message is built only for multi sends with a stored
                                        // gifter id; count 10 gives " sent 10X <gift> to <names>",
                                        // while count 1 drops the "10X " part.
                                        if (isMulti && !App.preference().getGifterID().isEmpty()) {
                                            int gifterCount = giftBody.getSentCount();
                                            String tempGiftCount = "";
                                            if (gifterCount > 1) {
                                                tempGiftCount = gifterCount + "X ";
                                            }
                                            msg = " sent " + tempGiftCount + gift.getGiftName() + " to " + recevierNames;
                                        }
                                        giftAgoraListener.onGiftSend(App.preference().getUserId(), String.valueOf(presenterId), level, hostCoins, gift.toSocketJsonObj(), sentCount, msg);
                                    }
                                    // Global gifts additionally fetch the broadcast's host list,
                                    // which leads to onGlobalGiftSend.
                                    if (gift.getGlobalGift() == 1) {
                                        getBroadcastList(gift, hostCoins, sentCount);
                                    }

                                } catch (NumberFormatException e) {
                                    e.printStackTrace();

                                    sendGiftCounter++;
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(tag3);
                                    sb.append("SendGiftCount = ");
                                    sb.append(sendGiftCounter);
                                    sb.append(e.getMessage());

                                    views.progress.setVisibility(View.GONE);
                                }


                            } else {
                                // GIFT SEND FAIL
                                App.preference().setTempWallet(App.preference().getTempCoins() + gift.getGiftCredit());
                                views.progress.setVisibility(View.GONE);
                                Utils.showToast(response.getStatusMessage());
                                App.preference().setGiftMultiList(agoraMultiCallGifterListNUll);
                                App.preference().setGiftMultiList(agoraMultiCallGifterListNUll);

                                sendGiftCounter++;
                                StringBuilder sb = new StringBuilder();
                                sb.append(tag2);
                                sb.append("SendGiftCount = ");
                                sb.append(sendGiftCounter);
                                sb.append(tag4);
                                sb.append(response.getStatusMessage());
                            }
                        } catch (Exception e) {
                            views.progress.setVisibility(View.GONE);
                            // Any other exception while handling a successful response is treated
                            // like a failed send: one gift credit goes back to the temporary
                            // wallet and the multi-call list is reset.
                            App.preference().setTempWallet(App.preference().getTempCoins() + gift.getGiftCredit());
                            App.preference().setGiftMultiList(agoraMultiCallGifterListNUll);

                            sendGiftCounter++;
                            StringBuilder sb = new StringBuilder();
                            sb.append(tag);
                            sb.append("SendGiftCount = ");
                            sb.append(sendGiftCounter);
                            sb.append(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        views.progress.setVisibility(View.GONE);
                        // On a network or server error, one gift credit is added back to the
                        // temporary wallet and the user is asked to try again.
                        App.preference().setTempWallet(App.preference().getTempCoins() + gift.getGiftCredit());
                        Utils.showToast(R.string.str_toast_please_try_again);
                        sendGiftCounter++;
                        StringBuilder sb = new StringBuilder();
                        sb.append("onServerError: ");
                        sb.append("SendGiftCount = ");
                        sb.append(sendGiftCounter);
                        sb.append(": ");
                        sb.append(e.getMessage());
                    }
                }));

    }

    /**
     * Chooses the pkId and name string for sendGiftRePo. With the PK-gift flag on and no stored PK
     * id, it sends no pkId and the names. If the stored PK id equals pkId, it sends pkId.
     * Otherwise it sends the stored PK id. Both PK-id cases pass empty names. With the flag off,
     * it sends no pkId and the names.
     */
    public void apiCallSendGift(final String broadcastId, final String receivers, final GiftData gift, int sentCount, String pkId, String gifterName) {

        if (App.preference().getPkGift()) {
            if (App.preference().getPKID() == null || App.preference().getPKID().equals("")) {
                sendGiftRePo(gift, gift.getGiftId(), receivers, broadcastId, sentCount, "", presenterId, gifterName);
                StringBuilder sb = new StringBuilder();
                sb.append("name of gifter ");
                sb.append("sendGiftRePo ");
                sb.append(gifterName);
                sb.append(" id ");
                sb.append(receivers);

            } else if (App.preference().getPKID().equals(pkId)) {
                sendGiftRePo(gift, gift.getGiftId(), receivers, broadcastId, sentCount, pkId, presenterId, "");

                StringBuilder sb = new StringBuilder();
                sb.append("name of gifter ");
                sb.append("sendGiftRePo ");
                sb.append(gifterName);
                sb.append(" id ");
                sb.append(receivers);
            } else {
                sendGiftRePo(gift, gift.getGiftId(), receivers, broadcastId, sentCount, App.preference().getPKID(), presenterId, "");

                StringBuilder sb = new StringBuilder();
                sb.append("name of gifter ");
                sb.append("sendGiftRePo ");
                sb.append(gifterName);
                sb.append(" id ");
                sb.append(receivers);
            }

        } else {

            sendGiftRePo(gift, gift.getGiftId(), receivers, broadcastId, sentCount, "", presenterId, gifterName);

            StringBuilder sb = new StringBuilder();
            sb.append("name of gifter ");
            sb.append("sendGiftRePo ");
            sb.append(gifterName);
            sb.append(" id ");
            sb.append(receivers);
        }
    }

    /**
     * Reads a JSON array of AgoraMultiCall from the default SharedPreferences under the key; a
     * missing key gives a null JSON string and Gson returns null.
     */
    public ArrayList<AgoraMultiCall> getArrayList(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<AgoraMultiCall>>() {
        }.getType();
        return gson.fromJson(json, type);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the background of the sheet's parent container so only this fragment's layout is
        // visible; failures only print a stack trace.
        try {
            ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement FragmentInteractionListener and GiftAgoraListener, or
        // attaching throws; LuckyGiftLinstener is optional and is null-checked before use.
        if (context instanceof FragmentInteractionListener) {
            listener = (FragmentInteractionListener) context;
        } else {
            throw new ClassCastException(context
                    + " must implement OnFragmentInteractionListener");
        }

        if (context instanceof GiftAgoraListener) {
            giftAgoraListener = (GiftAgoraListener) context;
        } else {
            throw new RuntimeException("Hosting activity must implement GiftAgoraListener");
        }
        if (context instanceof LuckyGiftLinstener) {
            luckyGiftLinstener = (LuckyGiftLinstener) context;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Normal style with the app's bottom-sheet theme; This is set here, before onCreateView
        // builds the ViewHolder.
        int style = BottomSheetDialogFragment.STYLE_NORMAL;
        int theme = R.style.MyBottomSheetDialogTheme;
        setStyle(style, theme);

        This = this;
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            // The dialog window starts non-focusable and in sticky immersive fullscreen; onResume
            // clears FLAG_NOT_FOCUSABLE so the shown sheet can take input.
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            requireDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            requireDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        @SuppressLint("InflateParams")
        final View rootView = View.inflate(getContext(), R.layout.gift_root_bottom_sheet_fragment, null);
        // The ViewHolder is created here but wired up only in onViewCreated, through views.init.
        views = new ViewHolder(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing cancels any pending send or host-list request so its callbacks no longer run
        // against this fragment.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }

        if (giftAgoraListener != null) {
            giftAgoraListener = null;
        }

        if (listener != null) {
            listener = null;
        }

        if (luckyGiftLinstener != null) {
            luckyGiftLinstener = null;
        }

        // Clears the shared receiver selection and the temporary wallet so the next gift sheet
        // starts with no receivers and a zero temporary wallet.
        App.preference().setGifterID("");
        App.preference().setGifterName("");
        App.preference().setTempWallet(0);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (giftAgoraListener != null) {
            giftAgoraListener = null;
        }
        if (luckyGiftLinstener != null) {
            luckyGiftLinstener = null;
        }
    }

    @Override
    public void onDismiss(@androidx.annotation.NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Tells the owner the gift layout is hidden and clears the stored receivers, so a later
        // send with no new selection goes to the presenter.
        giftLayoutListener.onLayoutHide();
        App.preference().setGifterID("");
        App.preference().setGifterName("");
    }

    @Override
    public void onGiftReciverSelect(@androidx.annotation.NonNull MultiCallListModel multiCallListModel) {
        // Copies the incoming list, then rebuilds comma-joined ids and names from the entries
        // marked selected; the trailing comma is cut after each append, so ids 5 and 9 give "5,9".
        if (multiCallListModel != null || multiCallListModel.getAgoraMultiCallList().size() > 0) {
            agoraMultiCallGifterList.clear();
            this.agoraMultiCallGifterList.addAll(multiCallListModel.getAgoraMultiCallList());
            gifterId = "";
            gifterName = "";
            StringBuilder sbID = new StringBuilder();
            StringBuilder sbNAME = new StringBuilder();
            StringBuilder sb = new StringBuilder();
            sb.append("onResultReceived: ");
            sb.append(agoraMultiCallGifterList.size());
            for (AgoraMultiCall model : agoraMultiCallGifterList) {
                if (model.isSelected()) {
                    sbID.append(model.getId()).append(",");
                    gifterId = sbID.toString().isEmpty() ? "" : sbID.substring(0, sbID.length() - 1);

                    sbNAME.append(model.getName()).append(",");
                    gifterName = sbNAME.toString().isEmpty() ? "" : sbNAME.substring(0, sbNAME.length() - 1);

                    sb.append("id: l");
                    sb.append(gifterId);
                    sb.append("Name: l");
                    sb.append(gifterName);

                }
            }
            for (AgoraMultiCall model : agoraMultiCallGifterList) {

                StringBuilder sb1 = new StringBuilder();
                sb1.append(model.getName());
                sb1.append(" size : ");
                sb1.append(multiCallListModel.getAgoraMultiCallList().size());

            }
            // Stored in preferences because the send button reads receivers from there, not from
            // these fields; with nothing selected both become "".
            App.preference().setGifterID(gifterId);
            App.preference().setGifterName(gifterName);
        }

        for (AgoraMultiCall model : multiCallListModel.getAgoraMultiCallList()) {

            StringBuilder sb1 = new StringBuilder();
            sb1.append(model.getName());
            sb1.append(" size : ");
            sb1.append(multiCallListModel.getAgoraMultiCallList().size());
        }
    }

    @Override
    public void onResume() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        NumberFormat formatter = new DecimalFormat("###,###,###", symbols);
        // Refreshes the coin label from the stored coin string on every resume; Integer.valueOf
        // throws if that string is not a whole number.
        views.txtAvailCoins.setText(String.valueOf(formatter.format(Integer.valueOf(App.preference().getCoinsStr()))));
        try {
            requireDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Selection is cleared on resume, so a send needs a gift picked again after the sheet
        // comes back.
        views.giftAdapter.selectedGiftClear();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The disposable container is created before init binds the send button, since every send
        // adds its subscription to it.
        compositeDisposable = new CompositeDisposable();
        views.init();
    }

    /**
     * Stores the list as JSON under the key with apply(), which writes in the background;
     * getArrayList reads the same format back.
     */
    public void saveArrayList(ArrayList<AgoraMultiCall> list, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key, json);
        editor.apply();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(@androidx.annotation.NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        try {
            // A dim amount of 0 keeps the broadcast behind the sheet fully visible; failures to
            // reach the window are ignored.
            dialog.getWindow().setDimAmount(0.0F);
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

/**
 * Holds the sheet's views plus the gift adapter and grid layout manager; as an inner class it
 * reaches the fragment's fields and methods directly.
 */
public class ViewHolder {
    final View root;
    final FrameLayout container;
    public final View layoutGiftList;
    public final View progress;
    public final RecyclerView recycler;
    public final Spinner spinnerUnits;
    public final TextView txtAvailCoins;
    public final Button btnSend;
    public final GridLayoutManager layoutManager;
    public final GiftGridAdapterTest giftAdapter;


    public ViewHolder(View root) {
        this.root = root;
        container = root.findViewById(R.id.layoutUserListContainer);
        layoutGiftList = root.findViewById(R.id.layoutGiftList);
        progress = root.findViewById(R.id.progress);
        recycler = (RecyclerView) root.findViewById(R.id.recycler);
        spinnerUnits = (Spinner) root.findViewById(R.id.spinnerUnits);
        txtAvailCoins = (TextView) root.findViewById(R.id.txtAvailCoins);
        btnSend = (Button) root.findViewById(R.id.btnSend);
        // The adapter gets the activity and the parent fragment; getSelectedGift and
        // selectedGiftClear are the calls this class makes on it.
        giftAdapter = new GiftGridAdapterTest(getActivity(), getParentFragment());
        layoutManager = new GridLayoutManager(getActivity(), ROWS, LinearLayoutManager.HORIZONTAL, false);
    }

    public void init() {
        StringBuilder sb1 = new StringBuilder();
        sb1.append("id: get");
        sb1.append(App.preference().getGifterID());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Name: set");
        sb2.append(App.preference().getGifterName());


        recycler.setLayoutManager(layoutManager);
        recycler.setHasFixedSize(true);
        // The gift grid's height is set to half of the first value from
        // Utils.getScreenWidthHeight(), e.g. 1080 gives 540.
        int screenHeight = Utils.getScreenWidthHeight()[0] / 2;
        recycler.getLayoutParams().height = screenHeight;
        recycler.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.HORIZONTAL));
        recycler.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
        recycler.setAdapter(giftAdapter);

        // Fixed multipliers offered in the count spinner; the chosen string is parsed into
        // giftCountToSend.
        final String[] spinnerData = new String[]{
                "1",
                "10",
                "99",
                "198",
                "999",
        };

        ArrayAdapter<String> adapter = new ArrayAdapter<>(root.getContext(), R.layout.gift_spinner_item, spinnerData);
        adapter.setDropDownViewResource(R.layout.gift_spinner_item);
        spinnerUnits.setAdapter(adapter);

        // Starts with the spinner hidden and the receiver-list container gone until a multi-user
        // send opens it.
        setProgressVisible(false);
        setContainerVisible(false);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        NumberFormat formatter = new DecimalFormat("###,###,###", symbols);
        txtAvailCoins.setText(String.valueOf(formatter.format(Integer.valueOf(App.preference().getCoinsStr()))));


        // spinner item selected
        spinnerUnits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    giftCountToSend = Integer.parseInt(spinnerData[position]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Click events
        btnSend.setOnClickListener(v -> {


            GiftData selectedGift = giftAdapter.getSelectedGift();
            if (selectedGift != null && selectedGift.getGiftCredit() > 0) {

                // Blocks the send when the balance is zero or below credit times count, e.g.
                // credit 10, count 99 needs 990 coins; the positive button closes both dialogs and
                // calls onBackAction(true) on the host.
                if (App.preference().getCoins() == 0 || (selectedGift.getGiftCredit() * giftCountToSend) > App.preference().getCoins()) {

                    Utils.showCommonDialogFragment(
                            getString(R.string.warning),
                            getString(R.string.str_dont_have_coins),
                            getString(R.string.str_purchase),
                            getString(R.string.str_report_cancel),
                            (AppCompatActivity) requireActivity(),
                            (dialog, which) -> {
                                switch (which) {

                                    case DialogInterface.BUTTON_POSITIVE:
                                        dialog.dismiss();
                                        This.dismiss();
                                        listener.onBackAction(true);
                                        break;

                                    case DialogInterface.BUTTON_NEGATIVE:
                                        dialog.dismiss();
                                        break;
                                }
                            });

                    return;
                }

                // If the cast type is not single video and the button does not read the send
                // label, the send opens the receiver list instead.
                if ((This.castType != CastType.singleVideo) && (!btnSend.getText().toString().equalsIgnoreCase(Utils.getStringRes(R.string.str_report_send)))) {

                    setContainerVisible(true);
                    loadGiftListFragment();

                } else {
                    // For six-seat group video, the stored gifter ids become the receivers; with
                    // none stored, the gift goes to the presenter unless the current user is the
                    // presenter, who gets a toast.
                    if(castTypeMulti==CastType.groupVideo6Seats){
                        receivers = App.preference().getGifterID();
                        isMulti = true;
                        if (App.preference().getGifterID().isEmpty()) {
                            if (!presenterId.equals(App.preference().getUserId())) {

                                apiCallSendGift(broadcastId, presenterId, selectedGift, giftCountToSend, pkId, "");
                            } else {
                                Utils.showToast(getString(R.string.str_select_gift_receiver));
                            }

                        } else {
                            apiCallSendGift(broadcastId, App.preference().getGifterID(), selectedGift, giftCountToSend, pkId, App.preference().getGifterName());

                        }

                    }else if(castTypeMulti==CastType.audio || castType==CastType.singleVideo){
                        receivers = App.preference().getGifterID();
                        isMulti = true;
                        if (App.preference().getGifterID().isEmpty()) {
                            if (!presenterId.equals(App.preference().getUserId())) {

                                apiCallSendGift(broadcastId, presenterId, selectedGift, giftCountToSend, pkId, "");
                            } else {
                                Utils.showToast(R.string.str_select_gift_receiver);
                            }

                        } else {
                            apiCallSendGift(broadcastId, App.preference().getGifterID(), selectedGift, giftCountToSend, pkId, App.preference().getGifterName());

                        }

                    }


                }

            } else {
                Utils.showToast(getString(R.string.str_select_gift));
            }
        });
        // The grid is filled last, after the recycler has its layout manager and adapter.
        apiCallGetGiftList("");
    }

    /**
     * Hides the gift grid with INVISIBLE so it keeps its space, and shows the receiver-list
     * fragment in the container, passing this fragment to it. Adding to the back stack lets Back
     * return to the grid.
     */
    public void loadGiftListFragment() {
        layoutGiftList.setVisibility(View.INVISIBLE);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.layoutUserListContainer,
                AgoraGiftToUserListFrag.newInstance(This), TAG);
        transaction.addToBackStack(TAG);
        transaction.commit();
    }


    /***********************************************************************************************
     * Setter
     **********************************************************************************************/

    public void setProgressVisible(boolean isVisible) {
        try {
            progress.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * GONE takes the container out of the layout, and any failure is ignored.
     */
    public void setContainerVisible(boolean isVisible) {
        try {
            container.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        } catch (Exception ignored) {
        }
    }


}

}
