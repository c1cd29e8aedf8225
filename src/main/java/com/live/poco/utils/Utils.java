/*
 * Static helpers shared by the app's screens: base64 conversion, number and date formatting,
 * bitmap sampling and sharing, keyboard and system-bar control, validation patterns, dialogs, and
 * lookups that turn a user level or badge name into a drawable. Most methods are independent of
 * one another and reach the application context through App.instance() instead of taking a
 * Context. Shared state is limited to the toInt table filled once at class load for decode, the
 * displayWidth and displayHeight fields that getDisplaySize must fill before anyone reads them,
 * and the static date formats. The goToAgora methods all write the same set of extra keys, and the
 * two onClickToNextLive methods choose among them by the feed item's presenter type. The level
 * helpers repeat one set of bands, from 16 to 50 up to 451 to 500, so moving a band boundary means
 * changing each of them.
 */
package com.live.poco.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.agora.activities.AudioViewerActivity;
import com.live.poco.agora.activities.LiveViewerActivity;
import com.live.poco.agora.activities.MultiViewerActivity;
import com.live.poco.agora.activities.OfflineLiveViewerActivity;
import com.live.poco.data.models.ProfileItem;
import com.live.poco.data.models.StickerModel;
import com.live.poco.data.models.feed.FeedResult;
import com.live.poco.fragments.CommonDialogFragment;
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment;
import com.live.poco.fragments.CommonLiveDialogFragment;
import com.live.poco.fragments.GroupsFragment;
import com.live.poco.model.Emoji;
import com.live.poco.userlevel.models.LevelCrownModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * All helpers are static except keepScreenOn, the hideStatusBar(boolean, Activity) overload and
 * the systemBarHeight field, which need an instance; no constructor is declared, so the default
 * public one is used.
 */
public class Utils {
    /**
     * Unit suffixes for formatToK, indexed by the exponent digit divided by three: an exponent of
     * 3 gives index 1 and "k", an exponent of 6 gives index 2 and "m".
     */
    private static String[] suffix = new String[]{"", "k", "m", "b", "t"};
    /**
     * Upper bound on formatToK's result length and one of the two conditions that keep its
     * trimming loop running.
     */
    private static int MAX_LENGTH = 4;
    public static int userType = 0;
    /**
     * Filled by getDisplaySize from an activity's display; both stay 0 until that has run once, so
     * anything reading them depends on that call happening first.
     */
    public static int displayWidth;
    public static int displayHeight;
    public static int notificationId = 0;
    public static int uniqueRequestCode = 0;
    public static boolean isLiveUserRemoved;
    public static final String ARG_SOCKET_URL = "argSocketUrl";
    public static final String ARG_IS_VIDEO = "isVideo";
    public static final String WATCHED_LIVE_OTHER = "watched_live_other";
    public static final int LIVE_TYPE_2 = 2;
    /**
     * Standard base64 alphabet: the character at index i stands for the 6-bit value i, used
     * directly by encode and inverted into toInt for decode.
     */
    private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    /**
     * Reverse lookup for decode, indexed by character code. Characters outside ALPHABET, including
     * '=', read as 0, and any character with a code of 128 or above throws
     * ArrayIndexOutOfBoundsException in decode.
     */
    private static int[] toInt = new int[128];
    public int systemBarHeight;

    static {
        // Runs at class load after ALPHABET has been assigned, because static initializers run in
        // textual order; moving this block above the ALPHABET field would make it iterate a null
        // array.
        for (int i = 0; i < ALPHABET.length; i++) {
            toInt[ALPHABET[i]] = i;
        }
    }

