/*
 * Chat home screen: start launches it, and onCreate shows its layout with a back button and wires
 * the create-group button to open DetailsActivity with DynamicMenu.CHAT under the
 * "fragment_menu_id" extra.
 */
package com.cylelin.stafftrackidon.chats.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.util.DynamicMenu;

/**
 * The chat home: starts a new group chat (participants and name in DetailsActivity, menu 43).
 */
public class DialogsActivity extends BaseActivity {

    /**
     * Static entry point, so callers need not build the intent themselves.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DialogsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialogs);
        setBackButton();
        findViewById(R.id.create_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DialogsActivity.this, DetailsActivity.class).putExtra("fragment_menu_id", DynamicMenu.CHAT));
            }
        });
    }
}
