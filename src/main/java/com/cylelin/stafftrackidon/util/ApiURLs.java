/*
 * Central table of relative endpoint paths for the app's remote services, held as public static
 * final String constants that callers read directly; there are no methods and no instance state.
 * Most values take the form folder, then a .svc service file, then an operation name, with no
 * host, scheme or leading slash, so they must be joined to a base address where they are used. A
 * few constants are bare folder prefixes ending in a slash, and several others are built by
 * concatenating one of those prefixes with a service path. Because each value is a compile-time
 * constant expression, those concatenations are resolved at compile time.
 */
package com.cylelin.stafftrackidon.util;

/**
 * Holds only static constants, so every value is read as ApiURLs.NAME and no instance is needed.
 */
public class ApiURLs {

    /**
     * Folder prefix ending in a slash; API_MASTER_DETAILS appends to it and resolves to
     * MastersMRef/Service/MasterRefService.svc/FetchCommonmaster.
     */
    public static final String MASTER_REF = "MastersMRef/Service/";

    //Selection Dash
    public static final String API_ACCOUNT_LOGIN = "MastersMServices/AccountsMService.svc/FetchAccountLogin";
    public static final String API_SCHOOL_CODE_LOGIN = "MastersMServices/CommonSchoolsService.svc/FetchSchoolsBySchoolCode";
    public static final String API_ACCOUNT_LOGOUT = "MastersMServices/AccountsMService.svc/AccountLogout";

    //Staff Dash
    public static final String API_STAFF_LIST = "MastersMServices/AccountsMService.svc/FetchAccountsbyType";
    public static final String API_STUDENT_LIST = "MastersMServices/StudentsMService.svc/FetchStudentsByScectionList";
    /**
     * Spells out the same folder as MASTER_REF instead of concatenating it, so editing MASTER_REF
     * changes API_MASTER_DETAILS but not this path.
     */
    public static final String API_CLASS_SECTION_FETCH = "MastersMRef/Service/MasterRefService.svc/FetchMastersbySchool";
    public static final String API_MASTER_DETAILS = MASTER_REF + "MasterRefService.svc/FetchCommonmaster";
    /**
     * This assignment group, like the event, portion and notification groups below it, uses one
     * service with five operations: a fetch by staff, an unapproved fetch, a mobile approve call,
     * an update call and a fetch by trans ID.
     */
    public static final String API_ASSIGNMENTS_FETCH = "MastersMServices/AssignmentService.svc/FetchAssignmentsByStaff";
    public static final String API_ASSIGNMENTS_APPROVALS_FETCH = "MastersMServices/AssignmentService.svc/FetchUnApprovedAssignments";
    public static final String API_UPDATE_ASSIGNMENT_APPROVALS = "MastersMServices/AssignmentService.svc/MobileApproveAssignments";
    public static final String API_UPDATE_ASSIGNMENTS = "MastersMServices/AssignmentService.svc/UpdateAssignmentsA";
    public static final String API_ASSIGNMENT_TRANS_ID = "MastersMServices/AssignmentService.svc/FetchAssignmentsByTransID";
    public static final String API_ASSIGNMENT_TYPE = "";

    public static final String API_EVENTS_FETCH = "MastersMServices/EventsMService.svc/FetchEventsMDetailsSelectByStaffTransID";
    public static final String API_EVENTS_APPROVALS_FETCH = "MastersMServices/EventsMService.svc/FetchUnApprovedEvents";
    public static final String API_UPDATE_EVENT_APPROVALS = "MastersMServices/EventsMService.svc/MobileApproveEvents";
    public static final String API_UPDATE_EVENTS = "MastersMServices/EventsMService.svc/UpdateEventsDataA";
    public static final String API_EVENT_TRANS_ID = "MastersMServices/EventsMService.svc/FetchEventByTransID";

    public static final String API_PORTIONS = "MastersMServices/PortionsService.svc/FetchPortionsByStaff";
    public static final String API_PORTIONS_APPROVALS_FETCH = "MastersMServices/PortionsService.svc/FetchUnApprovedPortions";
    public static final String API_UPDATE_PORTION_APPROVALS = "MastersMServices/PortionsService.svc/MobileApprovePortions";
    public static final String API_UPDATE_PORTIONS = "MastersMServices/PortionsService.svc/UpdatePortionsA";
    public static final String API_PORTION_TRANS_ID = "MastersMServices/PortionsService.svc/FetchPortionsByTransID";

