package com.cylelin.stafftrackidon;

import android.support.v7.widget.RecyclerView;

import com.cylelin.stafftrackidon.activities.HomeSMAMenuActivity;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.board.BoardModel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AccountJobsTest extends AppTestBase {

    @Test
    public void passwordLoginReachesHomeWithTheRolesMenus() throws Exception {
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        waitUntil(() -> ((RecyclerView) home.findViewById(R.id.rv_layout)).getAdapter().getItemCount() > 0);
        assertEquals("Ravi Kumar", UserDetailsModel.getUser().getName());
        assertEquals("Ravi Kumar", text(home, R.id.tv_profile_name));
        waitUntil(() -> !BoardModel.getBoardsList().isEmpty());
        assertTrue(openGridMenu(home, "Notifications") != null);
    }
}
