/*
 * Declares the app's HTTP contract with the school back end as a Retrofit service interface, with
 * each method binding one server endpoint to a Call whose reply is decoded into a response class,
 * or left raw in the case of the attachment download. Callers first build the request, usually a
 * HashMap of fields and sometimes a dedicated request object. They then get the Call from the
 * Retrofit-generated implementation and execute or enqueue it to read the typed result. Several
 * URLs are shared by more than one method, so the payload or the response type is what tells them
 * apart; for example, eight health-card updates all post to UpdateHealthCardInfo. Only the three
 * OTP-service methods, through a path segment, and the attachment download, through a full URL,
 * take any part of their address from the caller.
 */
package com.cylelin.stafftrackidon.interfaces;

import com.cylelin.stafftrackidon.data.response.changePassword.ChangePasswordResponsePassword;
import com.cylelin.stafftrackidon.data.response.gateEntryDetails.GateEntryDetailsResponse;
import com.cylelin.stafftrackidon.data.response.requestotp.OTPResponseParser;
import com.cylelin.stafftrackidon.data.response.verify.VerifyOTPResponseParser;
import com.cylelin.stafftrackidon.data.response.webgallery.GalleryResponse;
import com.cylelin.stafftrackidon.data.response.webnews.WebNewsResponse;
import com.cylelin.stafftrackidon.parser.approval.ApprovalBaseParser;
import com.cylelin.stafftrackidon.parser.approval.assignment.UpdateAssignmentApprovalParser;
import com.cylelin.stafftrackidon.parser.approval.assignment.UpdateAssignmentRequest;
import com.cylelin.stafftrackidon.parser.approval.events.UpdateEventRequestParser;
import com.cylelin.stafftrackidon.parser.approval.events.UpdateEventsApprovalParser;
import com.cylelin.stafftrackidon.parser.approval.notification.UpdateNotificationApprovalParser;
import com.cylelin.stafftrackidon.parser.approval.notification.UpdateNotificationRequestParser;
import com.cylelin.stafftrackidon.parser.approval.portion.UpdatePortionApprovalParser;
import com.cylelin.stafftrackidon.parser.approval.portion.UpdatePortionRequestParser;
import com.cylelin.stafftrackidon.parser.attendance.AttendanceRequestByDateParser;
import com.cylelin.stafftrackidon.parser.attendance.StudentsRequestParser;
import com.cylelin.stafftrackidon.parser.attendance.UpdateAttendanceParser;
import com.cylelin.stafftrackidon.parser.attendance.specificstudentattendance.StudentsAttendanceCountParser;
import com.cylelin.stafftrackidon.parser.attendance.studentsdateattendance.StudentsAttendanceDateParser;
import com.cylelin.stafftrackidon.parser.boardclass.BoardClassBaseParser;
import com.cylelin.stafftrackidon.parser.bustrack.BusTrackBaseParser;
import com.cylelin.stafftrackidon.parser.changepassword.UpdatePasswordParser;
import com.cylelin.stafftrackidon.parser.classnotes.ClassNotesResponseParser;
import com.cylelin.stafftrackidon.parser.communication.RecipientBaseParser;
import com.cylelin.stafftrackidon.parser.communication.assignments.AssignmentBaseParser;
import com.cylelin.stafftrackidon.parser.communication.assignments.AssignmentUpdateBaseParser;
import com.cylelin.stafftrackidon.parser.communication.assignments.byEOD.AssignmentPaginByEODResponseParser;
import com.cylelin.stafftrackidon.parser.communication.assignmenttype.AssignmentTypeBaseParser;
import com.cylelin.stafftrackidon.parser.communication.attendance.AttendanceByDateParser;
import com.cylelin.stafftrackidon.parser.communication.chat.ChatFetchResponseParser;
import com.cylelin.stafftrackidon.parser.communication.events.EventsListBasePraser;
import com.cylelin.stafftrackidon.parser.communication.events.EventsUpdateBaseParser;
import com.cylelin.stafftrackidon.parser.communication.feedback.FeedbackBaseParser;
import com.cylelin.stafftrackidon.parser.communication.gallery.GalleryParser;
import com.cylelin.stafftrackidon.parser.communication.holiday.HolidayBaseParser;
import com.cylelin.stafftrackidon.parser.communication.leaverequest.LeaveRequestParser;
import com.cylelin.stafftrackidon.parser.communication.leaverequestupdate.LeaveRequestUpdateParser;
import com.cylelin.stafftrackidon.parser.communication.notification.NotificationBaseParser;
import com.cylelin.stafftrackidon.parser.communication.notification.NotificationUpdateBaseParser;
import com.cylelin.stafftrackidon.parser.communication.notification.pagination.NotificationPaginationBaseParser;
import com.cylelin.stafftrackidon.parser.communication.portion.PortionParser;
import com.cylelin.stafftrackidon.parser.communication.portion.PortionUpdateBaseParser;
import com.cylelin.stafftrackidon.parser.communication.timetable.reqUest.CreateTimeTableRequestParser;
import com.cylelin.stafftrackidon.parser.communication.timetable.resettimetable.ResetTimetableParser;
import com.cylelin.stafftrackidon.parser.communication.timetable.timetablebyclass.TimeTableParser;
import com.cylelin.stafftrackidon.parser.communication.timetable.timetablebystaff.TimeTableClassParser;
import com.cylelin.stafftrackidon.parser.communication.timetable.updatetimetable.UpdateTimetableParser;
import com.cylelin.stafftrackidon.parser.createClassNotes.request.CreateClassNotesRequestParser;
import com.cylelin.stafftrackidon.parser.createClassNotes.response.CreateClassNoteResponseParser;
import com.cylelin.stafftrackidon.parser.fileupload.FileUploadResponseParser;
import com.cylelin.stafftrackidon.parser.forceupdate.ForceUpdateParser;
import com.cylelin.stafftrackidon.parser.forgetpassword.ForgetPasswordParser;
import com.cylelin.stafftrackidon.parser.grouplist.GroupListBaseParser;
import com.cylelin.stafftrackidon.parser.health.HealthStudentListBaseParser;
import com.cylelin.stafftrackidon.parser.health.HealthStudentListRequestParser;
import com.cylelin.stafftrackidon.parser.health.fetchhealth.FetchHealthInformationsBaseParser;
import com.cylelin.stafftrackidon.parser.health.healthGeneral.GeneralHealthResponse;
import com.cylelin.stafftrackidon.parser.health.healthMessage.HealthMessageResponse;
import com.cylelin.stafftrackidon.parser.health.healthRegular.HealthRegularResponse;
import com.cylelin.stafftrackidon.parser.health.healthupdate.BMIUpdate.UpdateBMIBaseParser;
import com.cylelin.stafftrackidon.parser.health.healthupdate.DentalUpdate.DentalInfoBaseParser;
import com.cylelin.stafftrackidon.parser.health.healthupdate.EarUpdate.UpdateEarInfoBaseParser;
import com.cylelin.stafftrackidon.parser.health.healthupdate.EmergencyUpdate.UpdateEmergencyInfoBaseParser;
import com.cylelin.stafftrackidon.parser.health.healthupdate.EyesUpdate.UpdateEyesInfoBaseParser;
import com.cylelin.stafftrackidon.parser.health.healthupdate.GeneralCheckupUpdate.UpdateGeneralCheckupInfoBaseParser;
import com.cylelin.stafftrackidon.parser.health.healthupdate.NoseThroatUpdate.UpdateNoseThroatInfoBaseParser;
import com.cylelin.stafftrackidon.parser.inbox.InboxParser;
import com.cylelin.stafftrackidon.parser.inboxevent.InboxEvetResponseParser;
import com.cylelin.stafftrackidon.parser.inboxnotification.InboxNotificationResponseParser;
import com.cylelin.stafftrackidon.parser.inboxportion.InboxPortionResponseParser;
import com.cylelin.stafftrackidon.parser.login.LoginBaseParser;
import com.cylelin.stafftrackidon.parser.logout.LogOutParser;
import com.cylelin.stafftrackidon.parser.mainmenu.MenuBaseParser;
import com.cylelin.stafftrackidon.parser.masters.CommonMasterParser;
import com.cylelin.stafftrackidon.parser.mobileMenu.FetchMobileMenuParser;
import com.cylelin.stafftrackidon.parser.profile.UpdateProfilePhotoParser;
import com.cylelin.stafftrackidon.parser.pushcount.PushCountParser;
import com.cylelin.stafftrackidon.parser.pushcountupdate.PushCountUpdate;
import com.cylelin.stafftrackidon.parser.pushnotification.assignments.AssignmentTransIdParser;
import com.cylelin.stafftrackidon.parser.pushnotification.events.EventsByTransIdParser;
import com.cylelin.stafftrackidon.parser.pushnotification.notification.NotificationTransIdParser;
import com.cylelin.stafftrackidon.parser.pushnotification.portions.PortionTransIdParser;
import com.cylelin.stafftrackidon.parser.requestParser.healthGeneral.HealthGeneralRequest;
import com.cylelin.stafftrackidon.parser.requestParser.healthMessage.HealthMessageRequest;
import com.cylelin.stafftrackidon.parser.requestParser.healthRegular.HealthRegularRequest;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.Temperature.UpdateTemperatureBySectionRequestBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.assignments.AssignmentUpdateRequestParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.chat.ChatFetchRequestParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.events.EventsUpdateRequestParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.BMI.UpdateBMIRequestBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.GeneralCheckup.GeneralCheckupInfoRequestBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.GeneralInfoBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.GeneralInfoRequestParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.NoseThroat.NoseThroatInfoRequestBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.dental.DentalInfoRequestBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.ears.EarInfoRequestBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.emergency.EmergencyInfoRequestBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.eyes.EyesInfoRequestBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.notifications.NotificationUpdateRequestParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.portions.PortionsRequestParser;
import com.cylelin.stafftrackidon.parser.school.TrustCodeParser;
import com.cylelin.stafftrackidon.parser.settings.SettingsParser;
import com.cylelin.stafftrackidon.parser.settings.UpdateSettingsParser;
import com.cylelin.stafftrackidon.parser.staff.StaffBaseParser;
import com.cylelin.stafftrackidon.parser.student.StudentBaseParser;
import com.cylelin.stafftrackidon.parser.temparature.UpdateTemp.UpdateTemperatureBySectiBaseParser;
import com.cylelin.stafftrackidon.parser.temparature.bystudent.TemparatureByStudentIDParser;
import com.cylelin.stafftrackidon.parser.temparature.fetchCurrentDateRecordBySection.FetchTemperatureBySectionBaseParser;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * Retrofit.create turns this interface into a proxy, so calling a method only builds a Call. No
 * request is sent until execute() runs it blocking, which on Android must be off the main thread,
 * or enqueue() runs it with a callback. A Call can run once; clone() it to retry. Paths without a
 * leading slash resolve against the base URL the Retrofit instance was built with, so changing the
 * host means changing that base, not these paths. Bodies are written by the configured converter:
 * HashMap<String,String> gives flat string fields, while HashMap<String,Object> can carry other
 * value types.
 */