    public static final String API_NOTIFICATIONS_FETCH = "MastersMServices/SchoolNotificationsService.svc/FetchSchoolNotificationsByStaff";
    public static final String API_NOTIFICATION_APPROVALS_FETCH = "MastersMServices/SchoolNotificationsService.svc/FetchUnApprovedSchoolNotification";
    public static final String API_UPDATE_NOTIFICATION_APPROVALS = "MastersMServices/SchoolNotificationsService.svc/MobileApproveSchoolNotification";
    public static final String API_UPDATE_NOTIFICATION = "MastersMServices/SchoolNotificationsService.svc/UpdateSchoolNotificationsA";
    public static final String API_NOTIFICATION_TRANS_ID = "MastersMServices/SchoolNotificationsService.svc/FetchSchoolNotificationsByTransID";
    public static final String API_NOTIFICATIONS_FETCH_PAGING = "MastersMServices/SchoolNotificationsService.svc/FetchSchoolNotificationsPaggingByStaff";

    /**
     * Sits on EventsMService.svc, the same service as the event group above, not on a service of
     * its own.
     */
    public static final String API_HOLIDAYS_FETCH = "MastersMServices/EventsMService.svc/FetchAllByEvents";
    /**
     * Folder prefix ending in a slash; API_CHANGE_PASSWORD, API_PROFILE_UPDATE,
     * API_FORGOT_PASSWORD, API_FILTER_RECIPIENTS and API_ACADEMIC_YEAR_LIST are built on it, so
     * changing it moves all five.
     */
    public static final String API_MASTER_SERVICE = "MastersMServices/";
    public static final String API_MASTER_TYPE = "MastersMServices/MastersMService.svc/FetchMastersbyType";
//Timetable
    public static final String API_TIMETABLE_FETCH = "MastersMServices/StaffTimeTableService.svc/FetchTimeTableByTeacherTransID";
    /**
     * The remaining timetable entries use the TimetableManagement/Service/ folder and
     * TTMService.svc, while API_TIMETABLE_FETCH above stays under MastersMServices/.
     */
    public static final String API_TIMETABLE_STAFF = "TimetableManagement/Service/TTMService.svc/FetchStaffTimeTablebyStaff";
    public static final String API_UPDATE_TIMETABLE = "TimetableManagement/Service/TTMService.svc/UpdateStaffTimeTable";
    public static final String API_TIMETABLE_CLASS = "TimetableManagement/Service/TTMService.svc/FetchTimeTablebySection";
    public static final String API_RESET_TIMETABLE = "TimetableManagement/Service/TTMService.svc/ResetStaffTimetable";
//Inbox
    public static final String API_INBOX = "MastersMServices/SchoolNotificationsService.svc/FetchSchoolStaffNotificationsByStaffID";
    public static final String API_HISTORY_TEMPARATURE_BY_STUDENTID = "HealthDetails/Services/TemperatureService.svc/FetchTemperatureByID";
    public static final String API_UPDATE_TEMPARATURE__BY_DATE = "HealthDetails/Services/TemperatureService.svc/UpdateTemperature";
    public static final String API_HISTORY_TEMPARATURE = "HealthDetails/Services/TemperatureService.svc/FetchTemperatureBySection";

    public static final String API_HEALTH_FETCH = "HealthDetails/Services/HealthCardService.svc/StudentHealthCard";
    /**
     * Holds exactly the same string as API_STUDENT_LIST; the two are separate constants, so
     * changing one does not change the other.
     */
    public static final String API_HEALTH_FETCH_STUDENT_LIST = "MastersMServices/StudentsMService.svc/FetchStudentsByScectionList";
    public static final String API_UPDATE_HEALTH_UPDATE_HEALTHINFO = "HealthDetails/Services/HealthCardService.svc/UpdateHealthCardInfo";

