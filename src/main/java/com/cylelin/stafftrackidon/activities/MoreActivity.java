/*
 * Shows one profile, feedback, support, about, change-password or settings fragment, chosen by the
 * "fragment_menu_id" intent extra against the DynamicMenu constants. The toolbar's up arrow is
 * turned on before the fragment is added.
 */
package com.cylelin.stafftrackidon.activities;

import android.os.Bundle;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.ProfileFragment;
import com.cylelin.stafftrackidon.fragments.communication.feedback.FeedbackFragment;
import com.cylelin.stafftrackidon.fragments.more.AboutusFragment;
import com.cylelin.stafftrackidon.fragments.more.ChangePasswordFragment;
import com.cylelin.stafftrackidon.fragments.more.SettingsFragment;
import com.cylelin.stafftrackidon.fragments.more.SupportFragment;
import com.cylelin.stafftrackidon.util.DynamicMenu;

public class MoreActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        setToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        checkArguments();
    }

    /**
     * An id that matches no case leaves the content area empty. Unlike InboxActivity, these
     * fragments receive no arguments from the intent.
     */
    public void checkArguments() {
        int menuId = getIntent().getExtras().getInt("fragment_menu_id");
        switch (menuId) {
            case DynamicMenu.PROFILE: // profile
                setNewFragment(new ProfileFragment(), "", false);
                break;
            case DynamicMenu.FEEDBACK: // feedback
                setNewFragment(new FeedbackFragment(), "", false);
                break;
            case DynamicMenu.SUPPORT: // support
                setNewFragment(new SupportFragment(), "", false);
                break;
            case DynamicMenu.ABOUT_US: // about us
                setNewFragment(new AboutusFragment(), "", false);
                break;
            case DynamicMenu.CHANGE_PASSWORD: // change password
                setNewFragment(new ChangePasswordFragment(), "", false);
                break;
            case DynamicMenu.SETTINGS: // settings
                setNewFragment(new SettingsFragment(), "", false);
                break;
        }
    }
}