public interface RetrofitInterface {
    //Notifications
    @POST("MastersMServices/SchoolNotificationsService.svc/FetchSchoolNotificationsByStaff")
    Call<NotificationBaseParser> fetchNotificationsByStaff(@Body HashMap<String,String> map);

    //Notifications
    @POST("MastersMServices/SchoolNotificationsService.svc/FetchSchoolNotificationsPaggingByStaff")
    Call<NotificationPaginationBaseParser> fetchNotificationsByStaffPaging(@Body HashMap<String,String> map);

    //Events
    @POST("MastersMServices/EventsMService.svc/FetchAllByEvents")
    Call<HolidayBaseParser> fetchHolidaysByStaff(@Body HashMap<String,String> map);

    //Leave Request
    @POST("LeaveRequest/Service/ParentLeaveRequestService.svc/FetchStaffRequest")
    Call<LeaveRequestParser>  fetchLeaveByStaff(@Body HashMap<String,String> map);


    //Attendance
    @POST("MastersMServices/AttendanceService.svc/ClassAttendanceByDate")
    Call<AttendanceByDateParser> fetchAttendanceByDate(@Body HashMap<String,String> map);

    //Assignment EOD
    @POST("MastersMServices/AssignmentService.svc/FetchAssignmentsEODPaggingByStaff")
    Call<AssignmentPaginByEODResponseParser> fetchAssignmentsEodByStaff(@Body HashMap<String,String> map);