    /**
     * Folder prefix matching the start of the temperature and health-card paths above, which spell
     * it out rather than concatenating it.
     */
    public static final String API_HEALTH_MASTER = "HealthDetails/Services/";
    /**
     * These three use HealthCardDetails/Service/, a different folder from the
     * HealthDetails/Services/ prefix in API_HEALTH_MASTER.
     */
    public static final String API_HEALTH_GENERAL = "HealthCardDetails/Service/HealthCardDetails.svc/UpdateHCGeneralAppearance";
    public static final String API_HEALTH_MESSAGE =  "HealthCardDetails/Service/HealthCardDetails.svc/UpdateHCMessage";
    public static final String API_HEALTH_REGULAR =  "HealthCardDetails/Service/HealthCardDetails.svc/UpdateHCReregularActivities";

    public static final String API_LEAVE_REQUEST_FETCH = "LeaveRequest/Service/ParentLeaveRequestService.svc/FetchStaffRequest";
    public static final String API_LEAVE_UPDATE = "LeaveRequest/Service/ParentLeaveRequestService.svc/LeaveUpdateStatus";

    public static final String API_ATTENDANCE_FETCH_BYDATE = "MastersMServices/AttendanceService.svc/ClassAttendanceByDate";
    public static final String API_UPDATE_ATTENDANCE_BY_DATE = "MastersMServices/AttendanceService.svc/UpdateClassAttendance";
    public static final String API_FETCH_ATTENDANCE_BY_STUDENT = "MastersMServices/AttendanceService.svc/FetchAttendanceByStudent";
    public static final String API_FETCH_ATTENDANCE_BY_STUDENT_COUNT = "MastersMServices/AttendanceService.svc/FetchAttendenceRequest";

