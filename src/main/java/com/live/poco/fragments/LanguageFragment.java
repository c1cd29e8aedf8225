/*
 * Lets the user pick the app language from a radio group and, after a confirmation dialog, saves
 * the choice and restarts the host activity in that locale. onCreate reads the stored language,
 * and the inner Views class inflates the layout, preselects the matching radio button and wires
 * the listeners. Two fields carry state across callbacks: oldCheckedId is the button to restore
 * when the user declines, and canShowDialog keeps a second dialog from opening while one is up or
 * while the selection is being reverted.
 */
package com.live.poco.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.interfaces.AppLang;
import com.live.poco.utils.Common_Fonts;
import com.live.poco.utils.Utils;

import java.util.Locale;

public class LanguageFragment extends Fragment {

    Views views;
    /**
     * Radio id to restore when the dialog is declined or cancelled; it is set only in init, from
     * the stored language, and is not updated after a change.
     */
    int oldCheckedId;
    AppLang currentLanguage;
    /**
     * Shared by the checked-change listener and the dialog buttons; while false, checked changes
     * are ignored.
     */
    boolean canShowDialog = true;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      
        // Read once per fragment instance; init uses it to preselect a button, and the Yes handler
        // overwrites it with the new choice.
        currentLanguage = App.preference().getAppLang();
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        views = new Views(R.layout.language_page);
        // init runs before uiLogics, so its programmatic check happens before the listener is
        // attached and opening the page shows no dialog.
        views.init();
        views.uiLogics();
        return views.root;
    }



    @Override public void onPause() {
        Utils.hideKeyboard(views.root);
        super.onPause();
    }


    public class Views {

        View root,imgBack;
        RadioGroup rdoLanguage;
        RadioButton rdoEnglish,rdoArabic,rdoIndonesia,rdoFrench,rdoGerman,rdoRussian,rdoTurkish,rdoPhilippines;

        public Views(int layout) {
              // Inflated without a parent; onCreateView returns this root as the fragment's view.
              root = LayoutInflater.from(getActivity()).inflate(layout, null);
                rdoLanguage = root.findViewById(R.id.rdoLanguage);
                rdoEnglish =root.findViewById(R.id.rdoEnglish);
                rdoArabic =root.findViewById(R.id.rdoArabic);
                rdoIndonesia =root.findViewById(R.id.rdoIndonesia);
                rdoFrench =root.findViewById(R.id.rdoFrench);
                rdoGerman =root.findViewById(R.id.rdoGerman);
                rdoRussian =root.findViewById(R.id.rdoRussian);
                rdoTurkish =root.findViewById(R.id.rdoTurkish);
                rdoPhilippines =root.findViewById(R.id.rdoPhilippines);
                imgBack =root.findViewById(R.id.language_back);
            rdoArabic.setVisibility(View.VISIBLE);

        }



        public void init() {
            rdoEnglish.setTypeface(Common_Fonts.getInstance(getActivity()).getPoppinsRegular());
            rdoTurkish.setTypeface(Common_Fonts.getInstance(getActivity()).getPoppinsRegular());
            rdoArabic.setTypeface(Common_Fonts.getInstance(getActivity()).getPoppinsRegular());
            rdoIndonesia.setTypeface(Common_Fonts.getInstance(getActivity()).getPoppinsRegular());
            rdoFrench.setTypeface(Common_Fonts.getInstance(getActivity()).getPoppinsRegular());
            rdoGerman.setTypeface(Common_Fonts.getInstance(getActivity()).getPoppinsRegular());
            rdoRussian.setTypeface(Common_Fonts.getInstance(getActivity()).getPoppinsRegular());
            rdoPhilippines.setTypeface(Common_Fonts.getInstance(getActivity()).getPoppinsRegular());


            // Maps the stored enum to its radio id. For example, german checks rdoGerman and
            // stores R.id.rdoGerman as the revert target. A value with no case leaves nothing
            // checked and oldCheckedId at 0.
            switch (currentLanguage){
                case english:
                    rdoLanguage.check(R.id.rdoEnglish);
                    oldCheckedId=R.id.rdoEnglish;
                    break;
                case turkish:
                    rdoLanguage.check(R.id.rdoTurkish);
                    oldCheckedId =R.id.rdoTurkish;
                    break;
                case arabic:
                    rdoLanguage.check(R.id.rdoArabic);
                    oldCheckedId =R.id.rdoArabic;
                    break;
                case philippine:
                    rdoLanguage.check(R.id.rdoPhilippines);
                    oldCheckedId=R.id.rdoPhilippines;
                    break;
                case indonesia:
                    rdoLanguage.check(R.id.rdoIndonesia);
                    oldCheckedId =R.id.rdoIndonesia;
                    break;
                case french:
                    rdoLanguage.check(R.id.rdoFrench);
                    oldCheckedId =R.id.rdoFrench;
                    break;
                case german:
                    rdoLanguage.check(R.id.rdoGerman);
                    oldCheckedId =R.id.rdoGerman;
                    break;
                case russian:
                    rdoLanguage.check(R.id.rdoRussian);
                    oldCheckedId =R.id.rdoRussian;
                    break;
            }




        }

        public void uiLogics() {

            imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            });


            // i is the id of the button just checked; the dialog captures it and the Yes handler
            // uses it.
            rdoLanguage.setOnCheckedChangeListener((radioGroup, i) -> {
                if(canShowDialog){
                    // Cleared before the dialog opens so that the revert calls to
                    // rdoLanguage.check in the No and cancel handlers re-enter this listener
                    // without opening another dialog.
                    canShowDialog = false;
                    final Dialog dialog = new Dialog(getActivity(), R.style.NewDialog);
                    dialog.setContentView(R.layout.restart_confirmation);
                    Window window = dialog.getWindow();
                    // A transparent window background lets only the restart_confirmation layout's
                    // own shape show.
                    window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialog.show();

                    Button btnYes = dialog.findViewById(R.id.btn_yes);
                    btnYes.setOnClickListener(v -> {
                        canShowDialog = true;
                        // Turns the checked radio id into the enum. An id with no case leaves
                        // currentLanguage unchanged, and that value is still saved below.
                        switch (i) {
                            case R.id.rdoArabic:
                                currentLanguage = AppLang.arabic;
                                break;
                            case R.id.rdoEnglish:
                                currentLanguage = AppLang.english;
                                break;
                            case R.id.rdoFrench:
                                currentLanguage = AppLang.french;
                                break;
                            case R.id.rdoGerman:
                                currentLanguage = AppLang.german;
                                break;
                            case R.id.rdoIndonesia:
                                currentLanguage = AppLang.indonesia;
                                break;
                            case R.id.rdoPhilippines:
                                currentLanguage = AppLang.philippine;
                                break;
                            case R.id.rdoRussian:
                                currentLanguage = AppLang.russian;
                                break;
                            case R.id.rdoTurkish:
                                currentLanguage = AppLang.turkish;
                                break;
                        }
                        dialog.dismiss();
                        // The choice is saved before the locale restart, and the locale is built
                        // from the enum's getValue string.
                        App.preference().setAppLang(currentLanguage);
                        App.restartInLocale(new Locale(currentLanguage.getValue()));

                        // Relaunches the activity with its own starting intent so every screen is
                        // inflated again under the new locale.
                        Intent mIntent = getActivity().getIntent();
                        getActivity().finish();
                        getActivity().startActivity(mIntent);
                        onResume();

                    });

                    Button btnNo = dialog.findViewById(R.id.btn_no);
                    btnNo.setOnClickListener(v -> {
                        dialog.dismiss();
                        // This check fires the listener again while canShowDialog is still false,
                        // so only the selection reverts. The flag is reset afterwards.
                        rdoLanguage.check(oldCheckedId);
                        canShowDialog = true;
                    });

                    // Back or an outside tap cancels the dialog and reverts the selection the same
                    // way the No button does.
                    dialog.setOnCancelListener(d -> {
                        rdoLanguage.check(oldCheckedId);
                        canShowDialog = true;
                    });

                }
            });
        }

    }
}
