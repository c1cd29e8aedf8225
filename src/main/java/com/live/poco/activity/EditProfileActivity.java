/*
 * Lets the signed-in user view and change their profile: first and last name, user name, bio,
 * country, gender, date of birth, spoken languages and avatar. onCreate fills the screen from
 * values saved in App.preference(), loads the country list for the picker and builds the language
 * list. Text fields are edited in a full-screen dialog. A new avatar goes through these steps:
 * camera or gallery, onActivityResult, the crop dialog, a PNG in private storage, then
 * FileUploader, whose returned URL is sent with the profile through postUser. A successful
 * response is written back to preferences, and the name and thumbnail are pushed to a Firebase
 * users node.
 */
package com.live.poco.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenchtose.nocropper.CropperView;
import com.google.firebase.database.FirebaseDatabase;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.MyLanguageAdapter;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.profile.ProfileDetails;
import com.live.poco.apiV2.models.user.EditProfileBody;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.data.models.CountryListData;
import com.live.poco.data.repos.CountryRepo;
import com.live.poco.fragments.PermissionLiveDialogFragment;
import com.live.poco.interfaces.ProfilePicListener;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.model.MyLanguageModel;
import com.live.poco.ui.CompatImageView;
import com.live.poco.utils.AspectRatio;
import com.live.poco.utils.BitmapUtils;
import com.live.poco.utils.CustomProgressDialog;
import com.live.poco.utils.FileUploader;
import com.live.poco.utils.MarshMallowPermission;
import com.live.poco.utils.PermissionUtils;
import com.live.poco.utils.Utils;
import com.live.poco.utils.ViewUtils;
import com.live.poco.utils.country_code_picker.CountryList;
import com.live.poco.utils.country_code_picker.CountryPicker;
import com.live.poco.view.chatView.helper.FirebaseUserController;
import com.pnikosis.materialishprogress.ProgressWheel;

import cz.msebera.android.httpclient.Header;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Activity used to edit the profile of a user.
 * Here the user can change names, bio, country, gender, date of birth, languages and profile picture.
 */
public class EditProfileActivity extends BaseNavigableActivity implements PermissionLiveDialogFragment.PermissionDialogOcl {

    private static final String TAG = "Editprofile";
    /**
     * Request codes for startActivityForResult; onActivityResult switches on the camera code (1)
     * and the gallery code (3) only.
     */
    private static final int PICK_FROM_CAMERA = 1;
    private static final int CROP_FROM_CAMERA = 2;
    private static final int PICK_FROM_FILE = 3;
    private static final int REQUEST_CODE_READ_PERMISSION = 4;
    private static final int MY_REQUEST_CODE = 5;
    /**
     * Shares the value 1 with PICK_FROM_CAMERA without clashing, because permission results arrive
     * in onRequestPermissionsResult and activity results arrive in onActivityResult.
     */
    private static final int PERMISSION_ALL = 1;
    /**
     * Built in onCreate right after setContentView, because its constructor calls findViewById.
     * Init, initControls and every handler read views through it.
     */
    public Views views;
    /**
     * Created at the end of the Views constructor, so it is non-null once onCreate has built
     * views. getCountryListList later gives it the country list and the selection listener.
     */
    CountryPicker mCountryPicker;
    int position = 0;
    /**
     * Retrofit service with RxJava return types, built in onCreate; ApicallEditProfile uses it for
     * postUser.
     */
    private ServiceInterfaceAPI apiService;

    /**
     * Content Uri of tmp_avatar.jpg in the app files directory, handed to the camera as
     * EXTRA_OUTPUT. onActivityResult rebuilds the path from fileName instead of reading this
     * field.
     */
    private Uri mImageCaptureUri;
    /**
     * Country sent to the server. It starts from preferences in Init and is replaced by the
     * country picker listener when the user picks a new one.
     */
    String countryName;
    /**
     * One loading dialog shared by the image upload and the profile post. Each outcome of the post
     * dismisses it through getDialog().dismiss().
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * A "year-month-day" string built by the date picker. It is only assigned there, so it stays
     * null and postUser gets a null date of birth unless a date is picked on this screen.
     */
    private String serverDateOfBirth;
    /**
     * Labels of the photo source chooser; CaptureImage maps index 0 to the camera and any other
     * index to the gallery.
     */
    String[] items = {"Take from camera", "Select from gallery"};
    ArrayAdapter<String> adapter;

    /**
     * Reused by every CaptureImage call, which sets the adapter and click handler again before
     * creating each dialog.
     */
    AlertDialog.Builder builder;

    MarshMallowPermission permission;
    /**
     * Holds the profile post and country list subscriptions; it is disposed in onDestroy so their
     * callbacks stop reaching views after the activity is gone.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Gender sent to the server: the saved value at start, then "male" or "female" from the gender
     * items. Both validation methods stop with a warning while it is null.
     */
    private String checkGenderIs = null;
    /**
     * Set to today's date each time the date picker opens and used as that picker's starting day.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    //image crop
    Bitmap mBitmap;
    /**
     * Degrees (90, 180 or 270) applied by loadNewImage from the EXIF orientation; other
     * orientations leave it unchanged.
     */
    int rotate;
    /**
     * Toggled by snapImage: false means the next tap fits the whole image, true means the next tap
     * crops to the center.
     */
    private boolean isSnappedToCenter = false;

    /**
     * Set by onRequestPermissionsResult when a denied permission can no longer show a rationale.
     * onClick then opens the force-permission box instead of asking the system again.
     */
    boolean somePermissionsForeverDenied = false;
    /**
     * Photo source mode: true means camera and false means gallery. checkPermissions and
     * onRequestPermissionsResult read it to decide what to launch once access is granted.
     */
    boolean isPermission = false;
    /**
     * URL returned by FileUploader.onDone. It stays empty until an upload finishes and is put into
     * every postUser body as the profile picture.
     */
    String uploaded_fileurl = "";
    /**
     * True between the uploader's onStart and onDone callbacks.
     */
    boolean is_imgupload = false;
    /**
     * Called with the new URL after a successful save, but only when it is non-null and an
     * uploaded URL is held.
     */
    ProfilePicListener profilePicListener;

