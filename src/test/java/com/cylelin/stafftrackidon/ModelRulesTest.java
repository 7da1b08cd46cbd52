/*
 * Checks the rules the local database models keep when server lists are saved and read back, with
 * each model fed Gson-parsed JSON. School and menu saves replace earlier rows and are read for
 * whichever school is selected. Push counts, user details and paged lists all replace instead of
 * piling up rows, and a save given a null list leaves the rows stored before it. Each test builds
 * its JSON with single quotes, which parse turns into double quotes before Gson reads it.
 */
package com.cylelin.stafftrackidon;

import com.cylelin.stafftrackidon.model.MainMenuModel;
import com.cylelin.stafftrackidon.model.PushCountModel;
import com.cylelin.stafftrackidon.model.SchoolListModels;
import com.cylelin.stafftrackidon.model.SubMenuModel;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.assignments.AssignmentAssignedModel;
import com.cylelin.stafftrackidon.model.communication.assignments.AssignmentModel;
import com.cylelin.stafftrackidon.model.communication.assignments.eod.AssignmentEODAssignedModel;
import com.cylelin.stafftrackidon.model.communication.assignments.eod.AssignmentEODDataModel;
import com.cylelin.stafftrackidon.model.communication.classnotes.ClassNotesModel;
import com.cylelin.stafftrackidon.model.communication.events.EventsModel;
import com.cylelin.stafftrackidon.model.communication.events.SelectEventsModel;
import com.cylelin.stafftrackidon.model.communication.portions.PortionModel;
import com.cylelin.stafftrackidon.model.communication.portions.SelectPortionModel;
import com.cylelin.stafftrackidon.model.inbox.notification.InboxNotificationModel;
import com.cylelin.stafftrackidon.model.inbox.portions.InboxPortionModel;
import com.cylelin.stafftrackidon.model.masters.MasterClassModel;
import com.cylelin.stafftrackidon.model.masters.MasterRefModel;
import com.cylelin.stafftrackidon.parser.classnotes.ClassNotesListItem;
import com.cylelin.stafftrackidon.parser.communication.assignments.AssignmentClas;
import com.cylelin.stafftrackidon.parser.communication.events.EventsMClas;
import com.cylelin.stafftrackidon.parser.communication.portion.PortionsClas;
import com.cylelin.stafftrackidon.parser.inboxnotification.SchoolNotificationClassItem;
import com.cylelin.stafftrackidon.parser.inboxportion.PortionsClassItem;
import com.cylelin.stafftrackidon.parser.mainmenu.SchoolList;
import com.cylelin.stafftrackidon.parser.masters.MasterClas;
import com.cylelin.stafftrackidon.parser.masters.MasterRefClas;
import com.cylelin.stafftrackidon.parser.mainmenu.UserDetails;
import com.cylelin.stafftrackidon.parser.pushcount.PushCount;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The rules of the local models the jobs rest on, through the ActiveAndroid stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    /**
     * Swapping every single quote for a double quote keeps the JSON short, so test values must not
     * contain an apostrophe.
     */
    private static <T> T parse(String json, TypeToken<T> type) {
        return new Gson().fromJson(json.replace('\'', '"'), type.getType());
    }

    /**
     * Builds one school with EOD settings and the given menu array; passing "null" gives a school
     * without menus.
     */
    private static String school(String id, String menus) {
        return "{'SchoolTransID':'" + id + "','SchoolName':'" + id + "','MobileMenusMClassResult':{'IsEOD':true,'EODTime':'18:00','MobileMenusClass':" + menus + "}}";
    }

    @Test
    public void schoolsAndMenusAreReplacedAndReadForTheSelectedSchool() {
        String menusA = "[{'ModuleID':1,'ModuleName':'COMMUNICATION','Submenus':[{'MenuID':9},{'MenuID':13}]},{'ModuleID':5,'ModuleName':'MORE','Submenus':[{'MenuID':2}]}]";
        String menusB = "[{'ModuleID':1,'ModuleName':'COMMUNICATION','Submenus':[{'MenuID':10}]}]";
        // Three schools: sch-a with two modules, sch-b with one, sch-c with none.
        List<SchoolList> schools = parse("[" + school("sch-a", menusA) + "," + school("sch-b", menusB) + "," + school("sch-c", "null") + "]",
                new TypeToken<List<SchoolList>>() { });
        // The same list is saved twice to show that the second save replaces the first instead of
        // adding to it.
        SchoolListModels.saveSchoolAndMenus(schools);
        SchoolListModels.saveSchoolAndMenus(schools);

        // A school without menus is left out; saving again replaces, and no school starts selected.
        assertEquals(2, SchoolListModels.getSchoolList().size());
        assertNull(SchoolListModels.getSelectSchool());
        // The main menus are read by school id, so they work before any school is selected.
        assertEquals(2, MainMenuModel.getMainMenus("sch-a").size());
        // Four sub-menus: three from sch-a (9, 13, 2) and one from sch-b (10); sch-c adds none.
        assertEquals(4, SubMenuModel.getSubMenus().size());

        // getSubMenus takes only a module id and reads it for the selected school, so a school
        // must be selected first.
        SchoolListModels.setSchoolList("sch-a");
        assertEquals("[9, 13]", menuIds(MainMenuModel.getSubMenus(1)));
        // The earlier school is cleared before the next one is selected, so exactly one stays
        // selected.
        SchoolListModels.disableSchoolList();
        SchoolListModels.setSchoolList("sch-b");
        assertEquals("sch-b", SchoolListModels.getSelectSchool().getSchoolTransID());
        assertEquals("[10]", menuIds(MainMenuModel.getSubMenus(1)));
        // Module 5 exists only for sch-a, so with sch-b selected it returns an empty list.
        assertEquals("[]", menuIds(MainMenuModel.getSubMenus(5)));
    }

    @Test
    public void pushCountsAreReplacedAndOpeningATypeMarksItSeen() {
        // The first save is replaced by the second, so type 9 is gone.
        PushCountModel.savePushcountToDB(parse("[{'CommunicationTypeID':'9','PushCount':'7'}]", new TypeToken<List<PushCount>>() { }));
        PushCountModel.savePushcountToDB(parse("[{'CommunicationTypeID':'13','PushCount':'2'},{'CommunicationTypeID':'10','PushCount':'1'}]",
                new TypeToken<List<PushCount>>() { }));
        // Marking type 13 as opened with 2 moves its count into the seen count: 2 unseen becomes 0
        // unseen and 2 seen.
        PushCountModel.updatePushcountToDB("13", "2");

        List<String> rows = new ArrayList<>();
        for (PushCountModel row : PushCountModel.getAllPushCount()) {
            rows.add(row.getCommunicationTypeID() + ":" + row.getPushCount() + "/" + row.getSeenPushCount());
        }
        // Each row reads type:count/seen, in the order saved; type 10 is untouched at 1/0.
        assertEquals("[13:0/2, 10:1/0]", rows.toString());
    }

    @Test
    public void userDetailsKeepOnlyTheLatestUser() {
        // Saving a second user replaces the first, keeping the newest name, password and role.
        UserDetailsModel.saveAccountDetails(parse("{'TransID':'staff-1','Name':'Meera Iyer','UserRole':7}", new TypeToken<UserDetails>() { }), "old", "token");
        UserDetailsModel.saveAccountDetails(parse("{'TransID':'staff-2','Name':'Ravi Kumar','UserRole':3}", new TypeToken<UserDetails>() { }), "secret", "token");
        UserDetailsModel user = UserDetailsModel.getUser();
        assertEquals("Ravi Kumar/secret/3", user.getName() + "/" + user.getPassword() + "/" + user.getUserRole());
        // A direct query confirms that only one user row is stored.
        assertEquals(1, new com.activeandroid.query.Select().from(UserDetailsModel.class).execute().size());
    }

    @Test
    public void aPageSavedAgainKeepsOneSetOfRecipients() {
        // Each list holds one item with one recipient detail; the detail string closes both the
        // detail array and the item array.
        String item = "'ApprovedStatus':1,'GroupType':0,'IsAttachment':false,";
        String detail = "'ClassName':'VI','IsStaff':false}]}]";
        List<AssignmentClas> assignments = parse("[{'TransID':'as-1'," + item + "'AssignmentDetails':[{'AssignmentTransID':'as-1'," + detail,
                new TypeToken<List<AssignmentClas>>() { });
        List<EventsMClas> events = parse("[{'TransID':'ev-1'," + item + "'SelectEventsMDetails':[{'EventTransID':'ev-1'," + detail,
                new TypeToken<List<EventsMClas>>() { });
        List<PortionsClas> portions = parse("[{'TransID':'po-1'," + item + "'PortionsDetails':[{'PortionsTransID':'po-1'," + detail,
                new TypeToken<List<PortionsClas>>() { });
        // Each page is saved twice, as when the same page is fetched again.
        for (int i = 0; i < 2; i++) {
            AssignmentModel.saveAssignmentPaggingList(assignments);
            AssignmentEODDataModel.saveAssignmentPaggingList(assignments);
            EventsModel.saveEventsPagination(events);
            PortionModel.savePortionsToDbPagging(portions, "staff-1");
        }
        assertEquals(1, AssignmentAssignedModel.getAssignedList("as-1").size());
        assertEquals(1, AssignmentEODAssignedModel.getAssignedList("as-1").size());
        assertEquals(1, SelectEventsModel.getEventAssignedList("ev-1").size());
        assertEquals(1, SelectPortionModel.getPortionAssignedList("po-1").size());

        // A push for an assignment already stored replaces its recipients too.
        AssignmentEODDataModel.saveAssignmentByTransId(assignments.get(0));
        // After the single-item save the assignment still has one recipient.
        assertEquals(1, AssignmentEODAssignedModel.getAssignedList("as-1").size());
    }

    @Test
    public void aReplaceThatFailsKeepsTheRowsStoredBefore() {
        // One valid row is stored in each of five models before the failing saves.
        ClassNotesModel.saveClassNotesToDB("b", "c", "s", "m", parse("[{'TransID':'cn-1','BoardTransID':'b','ClassTransID':'c','SectionTransID':'s','SubjectTransID':'m'}]",
                new TypeToken<List<ClassNotesListItem>>() { }));
        InboxNotificationModel.saveInboxNotificationList(parse("[{'TransID':'in-1'}]", new TypeToken<List<SchoolNotificationClassItem>>() { }), true);
        InboxPortionModel.saveInboxPortionsList(parse("[{'TransID':'ip-1'}]", new TypeToken<List<PortionsClassItem>>() { }), true);
        MasterClassModel.saveMasterDetails(parse("[{'TransID':'sub-1','TypeID':15,'IsActive':true}]", new TypeToken<List<MasterClas>>() { }));
        MasterRefModel.saveRefDetails(parse("[{'TransID':'ref-1','TypeID':4,'BoardTransID':'b','BoardName':'CBSE','BoardingName':'Hostel','IsActive':true}]",
                new TypeToken<List<MasterRefClas>>() { }));

        // A refresh whose list is missing throws inside each save.
        ClassNotesModel.saveClassNotesToDB("b", "c", "s", "m", null);
        // Each null list makes its save throw, and the test goes on, so the failure does not
        // escape the save.
        InboxNotificationModel.saveInboxNotificationList(null, true);
        InboxPortionModel.saveInboxPortionsList(null, true);
        MasterClassModel.saveMasterDetails(null);
        MasterRefModel.saveRefDetails(null);

        // Every model still returns its first row, so a failed refresh leaves the earlier rows in
        // place.
        assertEquals(1, ClassNotesModel.getClassNotes("b", "c", "s", "m").size());
        assertEquals(1, InboxNotificationModel.getOverAllNotification().size());
        assertEquals(1, InboxPortionModel.getOverAllPortions().size());
        assertEquals(1, MasterClassModel.getSubjects().size());
        // The category lookup takes the type id as a string and a list of board ids.
        List<MasterRefModel> refs = MasterRefModel.getCategoryListByBoard("4", new ArrayList<>(Arrays.asList("b")));
        assertEquals("CBSE/Hostel", refs.get(0).getBoardName() + "/" + refs.get(0).getBoardingName());
    }

    /**
     * Turns menus into their id list so that contents and order can be compared as one string,
     * such as "[9, 13]".
     */
    private static String menuIds(List<SubMenuModel> menus) {
        List<Integer> ids = new ArrayList<>();
        for (SubMenuModel menu : menus) {
            ids.add(menu.getMenuID());
        }
        return ids.toString();
    }
}