        //Assignment
    @POST("MastersMServices/AssignmentService.svc/FetchAssignmentsPaggingByStaff")
    Call<AssignmentBaseParser>  fetchAssignmentsByStaff(@Body HashMap<String,String> map);

    //Timetable
    @POST("TimetableManagement/Service/TTMService.svc/FetchTimeTablebySection")
    Call<TimeTableParser> fetchTimeTableByClass(@Body HashMap<String,String> map);

    //Timetable
    @POST("TimetableManagement/Service/TTMService.svc/FetchStaffTimeTablebyStaff")
    Call<TimeTableClassParser> fetchTimeTableByStaff(@Body HashMap<String,String> map);


    //Settings
    @POST("MastersMServices/NotificationSetttingService.svc/FetchNotificationSettingbyParentTransID")
    Call<SettingsParser> fetchSettings(@Body HashMap<String,String> map);

    //Profile Photo Update
    @POST("MastersMServices/AccountsMService.svc/UpdateProfilePhoto")
    Call<UpdateProfilePhotoParser> updateProfilePhoto(@Body HashMap<String,String> map);

    //Update Attendance By Date
    @POST("MastersMServices/AttendanceService.svc/UpdateClassAttendance")
    Call<UpdateAttendanceParser> updateAttendanceByDate(@Body AttendanceRequestByDateParser requestByDateParser);

