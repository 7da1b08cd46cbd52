/*
 * Builds the app's pop-up dialogs: two-choice sheets for camera or gallery and for audio, a bare
 * message box, a one-button alert, and a titled alert on dialog_standard_alert with one or two
 * labelled buttons. Each method creates and shows its own Dialog and keeps no state. Button
 * handlers close the dialog and then forward to the caller's listener where one is given. Dialogs
 * built with setCancelable(false) can be closed only through their buttons.
 */
package com.cylelin.stafftrackidon.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;

public class PopUp {

    /**
     * Shows a cancellable chooser without a title, using dialogue_gallery_options. The camera and
     * gallery buttons show arg1 and arg2, and each closes the dialog before calling its listener
     * with the tapped button. Cancel or the back key just closes the dialog. Both listeners must
     * be non-null.
     */
    public static void chooseGalleryOption(Context ctx, final String arg1, final String arg2, final String message, final View.OnClickListener listener1,
                                           final View.OnClickListener listener2) {
        final Dialog dialog = new Dialog(ctx);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialogue_gallery_options);
        TextView msgTxt = (TextView) dialog.findViewById(R.id.msg);
        msgTxt.setText(message);
        Button btn1 = (Button) dialog.findViewById(R.id.camera);
        btn1.setText(arg1);
        Button btn2 = (Button) dialog.findViewById(R.id.gallery);
        btn2.setText(arg2);
        Button btncancel = (Button) dialog.findViewById(R.id.cancel);
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener1.onClick(v);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener2.onClick(v);
            }
        });
        dialog.show();
    }


    /**
     * Uses dialogue_camera_options with the same button ids as chooseGalleryOption. Here the first
     * button only closes the dialog, and only the second forwards to listener2.
     */
    public static void chooseAudioOption(Context ctx, final String arg1, final String arg2, String arg3, String arg4, final String message, final View.OnClickListener listener2) {
        final Dialog dialog = new Dialog(ctx);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialogue_camera_options);
        TextView msgTxt = (TextView) dialog.findViewById(R.id.msg);
        msgTxt.setText(message);
        Button btn1 = (Button) dialog.findViewById(R.id.camera);
        btn1.setText(arg1);
        Button btn2 = (Button) dialog.findViewById(R.id.gallery);
        btn2.setText(arg2);
        Button btncancel = (Button) dialog.findViewById(R.id.cancel);
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener2.onClick(v);
            }
        });
        dialog.show();
    }

    /**
     * Shows a message-only alert with no buttons, so it closes only through the default cancel
     * behaviour, such as the back key.
     */
    public static void messageBtn(Context ctx, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setMessage(msg);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows a one-button alert titled "Message". The listener receives a null View and must be
     * non-null, or tapping the button throws.
     */
    public static void messageSingleBtn(Context ctx, String message, String arg1, final View.OnClickListener onClickListener) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(ctx);
        builder.setTitle("Message");
        builder.setMessage(message);
        builder.setPositiveButton(arg1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onClickListener.onClick(null);
            }
        });
        android.support.v7.app.AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Shows an alert on dialog_standard_alert that cannot be cancelled. With no labels, the ok
     * button keeps the layout's text; the first label renames it. btns must not be null, because
     * its length is read directly.
     */
    public static void showCustomAlertDialog(Context context, String title, String body, final View.OnClickListener listener, String... btns) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_standard_alert, null);
        dialog.setContentView(view);

        TextView titleText = (TextView) dialog.findViewById(R.id.title);
        titleText.setText(title);
        TextView bodyText = (TextView) dialog.findViewById(R.id.body);
        bodyText.setText(body);
        Button okButton = (Button) dialog.findViewById(R.id.ok);

        // One listener serves both buttons and tells them apart by view id. Ok closes the dialog
        // and then calls the optional listener with the button; cancel only closes the dialog.
        View.OnClickListener dialogListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.ok) {
                    dialog.dismiss();
                    if (listener != null)
                        listener.onClick(view);
                } else {
                    dialog.dismiss();
                }
            }
        };

        okButton.setOnClickListener(dialogListener);


        // A second label makes the cancel button visible with that text. Labels beyond the second
        // are ignored.
        if (btns.length > 0) {
            okButton.setText(btns[0]);
            if (btns.length > 1) {
                Button cancelButton = (Button) dialog.findViewById(R.id.cancel);
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.setOnClickListener(dialogListener);
                cancelButton.setText(btns[1]);
            }
        }

        dialog.show();
    }


    /**
     * Its body matches showCustomAlertDialog line for line, so any change must be made in both
     * methods.
     */
    public static void showNewAlertDialog(Context context, String title, String body, final View.OnClickListener listener, String... btns) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_standard_alert, null);
        dialog.setContentView(view);

        TextView titleText = (TextView) dialog.findViewById(R.id.title);
        titleText.setText(title);
        TextView bodyText = (TextView) dialog.findViewById(R.id.body);
        bodyText.setText(body);
        Button okButton = (Button) dialog.findViewById(R.id.ok);

        View.OnClickListener dialogListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.ok) {
                    dialog.dismiss();
                    if (listener != null)
                        listener.onClick(view);
                } else {
                    dialog.dismiss();
                }
            }
        };

        okButton.setOnClickListener(dialogListener);


        if (btns.length > 0) {
            okButton.setText(btns[0]);
            if (btns.length > 1) {
                Button cancelButton = (Button) dialog.findViewById(R.id.cancel);
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.setOnClickListener(dialogListener);
                cancelButton.setText(btns[1]);
            }
        }

        dialog.show();
    }

}
