/*
 * Collects the items shown for one calendar day, either as class notes, assignments and events
 * together, or as notifications alone. Which constructor built the object decides which lists are
 * set; the others stay null.
 */
package com.cylelin.stafftrackidon.entity;

import com.cylelin.stafftrackidon.model.communication.assignments.AssignmentModel;
import com.cylelin.stafftrackidon.model.communication.classnotes.ClassNotesModel;
import com.cylelin.stafftrackidon.model.communication.events.EventsModel;
import com.cylelin.stafftrackidon.model.communication.notification.NotificationModel;

import java.util.List;

public class CalenderMapItem {

    private List<ClassNotesModel> classNotesList;
    private List<AssignmentModel> assignmentModels;
    private List<EventsModel> eventsModels;
    private List<NotificationModel> notificationModels;

    /**
     * Leaves notificationModels null, so getNotificationModels on an object built here returns
     * null.
     */
    public CalenderMapItem(List<ClassNotesModel> classNotesList, List<AssignmentModel> assignmentModels, List<EventsModel> eventsModels) {
        this.classNotesList = classNotesList;
        this.assignmentModels = assignmentModels;
        this.eventsModels = eventsModels;
    }

    /**
     * Leaves the class notes, assignment and event lists null, so their getters must be
     * null-checked when this constructor was used.
     */
    public CalenderMapItem(List<NotificationModel> notificationModels) {
        this.notificationModels = notificationModels;
    }

    public List<NotificationModel> getNotificationModels() {
        return notificationModels;
    }

    public void setNotificationModels(List<NotificationModel> notificationModels) {
        this.notificationModels = notificationModels;
    }

    public List<EventsModel> getEventsModels() {
        return eventsModels;
    }

    public void setEventsModels(List<EventsModel> eventsModels) {
        this.eventsModels = eventsModels;
    }

    public List<AssignmentModel> getAssignmentModels() {
        return assignmentModels;
    }

    public void setAssignmentModels(List<AssignmentModel> assignmentModels) {
        this.assignmentModels = assignmentModels;
    }

    public List<ClassNotesModel> getClassNotesList() {
        return classNotesList;
    }

    public void setClassNotesList(List<ClassNotesModel> classNotesList) {
        this.classNotesList = classNotesList;
    }
}