    // To update Timetable
    @POST("TimetableManagement/Service/TTMService.svc/UpdateStaffTimeTable")
    Call<UpdateTimetableParser>  updateTimetable(@Body CreateTimeTableRequestParser requestParser);


    //Settings Update
    @POST("MastersMServices/NotificationSetttingService.svc/UpdateFetchNotificationSetting")
    Call<UpdateSettingsParser> updateSettings(@Body HashMap<String,String> map);

    //Logout
    @POST("MastersMServices/AccountsMService.svc/AccountLogout")
    Call<LogOutParser> logOutApp(@Body HashMap<String,String> map);

    //Change Password
    @POST("MastersMServices/AccountsMService.svc/Changepassword")
    Call<UpdatePasswordParser> changePassword(@Body HashMap<String,String> map);

    //Reset Timetable
    @POST("TimetableManagement/Service/TTMService.svc/ResetStaffTimetable")
    Call<ResetTimetableParser> resetTimetable(@Body HashMap<String,String> map);

    //Leave Request Update
    @POST("LeaveRequest/Service/ParentLeaveRequestService.svc/LeaveUpdateStatus")
    Call<LeaveRequestUpdateParser> updateLeaveRequest(@Body HashMap<String,String> map);

    //fetching BoardClass List
    @POST("MastersMRef/Service/MasterRefService.svc/FetchMastersbySchool")
    Call<BoardClassBaseParser> fetchBoardList(@Body HashMap<String,String> map);

    //Health Students List
    @POST("MastersMServices/StudentsMService.svc/FetchStudentsByScectionList")
    Call<HealthStudentListBaseParser>  fetchhealthStudentlist(@Body HealthStudentListRequestParser healthStudentListRequestParser);

    //Health All
    @POST("HealthDetails/Services/HealthCardService.svc/StudentHealthCard")
    Call<FetchHealthInformationsBaseParser> fetchAllhealth(@Body HashMap<String,String> map);

    //Health General Info
    @POST("HealthDetails/Services/HealthCardService.svc/UpdateHealthCardInfo")
    Call<GeneralInfoBaseParser> updateGeneralinfo(@Body GeneralInfoRequestParser generalInfoRequestParser);

    //Health Dental Info Update
    @POST("HealthDetails/Services/HealthCardService.svc/UpdateHealthCardInfo")
    Call<DentalInfoBaseParser> updateDentalinfo(@Body DentalInfoRequestBaseParser dentalInfoRequestParser);

    //Health Emergency Info Update
    @POST("HealthDetails/Services/HealthCardService.svc/UpdateHealthCardInfo")
    Call<UpdateEmergencyInfoBaseParser> updateEmergencyinfo(@Body EmergencyInfoRequestBaseParser emergencyInfoRequestBaseParser);

    //Health Ear Info Update
    @POST("HealthDetails/Services/HealthCardService.svc/UpdateHealthCardInfo")
    Call<UpdateEarInfoBaseParser> updateEarinfo(@Body EarInfoRequestBaseParser earInfoRequestBaseParser);