    // Rejects any input containing surrogate characters (emoji).
    public static InputFilter EMOJI_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Scans only the newly inserted range start to end, never dest. Returning "" drops the
            // whole inserted chunk, so pasting text that holds a single surrogate loses all of it,
            // while returning null accepts the input as typed.
            for (int index = start; index < end; index++) {
                if (Character.getType(source.charAt(index)) == Character.SURROGATE) {
                    return "";
                }
            }
            return null;
        }
    };

    /**
     * Decodes padded base64 into bytes. The output size is length * 3 / 4 minus one per trailing
     * '=': a 4-character group ending in "==" gives 4 * 3 / 4 - 2 = 1 byte. Each 4-character group
     * yields up to three bytes, and the early returns stop as soon as the buffer is full, so
     * padding characters are never looked up. The input length must be a multiple of four, and
     * whitespace or line breaks are not skipped.
     */
    public static byte[] decode(String s) {
        int delta = s.endsWith("==") ? 2 : s.endsWith("=") ? 1 : 0;
        byte[] buffer = new byte[s.length() * 3 / 4 - delta];
        int mask = 0xFF;
        int index = 0;
        for (int i = 0; i < s.length(); i += 4) {
            int c0 = toInt[s.charAt(i)];
            int c1 = toInt[s.charAt(i + 1)];
            // First byte: all six bits of c0 followed by the top two bits of c1; the mask drops
            // whatever was shifted above eight bits.
            buffer[index++] = (byte) (((c0 << 2) | (c1 >> 4)) & mask);
            if (index >= buffer.length) {
                return buffer;
            }
            int c2 = toInt[s.charAt(i + 2)];
            // Second byte: the low four bits of c1 followed by the top four bits of c2.
            buffer[index++] = (byte) (((c1 << 4) | (c2 >> 2)) & mask);
            if (index >= buffer.length) {
                return buffer;
            }
            int c3 = toInt[s.charAt(i + 3)];
            // Third byte: the low two bits of c2 followed by all six bits of c3.
            buffer[index++] = (byte) (((c2 << 6) | c3) & mask);
        }
        return buffer;
    }

    /**
     * Encodes bytes as padded base64. The output holds four characters for every started group of
     * three bytes, so 4 bytes give ((4 + 2) / 3) * 4 = 8 characters. Missing bytes in the last
     * group are read as 0, and the switch after the loop overwrites the characters they produced
     * with '='.
     */
    public static String encode(byte[] buf) {
        int size = buf.length;
        char[] ar = new char[((size + 2) / 3) * 4];
        int a = 0;
        int i = 0;
        while (i < size) {
            byte b0 = buf[i++];
            byte b1 = (i < size) ? buf[i++] : 0;
            byte b2 = (i < size) ? buf[i++] : 0;
            int mask = 0x3F;
            // Splits the 24 bits of b0, b1 and b2 into four 6-bit indices. b1 and b2 are masked
            // with 0xFF before the right shift so a negative byte's sign extension cannot leak
            // into the next index, and the final & 0x3F removes bits shifted above six.
            ar[a++] = ALPHABET[(b0 >> 2) & mask];
            ar[a++] = ALPHABET[((b0 << 4) | ((b1 & 0xFF) >> 4)) & mask];
            ar[a++] = ALPHABET[((b1 << 2) | ((b2 & 0xFF) >> 6)) & mask];
            ar[a++] = ALPHABET[b2 & mask];
        }
        // Deliberate fall-through: one leftover byte (size % 3 == 1) replaces the last two
        // characters with '=', two leftover bytes replace only the last one. For 4 bytes, 4 % 3 =
        // 1, so the 8-character result ends in "==".
        switch (size % 3) {
            case 1:
                ar[--a] = '=';
            case 2:
                ar[--a] = '=';
        }
        return new String(ar);
    }


    public static void getSshKey(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    "com.live.poco",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Base64.encodeToString(md.digest(), Base64.DEFAULT);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e1) {
        }
    }

    /**
     * Physical diagonal from the display's pixel size divided by its x and y densities. Example:
     * 1080 x 1920 px at 440 dpi on both axes is 2.45 by 4.36 inches, a diagonal of about 5.0. It
     * uses system resources, so it describes the whole display rather than any window.
     */
    public static double getDiagonalInches() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = metrics.widthPixels / metrics.xdpi;
        float heightInches = metrics.heightPixels / metrics.ydpi;
        return Math.sqrt(widthInches * widthInches + heightInches * heightInches);
    }

    /**
     * Counts the device as a tablet when the diagonal is at least 6.5 inches; the 5.0-inch example
     * in getDiagonalInches returns false.
     */
    public static boolean isTablet() {
        double diagonalInches = Utils.getDiagonalInches();
        new StringBuilder().append("diagonalInches: ").append(diagonalInches);
        return diagonalInches >= 6.5;
    }

    /**
     * Loads the image at path as a bitmap and, once it arrives, shares it with message through the
     * system chooser. Only onResourceReady and onLoadCleared are overridden, so a failed load
     * shows nothing at all. Passing an Activity as mContext avoids the exception a non-activity
     * context raises when starting an activity without FLAG_ACTIVITY_NEW_TASK.
     */
    public static void shareProfile(final Context mContext, String message, String path) {
        Glide.with(mContext)
                .asBitmap()
                .load(path)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                        Uri uri = null;
                        try {
                            // insertImage writes the bitmap into the shared image collection and
                            // returns its URI as a string; if it returns null, Uri.parse throws,
                            // the catch leaves uri null, and the chooser still opens carrying only
                            // the text.
                            uri = Uri.parse(MediaStore.Images.Media.insertImage(mContext.getContentResolver(), resource, "", null));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.setType("image/*");
                        mContext.startActivity(Intent.createChooser(shareIntent, "Share via..."));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Returns a subsampling factor of at least 1 from bounds already read into options. Example: a
     * 4000 x 3000 image with a 1000 x 1000 request gives a width ratio of 4 and a height ratio of
     * 3, so 3 is returned. The decoder rounds a value that is not a power of two down to one, so
     * that 3 actually decodes at half size, 2000 x 1500.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // When both sides already fit the request, the factor stays 1 and the image decodes at
        // full size.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * Two-pass decode of compressed image bytes: the first pass reads only the dimensions, the
     * second decodes using the factor from calculateInSampleSize. The result is null when data is
     * not a decodable image.
     */
    public static Bitmap decodeSampledBitmapFromResource(byte[] data, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The return value is ignored on purpose: with inJustDecodeBounds set, this call allocates
        // no pixels and only fills outWidth and outHeight.
        BitmapFactory.decodeByteArray(data, 0, data.length, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * Current instant as day/month/year with a 12-hour clock in UTC, using English AM/PM markers
     * whatever the device locale.
     */
    public static String getLocalTimeToUtc() {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy h:mm:ss a", Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(date);
    }

    /**
     * Same layout as getLocalTimeToUtc but in the fixed GMT+5:30 offset, which never shifts for
     * daylight saving.
     */
    public static String convertLocalToIndianDate() {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy h:mm:ss a", Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
        return formatter.format(date);
    }

    /**
     * Mutes or unmutes the system sound stream for the whole device, not just this app, so a later
     * call with false is needed to restore it. Failures, such as a missing audio service, are
     * printed and otherwise ignored.
     */
    public static void muteShutterSound(boolean mute) {
        try {
            AudioManager audioManager = (AudioManager) App.instance().getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, mute);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Writes the bitmap shown in imageView to a new PNG in the public Downloads folder and returns
     * a file URI for it. The result is null when the drawable is absent or is not a
     * BitmapDrawable, such as a vector or colour drawable, and also when writing fails. The
     * timestamp in the file name keeps repeated calls from overwriting each other, at the cost of
     * one new file per call.
     */
    public static final Uri getLocalBitmapUri(CircleImageView imageView) {
        Bitmap bmpUri = null;
        // Extract Bitmap from ImageView drawable
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            bmpUri = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        } else {
            return null;
        }
        // Store image in the public Downloads directory
        Uri bmpUriLocal = null;
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "share_image_" + System.currentTimeMillis() + ".png");
            // Creates Downloads if it does not exist yet; the boolean result is ignored, and a
            // real failure surfaces as an IOException from the stream below.
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 90 has no effect on the output.
            bmpUri.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUriLocal = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUriLocal;
    }

    public static void showHashKey(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    "com.live.vive",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Base64.encodeToString(md.digest(), Base64.DEFAULT);
            }
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shortens a number with engineering notation, where "##0E0" keeps the exponent a multiple of
     * three. The last character of the formatted string is the exponent's digit; dividing it by
     * three picks the suffix, and replaceAll swaps the "E" and that digit for the suffix.
     */
    public static String formatToK(double number) {
        DecimalFormat formatter = new DecimalFormat("##0E0");
        String formatted = formatter.format(number);
        String result = formatter.format(number).replaceAll("E[0-9]", suffix[Character.getNumericValue(formatted.charAt(formatted.length() - 1)) / 3]);
        // Trims by deleting the character just before the last one until the string is at most
        // four characters long and is not digits, a dot, then a letter. Example: "12.5k" has five
        // characters, so it becomes "12.k", which has the digits-dot-letter shape and becomes
        // "12k".
        while (result.length() > MAX_LENGTH || result.matches("[0-9]+\\.[a-z]")) {
            result = result.substring(0, result.length() - 2) + result.substring(result.length() - 1);
        }
        return result;
    }

    private static final NavigableMap<Long, String> suffixes = new TreeMap<>();

    static {
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "M");
        suffixes.put(1_000_000_000L, "G");
        suffixes.put(1_000_000_000_000L, "T");
        suffixes.put(1_000_000_000_000_000L, "P");
        suffixes.put(1_000_000_000_000_000_000L, "E");
    }

    /**
     * Formats a count with one decimal place and a unit letter from a thousand upward, choosing
     * the unit from floor(log10(n)) / 3. Example: 1,234,567 has a log10 of about 6.09, so value is
     * 6, base is 2, and 1,234,567 / 10^6 prints as "1.2M". Below 1000 the number is printed whole
     * with comma grouping, for example "999".
     */
    public static String formatToKD(double numValue) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
        char[] chars = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        // For 0 the log is negative infinity and the int cast gives Integer.MIN_VALUE; for a
        // negative number it is NaN and the cast gives 0. Both fail the value >= 3 test and use
        // the plain format.
        int value = (int) Math.floor(Math.log10(numValue));
        int base = value / 3;
        // value >= 3 makes base at least 1, so the blank first letter is never appended. base <
        // chars.length keeps the index inside the array, so from 10^21 upward the number is
        // printed in full.
        if (value >= 3 && base < chars.length) {
            return new DecimalFormat("#0.0", otherSymbols).format(numValue / Math.pow(10, base * 3)) + chars[base];
        } else {
            return new DecimalFormat("#,##0", otherSymbols).format(numValue);
        }
    }

    /**
     * Reparses a date string from one pattern into another, using the device's default locale and
     * time zone on both sides. Returns null when the input does not match inputFormat; a null
     * input or an invalid pattern is not caught and throws.
     */
    public static String formatDate(String dateToFormat, String inputFormat, String outputFormat) {
        try {
            new StringBuilder().append("Input Date Date is ").append(dateToFormat);
            String convertedDate = new SimpleDateFormat(outputFormat).format(new SimpleDateFormat(inputFormat).parse(dateToFormat));
            new StringBuilder().append("Output Date is ").append(convertedDate);
            return convertedDate;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Index 0 is the width and index 1 the height in pixels, both taken from system resources,
     * which describe the whole display rather than the calling window.
     */
    public static int[] getScreenWidthHeight() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int[] resolution = new int[2];
        resolution[0] = metrics.widthPixels;
        resolution[1] = metrics.heightPixels;
        return resolution;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Fills the shared displayWidth and displayHeight from the activity's default display.
     * getMetrics may leave out always-visible system decorations, so these can differ from
     * getScreenWidth and getScreenHeight.
     */
    public static void getDisplaySize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        displayWidth = metrics.widthPixels;
        displayHeight = metrics.heightPixels;
    }

    /**
     * Accepts a local part of letters, digits, dots, underscores or hyphens, an @, then a domain
     * with at least one dot whose last label is letters only. A domain with no dot fails, as does
     * one whose last label contains a digit; a null email throws.
     */
    public static boolean emailValidator(String email) {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+";

        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Returns a value from min up to but not including max: randInt(r, 5, 10) gives 5 to 9. When
     * max is not greater than min, nextInt throws and the catch returns 0, which can lie outside
     * the requested range.
     */
    public static int randInt(Random rand, int min, int max) {
        try {
            int randomNum = rand.nextInt((max - min));
            return randomNum + min;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Picks newSize distinct elements at random. The input is copied before shuffling, so its own
     * order is untouched, and the result is a view of that private copy. A newSize larger than the
     * list, or negative, throws IndexOutOfBoundsException.
     */
    public static <T> List<T> randomSubList(List<T> list, int newSize) {
        List<T> shuffled = new ArrayList<>(list);
        Collections.shuffle(shuffled);
        return shuffled.subList(0, newSize);
    }

    /**
     * Relationship actions carrying explicit codes 1 to 4 through getTypeValue; ordinal() would
     * give 0 to 3 instead.
     */
    public enum Type {
        Follw(1), Block(2), UnFollow(3), UnBlock(4);
        private final int typeValue;

        Type(int type) {
            typeValue = type;
        }

        public int getTypeValue() {
            return typeValue;
        }
    }

    /**
     * Broadcast action kinds with codes 1 to 6 from getTypeValue, each one higher than its
     * ordinal().
     */
    public enum BroadCastActionTypes {
        DELETE(1), STOP(2), IS_LIVE(3), LIKE(4), COMMENTS(5), VIEWS(6);
        private final int typeValue;

        BroadCastActionTypes(int type) {
            typeValue = type;
        }

        public int getTypeValue() {
            return typeValue;
        }
    }

    /**
     * Uses the application context from App.instance(), so it works without an activity but is not
     * tied to any screen's lifetime.
     */
    public static void showToast(String msg, int duration) {
        Toast.makeText(App.instance(), msg, duration).show();
    }

    /**
     * Null messages are skipped silently only in this overload; the one taking a duration passes
     * them straight to Toast.
     */
    public static void showToast(String msg) {
        if (msg != null) {
            showToast(msg, Toast.LENGTH_SHORT);
        }
    }

    /**
     * An unknown resource id becomes "" through getStringRes, so an empty toast appears rather
     * than an exception.
     */
    public static void showToast(int stringId) {
        showToast(getStringRes(stringId), Toast.LENGTH_SHORT);
    }

    /**
     * Any lookup failure, such as an unknown id, returns "" instead of throwing.
     */
    public static String getStringRes(int resId) {
        try {
            return App.instance().getResources().getString(resId);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Falls back to opaque black when the colour id cannot be resolved.
     */
    public static int getColorRes(int resId) {
        try {
            return ContextCompat.getColor(App.instance(), resId);
        } catch (Exception e) {
            return Color.BLACK;
        }
    }

    /**
     * Returns the dimension in dp, not pixels: getDimension converts to pixels and dividing by
     * density converts back, truncating. Example: 16dp at density 2.0 is 32px, and 32 / 2.0 gives
     * 16 again. A failed lookup returns 0.
     */
    public static int getDimenRes(int id) {
        float dimension;
        float scale;
        try {
            dimension = App.instance().getResources().getDimension(id);
            scale = App.instance().getResources().getDisplayMetrics().density;
        } catch (Exception ignored) {
            return 0;
        }
        return (int) (dimension / scale);
    }

    /**
     * matches() needs the whole string to avoid every listed character: single and double quote,
     * slash, semicolon, backtick, percent, question mark, equals and hyphen. An empty name passes;
     * a null name throws.
     */
    public static boolean userNameValidation(String name) {
        String NAME_REGEX = "[^'\"/;`%?=-]*$";
        Pattern pattern = Pattern.compile(NAME_REGEX);
        Matcher matcher = pattern.matcher(name);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * An optional "88" or "+88" prefix, then "01", one digit that is 1 or 5 to 9, then exactly
     * eight more digits. "01" followed by 7 and eight digits matches, while a third digit of 2, 3
     * or 4 does not.
     */
    private static final Pattern PHONE_NUMBER =
            Pattern.compile("^(?:\\+?88)?01[15-9]\\d{8}$");

    /**
     * Checks the trimmed text. Empty input gets an empty error marker plus focus and returns
     * false; a non-matching number only takes focus, with no error set; a match returns true. A
     * null getText() result throws from requireNonNull.
     */
    public static boolean validatePhoneForRequired(AppCompatEditText textInputEditText) {
        if (Objects.requireNonNull(textInputEditText.getText()).toString().trim().isEmpty()) {
            textInputEditText.setError("");
            textInputEditText.requestFocus();
            return false;
        } else if (!PHONE_NUMBER.matcher(textInputEditText.getText().toString().trim()).matches()) {
            textInputEditText.requestFocus();
            return false;
        }
        return true;
    }

    public static boolean isViewVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static boolean isViewGone(View view) {
        return view.getVisibility() == View.GONE;
    }


    /**
     * Uses the activity's input manager with viewToHide's window token; a view not attached to a
     * window has no token, and then nothing is hidden.
     */
    public static void hideKeyboard(Activity activity, View viewToHide) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(viewToHide.getWindowToken(), 0);
    }

    /**
     * Null-tolerant variant using the application context; failures are printed and ignored.
     */
    public static void hideKeyboard(View view) {
        try {
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) App.instance().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public static void hideKeyboardWithFocus(View view) {
        try {
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) App.instance().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                view.clearFocus();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // Repeated outside the try so focus is still cleared when hiding the keyboard threw before
        // the first clearFocus could run.
        if (view != null) {
            view.clearFocus();
        }
    }

    /**
     * Shows the keyboard only if the view actually took focus; SHOW_IMPLICIT is a soft request
     * that the input method may decline.
     */
    public static void showKeyboard(View view) {
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) App.instance().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * An instance method, so callers need a Utils object; the flag keeps the display on only while
     * this window is visible.
     */
    public void keepScreenOn(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * FLAG_SECURE keeps this window out of screenshots and off non-secure displays; any failure is
     * ignored and leaves the window unflagged.
     */
    public static void secureScreen(Window window) {
        try {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Takes the window from activity and delegates to the static overload.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void hideStatusBar(boolean isLightStatusBar, Activity activity) {
        Window window = activity.getWindow();
        hideStatusBar(window, isLightStatusBar);
    }

    /**
     * Makes the status bar transparent and lets the layout extend beneath it. The translucent flag
     * is cleared and the bar-background flag added so the colour set next takes effect. On API 23
     * and up with isLightStatusBar, the light-status-bar flag gives dark icons and LAYOUT_STABLE
     * is left out; in every other case LAYOUT_STABLE is used.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void hideStatusBar(Window window, boolean isLightStatusBar) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int statusBarFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isLightStatusBar ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(statusBarFlag | (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN));
    }

    /**
     * true calls hideStatusBar with the light flag off, giving a transparent bar with light icons;
     * false hands the window to showSystemUI, which sets dark icons without drawing under the bar.
     */
    public static void hideOrShowUi(boolean isLightStatusBar, Window window) {
        if (isLightStatusBar) {
            hideStatusBar(window, false);
        } else {
            showSystemUI(window);
        }
    }

    /**
     * Replaces all system UI flags with light status bar plus stable layout, which also drops the
     * LAYOUT_FULLSCREEN that hideStatusBar sets. The light flag only takes effect on API 23 and
     * up.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void showSystemUI(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * On API 30 and up only lets content draw behind the system bars through
     * setDecorFitsSystemWindows(false); below that it clears the fullscreen flag and resets the UI
     * flags to stable layout.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void showSystemUi(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Builds a string whose length is random from 0 to length - 1, each character a code from 32
     * to 127. Because the length is itself random, an empty string is a normal result; a length of
     * 0 or below throws IllegalArgumentException.
     */
    public static String random(int length) {
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        int max = random.nextInt(length);
        for (int i = 0; i < max; i++) {
            builder.append((char) (random.nextInt(96) + 32));
        }
        return builder.toString();
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Cuts name to length characters and appends "...": ("abcdefgh", 4) gives "abcd...". Names at
     * or under the limit, and null, come back unchanged, so the result can be longer than length.
     */
    public static String subStringName(String name, int length) {
        if (name != null && name.length() > length) {
            return name.substring(0, length) + "...";
        } else {
            return name;
        }
    }

    /**
     * Loads url into targetView at the fixed size x by y, centre-cropped, showing the default
     * thumbnail placeholder while loading and errorDrawable on failure. Both listener callbacks
     * return false, so Glide still sets the image or the error drawable itself.
     */
    public static void loadUrlImage(Context context, String url, int x, int y, ImageView targetView, Drawable errorDrawable) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.defaultplaceholder_thumb)
                .apply(new RequestOptions()
                        .override(x, y)
                        .centerCrop()
                        .error(errorDrawable))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        e.getMessage();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(targetView);
    }

    /**
     * Like the sized overload but lets Glide size from the view and uses errorDrawable both as
     * placeholder and as error image, so a failed load looks the same as one still in progress.
     */
    public static void loadUrlImage(Context context, String url, ImageView targetView, Drawable errorDrawable) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .centerCrop()
                        .error(errorDrawable)
                        .placeholder(errorDrawable))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        e.getMessage();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(targetView);
    }

    /**
     * Percent of the view's height currently on screen, from 0 to 100. getLocalVisibleRect gives
     * the visible part in the view's own coordinates: a positive top means the top is cut off, and
     * a bottom short of the height means the bottom is cut off.
     */
    public static int getVisiblePercent(View v) {
        if (v == null) {
            return 0;
        }
        try {
            Rect r = new Rect();
            boolean isVisible = v.getLocalVisibleRect(r);
            if (!isVisible) {
                return 0;
            }

            int height = v.getHeight();
            int width = v.getWidth();

            boolean totalViewVisible = r.bottom > 0 && r.bottom < height;
            boolean partialViewVisible = r.top > 0;

            int percentHeight = 0;

            // Worked cases with height 200: top 50 gives (200 - 50) * 100 / 200 = 75; top 0 and
            // bottom 120 give 120 * 100 / 200 = 60; top 0 and bottom 200 reach the else branch and
            // give 100.
            if (partialViewVisible) {
                percentHeight = ((height - r.top) * 100) / height;
            } else if (totalViewVisible) {
                percentHeight = (r.bottom * 100) / height;
            } else {
                percentHeight = 100;
            }


            return percentHeight;
        } catch (Exception e) {

        }
        // Reached when any exception was thrown above, including division by a zero height, so
        // such cases report 0.
        return 0;
    }

    /**
     * Multiplies by the display density: 10dp at density 3.0 is 30px; dpFromPx divides by the same
     * factor.
     */
    public static float pxFromDp(final Context context, final float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dpFromPx(final Context context, final float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }


    /**
     * Parses basic HTML tags into styled text; on API 24 and up the legacy mode keeps the
     * behaviour of the single-argument form used below that level.
     */
    @NonNull
    public static Spanned fromHtmltoString(@NonNull String htmlText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(htmlText);
        }

    }

    /**
     * Reverse-geocodes to at most one result in the device locale. An empty result list or an I/O
     * failure returns null. The call is synchronous and blocks the calling thread.
     */
    public static Address getAddress(double lat, double lng, Context context) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            return geocoder.getFromLocation(lat, lng, 1).get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the installed versionName with every letter and hyphen removed, keeping digits and
     * dots, so a suffix such as a hyphen and a word disappears. Returns "" when the package lookup
     * fails.
     */
    public static String getAppVersion(Context context) {
        String result = "";

        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            result = result.replaceAll("[a-zA-Z]|-", "");
        } catch (PackageManager.NameNotFoundException e) {
        }

        return result;
    }


    public static int getStatusBarHeight(Activity activity) {
        int result = 0;
        // Reads the platform's own status_bar_height dimension; getIdentifier returns 0 when the
        // name is unknown, and then the method returns 0. The value is the resource height,
        // whether or not the bar is currently shown.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static String getApiDateString(Date date) {
        String uiDateString = "";
        try {
            uiDateString = uiDateFormat.format(date);
        } catch (Exception e) {

        }

        return uiDateString;
    }

    /**
     * Formats with the shared uiDateFormat, "MM/dd/yyyy hh:mm a"; any failure, such as a null
     * date, gives "".
     */
    public static String getUiDateString(Date date) {
        String uiDateString = "";
        try {
            uiDateString = uiDateFormat.format(date);
        } catch (Exception e) {

        }

        return uiDateString;
    }

    /**
     * Shared formatters created once, using the default locale and time zone in effect when the
     * class loaded.
     */
    public static SimpleDateFormat apiDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a");
    public static SimpleDateFormat uiDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a");

    /**
     * t1 minus t2 in whole seconds, truncated toward zero: 2500 ms gives 2 and -2500 ms gives -2.
     */
    public static long getTimeDifferenceInSeconds(long t1InMillis, long t2InMills) {
        return TimeUnit.SECONDS.convert((t1InMillis - t2InMills), TimeUnit.MILLISECONDS);
    }

    /**
     * Wraps text in a font tag for fromHtmltoString: ("hi", "#FF0000") gives <font
     * color=#FF0000>hi</font>. Both arguments are inserted as given.
     */
    public static String getColoredSpanned(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    /**
     * Always returns a list, empty when the array resource cannot be loaded, so callers need no
     * null check.
     */
    public static ArrayList<String> getStringArrayRes(int resId) {
        ArrayList<String> results = new ArrayList<String>();
        try {
            String[] stringArray = App.instance().getResources().getStringArray(resId);
            results.addAll(Arrays.asList(stringArray));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return results;
    }

    /**
     * The authority string must match the FileProvider declared in the manifest, and the file must
     * lie under one of that provider's configured paths; otherwise FileProvider throws
     * IllegalArgumentException.
     */
    public static Uri getUriForFile(File file) {
        return FileProvider.getUriForFile(App.instance().getApplicationContext(), "com.live.poco.fileprovider", file);
    }


    /**
     * Opens the system chooser with productUrl as plain text; if starting it fails, the exception
     * text is shown in a toast instead.
     */
    public static void shareAppIntent(Activity activity, String productUrl) {
        try {

            String shareText = productUrl;
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Share via...");
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
            activity.startActivity(Intent.createChooser(shareIntent, "Select App to Share Poco Profile"));

        } catch (Exception e) {
            Toast.makeText(activity, "Error\n" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Targets one messaging app directly through its package and component, sending an empty text
     * and a "jid" extra built from the number plus a fixed domain suffix. If that app is not
     * installed, startActivity throws and the error appears as a toast.
     */
    public static void whatsAppIntent(Activity activity, String phoneNumberWithCountryCode) {
        String message = "";
        try {
            Intent i = new Intent(Intent.ACTION_MAIN);
            // setAction below replaces the ACTION_MAIN given here, so the final intent is
            // ACTION_SEND aimed at this explicit component.
            i.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            i.setAction(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, message);
            i.putExtra("jid", phoneNumberWithCountryCode + "@s.whatsapp.net");
            i.setPackage("com.whatsapp");
            activity.startActivity(i);

        } catch (Exception e) {
            Toast.makeText(activity, "Error\n" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Rounds to the nearest pixel: 3dp at density 1.5 is 4.5, which becomes 5.
     */
    public static int dpToPx(final int dp) {
        return Math.round((float) dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Truncates instead of rounding, so the same 3dp at density 1.5 gives 4; the two overloads can
     * differ by one pixel.
     */
    public static int dpToPx(final Number dp) {
        return (int) (dp.floatValue() * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Opens the video live viewer. The receiving activity reads these values by the key strings
     * written below, and every goToAgora method writes the same keys, so renaming one means
     * renaming it everywhere it is read.
     */
    public static void goToAgoraLiveView(Context mContext, String broadcastId, String presenterName, String presenterId, String gameUrl, int gameButton, String profileImage, String castType, int splitMode) {
        Intent intent = new Intent(mContext, LiveViewerActivity.class);
        intent.putExtra("broadcastIdKey", broadcastId);
        intent.putExtra("presenterNameKey", presenterName);
        intent.putExtra("presenterIdKey", presenterId);
        intent.putExtra("gameUrlKey", gameUrl);
        intent.putExtra("gameButtonKey", gameButton);
        intent.putExtra("profileImage", profileImage);
        intent.putExtra("castType", castType);
        intent.putExtra("splitModeKey", splitMode);
        mContext.startActivity(intent);
    }


    /**
     * Same extras as goToAgoraLiveView plus the tapped position under "selectedPositon" and the
     * whole feed list under "feedResult".
     */
    public static void goToAgoraLiveViewList(Context mContext, String broadcastId, String presenterName, String presenterId, String gameUrl, int gameButton, String profileImage, String castType, int splitMode, int pos, ArrayList<FeedResult> feedResultArrayList) {
        Intent intent = new Intent(mContext, LiveViewerActivity.class);
        intent.putExtra("broadcastIdKey", broadcastId);
        intent.putExtra("presenterNameKey", presenterName);
        intent.putExtra("presenterIdKey", presenterId);
        intent.putExtra("gameUrlKey", gameUrl);
        intent.putExtra("gameButtonKey", gameButton);
        intent.putExtra("profileImage", profileImage);
        intent.putExtra("castType", castType);
        intent.putExtra("splitModeKey", splitMode);
        intent.putExtra("selectedPositon", pos);
        intent.putExtra("feedResult", feedResultArrayList);
        mContext.startActivity(intent);
    }

    /**
     * Audio counterpart of goToAgoraLiveView: identical extras, a different target activity.
     */
    public static void goToAgoraAudioLiveView(Context mContext, String broadcastId, String presenterName, String presenterId, String gameUrl, int gameButton, String profileImage, String castType, int splitMode) {
        Intent intent = new Intent(mContext, AudioViewerActivity.class);
        intent.putExtra("broadcastIdKey", broadcastId);
        intent.putExtra("presenterNameKey", presenterName);
        intent.putExtra("presenterIdKey", presenterId);
        intent.putExtra("gameUrlKey", gameUrl);
        intent.putExtra("gameButtonKey", gameButton);
        intent.putExtra("profileImage", profileImage);
        intent.putExtra("castType", castType);
        intent.putExtra("splitModeKey", splitMode);
        mContext.startActivity(intent);
    }

    /**
     * Audio counterpart of goToAgoraLiveViewList, with the same position and list extras.
     */
    public static void goToAgoraAudioLiveViewList(Context mContext, String broadcastId, String presenterName, String presenterId, String gameUrl, int gameButton, String profileImage, String castType, int splitMode, int pos, ArrayList<FeedResult> feedResultArrayList) {
        Intent intent = new Intent(mContext, AudioViewerActivity.class);
        intent.putExtra("broadcastIdKey", broadcastId);
        intent.putExtra("presenterNameKey", presenterName);
        intent.putExtra("presenterIdKey", presenterId);
        intent.putExtra("gameUrlKey", gameUrl);
        intent.putExtra("gameButtonKey", gameButton);
        intent.putExtra("profileImage", profileImage);
        intent.putExtra("castType", castType);
        intent.putExtra("splitModeKey", splitMode);
        intent.putExtra("selectedPositon", pos);
        intent.putExtra("feedResult", feedResultArrayList);
        mContext.startActivity(intent);
    }

    /**
     * Launches MultiViewerActivity with the same eight extras as goToAgoraLiveView.
     */
    public static void goToAgoraMultiView(Context mContext, String broadcastId, String presenterName, String presenterId, String gameUrl, int gameButton, String profileImage, String castType, int splitMode) {
        Intent intent = new Intent(mContext, MultiViewerActivity.class);
        intent.putExtra("broadcastIdKey", broadcastId);
        intent.putExtra("presenterNameKey", presenterName);
        intent.putExtra("presenterIdKey", presenterId);
        intent.putExtra("gameUrlKey", gameUrl);
        intent.putExtra("gameButtonKey", gameButton);
        intent.putExtra("profileImage", profileImage);
        intent.putExtra("castType", castType);
        intent.putExtra("splitModeKey", splitMode);
        mContext.startActivity(intent);
    }

    /**
     * List variant for MultiViewerActivity, adding the position and feed list like the other List
     * methods.
     */
    public static void goToAgoraMultiViewList(Context mContext, String broadcastId, String presenterName, String presenterId, String gameUrl, int gameButton, String profileImage, String castType, int splitMode, int pos, ArrayList<FeedResult> feedResultArrayList) {
        Intent intent = new Intent(mContext, MultiViewerActivity.class);
        intent.putExtra("broadcastIdKey", broadcastId);
        intent.putExtra("presenterNameKey", presenterName);
        intent.putExtra("presenterIdKey", presenterId);
        intent.putExtra("gameUrlKey", gameUrl);
        intent.putExtra("gameButtonKey", gameButton);
        intent.putExtra("profileImage", profileImage);
        intent.putExtra("castType", castType);
        intent.putExtra("splitModeKey", splitMode);
        intent.putExtra("selectedPositon", pos);
        intent.putExtra("feedResult", feedResultArrayList);
        mContext.startActivity(intent);
    }

    /**
     * Launches OfflineLiveViewerActivity with the same eight extras as the other viewer launchers.
     */
    public static void goToAgoraOfflineLive(Context mContext, String broadcastId, String presenterName, String presenterId, String gameUrl, int gameButton, String profileImage, String castType, int splitMode) {
        Intent intent = new Intent(mContext, OfflineLiveViewerActivity.class);
        intent.putExtra("broadcastIdKey", broadcastId);
        intent.putExtra("presenterNameKey", presenterName);
        intent.putExtra("presenterIdKey", presenterId);
        intent.putExtra("gameUrlKey", gameUrl);
        intent.putExtra("gameButtonKey", gameButton);
        intent.putExtra("profileImage", profileImage);
        intent.putExtra("castType", castType);
        intent.putExtra("splitModeKey", splitMode);
        mContext.startActivity(intent);
    }

    /**
     * Routes a feed item to a viewer unless its author id equals the signed-in user id from
     * App.preference(), in which case nothing happens. Presenter type "1" opens the video viewer
     * with cast type "singleLive", "audio" opens the audio viewer, and any other value opens the
     * multi viewer with that value as cast type and split mode forced to 0.
     */
    public static void onClickToNextLive(FeedResult feed, Context context) {
        if (!String.valueOf(feed.getAuthorId()).equals(App.preference().getUserId())) {
            if (feed.getPresenterType().equals("1")) {
                goToAgoraLiveView(context, String.valueOf(feed.getBroadcastId()), feed.getAuthorName(), String.valueOf(feed.getAuthorId()), feed.getGameUrl(), feed.getGameButton(), feed.getAuthorPic(), "singleLive", feed.getSplitMode());
            } else if (feed.getPresenterType().equals("audio")) {
                goToAgoraAudioLiveView(context, String.valueOf(feed.getBroadcastId()), feed.getAuthorName(), String.valueOf(feed.getAuthorId()), feed.getGameUrl(), feed.getGameButton(), feed.getAuthorPic(), "audio", feed.getSplitMode());
            } else {
                goToAgoraMultiView(context, String.valueOf(feed.getBroadcastId()), feed.getAuthorName(), String.valueOf(feed.getAuthorId()), feed.getGameUrl(), feed.getGameButton(), feed.getAuthorPic(), feed.getPresenterType(), 0);
            }
        }
    }

    /**
     * Same routing as onClickToNextLive, but without the own-broadcast check and passing the
     * position and the full list along to the viewer.
     */
    public static void onClickToNextLiveWithPosition(FeedResult feed, Context context, int position, ArrayList<FeedResult> feedResultArrayList) {
        if (feed.getPresenterType().equals("1")) {
            goToAgoraLiveViewList(context, String.valueOf(feed.getBroadcastId()), feed.getAuthorName(), String.valueOf(feed.getAuthorId()), feed.getGameUrl(), feed.getGameButton(), feed.getAuthorPic(), "singleLive", feed.getSplitMode(), position, feedResultArrayList);
        } else if (feed.getPresenterType().equals("audio")) {
            goToAgoraAudioLiveViewList(context, String.valueOf(feed.getBroadcastId()), feed.getAuthorName(), String.valueOf(feed.getAuthorId()), feed.getGameUrl(), feed.getGameButton(), feed.getAuthorPic(), "audio", feed.getSplitMode(), position, feedResultArrayList);
        } else {
            goToAgoraMultiViewList(context, String.valueOf(feed.getBroadcastId()), feed.getAuthorName(), String.valueOf(feed.getAuthorId()), feed.getGameUrl(), feed.getGameButton(), feed.getAuthorPic(), feed.getPresenterType(), 0, position, feedResultArrayList);
        }
    }

    /**
     * Asks Google Play services to install or update the device's security provider so later TLS
     * connections use it; installIfNeeded blocks the calling thread until it finishes. When Play
     * services is not available, the exception is ignored and nothing changes.
     */
    public static void sslHandshakeFailedWorkAround(Activity activity) {
        try {
            ProviderInstaller.installIfNeeded(activity);
        } catch (GooglePlayServicesRepairableException e) {
            GooglePlayServicesUtil.getErrorDialog(e.getConnectionStatusCode(), activity, 0);
        } catch (GooglePlayServicesNotAvailableException e) {
        }
    }

    /**
     * Sets the frame drawable for levels 16 to 500 in thirteen bands. Below 16 or above 500 the
     * image is left as it was, including any frame from an earlier call. Example: level 60 falls
     * in 51 to 75 and gets level_frame_2.
     */
    public static void setUserFrame(ImageView userFrameImg, int level) {
        if (level >= 16 && level <= 50) {
            userFrameImg.setImageDrawable(ContextCompat.getDrawable(userFrameImg.getContext(), R.drawable.level_frame_1));
        } else if (level >= 51 && level <= 75) {
            userFrameImg.setImageDrawable(ContextCompat.getDrawable(userFrameImg.getContext(), R.drawable.level_frame_2));
        } else if (level >= 76 && level <= 100) {
            userFrameImg.setImageDrawable(ContextCompat.getDrawable(userFrameImg.getContext(), R.drawable.level_frame_3));
        } else if (level >= 101 && level <= 125) {
            userFrameImg.setImageDrawable(ContextCompat.getDrawable(userFrameImg.getContext(), R.drawable.level_frame_4));
        } else if (level >= 126 && level <= 150) {
            userFrameImg.setImageDrawable(ContextCompat.getDrawable(userFrameImg.getContext(), R.drawable.level_frame_5));
        } else if (level >= 151 && level <= 200) {
            userFrameImg.setImageDrawable(ContextCompat.getDrawable(userFrameImg.getContext(), R.drawable.level_frame_6));
        } else if (level >= 201 && level <= 250) {
            userFrameImg.setImageDrawable(ContextCompat.getDrawable(userFrameImg.getContext(), R.drawable.level_frame_7));
        } else if (level >= 251 && level <= 275) {
            userFrameImg.setImageDrawable(ContextCompat.getDrawable(userFrameImg.getContext(), R.drawable.level_frame_8));
        } else if (level >= 276 && level <= 300) {
            userFrameImg.setImageDrawable(ContextCompat.getDrawable(userFrameImg.getContext(), R.drawable.level_frame_9));
        } else if (level >= 301 && level <= 350) {
            userFrameImg.setImageDrawable(ContextCompat.getDrawable(userFrameImg.getContext(), R.drawable.level_frame_10));
        } else if (level >= 351 && level <= 400) {
            userFrameImg.setImageDrawable(ContextCompat.getDrawable(userFrameImg.getContext(), R.drawable.level_frame_11));
        } else if (level >= 401 && level <= 450) {
            userFrameImg.setImageDrawable(ContextCompat.getDrawable(userFrameImg.getContext(), R.drawable.level_frame_12));
        } else if (level >= 451 && level <= 500) {
            userFrameImg.setImageDrawable(ContextCompat.getDrawable(userFrameImg.getContext(), R.drawable.level_frame_13));
        }
    }

    /**
     * Shows crownImage, taken as a drawable resource name, when it is non-empty and not the text
     * "null"; otherwise shows the level frame, or hides the view when the level has none. The view
     * is only ever hidden here, never made visible, so a reused view needs its visibility restored
     * by the caller. Exceptions are printed and leave the view as it was.
     */
    public static void setFrameOrCrown(Context context, String crownImage, int currentAgoraUserLevel, ImageView crownImg) {
        try {
            if (crownImage != null && !crownImage.equals("") && !crownImage.equals("null")) {
                // getIdentifier returns 0 when no drawable has that name, and an unknown crown
                // name still takes this branch instead of falling back to the level frame.
                int res = context.getResources().getIdentifier(crownImage, "drawable", context.getPackageName());
                crownImg.setImageResource(res);
            } else {
                try {
                    Drawable resources = Utils.getLevelFrame(context, currentAgoraUserLevel);
                    if (resources != null) {
                        crownImg.setImageDrawable(resources);
                    } else {
                        crownImg.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same thirteen bands as setUserFrame, returning the frame drawable, or null outside 16 to
     * 500.
     */
    public static Drawable getLevelFrame(Context context, int level) {

        if (level >= 16 && level <= 50) {
            return context.getResources().getDrawable(R.drawable.level_frame_1);
        } else if (level >= 51 && level <= 75) {
            return context.getResources().getDrawable(R.drawable.level_frame_2);
        } else if (level >= 76 && level <= 100) {
            return context.getResources().getDrawable(R.drawable.level_frame_3);
        } else if (level >= 101 && level <= 125) {
            return context.getResources().getDrawable(R.drawable.level_frame_4);
        } else if (level >= 126 && level <= 150) {
            return context.getResources().getDrawable(R.drawable.level_frame_5);
        } else if (level >= 151 && level <= 200) {
            return context.getResources().getDrawable(R.drawable.level_frame_6);
        } else if (level >= 201 && level <= 250) {
            return context.getResources().getDrawable(R.drawable.level_frame_7);
        } else if (level >= 251 && level <= 275) {
            return context.getResources().getDrawable(R.drawable.level_frame_8);
        } else if (level >= 276 && level <= 300) {
            return context.getResources().getDrawable(R.drawable.level_frame_9);
        } else if (level >= 301 && level <= 350) {
            return context.getResources().getDrawable(R.drawable.level_frame_10);
        } else if (level >= 351 && level <= 400) {
            return context.getResources().getDrawable(R.drawable.level_frame_11);
        } else if (level >= 401 && level <= 450) {
            return context.getResources().getDrawable(R.drawable.level_frame_12);
        } else if (level >= 451 && level <= 500) {
            return context.getResources().getDrawable(R.drawable.level_frame_13);
        } else {
            return null;
        }
    }

    /**
     * Tells the user permissions were permanently denied and offers one button that opens this
     * app's details page in system settings. Only a positive button is added, so leaving the
     * dialog otherwise means dismissing it with back.
     */
    public static void showForcePermissionBox(final Activity activity, final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Permissions Required")
                .setMessage("You have forcefully denied some of the required permissions " +
                        "for this action. Please open settings, go to permissions and allow them.")
                .setPositiveButton("Settings", (dialog, which) -> {
                    // Uri.fromParts builds a "package" URI with this app's package name, which the
                    // details-settings action needs to open this particular app's page.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                });
        AlertDialog dialog = builder.create();
        // Button colours are applied in the show listener because the dialog's buttons exist only
        // once it has been created and shown.
        dialog.setOnShowListener(arg0 -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(context, R.color.clr_black));
        });
        dialog.show();
    }

    /**
     * Both buttons share oclListener, which tells them apart by its which argument,
     * DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE. canceled controls whether back dismisses
     * the dialog.
     */
    public static void showAlertDialog(String title, String msg, String pBtn, String nBtn, boolean canceled, Context context, DialogInterface.OnClickListener oclListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg)
                .setCancelable(canceled)
                .setPositiveButton(pBtn, oclListener)
                .setNegativeButton(nBtn, oclListener);
        alertDialog.create().show();
    }

    /**
     * Same as showAlertDialog, but also inflates fragment_common_dialog as the dialog's custom
     * view, shown alongside the title, message and standard buttons.
     */
    public static void showAlertDialogCustom(String title, String msg, String pBtn, String nBtn, boolean canceled, Context context, DialogInterface.OnClickListener oclListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(title);
        alertDialog.setView(R.layout.fragment_common_dialog);
        alertDialog.setMessage(msg)
                .setCancelable(canceled)
                .setPositiveButton(pBtn, oclListener)
                .setNegativeButton(nBtn, oclListener);
        alertDialog.create().show();
    }

    /**
     * Shows the fragment under a fixed tag on the activity's support fragment manager; as with any
     * DialogFragment.show, calling it after the activity has saved its state throws
     * IllegalStateException.
     */
    public static void showCommonDialogFragment(String title, String msg, String pBtn, String nBtn, AppCompatActivity context, CommonDialogFragment.CommonDialogOcl clickListener) {
        CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance(title, msg, pBtn, nBtn, clickListener);
        commonDialogFragment.show(context.getSupportFragmentManager(), "CommonDialogFragment");
    }
    /**
     * Shows the live bottom sheet under the tag "CommonLiveBottomSheetDialogFragment" on the
     * activity's support fragment manager.
     */
    public static void showCommonLiveBottomShitDialogFragment(String title, String msg, String pBtn, String nBtn, AppCompatActivity context, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl clickListener) {
        CommonLiveBottomSheetDialogFragment commonDialogFragment = new CommonLiveBottomSheetDialogFragment(title,msg,pBtn,nBtn,clickListener);
        commonDialogFragment.show(context.getSupportFragmentManager(), "CommonLiveBottomSheetDialogFragment");
    }
    /**
     * For callers that hold only a FragmentManager, such as a fragment's child manager; same
     * dialog and tag as showCommonDialogFragment.
     */
    public static void showCommonDialogByFragmentManager(String title, String msg, String pBtn, String nBtn, FragmentManager fragmentManager, CommonDialogFragment.CommonDialogOcl clickListener) {
        CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance(title, msg, pBtn, nBtn, clickListener);
        commonDialogFragment.show(fragmentManager, "CommonDialogFragment");
    }

    /**
     * Live-screen variant, shown under its own tag on the activity's support fragment manager.
     */
    public static void showCommonLiveDialogFragment(String title, String msg, String pBtn, String nBtn, AppCompatActivity context, CommonLiveDialogFragment.CommonDialogOcl clickListener) {
        CommonLiveDialogFragment commonDialogFragment = CommonLiveDialogFragment.newInstance(title, msg, pBtn, nBtn, clickListener);
        commonDialogFragment.show(context.getSupportFragmentManager(), "CommonLiveDialogFragment");
    }


    /**
     * Current time as "MM/dd/yyyy h:mm a" in the device time zone with English AM/PM markers.
     */
    public static String getDate() {
        return new SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.ENGLISH).format(Calendar.getInstance().getTime());
    }

    /**
     * Current time as an ISO-8601 UTC timestamp with milliseconds; the 'Z' is a quoted literal,
     * which is accurate only because the zone is set to UTC first.
     */
    public static String getDateFull() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(Calendar.getInstance().getTime());
    }

    /**
     * Installs toolbar as the action bar, hides its built-in title and writes headerTitle into the
     * toolbar_title view instead. The toolbar layout must contain toolbar_title, and toolbar_back
     * when canGoBack is true, or findViewById returns null and the next call throws.
     */
    public static void setToolbar(final Toolbar toolbar, String headerTitle, boolean canGoBack, final AppCompatActivity activity, boolean isFragment) {
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle(null);
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(headerTitle);
        if (canGoBack) {
            ImageView back = toolbar.findViewById(R.id.toolbar_back);
            back.setOnClickListener(v -> {
                // In fragment mode the fragment in frame_container decides: a GroupsFragment
                // finishes the activity, any other fragment leaves the click with no effect, and
                // an empty container pops the back stack. Outside fragment mode the activity's
                // normal back handling runs.
                if (isFragment) {
                    Fragment currentFrag = activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
                    if (currentFrag != null) {
                        new StringBuilder().append("onResume: ").append(currentFrag.getClass().getName());
                        if (currentFrag instanceof GroupsFragment) {
                            new StringBuilder().append("onResume: ").append(currentFrag.getClass());
                            activity.finish();
                        }
                    } else {
                        activity.getSupportFragmentManager().popBackStack();
                    }
                } else {
                    activity.onBackPressed();
                }
            });
        }
    }

    /**
     * From API 33 the granular media permissions and the notification permission replace the
     * storage pair; both sets include camera, microphone and both location permissions.
     */
    public static String[] setPermissionArray() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.POST_NOTIFICATIONS,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.RECORD_AUDIO
            };
        }

        return permissions;
    }

    /**
     * Like setPermissionArray, but without the location or notification permissions.
     */
    public static String[] setCallerPermissionArray() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
            };
        }

        return permissions;
    }

    /**
     * Nine stickers in fixed order, each typed "sticker" with a third value of 1; the background
     * list uses "background" and 0.
     */
    public static List<StickerModel> getStickerItemList() {

        List<StickerModel> itemList = new ArrayList<>();
        itemList.add(new StickerModel("sticker", R.drawable.ic_graphic_sticker1, 1));
        itemList.add(new StickerModel("sticker", R.drawable.ic_graphic_sticker2, 1));
        itemList.add(new StickerModel("sticker", R.drawable.ic_graphic_sticker3, 1));
        itemList.add(new StickerModel("sticker", R.drawable.ic_graphic_sticker4, 1));
        itemList.add(new StickerModel("sticker", R.drawable.ic_graphic_sticker5, 1));
        itemList.add(new StickerModel("sticker", R.drawable.ic_graphic_sticker6, 1));
        itemList.add(new StickerModel("sticker", R.drawable.ic_graphic_sticker7, 1));
        itemList.add(new StickerModel("sticker", R.drawable.ic_graphic_sticker8, 1));
        itemList.add(new StickerModel("sticker", R.drawable.ic_graphic_sticker9, 1));


        return itemList;
    }

    /**
     * Six background entries; see getStickerItemList for how their type and third value differ
     * from the stickers.
     */
    public static List<StickerModel> getStickerBackgroundItemList() {
        List<StickerModel> itemList = new ArrayList<>();
        itemList.add(new StickerModel("background", R.drawable.ic_sticker_background, 0));
        itemList.add(new StickerModel("background", R.drawable.ic_sticker_background2, 0));
        itemList.add(new StickerModel("background", R.drawable.ic_sticker_background3, 0));
        itemList.add(new StickerModel("background", R.drawable.ic_sticker_background4, 0));
        itemList.add(new StickerModel("background", R.drawable.ic_sticker_background5, 0));
        itemList.add(new StickerModel("background", R.drawable.ic_sticker_background6, 0));

        return itemList;
    }

    /**
     * Ten dashboard entries whose third value equals their index in the list, 0 to 9; reordering
     * entries without renumbering breaks that match.
     */
    public static List<ProfileItem> dashboardItemList() {
        List<ProfileItem> itemList = new ArrayList<>();
        itemList.add(new ProfileItem(R.drawable.ic_public_profile, "Public Profile", 0));
        itemList.add(new ProfileItem(R.drawable.ic_my_wallet_icon, "Top Up", 1));
        itemList.add(new ProfileItem(R.drawable.ic_level, "My Level", 2));
        itemList.add(new ProfileItem(R.drawable.ic_broadcast_icon, "Live Data", 3));
        itemList.add(new ProfileItem(R.drawable.ic_follow_request_icon, "Follow Request", 4));
        itemList.add(new ProfileItem(R.drawable.ic_groups_icon, "Joined Group", 5));
        itemList.add(new ProfileItem(R.drawable.ic_blacklist_icon, "Blocked", 6));
        itemList.add(new ProfileItem(R.drawable.ic_store_icon96, "Store", 7));
        itemList.add(new ProfileItem(R.drawable.talent_level_icon, "Talent Level", 8));
        itemList.add(new ProfileItem(R.drawable.ic_settings_icon, "Settings", 9));
        return itemList;
    }

    /**
     * Thirteen localized chat suggestions resolved through mContext, so they follow that context's
     * locale.
     */
    public static List<String> itemSuggestionList(Context mContext) {
        List<String> itemList = new ArrayList<>();
        itemList.add(mContext.getString(R.string.Please_sing_something));
        itemList.add(mContext.getString(R.string.We_want_more));
        itemList.add(mContext.getString(R.string.Dance_it_out));
        itemList.add(mContext.getString(R.string.Whats_up));
        itemList.add(mContext.getString(R.string.Look_who_it_is));
        itemList.add(mContext.getString(R.string.Hi_there));
        itemList.add(mContext.getString(R.string.lol));
        itemList.add(mContext.getString(R.string.Bravo));
        itemList.add(mContext.getString(R.string.Like_Share_Follow));
        itemList.add(mContext.getString(R.string.I_like_it_here));
        itemList.add(mContext.getString(R.string.Ur_doing_amazing));
        itemList.add(mContext.getString(R.string.Ur_on_fire));
        itemList.add(mContext.getString(R.string.You_are_gifted));
        return itemList;
    }

    /**
     * Sends a "viewer_gift" analytics event through App.mixpanel with all six values as strings.
     * Any failure, including JSON errors, is swallowed, so a tracking problem never propagates to
     * the caller.
     */
    public static void sendGiftEvent(String broadCastId, String receiverIds,String giftId,String giftName,String quantity,String presenterId){
        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("broadcastId", broadCastId);
            jsonObject.put("receiverIds", receiverIds);
            jsonObject.put("giftId", giftId);
            jsonObject.put("giftName", giftName);
            jsonObject.put("quantity",quantity);
            jsonObject.put("presenterId",presenterId);
            App.mixpanel.track("viewer_gift",jsonObject);
        } catch (Exception e) {
        }
    }

    /**
     * Five suggestions: the sixth to tenth entries of itemSuggestionList, in the same order.
     */
    public static List<String> itemTopSuggestionList(Context mContext) {
        List<String> itemList = new ArrayList<>();
        itemList.add(mContext.getString(R.string.Hi_there));
        itemList.add(mContext.getString(R.string.lol));
        itemList.add(mContext.getString(R.string.Bravo));
        itemList.add(mContext.getString(R.string.Like_Share_Follow));
        itemList.add(mContext.getString(R.string.I_like_it_here));
        return itemList;
    }

    /**
     * First emoji page: twenty entries with a third value of 0, then a final entry labelled
     * "Delete" whose third value is 1.
     */
    public static List<Emoji> emojiList() {
        List<Emoji> emojiList = new ArrayList<>();
        emojiList.add(new Emoji("smiling face", "\uD83D\uDE0A", 0));
        emojiList.add(new Emoji("smiling face with open mouth", "\uD83D\uDE03", 0));
        emojiList.add(new Emoji("winking face", "\uD83D\uDE09", 0));
        emojiList.add(new Emoji("smiling face with heart shaped eyes", "\uD83D\uDE0D", 0));
        emojiList.add(new Emoji("kiss face", "\uD83D\uDE18", 0));
        emojiList.add(new Emoji("kiss with smiling face", "\uD83D\uDE19", 0));
        emojiList.add(new Emoji("face with wink and tongue", "\uD83D\uDE1C", 0));
        emojiList.add(new Emoji("flushed", "\uD83D\uDE33", 0));
        emojiList.add(new Emoji("grimacing face", "\uD83D\uDE2C", 0));
        emojiList.add(new Emoji("disappointed face", "\uD83D\uDE1E", 0));
        emojiList.add(new Emoji("unamused face", "\uD83D\uDE12", 0));
        emojiList.add(new Emoji("pensive face", "\uD83D\uDE14", 0));
        emojiList.add(new Emoji("persevering face", "\uD83D\uDE23", 0));
        emojiList.add(new Emoji("face with tears of joy", "\uD83D\uDE02", 0));
        emojiList.add(new Emoji("loudly crying face", "\uD83D\uDE2D", 0));
        emojiList.add(new Emoji("crying face", "\uD83D\uDE22", 0));
        emojiList.add(new Emoji("face with open mouth and cold sweat", "\uD83D\uDE30", 0));
        emojiList.add(new Emoji("smiling face with open mouth and cold sweat", "\uD83D\uDE05", 0));
        emojiList.add(new Emoji("afraid", "\uD83D\uDE13", 0));
        emojiList.add(new Emoji("face with cold sweat", "\uD83D\uDE31", 0));
        emojiList.add(new Emoji("Delete", "\u232B", 1));
        return emojiList;
    }

    /**
     * Second page with the same layout, twenty entries with 0 and then "Delete" with 1; several
     * labels repeat those of the first page, so labels are not unique across pages.
     */
    public static List<Emoji> emojiList2() {
        List<Emoji> emojiList2 = new ArrayList<>();
        emojiList2.add(new Emoji("weary face", "\uD83D\uDE29", 0));
        emojiList2.add(new Emoji("tired face", "\uD83D\uDE2B", 0));
        emojiList2.add(new Emoji("face screaming in fear", "\uD83D\uDE31", 0));
        emojiList2.add(new Emoji("pouting face", "\uD83D\uDE21", 0));
        emojiList2.add(new Emoji("face with look of triumph", "\uD83D\uDE24", 0));
        emojiList2.add(new Emoji("grinning face with smiling eyes", "\uD83D\uDE01", 0));
        emojiList2.add(new Emoji("face savouring delicious food", "\uD83D\uDE0B", 0));
        emojiList2.add(new Emoji("face with medical mask", "\uD83D\uDE37", 0));
        emojiList2.add(new Emoji("smiling face with sunglasses", "\uD83D\uDE0E", 0));
        emojiList2.add(new Emoji("sleeping face", "\uD83D\uDE34", 0));
        emojiList2.add(new Emoji("dizzy face", "\uD83D\uDE35", 0));
        emojiList2.add(new Emoji("frowning face with open mouth", "\uD83D\uDE26", 0));
        emojiList2.add(new Emoji("imp", "\uD83D\uDC7F", 0));
        emojiList2.add(new Emoji("confused face", "\uD83D\uDE15", 0));
        emojiList2.add(new Emoji("loudly crying face", "\uD83D\uDE2E", 0));
        emojiList2.add(new Emoji("crying face", "\uD83D\uDE07", 0));
        emojiList2.add(new Emoji("face with open mouth and cold sweat", "\uD83D\uDE0F", 0));
        emojiList2.add(new Emoji("smiling face with open mouth and cold sweat", "\uD83D\uDE49", 0));
        emojiList2.add(new Emoji("afraid", "\uD83D\uDE48", 0));
        emojiList2.add(new Emoji("face with cold sweat", "\uD83D\uDE4A", 0));
        emojiList2.add(new Emoji("Delete", "\u232B", 1));
        return emojiList2;
    }

    /**
     * Third page with the same layout: twenty entries with 0, then "Delete" with 1.
     */
    public static List<Emoji> emojiList3() {
        List<Emoji> emojiList3 = new ArrayList<>();
        emojiList3.add(new Emoji("weary face", "\uD83D\uDE4F", 0));
        emojiList3.add(new Emoji("face screaming in fear", "\uD83D\uDE31", 0));
        emojiList3.add(new Emoji("tired face", "\uD83D\uDCAA", 0));
        emojiList3.add(new Emoji("pouting face", "\uD83D\uDC4F", 0));
        emojiList3.add(new Emoji("face with look of triumph", "\uD83D\uDC4A", 0));
        emojiList3.add(new Emoji("grinning face with smiling eyes", "\uD83D\uDC4C", 0));
        emojiList3.add(new Emoji("face savouring delicious food", "\uD83D\uDC4B", 0));
        emojiList3.add(new Emoji("face with medical mask", "\u270B", 0));
        emojiList3.add(new Emoji("smiling face with sunglasses", "\u270C", 0));
        emojiList3.add(new Emoji("sleeping face", "\uD83D\uDC4D", 0));
        emojiList3.add(new Emoji("dizzy face", "\uD83D\uDC4E", 0));
        emojiList3.add(new Emoji("frowning face with open mouth", "\uD83D\uDC46", 0));
        emojiList3.add(new Emoji("imp", "\uD83D\uDC47", 0));
        emojiList3.add(new Emoji("confused face", "\u261C", 0));
        emojiList3.add(new Emoji("loudly crying face", "\u261B", 0));
        emojiList3.add(new Emoji("crying face", "\u261D", 0));
        emojiList3.add(new Emoji("face with open mouth and cold sweat", "\uD83D\uDC8B", 0));
        emojiList3.add(new Emoji("smiling face with open mouth and cold sweat", "\u2764", 0));
        emojiList3.add(new Emoji("afraid", "\uD83D\uDC94", 0));
        emojiList3.add(new Emoji("face with cold sweat", "\uD83C\uDF39", 0));
        emojiList3.add(new Emoji("Delete", "\u232B", 1));
        return emojiList3;
    }

    /**
     * Fourth page with the same layout: twenty entries with 0, then "Delete" with 1.
     */
    public static List<Emoji> emojiList4() {
        List<Emoji> emojiList4 = new ArrayList<>();
        emojiList4.add(new Emoji("weary face", "\uD83D\uDC59", 0));
        emojiList4.add(new Emoji("face screaming in fear", "\uD83C\uDF81", 0));
        emojiList4.add(new Emoji("tired face", "\uD83D\uDC51", 0));
        emojiList4.add(new Emoji("pouting face", "\uD83D\uDC85", 0));
        emojiList4.add(new Emoji("face with look of triumph", "\uD83D\uDC84", 0));
        emojiList4.add(new Emoji("grinning face with smiling eyes", "\uD83D\uDC8D", 0));
        emojiList4.add(new Emoji("face savouring delicious food", "\uD83D\uDCB0", 0));
        emojiList4.add(new Emoji("face with medical mask", "\uD83D\uDC36", 0));
        emojiList4.add(new Emoji("smiling face with sunglasses", "\uD83D\uDC7B", 0));
        emojiList4.add(new Emoji("sleeping face", "\uD83D\uDC79", 0));
        emojiList4.add(new Emoji("dizzy face", "\uD83D\uDC1E", 0));
        emojiList4.add(new Emoji("frowning face with open mouth", "\u26BD", 0));
        emojiList4.add(new Emoji("imp", "\u23F0", 0));
        emojiList4.add(new Emoji("confused face", "\uD83C\uDFA4", 0));
        emojiList4.add(new Emoji("loudly crying face", "\u2744", 0));
        emojiList4.add(new Emoji("elephant", "\uD83D\uDC18", 0));
        emojiList4.add(new Emoji("face with open mouth and cold sweat", "\uD83D\uDD25", 0));
        emojiList4.add(new Emoji("smiling face with open mouth and cold sweat", "\u2614", 0));
        emojiList4.add(new Emoji("afraid", "\uD83C\uDF1E", 0));
        emojiList4.add(new Emoji("face with cold sweat", "\uD83C\uDF05", 0));
        emojiList4.add(new Emoji("Delete", "\u232B", 1));
        return emojiList4;
    }

    /**
     * Throws ActivityNotFoundException when nothing handles the URL. context must be an
     * Activity, because the intent carries no FLAG_ACTIVITY_NEW_TASK.
     */
    public static void navigateToBrowser(String tokenUrl, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(tokenUrl));
        context.startActivity(intent);
    }

    /**
     * Exact, case-sensitive match on "male" and "female"; any other value falls back to the male
     * drawable, and a null gender throws.
     */
    public static Drawable getGenderBackground(Context context, String gender) {
        if (gender.equals("male")) {
            return context.getResources().getDrawable(R.drawable.male_color);
        } else if (gender.equals("female")) {
            return context.getResources().getDrawable(R.drawable.female_color);
        } else return context.getResources().getDrawable(R.drawable.male_color);
    }

    /**
     * Same mapping as getGenderBackground, returning the selected-state icon instead.
     */
    public static Drawable getGenderIcon(Context context, String gender) {
        if (gender.equals("male")) {
            return context.getResources().getDrawable(R.drawable.ic_male_icon_select);
        } else if (gender.equals("female")) {
            return context.getResources().getDrawable(R.drawable.ic_female_icon_select);
        } else {
            return context.getResources().getDrawable(R.drawable.ic_male_icon_select);
        }
    }

    /**
     * Reformats dateReceived from inputFormat to outputFormat with English month and day names.
     * Unlike formatDate, it returns "" rather than null when parsing fails.
     */
    public static String changeDateFormat(String inputFormat, String outputFormat, String dateReceived) {
        SimpleDateFormat originalFormat = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat targetFormat = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        Date date = null;
        try {
            date = originalFormat.parse(dateReceived);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String formattedDate = "";
        if (date != null) {
            formattedDate = targetFormat.format(date);
            return formattedDate;
        } else return formattedDate;
    }

    /**
     * US grouping whatever the device locale: 1234567 becomes "1,234,567".
     */
    public static String getFormattedAmount(int amount) {
        return NumberFormat.getNumberInstance(Locale.US).format(amount);
    }

    /**
     * Slides the view up from one view-height below its place into position over 600 ms.
     * setFillAfter keeps the end position once the animation finishes, and visibility is set right
     * after starting so a GONE view appears for the slide. A view not yet laid out has height 0
     * and appears without moving.
     */
    public static void slideToTop(View view) {
        TranslateAnimation animate = new TranslateAnimation(0, 0, view.getHeight(), 0);
        animate.setDuration(600);
        animate.setFillAfter(true);
        view.startAnimation(animate);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Decodes the whole file at full resolution, then rescales it through the Bitmap overload; a
     * null or missing file returns null.
     */
    public static Bitmap decodeSampledBitmapFromResource(File f, int requiredSize) {
        if (f == null || !f.exists()) {
            return null;
        }
        Bitmap originalImage = BitmapFactory.decodeFile(f.getAbsolutePath());
        return decodeSampledBitmapFromResource(originalImage, requiredSize);
    }

    /**
     * Scales so the longer side equals requestedBitmapSize and the shorter side comes from
     * AspectRatio for the original proportions; a square image gets requestedBitmapSize on both
     * sides. Images smaller than the request are scaled up, and with filtering off the scaling
     * picks nearest pixels without smoothing.
     */
    public static Bitmap decodeSampledBitmapFromResource(Bitmap bitmap, int requestedBitmapSize) {
        // Scale the longer side to the requested size, keeping the aspect ratio
        AspectRatio aspectRatio = new AspectRatio((bitmap.getWidth()), (bitmap.getHeight()));
        int width;
        int height;
        if (bitmap.getWidth() > bitmap.getHeight()) {
            // Landscape
            width = requestedBitmapSize;
            height = aspectRatio.getHeightBy(requestedBitmapSize);
        } else if (bitmap.getWidth() < bitmap.getHeight()) {
            // Portrait
            width = aspectRatio.getWidthBy(requestedBitmapSize);
            height = requestedBitmapSize;
        } else {
            // Square
            height = requestedBitmapSize;
            width = requestedBitmapSize;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, false);
    }

    /**
     * Trims, then upper-cases only the first character and leaves the rest as typed: "  hello
     * World " gives "Hello World". Null or blank input gives "".
     */
    public static String toSentenceCase(String input) {
        if (input != null) {
            input = input.trim();
        }
        if (input == null || input.isEmpty()) {
            return "";
        }
        return String.valueOf(input.charAt(0)).toUpperCase()
                + input.subSequence(1, input.length());
    }

    /**
     * Formats the current instant with dateFormat, either in GMT or, when isTimeZoneLocal is true,
     * in the device's default zone.
     */
    public static String getGmtTime(String dateFormat, boolean isTimeZoneLocal) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        if (!isTimeZoneLocal) {
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        } else {
            sdf.setTimeZone(TimeZone.getDefault());
        }
        return sdf.format(new Date());
    }

    /**
     * English grouping separators: 1234567 gives "1,234,567". A null value throws
     * IllegalArgumentException from DecimalFormat.
     */
    public static String formateDecimal(Long decimalValue) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
        DecimalFormat formatter = new DecimalFormat("###,###,###", otherSymbols);
        return formatter.format(decimalValue);
    }

    /**
     * Thirteen crown levels whose minimum and maximum match the bands in getLevelFrame; each entry
     * carries the current profile image read from App.preference() at call time.
     */
    public static List<LevelCrownModel> getLevelCrownItemList() {
        List<LevelCrownModel> itemList = new ArrayList<>();
        itemList.add(new LevelCrownModel("Level One", "Level>=16", R.drawable.level_frame_1, App.preference().getProfileImage(), 16, 50));
        itemList.add(new LevelCrownModel("Level Two", "Level>=51", R.drawable.level_frame_2, App.preference().getProfileImage(), 51, 75));
        itemList.add(new LevelCrownModel("Level Three", "Level>=76", R.drawable.level_frame_3, App.preference().getProfileImage(), 76, 100));
        itemList.add(new LevelCrownModel("Level Four", "Level>=101", R.drawable.level_frame_4, App.preference().getProfileImage(), 101, 125));
        itemList.add(new LevelCrownModel("Level Five", "Level>=126", R.drawable.level_frame_5, App.preference().getProfileImage(), 126, 150));
        itemList.add(new LevelCrownModel("Level Six", "Level>=151", R.drawable.level_frame_6, App.preference().getProfileImage(), 151, 200));
        itemList.add(new LevelCrownModel("Level Seven", "Level>=201", R.drawable.level_frame_7, App.preference().getProfileImage(), 201, 250));
        itemList.add(new LevelCrownModel("Level Eight", "Level>=251", R.drawable.level_frame_8, App.preference().getProfileImage(), 251, 275));
        itemList.add(new LevelCrownModel("Level Nine", "Level>=276", R.drawable.level_frame_9, App.preference().getProfileImage(), 276, 300));
        itemList.add(new LevelCrownModel("Level Ten", "Level>=301", R.drawable.level_frame_10, App.preference().getProfileImage(), 301, 350));
        itemList.add(new LevelCrownModel("Level Eleven", "Level>=351", R.drawable.level_frame_11, App.preference().getProfileImage(), 351, 400));
        itemList.add(new LevelCrownModel("Level Twelve", "Level>=401", R.drawable.level_frame_12, App.preference().getProfileImage(), 401, 450));
        itemList.add(new LevelCrownModel("Level Thirteen", "Level>=451", R.drawable.level_frame_13, App.preference().getProfileImage(), 451, 500));


        return itemList;
    }


    /**
     * Fourteen bands, adding 1 to 15 ahead of the frame bands. Levels outside 1 to 500, including
     * 0 and negatives, get level1_gradient, so a drawable is always returned.
     */
    public static Drawable getLevelBackground(Context context, int level) {

        if (level >= 1 && level <= 15) {
            return context.getResources().getDrawable(R.drawable.level1_gradient);
        } else if (level >= 16 && level <= 50) {
            return context.getResources().getDrawable(R.drawable.level2_gradient);
        } else if (level >= 51 && level <= 75) {
            return context.getResources().getDrawable(R.drawable.level3_gradient);
        } else if (level >= 76 && level <= 100) {
            return context.getResources().getDrawable(R.drawable.level4_gradient);
        } else if (level >= 101 && level <= 125) {
            return context.getResources().getDrawable(R.drawable.level5_gradient);
        } else if (level >= 126 && level <= 150) {
            return context.getResources().getDrawable(R.drawable.level6_gradient);
        } else if (level >= 151 && level <= 200) {
            return context.getResources().getDrawable(R.drawable.level7_gradient);
        } else if (level >= 201 && level <= 250) {
            return context.getResources().getDrawable(R.drawable.level8_gradient);
        } else if (level >= 251 && level <= 275) {
            return context.getResources().getDrawable(R.drawable.level9_gradient);
        } else if (level >= 276 && level <= 300) {
            return context.getResources().getDrawable(R.drawable.level10_gradient);
        } else if (level >= 301 && level <= 350) {
            return context.getResources().getDrawable(R.drawable.level11_gradient);
        } else if (level >= 351 && level <= 400) {
            return context.getResources().getDrawable(R.drawable.level12_gradient);
        } else if (level >= 401 && level <= 450) {
            return context.getResources().getDrawable(R.drawable.level13_gradient);
        } else if (level >= 451 && level <= 500) {
            return context.getResources().getDrawable(R.drawable.level14_gradient);
        } else {
            return context.getResources().getDrawable(R.drawable.level1_gradient);
        }
    }

    /**
     * Same fourteen bands as getLevelBackground; 401 to 450 and 451 to 500 share ic_level_500, and
     * out-of-range levels get ic_level_15.
     */
    public static Drawable getLevelImage(Context context, int level) {

        if (level >= 1 && level <= 15) {
            return context.getResources().getDrawable(R.drawable.ic_level_15);
        } else if (level >= 16 && level <= 50) {
            return context.getResources().getDrawable(R.drawable.ic_level_30);
        } else if (level >= 51 && level <= 75) {
            return context.getResources().getDrawable(R.drawable.ic_level_50);
        } else if (level >= 76 && level <= 100) {
            return context.getResources().getDrawable(R.drawable.ic_level_75);
        } else if (level >= 101 && level <= 125) {
            return context.getResources().getDrawable(R.drawable.ic_level_150);
        } else if (level >= 126 && level <= 150) {
            return context.getResources().getDrawable(R.drawable.ic_level_200);
        } else if (level >= 151 && level <= 200) {
            return context.getResources().getDrawable(R.drawable.ic_level_250);
        } else if (level >= 201 && level <= 250) {
            return context.getResources().getDrawable(R.drawable.ic_level_275);
        } else if (level >= 251 && level <= 275) {
            return context.getResources().getDrawable(R.drawable.ic_level_300);
        } else if (level >= 276 && level <= 300) {
            return context.getResources().getDrawable(R.drawable.ic_level_350);
        } else if (level >= 301 && level <= 350) {
            return context.getResources().getDrawable(R.drawable.ic_level_400);
        } else if (level >= 351 && level <= 400) {
            return context.getResources().getDrawable(R.drawable.ic_level_450);
        } else if (level >= 401 && level <= 450) {
            return context.getResources().getDrawable(R.drawable.ic_level_500);
        } else if (level >= 451 && level <= 500) {
            return context.getResources().getDrawable(R.drawable.ic_level_500);
        } else {
            return context.getResources().getDrawable(R.drawable.ic_level_15);
        }
    }

    /**
     * Thirteen frame bands mapped to comment tags; null below 16 or above 500, so callers must
     * handle a missing tag.
     */
    public static Drawable getLevelTagImage(Context context, int level) {

        if (level >= 16 && level <= 50) {
            return context.getResources().getDrawable(R.drawable.level_comment_16_50);
        } else if (level >= 51 && level <= 75) {
            return context.getResources().getDrawable(R.drawable.level_comment_51_75);
        } else if (level >= 76 && level <= 100) {
            return context.getResources().getDrawable(R.drawable.level_comment_76_100);
        } else if (level >= 101 && level <= 125) {
            return context.getResources().getDrawable(R.drawable.level_comment_101_125);
        } else if (level >= 126 && level <= 150) {
            return context.getResources().getDrawable(R.drawable.level_comment_126_150);
        } else if (level >= 151 && level <= 200) {
            return context.getResources().getDrawable(R.drawable.level_comment_151_200);
        } else if (level >= 201 && level <= 250) {
            return context.getResources().getDrawable(R.drawable.level_comment_201_250);
        } else if (level >= 251 && level <= 275) {
            return context.getResources().getDrawable(R.drawable.level_comment_251_275);
        } else if (level >= 276 && level <= 300) {
            return context.getResources().getDrawable(R.drawable.level_comment_276_300);
        } else if (level >= 301 && level <= 350) {
            return context.getResources().getDrawable(R.drawable.level_comment_301_350);
        } else if (level >= 351 && level <= 400) {
            return context.getResources().getDrawable(R.drawable.level_comment_351_400);
        } else if (level >= 401 && level <= 450) {
            return context.getResources().getDrawable(R.drawable.level_comment_401_450);
        } else if (level >= 451 && level <= 500) {
            return context.getResources().getDrawable(R.drawable.level_comment_451_500);
        } else {
            return null;
        }

    }

    /**
     * Exact string match on the gifter and host daily top 1 to 5 and weekly top 1 to 10 names.
     * Unknown names return null, and a null tagName throws from the switch.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static Drawable getDailyWeeklyTag(Context context, String tagName) {

        switch (tagName) {
            case "Gifter Daily Top 1":
                return ContextCompat.getDrawable(context, R.drawable.user_daily_tag_1);
            case "Gifter Daily Top 2":
                return ContextCompat.getDrawable(context, R.drawable.user_daily_tag_2);
            case "Gifter Daily Top 3":
                return ContextCompat.getDrawable(context, R.drawable.user_daily_tag_3);
            case "Gifter Daily Top 4":
                return ContextCompat.getDrawable(context, R.drawable.user_daily_tag_4);
            case "Gifter Daily Top 5":
                return ContextCompat.getDrawable(context, R.drawable.user_daily_tag_5);
            case "Gifter Weekly Top 1":
                return ContextCompat.getDrawable(context, R.drawable.user_weekly_tag_1);
            case "Gifter Weekly Top 2":
                return ContextCompat.getDrawable(context, R.drawable.user_weekly_tag_2);
            case "Gifter Weekly Top 3":
                return ContextCompat.getDrawable(context, R.drawable.user_weekly_tag_3);
            case "Gifter Weekly Top 4":
                return ContextCompat.getDrawable(context, R.drawable.user_weekly_tag_4);
            case "Gifter Weekly Top 5":
                return ContextCompat.getDrawable(context, R.drawable.user_weekly_tag_5);
            case "Gifter Weekly Top 6":
                return ContextCompat.getDrawable(context, R.drawable.user_weekly_tag_6);
            case "Gifter Weekly Top 7":
                return ContextCompat.getDrawable(context, R.drawable.user_weekly_tag_7);
            case "Gifter Weekly Top 8":
                return ContextCompat.getDrawable(context, R.drawable.user_weekly_tag_8);
            case "Gifter Weekly Top 9":
                return ContextCompat.getDrawable(context, R.drawable.user_weekly_tag_9);
            case "Gifter Weekly Top 10":
                return ContextCompat.getDrawable(context, R.drawable.user_weekly_tag_10);
            case "Host Daily Top 1":
                return ContextCompat.getDrawable(context, R.drawable.host_daily_tag_1);
            case "Host Daily Top 2":
                return ContextCompat.getDrawable(context, R.drawable.host_daily_tag_2);
            case "Host Daily Top 3":
                return ContextCompat.getDrawable(context, R.drawable.host_daily_tag_3);
            case "Host Daily Top 4":
                return ContextCompat.getDrawable(context, R.drawable.host_daily_tag_4);
            case "Host Daily Top 5":
                return ContextCompat.getDrawable(context, R.drawable.host_daily_tag_5);
            case "Host Weekly Top 1":
                return ContextCompat.getDrawable(context, R.drawable.host_weekly_tag_1);
            case "Host Weekly Top 2":
                return ContextCompat.getDrawable(context, R.drawable.host_weekly_tag_2);
            case "Host Weekly Top 3":
                return ContextCompat.getDrawable(context, R.drawable.host_weekly_tag_3);
            case "Host Weekly Top 4":
                return ContextCompat.getDrawable(context, R.drawable.host_weekly_tag_4);
            case "Host Weekly Top 5":
                return ContextCompat.getDrawable(context, R.drawable.host_weekly_tag_5);
            case "Host Weekly Top 6":
                return ContextCompat.getDrawable(context, R.drawable.host_weekly_tag_6);
            case "Host Weekly Top 7":
                return ContextCompat.getDrawable(context, R.drawable.host_weekly_tag_7);
            case "Host Weekly Top 8":
                return ContextCompat.getDrawable(context, R.drawable.host_weekly_tag_8);
            case "Host Weekly Top 9":
                return ContextCompat.getDrawable(context, R.drawable.host_weekly_tag_9);
            case "Host Weekly Top 10":
                return ContextCompat.getDrawable(context, R.drawable.host_weekly_tag_10);
            default:
                return null;
        }
    }

    /**
     * Maps the official and talent badge names and the host daily and weekly ranking names to
     * badge drawables; the ranking names resolve to different drawables here than in
     * getDailyWeeklyTag. Unknown names return null, and a null badgeName throws.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static Drawable getHostTagBackground(Context context, String badgeName) {
        switch (badgeName) {
            case "Official Live":
                return context.getResources().getDrawable(R.drawable.ic_official_live_house_tag);
            case "Official Live AR":
                return context.getResources().getDrawable(R.drawable.ic_official_live_house_arabic_tag);
            case "Rising Talent":
                return context.getResources().getDrawable(R.drawable.ic_rising_talent);
            case "New Talent":
                return context.getResources().getDrawable(R.drawable.ic_new_talent);
            case "Honey Talent":
                return context.getResources().getDrawable(R.drawable.ic_honey_talent);
            case "Big Talent":
                return context.getResources().getDrawable(R.drawable.ic_big_talent);
            case "Super Talent":
                return context.getResources().getDrawable(R.drawable.ic_super_talent);
            case "Host Daily Top 1":
                return ContextCompat.getDrawable(context, R.drawable.daily_top_host_01);
            case "Host Daily Top 2":
                return ContextCompat.getDrawable(context, R.drawable.daily_top_host_02);
            case "Host Daily Top 3":
                return ContextCompat.getDrawable(context, R.drawable.daily_top_host_03);
            case "Host Daily Top 4":
                return ContextCompat.getDrawable(context, R.drawable.daily_top_host_04);
            case "Host Daily Top 5":
                return ContextCompat.getDrawable(context, R.drawable.daily_top_host_05);
            case "Host Weekly Top 1":
                return ContextCompat.getDrawable(context, R.drawable.weekly_top_host_01);
            case "Host Weekly Top 2":
                return ContextCompat.getDrawable(context, R.drawable.weekly_top_host_02);
            case "Host Weekly Top 3":
                return ContextCompat.getDrawable(context, R.drawable.weekly_top_host_03);
            case "Host Weekly Top 4":
                return ContextCompat.getDrawable(context, R.drawable.weekly_top_host_04);
            case "Host Weekly Top 5":
                return ContextCompat.getDrawable(context, R.drawable.weekly_top_host_05);
            case "Host Weekly Top 6":
                return ContextCompat.getDrawable(context, R.drawable.weekly_top_host_06);
            case "Host Weekly Top 7":
                return ContextCompat.getDrawable(context, R.drawable.weekly_top_host_07);
            case "Host Weekly Top 8":
                return ContextCompat.getDrawable(context, R.drawable.weekly_top_host_08);
            case "Host Weekly Top 9":
                return ContextCompat.getDrawable(context, R.drawable.weekly_top_host_09);
            case "Host Weekly Top 10":
                return ContextCompat.getDrawable(context, R.drawable.weekly_top_host_10);
        }
        return null;
    }
}
