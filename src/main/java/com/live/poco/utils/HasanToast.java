/*
 * Shows the app's custom toast and modal notice dialogs through one shared instance from
 * getInstance(). showCustomDialog routes a notice Data by its type to one of four builders. Each
 * builder inflates its own layout, fills it from the Data and shows a non-cancelable AlertDialog
 * on a transparent window, which closes only through its button or close icon. showAppUpdateDialog
 * builds a blocking update prompt the same way.
 */
package com.live.poco.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.live.poco.R;
import com.live.poco.data.models.systemNotice.Data;

import java.util.Objects;

public class HasanToast {

    /**
     * Created when the class loads, and getInstance hands back this same object every time.
     */
    private static HasanToast hasanToast = new HasanToast();

    /**
     * Same values as Toast.LENGTH_SHORT and Toast.LENGTH_LONG.
     */
    public static int LENGTH_SHORT = 0, LENGTH_LONG = 1;

    private HasanToast() {
    }

    public static HasanToast getInstance() {
        return hasanToast;
    }

    /**
     * Shows the message at once and also returns the toast, so the caller can cancel it. The
     * duration is always long, and FILL_HORIZONTAL gravity stretches the view across the screen
     * width.
     */
    public Toast makeText(Activity activity, String msg) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View customView = inflater.inflate(R.layout.custom_system_notice_layout, activity.findViewById(R.id.toast_layout_root));
        TextView textView = (TextView) customView.findViewById(R.id.title);
        textView.setText(msg);

        Toast toast = new Toast(activity.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(customView);
        toast.setGravity(Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();

        return toast;
    }

    /**
     * ACTION_VIEW opens the URL in whatever app handles it, and NEW_TASK starts that app in a
     * separate task.
     */
    private void redirectStore(String updateUrl,Activity activity) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * The dialog can't be cancelled, so its single button is the only exit. That button opens
     * storeUrl, then finishes this activity along with those below it in the task that share its
     * affinity.
     */
    public void showAppUpdateDialog(Activity activity, String storeUrl, String message) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View customView = inflater.inflate(R.layout.system_force_update_dialog, activity.findViewById(R.id.app_update_layout_root));

        AppCompatButton updateBtn = customView.findViewById(R.id.updateBtn);
        TextView updateMsg = customView.findViewById(R.id.updateMsg);

        updateMsg.setText(message);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setView(customView);
        final AlertDialog dialog = builder.create();
        // requireNonNull throws NullPointerException if the dialog has no window. The transparent
        // background lets the layout's own shape show.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        updateBtn.setOnClickListener(v -> {
            redirectStore(storeUrl,activity);
            activity.finishAffinity();
            dialog.dismiss();
        });

    }

    /**
     * Matches type case-sensitively. "achievement", "game" and "backpack" pick their own layouts,
     * and any other value, such as "system", falls through to the plain notice. A null type throws
     * NullPointerException from equals.
     */
    public void showCustomDialog(Activity activity, Data data) {
        if (data.getType().equals("achievement")) {
            showAchievementNotice(activity, data);
        }
        else if (data.getType().equals("game")){
            showGameNotice(activity, data);
        }
        else if (data.getType().equals("backpack")){
            showBackpackNotice(activity, data);
        }
        else {
            showSystemNotice(activity, data);
        }
    }

    private void showSystemNotice(Activity activity, Data data) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View customView = inflater.inflate(R.layout.custom_system_notice_layout, activity.findViewById(R.id.toast_layout_root));

        TextView title = customView.findViewById(R.id.title);
        TextView noticeTxt = customView.findViewById(R.id.noticeTxt);
        ImageView closeIV = customView.findViewById(R.id.closeIV);

        SpannableString spannableString = new SpannableString(data.getTitle());
        // The span runs from 0 to the full length, so the whole title is underlined.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        title.setText(spannableString);

        noticeTxt.setText(data.getBody());

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Not cancelable, so back presses and outside taps leave it open, and only closeIV
        // dismisses it.
        builder.setCancelable(false);
        builder.setView(customView);
        final AlertDialog dialog = builder.create();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();


        closeIV.setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * Fills only the body text, and sets no title.
     */
    private void showGameNotice(Activity activity, Data data) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View customView = inflater.inflate(R.layout.custom_system_game_winner_layout, activity.findViewById(R.id.game_winner_layout_root));

        ImageView closeIV = customView.findViewById(R.id.closeIV);

        TextView noticeTxt = customView.findViewById(R.id.noticeTxt);

        noticeTxt.setText(data.getBody());

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setView(customView);
        final AlertDialog dialog = builder.create();

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        dialog.show();

        closeIV.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Expects getImage() to be non-null. Only the first image is shown, and a failed load falls
     * back to the default placeholder.
     */
    private void showAchievementNotice(Activity activity, Data data) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View customView = inflater.inflate(R.layout.custom_system_achievement_layout, activity.findViewById(R.id.achievement_layout_root));

        ImageView achievementImage = customView.findViewById(R.id.achievementImage);
        AppCompatButton receiveBtn = customView.findViewById(R.id.receiveBtn);

        TextView title = customView.findViewById(R.id.title);
        TextView noticeTxt = customView.findViewById(R.id.noticeTxt);

        SpannableString spannableString = new SpannableString(data.getTitle());
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        title.setText(spannableString);

        noticeTxt.setText(data.getBody());

        // An empty list leaves the layout's own image in place.
        if (!data.getImage().isEmpty()) {
            Glide.with(activity.getApplicationContext())
                    .load(data.getImage().get(0))
                    .error(R.drawable.defaultplaceholder)
                    .into(achievementImage);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setView(customView);
        final AlertDialog dialog = builder.create();

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        dialog.show();

        // The receive button only dismisses the dialog.
        receiveBtn.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Shows up to two images. For ["a", ""] the first view loads a and the second is made visible
     * but gets no image, while for ["", "b"] the first is skipped and the second loads b.
     */
    private void showBackpackNotice(Activity activity, Data data) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View customView = inflater.inflate(R.layout.custom_system_backpack_layout, activity.findViewById(R.id.backpack_layout_root));

        ImageView closeIV = customView.findViewById(R.id.closeIV);

        TextView title = customView.findViewById(R.id.title);
        TextView noticeTxt = customView.findViewById(R.id.noticeTxt);

        ImageView backpackImage1 = customView.findViewById(R.id.backpackImage1);
        ImageView backpackImage2 = customView.findViewById(R.id.backpackImage2);

        SpannableString spannableString = new SpannableString(data.getTitle());
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        title.setText(spannableString);

        noticeTxt.setText(data.getBody());

        if (!data.getImage().isEmpty()){
            // An empty first entry skips loading instead of requesting an empty path.
            if (!data.getImage().get(0).isEmpty())
                Glide.with(activity.getApplicationContext())
                        .load(data.getImage().get(0))
                        .error(R.drawable.defaultplaceholder)
                        .into(backpackImage1);
            // The second view becomes visible only when a second non-null entry exists, and
            // otherwise keeps the visibility set in the layout.
            if (data.getImage().size() > 1){
                if (data.getImage().get(1) != null){
                    backpackImage2.setVisibility(View.VISIBLE);
                    if (!data.getImage().get(1).isEmpty())
                        Glide.with(activity.getApplicationContext())
                                .load(data.getImage().get(1))
                                .error(R.drawable.defaultplaceholder)
                                .into(backpackImage2);
                }
            }

        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setView(customView);
        final AlertDialog dialog = builder.create();

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        dialog.show();

        closeIV.setOnClickListener(v -> dialog.dismiss());
    }

}