    //Health Eyes Info Update
    @POST("HealthDetails/Services/HealthCardService.svc/UpdateHealthCardInfo")
    Call<UpdateEyesInfoBaseParser> updateEyesinfo(@Body EyesInfoRequestBaseParser eyesInfoRequestBaseParser);

    //Health BMI Info Update
    @POST("HealthDetails/Services/HealthCardService.svc/UpdateHealthCardInfo")
    Call<UpdateBMIBaseParser> updateBMIinfo(@Body UpdateBMIRequestBaseParser updateBMIRequestBaseParser);

    //Health NoseThroat Info Update
    @POST("HealthDetails/Services/HealthCardService.svc/UpdateHealthCardInfo")
    Call<UpdateNoseThroatInfoBaseParser> updateNoseThroatinfo(@Body NoseThroatInfoRequestBaseParser updateNoseThroatInfoRequestParser);

    //Health GeneralCheckup Info Update
    @POST("HealthDetails/Services/HealthCardService.svc/UpdateHealthCardInfo")
    Call<UpdateGeneralCheckupInfoBaseParser> updateGeneralCheckupinfo(@Body GeneralCheckupInfoRequestBaseParser updateGeneralCheckupInfoRequestParser);

    //Notifications Approvals
    @POST("MastersMServices/SchoolNotificationsService.svc/MobileApproveSchoolNotification")
    Call<UpdateNotificationApprovalParser> updateNotificationApprovals(@Body UpdateNotificationRequestParser payLoad);

    //Events Approvals
    @POST("MastersMServices/EventsMService.svc/MobileApproveEvents")
    Call<UpdateEventsApprovalParser> updateEventApprovals(@Body UpdateEventRequestParser payLoad);

    //Assignments Approvals
    @POST("MastersMServices/AssignmentService.svc/MobileApproveAssignments")
    Call<UpdateAssignmentApprovalParser> updateAssignmentApprovals(@Body UpdateAssignmentRequest payLoad);

    //Portions Approvals
    @POST("MastersMServices/PortionsService.svc/MobileApprovePortions")
    Call<UpdatePortionApprovalParser> updatePortionApprovals(@Body UpdatePortionRequestParser payLoad);

    //Feedback
    @POST("MastersMServices/FeedBackService.svc/FetchAllFeedBacks")
    Call<FeedbackBaseParser> fetchFeedbackByStaff(@Body HashMap<String, String> map);


    //Forget Password
    @POST("MastersMServices/AccountsMService.svc/ForgotPassword")
    Call<ForgetPasswordParser> getForgotPassword(@Body HashMap<String,String> map);

    //Force update
    @POST("MastersMServices/CommonSchoolsService.svc/FetchMobileVersionDetails")
    Call<ForceUpdateParser> getForceUpdate(@Body HashMap<String, String> map);

    //Accounts Login
    @POST("MastersMServices/AccountsMService.svc/FetchAccountLogin")

    Call<MenuBaseParser> getLoginMenus(@Body HashMap<String, Object> map);

    //Push Count
    @POST("CommunicationPortal/Service/PushCountService.svc/FetchPushCountbyAccountID")
    Call<PushCountParser> getPush(@Body HashMap<String, Object> map);


    // Assignments Type List
    @POST("MastersMServices/MastersMService.svc/FetchMastersbyType")
    Call<AssignmentTypeBaseParser> fetchTypeList(@Body HashMap<String, String> map);

        //Chat Fetching
    @POST("QuickBlox/Service/QB_Service.svc/FetchQuickBlocksOccupants")
    Call<ChatFetchResponseParser>fetchChat(@Body ChatFetchRequestParser requestParser);
    /**
     * Resets the counter that getPush reads, on the same PushCountService. Like getPush, it takes
     * a HashMap<String,Object>, so values keep their own types when the converter writes them
     * rather than being forced to strings. Its reply is decoded into PushCountUpdate, a type
     * separate from PushCountParser, so changing one response shape does not affect the other
     * call.
     */
    @POST("CommunicationPortal/Service/PushCountService.svc/ResetPushCount")
    Call<PushCountUpdate> getPushUpdate(@Body HashMap<String, Object> map);

    //Academic year
    @POST("MastersMServices/MastersMService.svc/FetchMastersbyType")
    Call<AssignmentTypeBaseParser> getAcademicYear(@Body HashMap<String, String> map);