    public static final String API_FEEDBACK_FETCH = "MastersMServices/FeedBackService.svc/FetchAllFeedBacks";
    public static final String API_LIVE_TRACK_FETCH = "MastersMServices/BusMasterService.svc/FetchBusMasters";
    public static final String API_GALLERY = "MastersMServices/WebSiteService.svc/FetchGaleryFiles";
    /**
     * Unlike API_GALLERY, which sits under MastersMServices/, this one uses the
     * PA_Gallery/Service/ folder.
     */
    public static final String API_GALLERY_BY_TRANSID = "PA_Gallery/Service/PA_GalleryService.svc/FetchStudentTransID";
    public static final String API_WEB_NEWS = "website/Services/NewsService.svc/FetchAllnews";
//QuickBlocks
    public static final String API_FETCH_CHAT = "QuickBlox/Service/QB_Service.svc/FetchQuickBlocksOccupants";
    public static final String API_FILE_UPLOAD = "/FileUpload/FileUploadService.svc/UploadFile";
//Forget Password
    public static final String API_VERIFY_OTP = "VerifyOTPByUserId";
    public static final String API_UPDATE_OTP_PASSWORD = "UpdateOTPPassword";
    /**
     * Keeps a literal {method} placeholder as its final segment; nothing in this class replaces
     * it.
     */
    public static final String API_OTP_BASE = "OTPGenerated/Service/OTPGenerationService.svc/{method}";
    public static final String API_UPDATE_PASSWORD = "UpdatePasswordbyUser";
    /**
     * Resolves to MastersMServices/AccountsMService.svc/Changepassword, the same service as
     * API_ACCOUNT_LOGIN.
     */
    public static final String API_CHANGE_PASSWORD = API_MASTER_SERVICE + "AccountsMService.svc/Changepassword";
    public static final String API_PROFILE_UPDATE = API_MASTER_SERVICE + "AccountsMService.svc/UpdateProfilePhoto";
    public static final String API_FORGOT_PASSWORD = API_MASTER_SERVICE + "AccountsMService.svc/ForgotPassword";
//Inbox::Filter
    public static final String API_FILTER_RECIPIENTS = API_MASTER_SERVICE + "SchoolNotificationsService.svc/FetchMenuNameByID";
//NotificationsFilter
    public static final String API_ALL_NOTIFICATION_FILTER = "CommunicationPortal/Service/CommuicationMonthFilterService.svc/FetchSchoolNotificationsByStaffMonthFilter";
    public static final String API_ALL_EVENT_FILTER = "CommunicationPortal/Service/CommuicationMonthFilterService.svc/FetchEventsMDetailsSelectByStaffTransIDMonthFilter";
    public static final String API_ALL_ASSIGNMENTBY_FILTER = "CommunicationPortal/Service/CommuicationMonthFilterService.svc/FetchAssignmentsByStaffMonthFilter";
    /**
     * Paged assignment listing kept on AssignmentService.svc under MastersMServices/, not on the
     * month-filter service used just above.
     */
    public static final String API_ALL_ASSIGNMENT_PAGING = "MastersMServices/AssignmentService.svc/FetchAssignmentsPaggingByStaff";

//Notifications::Paging
    public static final String API_INBOX_PORTION_PAGINATION = "MastersMServices/PortionsService.svc/FetchInboxPortionsPagingByStaffID";
    /**
     * Together with its neighbours this gives one inbox paging operation each on
     * PortionsService.svc, EventsMService.svc and SchoolNotificationsService.svc.
     */
    public static final String API_INBOX_EVENT_PAGINATION = "MastersMServices/EventsMService.svc/FetchInboxEventsPagingByStaffID";
    public static final String API_INBOX_NOTIFICATION_PAGINATION = "MastersMServices/SchoolNotificationsService.svc/FetchInboxNotificationsPaggingByStaffID";
//NewsPaging
    public static final String API_ALL_EVENT_PAGING = "MastersMServices/EventsMService.svc/FetchEventsMSelectByPaggingStaff";
    /**
     * A second paged assignment operation on the same service as API_ALL_ASSIGNMENT_PAGING,
     * differing only in the final segment.
     */
    public static final String API_ALL_ASSIGNMENT_PAGING_EOD = "MastersMServices/AssignmentService.svc/FetchAssignmentsEODPaggingByStaff";
    public static final String API_ALL_PORTION_PAGING = "MastersMServices/PortionsService.svc/FetchPortionsByStaffPagging";
//Settings
    public static final String API_SETTINGS_FETCH = "MastersMServices/NotificationSetttingService.svc/FetchNotificationSettingbyParentTransID";
    public static final String API_SETTINGS_UPDATE = "MastersMServices/NotificationSetttingService.svc/UpdateFetchNotificationSetting";
  //AccountsLogin Fetch
    public static final String API_ACCOUNT_LOGIN_COMMON_DB = "CommonUsersService.svc/FetchAccountsLogin";
    /**
     * Uses the CommunicationPortal/Service/ folder held in API_APPROVALS_MASTER, but spells it out
     * rather than concatenating it.
     */
    public static final String API_APPROVALS_COMMON = "CommunicationPortal/Service/PushCountService.svc/FetchUnApprovedCommunication";
    /**
     * Folder prefix ending in a slash; API_PUSHCOUNT and API_UPDATE_PUSHCOUNT build on it, giving
     * CommunicationPortal/Service/PushCountService.svc/FetchPushCountbyAccountID and
     * CommunicationPortal/Service/PushCountService.svc/ResetPushCount.
     */
    public static final String API_APPROVALS_MASTER = "CommunicationPortal/Service/";
    /**
     * The class-notes entries put the .svc file directly under ClassNotes/, with no Service/ level
     * in between.
     */
    public static final String API_CLASS_NOTES = "ClassNotes/ClassNotesService.svc/FetchAllClassNotesByDate";
    public static final String API_CREATE_CLASS_NOTES = "ClassNotes/ClassNotesService.svc/UpdateClassNotesA";
    public static final String API_CLASS_NOTES_PAGING = "ClassNotes/ClassNotesService.svc/FetchAllClassNotesByPagging";
    //Group
    public static final String API_GROUP_LIST = "GroupConfig/Service/GroupMService.svc/FetchAllGroupM";
    public static final String API_PUSHCOUNT = API_APPROVALS_MASTER + "PushCountService.svc/FetchPushCountbyAccountID";
    public static final String API_UPDATE_PUSHCOUNT = API_APPROVALS_MASTER + "PushCountService.svc/ResetPushCount";
    /**
     * Resolves to MastersMServices/MastersMService.svc/FetchMastersbyType, exactly the same string
     * as API_MASTER_TYPE.
     */
    public static final String API_ACADEMIC_YEAR_LIST = API_MASTER_SERVICE + "MastersMService.svc/FetchMastersbyType";
    public static final String API_FETCH_MOBILE_MENUES = "MastersMServices/MobileMenusMService.svc/FetchMobileModulesandSubMenus";
    public static final String API_FORCE_UPDATE = "MastersMServices/CommonSchoolsService.svc/FetchMobileVersionDetails";


    //Gate_Pass
    public static final String GATE_PASS = "GatePass/Service/GatePassService.svc/FetchGatePassDashBoardDtl";

}
