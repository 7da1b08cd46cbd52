package com.cylelin.stafftrackidon;

import com.cylelin.stafftrackidon.model.MainMenuModel;
import com.cylelin.stafftrackidon.model.PushCountModel;
import com.cylelin.stafftrackidon.model.SchoolListModels;
import com.cylelin.stafftrackidon.model.SubMenuModel;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.parser.mainmenu.SchoolList;
import com.cylelin.stafftrackidon.parser.mainmenu.UserDetails;
import com.cylelin.stafftrackidon.parser.pushcount.PushCount;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The rules of the local models the account jobs rest on, through the ActiveAndroid stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    private static <T> T parse(String json, TypeToken<T> type) {
        return new Gson().fromJson(json.replace('\'', '"'), type.getType());
    }

    private static String school(String id, String menus) {
        return "{'SchoolTransID':'" + id + "','SchoolName':'" + id + "','MobileMenusMClassResult':{'IsEOD':true,'EODTime':'18:00','MobileMenusClass':" + menus + "}}";
    }

    @Test
    public void schoolsAndMenusAreReplacedAndReadForTheSelectedSchool() {
        String menusA = "[{'ModuleID':1,'ModuleName':'COMMUNICATION','Submenus':[{'MenuID':9},{'MenuID':13}]},{'ModuleID':5,'ModuleName':'MORE','Submenus':[{'MenuID':2}]}]";
        String menusB = "[{'ModuleID':1,'ModuleName':'COMMUNICATION','Submenus':[{'MenuID':10}]}]";
        List<SchoolList> schools = parse("[" + school("sch-a", menusA) + "," + school("sch-b", menusB) + "," + school("sch-c", "null") + "]",
                new TypeToken<List<SchoolList>>() { });
        SchoolListModels.saveSchoolAndMenus(schools);
        SchoolListModels.saveSchoolAndMenus(schools);

        // A school without menus is left out; saving again replaces, and no school starts selected.
        assertEquals(2, SchoolListModels.getSchoolList().size());
        assertNull(SchoolListModels.getSelectSchool());
        assertEquals(2, MainMenuModel.getMainMenus("sch-a").size());
        assertEquals(4, SubMenuModel.getSubMenus().size());

        SchoolListModels.setSchoolList("sch-a");
        assertEquals("[9, 13]", menuIds(MainMenuModel.getSubMenus(1)));
        SchoolListModels.disableSchoolList();
        SchoolListModels.setSchoolList("sch-b");
        assertEquals("sch-b", SchoolListModels.getSelectSchool().getSchoolTransID());
        assertEquals("[10]", menuIds(MainMenuModel.getSubMenus(1)));
        assertEquals("[]", menuIds(MainMenuModel.getSubMenus(5)));
    }

    @Test
    public void pushCountsAreReplacedAndOpeningATypeMarksItSeen() {
        PushCountModel.savePushcountToDB(parse("[{'CommunicationTypeID':'9','PushCount':'7'}]", new TypeToken<List<PushCount>>() { }));
        PushCountModel.savePushcountToDB(parse("[{'CommunicationTypeID':'13','PushCount':'2'},{'CommunicationTypeID':'10','PushCount':'1'}]",
                new TypeToken<List<PushCount>>() { }));
        PushCountModel.updatePushcountToDB("13", "2");

        List<String> rows = new ArrayList<>();
        for (PushCountModel row : PushCountModel.getAllPushCount()) {
            rows.add(row.getCommunicationTypeID() + ":" + row.getPushCount() + "/" + row.getSeenPushCount());
        }
        assertEquals("[13:0/2, 10:1/0]", rows.toString());
    }

    @Test
    public void userDetailsKeepOnlyTheLatestUser() {
        UserDetailsModel.saveAccountDetails(parse("{'TransID':'staff-1','Name':'Meera Iyer','UserRole':7}", new TypeToken<UserDetails>() { }), "old", "token");
        UserDetailsModel.saveAccountDetails(parse("{'TransID':'staff-2','Name':'Ravi Kumar','UserRole':3}", new TypeToken<UserDetails>() { }), "secret", "token");
        UserDetailsModel user = UserDetailsModel.getUser();
        assertEquals("Ravi Kumar/secret/3", user.getName() + "/" + user.getPassword() + "/" + user.getUserRole());
        assertEquals(1, new com.activeandroid.query.Select().from(UserDetailsModel.class).execute().size());
    }

    private static String menuIds(List<SubMenuModel> menus) {
        List<Integer> ids = new ArrayList<>();
        for (SubMenuModel menu : menus) {
            ids.add(menu.getMenuID());
        }
        return ids.toString();
    }
}