    //Gallery Event
    @POST("PA_Gallery/Service/PA_GalleryService.svc/FetchStudentTransID")
    Call<GalleryParser> getGalleryByTransId(@Body HashMap<String, String> map);

    /**
     * Posts to FetchAttendenceRequest and decodes the reply as StudentsAttendanceDateParser.
     * Retrofit decodes by the declared return type, not by the method name, so code reading this
     * result must expect the shape of that date parser. The sibling call below pairs its name and
     * type the other way round. When changing either parser, follow the return types here.
     */
    @POST("MastersMServices/AttendanceService.svc/FetchAttendenceRequest")
    Call<StudentsAttendanceDateParser> getAttendanceCountHistoryByStudent(@Body HashMap<String, String> map);
    /**
     * Posts to FetchAttendanceByStudent and decodes the reply as StudentsAttendanceCountParser.
     * Both student-attendance calls take a flat string map, so nothing at compile time checks the
     * keys against what the server reads. A misspelt key is sent unchanged and only shows up in
     * how the server replies.
     */
    @POST("MastersMServices/AttendanceService.svc/FetchAttendanceByStudent")
    Call<StudentsAttendanceCountParser> getAttendanceDateHistoryByStudent(@Body HashMap<String, String> map);

    //Temperature by section
    @POST("HealthDetails/Services/TemperatureService.svc/FetchTemperatureBySection")
    Call<FetchTemperatureBySectionBaseParser> FetchBySectionHistory(@Body HashMap<String, String> map);


    //Temperature update
    @POST("HealthDetails/Services/TemperatureService.svc/UpdateTemperature")
    Call<UpdateTemperatureBySectiBaseParser> updateTodayTemparature(@Body UpdateTemperatureBySectionRequestBaseParser updateTemperatureBySectionRequestParser);

    //Temperature by student
    @POST("HealthDetails/Services/TemperatureService.svc/FetchTemperatureByID")
    Call<TemparatureByStudentIDParser> TemparatureHistoryByStudentId(@Body HashMap<String, String> map);


    //Base URL login
    @POST("CommonUsersService.svc/FetchAccountsLogin")
    Call<LoginBaseParser> getLoginBaseURL(@Body HashMap<String, String> map);


    /**
     * Sends a typed PortionsRequestParser to UpdatePortionsA and returns PortionUpdateBaseParser.
     * The portion fetch takes a string map, but here the request shape is fixed by the fields of
     * that class, so editing those fields changes what the server receives. Approval and
     * single-portion lookups use other endpoints on the same PortionsService:
     * updatePortionApprovals and getPortionByTransId.
     */
    @POST("MastersMServices/PortionsService.svc/UpdatePortionsA")
    Call<PortionUpdateBaseParser> updatePortion(@Body PortionsRequestParser portionsRequestParser);


    //Portions Staff
    @POST("MastersMServices/PortionsService.svc/FetchPortionsByStaffPagging ")
    Call<PortionParser> getPortionsByStaffTransID(@Body HashMap<String, String> map);


    //All Staff
    @POST("MastersMServices/AccountsMService.svc/FetchAccountsbyType")
    Call<StaffBaseParser> getStaffList(@Body HashMap<String, String> map);


    //Mobile menus
    @POST("MastersMServices/MobileMenusMService.svc/FetchMobileModulesandSubMenus")
    Call<FetchMobileMenuParser> getMobileMenus(@Body HashMap<String, String> map);

    /**
     * Fetches events for staff from FetchEventsMSelectByPaggingStaff. The string map is the only
     * parameter, so any paging values must travel inside it. Each page is therefore a separate
     * Call, and the caller has to track which page to ask for next. A single event is read through
     * getEventByTransId and changed through updateEvents, both on EventsMService.
     */
    @POST("MastersMServices/EventsMService.svc/FetchEventsMSelectByPaggingStaff")
    Call<EventsListBasePraser> getEventsList(@Body HashMap<String, String> map);

    //Master details(Master call)
    @POST("MastersMRef/Service/MasterRefService.svc/FetchCommonmaster")
    Call<CommonMasterParser> getMasterDetails(@Body HashMap<String,String> map);


    //Notification Events
    @POST("MastersMServices/SchoolNotificationsService.svc/FetchSchoolNotificationsByTransID")
    Call<NotificationTransIdParser> getNotificationByTransId(@Body HashMap<String,String> map);