    //edit speak api
    public RecyclerView languageRecyclerView;
    /**
     * Adapter for languageRecyclerView, built from item_list in initControls with this activity
     * passed in.
     */
    public MyLanguageAdapter mAdapter;
    /**
     * Every offered language with its checked flag, in the fixed order set by initControls.
     */
    public ArrayList<MyLanguageModel> item_list = new ArrayList<>();
    /**
     * Languages that become the speak list on save; initControls seeds it with the models whose
     * names are in the saved language set.
     */
    public List<MyLanguageModel> currentSelectedItems = new ArrayList<>();
    /**
     * Language names sent as the language list. profileValidation clears and refills it from
     * currentSelectedItems before each save. After success, a non-empty list is stored in
     * preferences as a set.
     */
    public List<String> speak = new ArrayList<>();
    /**
     * PNG written by saveImage and then passed to uploadPicture.
     */
    File IMAGE_FILE;

    /**
     * Camera output file in getFilesDir(). openCamera and onActivityResult both build the path
     * from this name, so they must stay in agreement.
     */
    String fileName = "tmp_avatar.jpg";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editprofile);
        // Views must come after setContentView because its constructor looks up the layout's
        // views. It also creates mCountryPicker, which getCountryListList needs.
        views = new Views(this);

        compositeDisposable = new CompositeDisposable();
        // Built before any handler can post the profile, since ApicallEditProfile uses it
        // directly.
        apiService = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI.class);


        adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, items);
        builder = new AlertDialog.Builder(this);


        customProgressDialog = new CustomProgressDialog();
        permission = new MarshMallowPermission(EditProfileActivity.this);
        // Fills the views from saved preferences; it needs views already built.
        Init();

        // Runs asynchronously; until it completes, the picker has no list or listener from this
        // screen.
        getCountryListList();

        // Needs languageRecyclerView, which the Views constructor assigned.
        initControls();

    }

    @Override
    public void onPause() {
        // Uses the first name view as the anchor to close the soft keyboard before the activity
        // pauses.
        Utils.hideKeyboard(views.firstname);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending post and country list requests so their main-thread callbacks do not
        // touch a destroyed activity.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    private void Init() {

        // Shows the saved avatar URL, with the default avatar as the placeholder while loading and
        // when there is none.
        String getProfileImg = App.preference().getProfileImage();
        Glide.with(this)
                .load(getProfileImg)
                .placeholder(R.drawable.ic_avatar)
                .centerInside()
                .into(views.imgusers);
        String getFirstname = App.preference().getFirstname();
        String getLastName = App.preference().getLastname();
        String getBirthDay = App.preference().getBIRTHDAY();
        countryName = App.preference().getCountry();
        String getUserName = App.preference().getUserName();
        String getBio = App.preference().getBIO();
        // The saved gender both sets the field checked by validation and selects which gender item
        // is highlighted.
        checkGenderIs = App.preference().getGENDER();
        genderChooser(checkGenderIs);

        views.txtUserName.setText(getUserName);
        views.firstname.setText(Utils.toSentenceCase(getFirstname));
        views.lastname.setText(Utils.toSentenceCase(getLastName));
        views.lastname.setText(Utils.toSentenceCase(getLastName));
        views.dateOfBirth.setText(Utils.toSentenceCase(getBirthDay));
        views.bio.setText(getBio);
        //----- show the saved country in the view -----
        if (!countryName.isEmpty()) {
            // The saved country is shown only if it matches a name in CountryList.countryList,
            // compared ignoring case, and the list's spelling is shown; if several match, the last
            // one wins. For example, a saved "india" would show as "India" if the list had that
            // name. With no match, the text becomes empty and validation then asks for a country.
            // getCountryListList runs after Init and fills the list asynchronously, so this loop
            // sees whatever the static list held before.
            String cName = "";
            for (CountryListData countryListData : CountryList.countryList) {
                if (countryListData.getName().equalsIgnoreCase(countryName)) {
                    cName = countryListData.getName();
                }
            }
            views.country.setText(cName);
        }
    }

    /**
     * Holds every view of the screen and wires them to one shared click listener, whose dispatch
     * on view id covers saving, editing fields, the photo, country, gender, date and back.
     */
    public class Views {

        ImageView ed_prof_back;
        CircleImageView imgusers;
        TextView firstname, lastname;
        AppCompatTextView country;
        TextView state;
        RelativeLayout maleItem, femaleItem;
        ImageView maleIcon, femaleIcon;
        ImageView update_txt;
        ConstraintLayout camera_rela;
        RelativeLayout progress_lay, img_progress_wheel_layout;
        ProgressWheel img_progress_wheel;
        TextView txtUserName, bio;
        LinearLayout genderChooserBtn, bioLayout;
        ImageView countryNameArrow;
        RelativeLayout countryLayout;
        RelativeLayout dateOfBirthLayout, firstNameLayout, lastNameLayout, usernameLayout;
        TextView dateOfBirth;

        /**
         * One SingleClickListener is shared by all clickable views; performClick switches on the
         * clicked view's id.
         */
        SingleClickListener clickListener;

        /**
         * The findViewById calls reach the enclosing activity, whose content view was set before
         * this constructor runs; maleIcon is looked up through the passed activity, which is the
         * same instance.
         */
        public Views(EditProfileActivity editProfileActivity) {

            ed_prof_back = findViewById(R.id.ed_prof_back);
            imgusers = findViewById(R.id.imguser);
            firstname = findViewById(R.id.firstname);
            lastname = findViewById(R.id.lastname);
            country = findViewById(R.id.country);
            state = findViewById(R.id.state);
            maleItem = findViewById(R.id.maleItem);
            femaleItem = findViewById(R.id.femaleItem);
            maleIcon = editProfileActivity.findViewById(R.id.maleIcon);
            femaleIcon = findViewById(R.id.femaleIcon);
            update_txt = findViewById(R.id.save_profile);
            camera_rela = findViewById(R.id.camera_rela);
            img_progress_wheel = findViewById(R.id.img_progress_wheel);
            img_progress_wheel_layout = findViewById(R.id.img_progress_wheel_layout);
            txtUserName = findViewById(R.id.txtUserName);
            genderChooserBtn = findViewById(R.id.genderChooserLayout);
            countryLayout = findViewById(R.id.countryLayout);
            bio = findViewById(R.id.bio);
            dateOfBirthLayout = findViewById(R.id.dateOfBirthLayout);
            dateOfBirth = findViewById(R.id.dateOfBirth);
            bioLayout = findViewById(R.id.bioLayout);
            usernameLayout = findViewById(R.id.usernameLayout);
            firstNameLayout = findViewById(R.id.firstNameLayout);
            lastNameLayout = findViewById(R.id.lastNameLayout);
            countryNameArrow = findViewById(R.id.countryNameArrow);
            languageRecyclerView = findViewById(R.id.myLanguageActivityRecyclerView);


            clickListener = new SingleClickListener() {
                @Override
                public void performClick(View v) {
                    switch (v.getId()) {

                        case R.id.save_profile:
                            // Save button: runs the field checks, then posts the profile with the
                            // loading dialog, since the first argument is false.
                            profileValidation(false, false);
                            break;
                        case R.id.firstNameLayout:
                            // Each row opens the shared edit dialog with its current text, a
                            // localized title and its own layout id; the id selects both the
                            // length limit and the view that receives the result.
                            showSetProfileFieldDialog(firstname.getText().toString(), getString(R.string.first_name), R.id.firstNameLayout);
                            break;
                        case R.id.usernameLayout:
                            showSetProfileFieldDialog(txtUserName.getText().toString(), getString(R.string.user_name), R.id.usernameLayout);
                            break;
                        case R.id.lastNameLayout:
                            showSetProfileFieldDialog(lastname.getText().toString(), getString(R.string.last_name), R.id.lastNameLayout);
                            break;
                        case R.id.bioLayout:
                            showSetProfileFieldDialog(bio.getText().toString(), getString(R.string.bio_title), R.id.bioLayout);
                            break;
                        case R.id.camera_rela:
                            // The avatar button runs the same field checks first, so the photo
                            // source chooser opens only when every field is already valid.
                            profileValidation(false, true);
                            break;
                        case R.id.country:
                        case R.id.countryNameArrow:
                        case R.id.countryLayout:
                            // The isAdded check keeps a second quick tap from showing the same
                            // picker fragment twice.
                            if (!mCountryPicker.isAdded()) {
                                FragmentManager supportFragmentManager = getSupportFragmentManager();
                                mCountryPicker.show(supportFragmentManager, "COUNTRY_PICKER");
                            }
                            break;
                        case R.id.genderChooserLayout:
                            genderDialogChoice();
                            break;
                        case R.id.ed_prof_back:
                            // The back arrow is disabled before leaving so further taps are
                            // ignored while the activity finishes.
                            ed_prof_back.setEnabled(false);
                            onBackPressed();
                            break;
                        case R.id.dateOfBirthLayout:
                            // Opens a date picker that starts at today and does not allow future
                            // dates.
                            setupDatePicker();
                            break;
                    }
                }
            };

            // action when tap back arrow
            ed_prof_back.setOnClickListener(clickListener);

            //--------- open the country picker dialog -----
            country.setOnClickListener(clickListener);

            // API call and User data update
            update_txt.setOnClickListener(clickListener);

            // Camera click it
            camera_rela.setOnClickListener(clickListener);

            // Gender checker
            genderChooserBtn.setOnClickListener(clickListener);

            // country picker dialog
            countryLayout.setOnClickListener(clickListener);

            //on click country name arrow
            countryNameArrow.setOnClickListener(clickListener);

            // These rows open the edit dialog. The gender items get their own listeners only in
            // genderDialogChoice, after the gender row is tapped.
            dateOfBirthLayout.setOnClickListener(clickListener);
            usernameLayout.setOnClickListener(clickListener);
            firstNameLayout.setOnClickListener(clickListener);
            lastNameLayout.setOnClickListener(clickListener);

            bioLayout.setOnClickListener(clickListener);

            // country picker initialize
            mCountryPicker = CountryPicker.newInstance();
        }

    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, so no crop dialog opens and the current avatar
        // stays.
        if (resultCode != RESULT_OK) {

            return;

        }
        String CROPING_FILE_PATH = null;
        switch (requestCode) {
            case PICK_FROM_CAMERA:
                // The camera was told to write into tmp_avatar.jpg through EXTRA_OUTPUT, so the
                // path is rebuilt from that same file rather than read from the result intent.
                CROPING_FILE_PATH = BitmapUtils.getFilePathFromUri(EditProfileActivity.this, Uri.fromFile(new File(App.instance().getFilesDir(), fileName)));
                createCropDialog(CROPING_FILE_PATH);

                break;

            case PICK_FROM_FILE:

                // The gallery returns the picked item as a Uri in the intent. It is turned into a
                // file path because loadNewImage decodes from a path.
                if (data != null) {
                    Uri SELECTED_URI = data.getData();
                    CROPING_FILE_PATH = BitmapUtils.getFilePathFromUri(EditProfileActivity.this, SELECTED_URI);
                    createCropDialog(CROPING_FILE_PATH);
                }
                break;
        }
    }

    private void askForGalleryPermission() {
        // On API 33 and later, the three granular media read permissions are requested. Older
        // versions use READ_EXTERNAL_STORAGE. Results come back with request code 4.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            };
            ActivityCompat.requestPermissions(EditProfileActivity.this, permissions, REQUEST_CODE_READ_PERMISSION);
        } else {
            String[] permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            ActivityCompat.requestPermissions(EditProfileActivity.this, permissions, REQUEST_CODE_READ_PERMISSION);
        }
    }

    /**
     * Reports true unless the read permission for this API level is missing. On API 33 and later,
     * only the images permission is checked.
     */
    private boolean hasGalleryPermission() {

        boolean status = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int images_status = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES);
            if (images_status != PackageManager.PERMISSION_GRANTED) {
                status = false;
            }
        } else {
            int res = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
            if (res != PackageManager.PERMISSION_GRANTED) {
                status = false;
            }
        }
        return status;
    }


    /**
     * Shows the permission explanation dialog for the given permissions; its button calls back
     * into onClick below.
     */
    private void ShowPermissionForBroadcast(String[] permission) {
        PermissionLiveDialogFragment.newInstance(permission)
                .show(getSupportFragmentManager(), PermissionLiveDialogFragment.class.getSimpleName());
    }

    /**
     * Permission dialog callback. If a permission was permanently denied, it shows the
     * force-permission box. Otherwise it re-checks the caller permission set and asks the system
     * for the given permissions with PERMISSION_ALL.
     */
    @Override
    public void onClick(DialogFragment dialog, String[] permission) {
        if (somePermissionsForeverDenied) {
            Utils.showForcePermissionBox(this, this);
        } else {
            boolean permissionStatus = PermissionUtils.hasPermissions(Utils.setCallerPermissionArray(), this);
            if (!permissionStatus) {
                ActivityCompat.requestPermissions(this, permission, PERMISSION_ALL);
            }
        }
    }


    /**
     * Runs its checks in order and stops at the first failure with its message. The user name
     * length limit of 25 is shown as an error on that field instead of a toast. When all checks
     * pass, it disables saving, appends the selected language names to speak and posts the
     * profile. Any exception is only printed.
     */
    private void Validation(Boolean isImageUpload) {
        try {
            int userNameLength = views.txtUserName.getText().toString().trim().length();
            if (views.firstname.getText().toString().trim().isEmpty()) {
                Utils.showToast(getString(R.string.str_toast_enter_first_name));
            } else if (!Utils.userNameValidation(views.firstname.getText().toString())) {
                Utils.showToast(getString(R.string.Please_enter_valid_firstname));
            } else if (views.lastname.getText().toString().trim().isEmpty()) {
                Utils.showToast(getString(R.string.str_toast_enter_last_name));
            } else if (!Utils.userNameValidation(views.lastname.getText().toString())) {
                Utils.showToast(getString(R.string.Please_enter_valid_lastname));
            } else if (views.country.getText().toString().trim().isEmpty()) {
                Utils.showToast(getString(R.string.str_toast_enter_country));
            } else if (views.bio.getText().toString().trim().isEmpty()) {
                Utils.showToast(getString(R.string.bio));
            } else if (views.txtUserName.getText().toString().trim().isEmpty()) {
                Utils.showToast(getString(R.string.str_toast_enter_user_name));
            } else if (!Utils.userNameValidation(views.txtUserName.getText().toString())) {
                Utils.showToast(getString(R.string.Please_enter_valid_username));
            } else if (userNameLength > 25) {
                views.txtUserName.setError(getString(R.string.set_username_maximum_length_));
            } else if (checkGenderIs == null) {
                Utils.showToast(getString(R.string.select_gender_warning));
            } else {
                views.update_txt.setClickable(false);
                for (int i = 0; i < currentSelectedItems.size(); i++) {
                    String selectedSpeak = currentSelectedItems.get(i).getItemName();
                    speak.add(selectedSpeak);
                }
                ApicallEditProfile(isImageUpload);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The second argument chooses the path: (false, false) from Save posts with a loading dialog;
     * (false, true) from the avatar button opens the photo chooser; (true, false) after an upload
     * posts without opening a new dialog and shows the image success toast. The first argument is
     * passed on as ApicallEditProfile's isImageUpload flag.
     */
    private void profileValidation(Boolean islodear, Boolean isImageUpload) {

        if (views.txtUserName.getText().toString().trim().isEmpty()) {
            Utils.showToast(getString(R.string.str_toast_enter_user_name_reg));
        } else if (views.firstname.getText().toString().trim().isEmpty()) {
            Utils.showToast(getString(R.string.Please_enter_valid_firstname));
        } else if (!Utils.userNameValidation(views.firstname.getText().toString())) {
            Utils.showToast(getString(R.string.Please_enter_valid_firstname));
        } else if (views.lastname.getText().toString().trim().isEmpty()) {
            Utils.showToast(getString(R.string.str_toast_enter_last_name));
        } else if (!Utils.userNameValidation(views.lastname.getText().toString())) {
            Utils.showToast(getString(R.string.str_toast_enter_last_name));
        } else if (views.country.getText().toString().trim().isEmpty()) {
            Utils.showToast(getString(R.string.str_toast_enter_country));
        } else if (views.bio.getText().toString().trim().isEmpty()) {
            Utils.showToast(getString(R.string.bio));
        } else if (checkGenderIs == null) {
            Utils.showToast(getString(R.string.select_gender_warning));
        } else {
            if (isImageUpload) {
                CaptureImage();
            } else {
                // Saving stays disabled until the post's callbacks enable it again.
                views.update_txt.setClickable(false);
                // Cleared before refilling, so repeated saves do not send the same language twice.
                speak.clear();
                for (int i = 0; i < currentSelectedItems.size(); i++) {
                    String selectedSpeak = currentSelectedItems.get(i).getItemName();
                    speak.add(selectedSpeak);
                }
                ApicallEditProfile(islodear);
            }
        }
    }


    /**
     * Builds the request body from the current views and fields, posts it, and on success copies
     * the returned profile into preferences and Firebase. State is always sent empty, and the
     * profile picture is uploaded_fileurl, which is empty when no upload happened.
     */
    public void ApicallEditProfile(Boolean isImageUpload) {
        EditProfileBody editProfileBody = new EditProfileBody();
        editProfileBody.setUserId(App.preference().getUserId());
        editProfileBody.setFirstName(views.firstname.getText().toString().trim());
        editProfileBody.setLastName(views.lastname.getText().toString().trim());
        editProfileBody.setState("");
        editProfileBody.setCountry(countryName);
        editProfileBody.setProfilePic(uploaded_fileurl);
        editProfileBody.setGender(checkGenderIs);
        editProfileBody.setBio(views.bio.getText().toString());
        editProfileBody.setUserName(views.txtUserName.getText().toString().trim());
        editProfileBody.setLanguageList(speak);
        editProfileBody.setDateOfBirth(serverDateOfBirth);


        // The request runs on the io scheduler and its results are handled on the main thread. The
        // dialog is skipped for image uploads because FileUploader.onStart already showed it, and
        // the handlers below dismiss it.
        compositeDisposable.add(apiService.postUser(editProfileBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (!isImageUpload) {
                        customProgressDialog.show(this, getString(R.string.loading));
                    }
                })
                .subscribe(response -> {
                    try {
                        // A false status takes the else branch, which shows the server's message.
                        if (response.getStatus()) {
                            try {
                                customProgressDialog.getDialog().dismiss();
                                if (isImageUpload) {
                                    ViewUtils.toastSuccessWithMessage(this, getApplicationContext(), getString(R.string.str_toast_image_upload_sucess));
                                } else {
                                    ViewUtils.toastSuccessWithMessage(this, getApplicationContext(), response.getStatusMessage());
                                }

                                ProfileDetails profileDetails = response.getDetails();
                                String str = "ApicallEditProfile: " + profileDetails.getCountry();

                                // The whole response and a flag are stored before the individual
                                // fields below.
                                App.preference().setProfileResponseBody(profileDetails);
                                App.preference().setProfileApiCall(true);

                                App.preference().setUserId(String.valueOf(profileDetails.getUserId()));
                                App.preference().setFirstname(profileDetails.getFirstName());
                                App.preference().setLastname(profileDetails.getLastName());
                                App.preference().setUserName(profileDetails.getUsername());
                                App.preference().setEmailAddress(profileDetails.getEmail());
                                App.preference().setCountry(profileDetails.getCountry());
                                App.preference().setIsPrivate(String.valueOf(profileDetails.getIsPrivate()));
                                App.preference().setIsNotify(String.valueOf(profileDetails.getIsNotify()));
                                App.preference().setAutoInvite(String.valueOf(profileDetails.getAutoInvite()));
                                // If one of these conversions throws NumberFormatException, the
                                // remaining writes, the Firebase update and the listener call are
                                // skipped and the catch below runs.
                                App.preference().setFollowerCount(Integer.valueOf(profileDetails.getFollowerCount()));
                                App.preference().setFollowingCount(Integer.valueOf(profileDetails.getFollowingCount()));
                                App.preference().setBroadcastCount(Integer.valueOf(profileDetails.getBroadcastCount()));
                                App.preference().setGroupCount(Integer.valueOf(profileDetails.getGroupCount()));
                                App.preference().setBIO(profileDetails.getBio());
                                App.preference().setGENDER(profileDetails.getGender());
                                App.preference().setOldAccessToken(profileDetails.getOldAccessToken());
                                App.preference().setRole(String.valueOf(profileDetails.getRole()));
                                App.preference().setProfileImage(profileDetails.getProfilePic());
                                App.preference().setProfileImageThumb(profileDetails.getProfilePicThumb());
                                App.preference().setBIRTHDAY(profileDetails.getDateOfBirth());

                                //---- write name and photo to the firebase database ----

                                if (!App.preference().getUserId().isEmpty()) {
                                    // Keyed by the user id just saved. updateChildren changes only
                                    // the name and photo children and leaves the node's other
                                    // fields as they were.
                                    Map<String, Object> userData = new HashMap<>();
                                    userData.put("name", profileDetails.getUsername());
                                    userData.put("photo", profileDetails.getProfilePicThumb());
                                    FirebaseDatabase.getInstance()
                                            .getReference(FirebaseUserController.usersDbName())
                                            .child(App.preference().getUserId())
                                            .updateChildren(userData)
                                            .addOnCompleteListener(task1 -> {

                                                // Only success is logged; a failed Firebase write
                                                // does not affect the saved profile or the UI.
                                                if (task1.isSuccessful()) {
                                                    Timber.tag("FirebaseChat").e("Update firebase info");
                                                }
                                            });
                                }

                                views.update_txt.setClickable(true);

                                if (profilePicListener != null && !uploaded_fileurl.equals("")) {
                                    profilePicListener.onProfilePicUpdated(uploaded_fileurl);
                                }

                                // Only a non-empty list is stored, so saving with no language
                                // selected keeps the previously saved set.
                                if (speak.size() > 0) {
                                    Set<String> langSet = new HashSet<>(speak);
                                    App.preference().setMyLangs(langSet);
                                }

                            } catch (NumberFormatException e) {
                                views.update_txt.setClickable(true);
                                e.printStackTrace();
                            }


                        } else {
                            // A false status re-enables saving, closes the dialog and shows the
                            // server's failure message.
                            views.update_txt.setClickable(true);
                            customProgressDialog.getDialog().dismiss();
                            ViewUtils.toastDarkFailedWithMessage(this, getApplicationContext(), response.getStatusMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        views.update_txt.setClickable(true);
                        customProgressDialog.getDialog().dismiss();
                    }
                    // Runs after either branch and after a caught exception, so saving is always
                    // re-enabled and the dialog closed once a response arrives.
                    views.update_txt.setClickable(true);
                    customProgressDialog.getDialog().dismiss();
                }, throwable -> {
                    // Network or parsing errors show a generic retry toast and restore the button.
                    throwError(throwable);
                    views.update_txt.setClickable(true);
                    customProgressDialog.getDialog().dismiss();
                }));
    }

    /**
     * Prints the error, closes the loading dialog and shows the please-try-again toast.
     */
    private void throwError(Throwable throwable) {
        throwable.printStackTrace();
        customProgressDialog.getDialog().dismiss();
        Utils.showToast(getString(R.string.str_toast_please_try_again));
    }


    /**
     * Scales each axis independently to the requested size, so the aspect ratio is kept only if
     * the caller's numbers keep it. For example, 4000x3000 to 1280x960 uses factor 0.32 on both
     * axes.
     */
    private static Bitmap getResizedBitmap(Bitmap image, int bitmapHeight, int bitmapWidth) {
        int width = image.getWidth();
        int height = image.getHeight();

        float ScaleSizeWidth = ((float) bitmapWidth) / width;
        float ScaleSizeHeight = ((float) bitmapHeight) / height;

        Matrix matrix = new Matrix();

        matrix.postScale(ScaleSizeWidth, ScaleSizeHeight);

        return Bitmap.createBitmap(image, 0, 0, width, height, matrix, false);
    }

    /**
     * Decodes the picked file, resizes it to 1280 px wide with the height from
     * AspectRatio.getHeightBy, and sets the cropper's maximum zoom. It then shows the bitmap
     * turned by its EXIF orientation. The crop, rotate and snap buttons work on the cropper and on
     * mBitmap afterwards.
     */
    private void loadNewImage(String file, CropperView mImageView) {
        mBitmap = BitmapFactory.decodeFile(file);

        AspectRatio aspectRatio = new AspectRatio(mBitmap.getWidth(), mBitmap.getHeight());
        int imgSize = 1280;
        mBitmap = getResizedBitmap(mBitmap, aspectRatio.getHeightBy(imgSize), imgSize);

        // Ratio of the longest side to 1280. For a resized 1280x1707 image it is about 1.33, and
        // the default branch then shrinks the image to about 960x1280. For a landscape image it is
        // 1.
        float scale = (float) Math.max(mBitmap.getWidth(), mBitmap.getHeight()) / (float) imgSize;

        // Maximum zoom is twice the view width over 1280, for example 2160/1280 ≈ 1.69 for a 1080
        // px view. An unmeasured view reports 0, so the value is set just before its first draw
        // instead.
        if (mImageView.getWidth() != 0) {
            mImageView.setMaxZoom((float) (mImageView.getWidth() * 2) / imgSize);
        } else {

            mImageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself so the zoom is set once, not on every frame.
                    mImageView.getViewTreeObserver().removeOnPreDrawListener(this);
                    mImageView.setMaxZoom((float) (mImageView.getWidth() * 2) / imgSize);
                    return true;
                }
            });
        }

        ExifInterface exif = null;
        try {
            exif = new ExifInterface(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Orientation 1 (normal) is the default when the tag is absent.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

        // For the three rotation cases, only the displayed copy is turned; mBitmap itself keeps
        // the unrotated, unscaled pixels.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90: {
                Matrix m = new Matrix();
                m.postRotate(90);
                mImageView.setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), m, true));
                rotate = 90;
            }
            break;
            case ExifInterface.ORIENTATION_ROTATE_180: {
                Matrix m = new Matrix();
                m.postRotate(180);
                mImageView.setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), m, true));
                rotate = 180;
                break;
            }
            case ExifInterface.ORIENTATION_ROTATE_270: {
                Matrix m = new Matrix();
                m.postRotate(270);
                mImageView.setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), m, true));
                rotate = 270;
                break;
            }

            default: {
                // Divides both sides by scale so the longest side becomes 1280; with scale 1 the
                // size is unchanged.
                mBitmap = Bitmap.createScaledBitmap(mBitmap, (int) ((float) mBitmap.getWidth() / scale), (int) ((float) mBitmap.getHeight() / scale), true);
                mImageView.setImageBitmap(mBitmap);
                break;

            }

        }

    }

    /**
     * Each tap turns mBitmap 90 degrees and shows it, so four taps return to the start. Nothing
     * happens before an image is loaded.
     */
    private void rotateImage(CropperView mImageView) {
        if (mBitmap == null) {
            return;
        }

        mBitmap = BitmapUtils.rotateBitmap(mBitmap, 90);
        mImageView.setImageBitmap(mBitmap);
    }

    /**
     * Alternates between filling the crop area from the center and fitting the whole image,
     * starting with fit.
     */
    private void snapImage(CropperView mImageView) {
        if (isSnappedToCenter) {
            mImageView.cropToCenter();
        } else {
            mImageView.fitToCenter();
        }
        isSnappedToCenter = !isSnappedToCenter;
    }

    /**
     * The crop is taken before the dialog is dismissed, while the cropper still holds its image.
     * Showing it in the avatar and saving it, which starts the upload, run one second later on the
     * main thread.
     */
    private void cropImage(String path, Dialog popup, CropperView mImageView) {
        Bitmap croppedBitmap = mImageView.getCroppedBitmap().getBitmap();
        popup.dismiss();
        new Handler().postDelayed((new Runnable() {
            @Override
            public void run() {
                views.imgusers.setImageBitmap(croppedBitmap);
                saveImage(croppedBitmap);
            }
        }), 1000);
        if (croppedBitmap != null) {
            try {
                // Also writes a JPEG copy at quality 90 to crop_test.jpg in the external storage
                // root; an IOException is only printed.
                BitmapUtils.writeBitmapToFile(croppedBitmap, new File(Environment.getExternalStorageDirectory() + "/crop_test.jpg"), 90);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the bitmap as a full-quality PNG to poco_img.png in the app-private "poco" directory,
     * overwriting the previous crop. It then hides the progress wheel and starts the upload. Any
     * exception before that point is printed, the upload is skipped and the wheel stays visible.
     */
    private void saveImage(final Bitmap bitmapImage) {

        try {

            File directory = getDir("poco", MODE_PRIVATE);
            File mypath = null;
            try {
                mypath = new File(directory, "poco_img.png");

            } catch (Exception e) {
                e.printStackTrace();
            }

            FileOutputStream fos = new FileOutputStream(mypath);

            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);

            fos.close();
            String imnageStr = mypath.getAbsolutePath();

            IMAGE_FILE = new File(imnageStr);

            views.img_progress_wheel_layout.setVisibility(View.GONE);

            uploadPicture(IMAGE_FILE);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * onStart shows the loading dialog. onDone keeps the URL and calls profileValidation(true,
     * false), so the profile is posted with the new picture and the post's handlers close the
     * dialog. onFailure closes it and shows a short toast. Progress updates are ignored.
     */
    private void uploadPicture(File file) {
        FileUploader FP = FileUploader.instance(new FileUploader.UploadListener() {
            @Override
            public void onStart() {
                customProgressDialog.show(EditProfileActivity.this, "Loading...");
                is_imgupload = true;
            }

            @Override
            public void onDone(String url) {
                is_imgupload = false;
                uploaded_fileurl = url;
                profileValidation(true, false);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String msg, Throwable t) {
                customProgressDialog.getDialog().dismiss();
                Utils.showToast("onFailure");
                String str = "msg = " + msg.toString() + "error = " + t.toString();
            }

            @Override
            public void onProgress(float percent) {

            }
        });
        FP.upload(file);
    }

    private void openCamera() {
        // The read grant is added so the camera app can open the content Uri passed as output.
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        mImageCaptureUri = Utils.getUriForFile(new File(App.instance().getFilesDir(), fileName));

        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);

        try {
            intent.putExtra("return-data", true);
            // If no app can handle the capture intent, the exception is printed and nothing opens.
            startActivityForResult(intent, PICK_FROM_CAMERA);

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks camera mode so the permission flow knows what to launch once access is granted.
     */
    private void startCameraIntent() {
        isPermission = true;
        checkPermissions();
    }

    /**
     * Marks gallery mode before the same permission check.
     */
    private void startGalleryIntent() {
        isPermission = false;
        checkPermissions();
    }

    /**
     * Uses the permission set from Utils.setCallerPermissionArray for both sources. If any is
     * missing, the explanation dialog is shown. Otherwise the camera opens, or the gallery opens
     * as an ACTION_PICK on MediaStore images inside a chooser.
     */
    private void checkPermissions() {
        try {

            boolean permissionStatus = PermissionUtils.hasPermissions(Utils.setCallerPermissionArray(), this);
            if (!permissionStatus) {
                ShowPermissionForBroadcast(Utils.setCallerPermissionArray());
            } else {
                if (isPermission) {
                    openCamera();
                } else {
                    isPermission = false;
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                    startActivityForResult(Intent.createChooser(intent, "Select File"), PICK_FROM_FILE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The launch after a grant happens only when exactly one result came back and it was
        // granted. The gallery path goes through startGalleryIntent, which checks permissions
        // again before opening.
        if (requestCode == PERMISSION_ALL && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (isPermission) {
                openCamera();
            } else {
                startGalleryIntent();
            }
        }
        // This denial check runs for every request code, not only PERMISSION_ALL.
        boolean allGranted = true;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (!allGranted) {
            // Reset, then set if any denied permission can no longer show a rationale, as after
            // the user chose not to be asked again.
            somePermissionsForeverDenied = false;
            for (String permission : permissions) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
                        && ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    somePermissionsForeverDenied = true;
                }
            }
        }

    }

    /**
     * Shows the camera/gallery list; tapping the first row sets camera mode, and any other row
     * sets gallery mode, each followed by the permission check.
     */
    public void CaptureImage() {
        builder.setAdapter(adapter, (dialog, which) -> {
            if (which == 0) {
                startCameraIntent();
            } else {
                startGalleryIntent();
            }
        });
        builder.create().show();
    }


    /**
     * Opens a full-screen edit dialog for one text field. Back and outside taps do not close it,
     * so only the two icons do. The counter follows the length, and the accept icon turns green on
     * any change. The bio is limited to 150 characters and the others to 15. Accept requires more
     * than three characters after trimming: "Ann" shows the too-small toast, "Anna" is written
     * into the field chosen by id.
     */
    private void showSetProfileFieldDialog(String textToEdit, String fieldTitle, int id) {

        final Dialog editDialog = new Dialog(this, R.style.GroupChatTheme);
        editDialog.getWindow().getAttributes().windowAnimations = R.style.EditDialogAnimation;
        editDialog.setCancelable(false);
        editDialog.setContentView(R.layout.edit_profile_field_dialog);

        EditText editText = editDialog.findViewById(R.id.edited_text);
        TextView editFieldTitle = editDialog.findViewById(R.id.editFieldTitle);
        TextView textCounter = editDialog.findViewById(R.id.textCounter);
        TextView maxTextCounter = editDialog.findViewById(R.id.maxTextCounter);
        ImageView btnAccept = editDialog.findViewById(R.id.saveEditedText);
        ImageView cancelIcon = editDialog.findViewById(R.id.cancelEdit);

        editText.setText(textToEdit);
        editFieldTitle.setText(fieldTitle);
        // The counter starts at the length of the current text, since the watcher only updates it
        // after a change.
        textCounter.setText(String.valueOf(editText.getText().length()));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                btnAccept.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.green), PorterDuff.Mode.MULTIPLY);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                textCounter.setText(String.valueOf(editable.length()));
            }
        });

        // Only the bio row gets the 150 limit; every other id, including user name, gets 15.
        if (id == R.id.bioLayout) {
            maxTextCounter.setText("/150");
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(150);
            editText.setFilters(filterArray);
        } else {
            maxTextCounter.setText("/15");
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(15);
            editText.setFilters(filterArray);
        }

        btnAccept.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                String date = String.valueOf(editText.getText());
                date = date.trim();
                if (date.length() > 3) {
                    if (id == R.id.usernameLayout) {
                        // Names are copied as typed, while the bio is trimmed; the validation
                        // methods trim names again when they check them.
                        views.txtUserName.setText(editText.getText());
                    } else if (id == R.id.firstNameLayout) {
                        views.firstname.setText(editText.getText());
                    } else if (id == R.id.lastNameLayout) {
                        views.lastname.setText(editText.getText());
                    } else if (id == R.id.bioLayout) {
                        views.bio.setText(editText.getText().toString().trim());
                    }
                    editDialog.dismiss();
                } else {
                    Toast.makeText(v.getContext(), fieldTitle + " " + getString(R.string.is_too_small), Toast.LENGTH_SHORT).show();
                }
            }
        });

        cancelIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                editDialog.dismiss();
            }
        });


        editDialog.show();
        // The full-screen size is applied after show.
        editDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Builds the translucent crop dialog and wires crop, snap and rotate to the shared mBitmap and
     * cropper. If loading the image throws, the exception is printed and the dialog is never
     * shown.
     */
    private void createCropDialog(final String path) {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.new_crop_layout);

        CropperView mImageView = dialog.findViewById(R.id.imageview);
        final CompatImageView snapButton = dialog.findViewById(R.id.snap_button);
        final Button cropButton = dialog.findViewById(R.id.crop_button);
        CompatImageView rotateBtn = dialog.findViewById(R.id.rotate_button);

        cropButton.setOnClickListener(v -> {
            try {
                // The wheel shows while the crop is processed; saveImage hides it, and so does
                // this handler if cropImage throws.
                views.img_progress_wheel_layout.setVisibility(View.VISIBLE);
                cropImage(path, dialog, mImageView);
            } catch (Exception e) {
                views.img_progress_wheel_layout.setVisibility(View.GONE);
                e.printStackTrace();
            }
        });

        snapButton.setOnClickListener(v -> snapImage(mImageView));

        rotateBtn.setOnClickListener(v -> {
            rotateImage(mImageView);
        });
        try {
            loadNewImage(path, mImageView);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The picker opens at today's date.
     */
    private void setupDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme, (view, year, monthOfYear, dayOfMonth) -> {
            // Months from the picker start at 0, hence the +1, and the parts are not zero-padded:
            // 5 March 1990 becomes "1990-3-5". The display text comes from Utils.formatDate with
            // pattern yyyy-MM-dd to dd MMM yyyy.
            serverDateOfBirth = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            views.dateOfBirth.setText(Utils.formatDate(serverDateOfBirth, "yyyy-MM-dd", "dd MMM yyyy"));
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
        // Sets today as the maximum date, so no future date can be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        // getButton is called only after show(), because the dialog creates its buttons at that
        // point.
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));

    }

    /**
     * Attaches click handlers to the male and female items. Until the gender row is tapped once,
     * those items do not react, and each later tap on the row replaces the handlers.
     */
    private void genderDialogChoice() {

        views.maleItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                checkGenderIs = "male";
                genderChooser(checkGenderIs);
            }
        });

        views.femaleItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                checkGenderIs = "female";
                genderChooser(checkGenderIs);
            }
        });
    }

    /**
     * Highlights the matching item, ignoring case, so "Male" also works, and resets the other one.
     * Any other value resets both to their default look and makes both visible.
     */
    private void genderChooser(String gender) {
        if (gender.equalsIgnoreCase("male")) {
            views.maleItem.setBackgroundResource(R.drawable.circle_male_bg_select);
            views.maleIcon.setImageResource(R.drawable.male);
            views.femaleItem.setBackgroundResource(R.drawable.circle_bg_default);
            views.femaleIcon.setImageResource(R.drawable.ic_female_icon);
        } else if (gender.equalsIgnoreCase("female")) {
            views.femaleItem.setBackgroundResource(R.drawable.circle_female_bg_select);
            views.femaleIcon.setImageResource(R.drawable.female);
            views.maleItem.setBackgroundResource(R.drawable.circle_bg_default);
            views.maleIcon.setImageResource(R.drawable.ic_male_icon);
        } else {
            views.maleItem.setVisibility(View.VISIBLE);
            views.femaleItem.setBackgroundResource(R.drawable.circle_bg_default);
            views.femaleIcon.setImageResource(R.drawable.ic_female_icon);
            views.femaleItem.setVisibility(View.VISIBLE);
            views.maleItem.setBackgroundResource(R.drawable.circle_bg_default);
            views.maleIcon.setImageResource(R.drawable.ic_male_icon);
        }

    }

    private void getCountryListList() {
        // Loads the countries on the io scheduler and handles them on the main thread. It stores
        // them in the static CountryList.countryList, which Init also reads, and gives the picker
        // a copy in a new ArrayList.
        compositeDisposable.add(CountryRepo.getCountryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    CountryList.countryList = response.getData();

                    ArrayList<CountryListData> array = new ArrayList<>();
                    for (CountryListData data : CountryList.countryList) {
                        array.add(data);
                    }
                    mCountryPicker.setCountriesList(array);

                    // Picking a country updates both the shown text and countryName, which is the
                    // value sent on save, then closes the picker.
                    mCountryPicker.setListener((name, code, dialCode) -> {
                        //Display the name of the Country
                        views.country.setText(name);
                        countryName = name;

                        // Dismiss the dialog
                        mCountryPicker.dismiss();
                    });
                }, throwable -> {
                    // Errors are only printed, so the picker keeps whatever list and listener it
                    // had before.
                    throwable.printStackTrace();
                })
        );
    }

    /**
     * Offers nine languages in a fixed order. With no saved set, all start unchecked. Otherwise
     * each name found in the saved set, by exact match, starts checked and is added to
     * currentSelectedItems. Saved names outside the nine are not shown. The list is shown in a
     * horizontal RecyclerView.
     */
    private void initControls() {
        Set<String> myLangSet = App.preference().getMyLangs();

        if (myLangSet == null) {
            item_list.add(new MyLanguageModel("Türk", false));
            item_list.add(new MyLanguageModel("বাংলা", false));
            item_list.add(new MyLanguageModel("English", false));
            item_list.add(new MyLanguageModel("हिन्दी", false));
            item_list.add(new MyLanguageModel("தமிழ்", false));
            item_list.add(new MyLanguageModel("\u0627\u064f\u0631\u062f\u064f\u0648\u200e", false));
            item_list.add(new MyLanguageModel("\u0627\u064e\u0644\u0652\u0639\u064e\u0631\u064e\u0628\u0650\u064a\u064e\u0651\u0629\u064f", false));
            item_list.add(new MyLanguageModel("bahasa Melayu", false));
            item_list.add(new MyLanguageModel("Indonesian", false));
        } else {
            if (myLangSet.contains("Türk")) {
                MyLanguageModel languageModel = new MyLanguageModel("Türk", true);
                item_list.add(languageModel);
                currentSelectedItems.add(languageModel);
            } else {
                item_list.add(new MyLanguageModel("Türk", false));
            }

            if (myLangSet.contains("বাংলা")) {
                MyLanguageModel languageModel = new MyLanguageModel("বাংলা", true);
                item_list.add(languageModel);
                currentSelectedItems.add(languageModel);
            } else {
                item_list.add(new MyLanguageModel("বাংলা", false));
            }

            if (myLangSet.contains("English")) {
                MyLanguageModel languageModel = new MyLanguageModel("English", true);
                item_list.add(languageModel);
                currentSelectedItems.add(languageModel);
            } else {
                item_list.add(new MyLanguageModel("English", false));
            }

            if (myLangSet.contains("हिन्दी")) {
                MyLanguageModel languageModel = new MyLanguageModel("हिन्दी", true);
                item_list.add(languageModel);
                currentSelectedItems.add(languageModel);
            } else {
                item_list.add(new MyLanguageModel("हिन्दी", false));
            }

            if (myLangSet.contains("தமிழ்")) {
                MyLanguageModel languageModel = new MyLanguageModel("தமிழ்", true);
                item_list.add(languageModel);
                currentSelectedItems.add(languageModel);
            } else {
                item_list.add(new MyLanguageModel("தமிழ்", false));
            }

            if (myLangSet.contains("\u0627\u064f\u0631\u062f\u064f\u0648\u200e")) {
                MyLanguageModel languageModel = new MyLanguageModel("\u0627\u064f\u0631\u062f\u064f\u0648\u200e", true);
                item_list.add(languageModel);
                currentSelectedItems.add(languageModel);
            } else {
                item_list.add(new MyLanguageModel("\u0627\u064f\u0631\u062f\u064f\u0648\u200e", false));
            }

            if (myLangSet.contains("\u0627\u064e\u0644\u0652\u0639\u064e\u0631\u064e\u0628\u0650\u064a\u064e\u0651\u0629\u064f")) {
                MyLanguageModel languageModel = new MyLanguageModel("\u0627\u064e\u0644\u0652\u0639\u064e\u0631\u064e\u0628\u0650\u064a\u064e\u0651\u0629\u064f", true);
                item_list.add(languageModel);
                currentSelectedItems.add(languageModel);
            } else {
                item_list.add(new MyLanguageModel("\u0627\u064e\u0644\u0652\u0639\u064e\u0631\u064e\u0628\u0650\u064a\u064e\u0651\u0629\u064f", false));
            }

            if (myLangSet.contains("bahasa Melayu")) {
                MyLanguageModel languageModel = new MyLanguageModel("bahasa Melayu", true);
                item_list.add(languageModel);
                currentSelectedItems.add(languageModel);
            } else {
                item_list.add(new MyLanguageModel("bahasa Melayu", false));
            }

            if (myLangSet.contains("Indonesian")) {
                MyLanguageModel languageModel = new MyLanguageModel("Indonesian", true);
                item_list.add(languageModel);
                currentSelectedItems.add(languageModel);
            } else {
                item_list.add(new MyLanguageModel("Indonesian", false));
            }

        }

        // setHasFixedSize tells the RecyclerView its own size does not change with its contents,
        // so it can skip relayout when items change.
        languageRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        languageRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new MyLanguageAdapter(item_list, this);
        languageRecyclerView.setAdapter(mAdapter);

    }

}