    //Portion Events
    @POST("MastersMServices/PortionsService.svc/FetchPortionsByTransID")
    Call<PortionTransIdParser> getPortionByTransId(@Body HashMap<String,String> map);

    //Assignments Events
    @POST("MastersMServices/AssignmentService.svc/FetchAssignmentsByTransID")
    Call<AssignmentTransIdParser> getAssignmentByTransId(@Body HashMap<String,String> map);

    //Events Events
    @POST("MastersMServices/EventsMService.svc/FetchEventByTransID")
    Call<EventsByTransIdParser> getEventByTransId(@Body HashMap<String,String> map);


    //Notification Update
    @POST("MastersMServices/SchoolNotificationsService.svc/UpdateSchoolNotificationsA")
    Call<NotificationUpdateBaseParser> updateNotification(@Body NotificationUpdateRequestParser notificationRequestParser);


    //Events Update
    @POST("MastersMServices/EventsMService.svc/UpdateEventsDataA")
    Call<EventsUpdateBaseParser> updateEvents(@Body EventsUpdateRequestParser eventsUpdateRequestParser);


    //Trust Code
    @POST("MastersMServices/CommonSchoolsService.svc/FetchSchoolsBySchoolCode")
    Call<TrustCodeParser> validateSchoolCode(@Body HashMap<String, String> map);


    //Inbox
    @POST("MastersMServices/SchoolNotificationsService.svc/FetchSchoolStaffNotificationsByStaffID")
    Call<InboxParser> getInbox(@Body HashMap<String, String> map);

    //Assignment Update
    @POST("MastersMServices/AssignmentService.svc/UpdateAssignmentsA")
    Call<AssignmentUpdateBaseParser> updateAssignment(@Body AssignmentUpdateRequestParser assignmentUpdateRequestParser);

    //OTP Verification, service method name supplied by the caller
    @POST("OTPGenerated/Service/OTPGenerationService.svc/{method}")
    Call<VerifyOTPResponseParser> verifyOTP(@Body HashMap<String, String> map, @Path("method") String method);

    //Inbox
    @POST("MastersMServices/PortionsService.svc/FetchInboxPortionsPagingByStaffID")
    Call<InboxPortionResponseParser> getInboxPortionPagination(@Body HashMap<String, String> map);

    //Inbox
    @POST("MastersMServices/EventsMService.svc/FetchInboxEventsPagingByStaffID")
    Call<InboxEvetResponseParser> getInboxEventPagination(@Body HashMap<String, String> map);


    //Menu name by ID
    @POST("MastersMServices/SchoolNotificationsService.svc/FetchMenuNameByID")
    Call<RecipientBaseParser> getMenuTypeById(@Body HashMap<String, String> map);

    /**
     * One of three inbox paging calls, beside the portion and event variants above. Each posts a
     * string map to its own service and decodes into its own response class. Nothing in this
     * interface combines them, so a merged inbox view needs three separate Calls whose results are
     * joined by the caller.
     */
    @POST("MastersMServices/SchoolNotificationsService.svc/FetchInboxNotificationsPaggingByStaffID")
    Call<InboxNotificationResponseParser> getInboxNotificationPagination(@Body HashMap<String, String> map);


    /**
     * Shares the {method} template with verifyOTP and changePassworg, and the caller's string
     * replaces {method}: passing M posts to OTPGenerated/Service/OTPGenerationService.svc/M.
     * Because encoded is not set, Retrofit URL-encodes the value, so a slash in M becomes %2F
     * instead of adding a path level. A null value makes Retrofit throw before anything is sent.
     * The three methods differ only in the response class that decodes the reply, so the caller
     * must pair the service method name with the matching Java method.
     */
    @POST("OTPGenerated/Service/OTPGenerationService.svc/{method}")
    Call<OTPResponseParser> getOTP(@Body HashMap<String, String> map,@Path("method") String method);


    /**
     * One of three methods posting to FetchStudentsByScectionList; the others are
     * fetchhealthStudentlist and getStudentListByParser. This one takes an untyped
     * HashMap<String,Object>, so its values may be numbers, lists or nested maps. The price is
     * that no compile-time check ties the keys to the fields the server expects.
     */
    @POST("MastersMServices/StudentsMService.svc/FetchStudentsByScectionList")
    Call<StudentBaseParser> getStudentList(@Body HashMap<String, Object> map);

    /**
     * Uses the same endpoint and response type as getStudentList, but the body is a
     * StudentsRequestParser, so field names come from that class and not from map keys.
     * fetchhealthStudentlist posts to the same URL and decodes into HealthStudentListBaseParser.
     * One server reply therefore feeds more than one parser class, and a change to that reply
     * affects all of these callers.
     */
    @POST("MastersMServices/StudentsMService.svc/FetchStudentsByScectionList")
    Call<StudentBaseParser> getStudentListByParser(@Body StudentsRequestParser map);

    // get news update
    @POST("website/Services/NewsService.svc/FetchAllnews")
    Call<WebNewsResponse> getNewsUpdate();

    /**
     * Despite the get prefix, this posts a CreateClassNotesRequestParser to UpdateClassNotesA, so
     * it writes data rather than reads it. The class-note list is read through a separate call,
     * getClassNotes, and the reply here is decoded into CreateClassNoteResponseParser.
     */
    @POST("ClassNotes/ClassNotesService.svc/UpdateClassNotesA")
    Call<CreateClassNoteResponseParser> getCreateClassNote(@Body CreateClassNotesRequestParser createClassNotesList);

    // get gallery update
    @POST("MastersMServices/WebSiteService.svc/FetchGaleryFiles")
    Call<GalleryResponse> getGalleryUpdate();

    // get class notes list
    @POST("ClassNotes/ClassNotesService.svc/FetchAllClassNotesByPagging")
    Call<ClassNotesResponseParser> getClassNotes(@Body HashMap<String,String> map);

    // get Gate Entry Details
    @POST("GatePass/Service/GatePassService.svc/FetchGatePassDashBoardDtl")
    Call<GateEntryDetailsResponse> getGateEntry(@Body HashMap<String, String> map);

    // get Group List
    @POST("GroupConfig/Service/GroupMService.svc/FetchAllGroupM")
    Call<GroupListBaseParser> getGroupList(@Body HashMap<String, String> map);

    //update password
    @POST("OTPGenerated/Service/OTPGenerationService.svc/{method}")
    Call<ChangePasswordResponsePassword> changePassworg(@Body HashMap<String, String> map, @Path("method") String method);

    /**
     * Begins three calls on the HealthCardDetails service, a different service from
     * HealthDetails/UpdateHealthCardInfo used by the eight per-section health updates above. Each
     * posts a typed request object and has its own response class. Handling written for those
     * eight updates does not apply to these three.
     */
    @POST("HealthCardDetails/Service/HealthCardDetails.svc/UpdateHCReregularActivities")
    Call<HealthRegularResponse> getHealthRegular(@Body HealthRegularRequest payLoad);

    /**
     * Posts a HealthMessageRequest to UpdateHCMessage and decodes HealthMessageResponse. Like its
     * two neighbours, it has no map or path parameter. Everything the server needs must be set on
     * the payload object before the Call is created.
     */
    @POST("HealthCardDetails/Service/HealthCardDetails.svc/UpdateHCMessage")
    Call<HealthMessageResponse> getHealthMessage(@Body HealthMessageRequest payLoad);

    /**
     * Posts a HealthGeneralRequest to UpdateHCGeneralAppearance and decodes GeneralHealthResponse.
     * All three HealthCardDetails methods have get names but send update payloads, so read the URL
     * rather than the method name to know which record a call writes.
     */
    @POST("HealthCardDetails/Service/HealthCardDetails.svc/UpdateHCGeneralAppearance")
    Call<GeneralHealthResponse>getHealthGeneralr(@Body HealthGeneralRequest payLoad);

    @Multipart
    @POST("/FileUpload/FileUploadService.svc/UploadFile")
    Call<FileUploadResponseParser> getFileUpload(@Part MultipartBody.Part files);

    //Approval List
    @POST("CommunicationPortal/Service/PushCountService.svc/FetchUnApprovedCommunication")
    Call<ApprovalBaseParser> getAllApprovals(@Body HashMap<String, String> map);


    // Bus track
    @POST("MastersMServices/BusMasterService.svc/FetchBusMasters")
    Call<BusTrackBaseParser> getBusTrackList(@Body HashMap<String, String> map);

    @GET
    Call<ResponseBody> downloadFileAttachment(@Url String fileUrl);
}
