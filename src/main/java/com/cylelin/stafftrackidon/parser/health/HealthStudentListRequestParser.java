/*
 * Holds a list of section strings under the "SectionList" key; written with Gson, the default
 * empty list gives "SectionList":[] and, under default settings, the key is left out entirely if
 * the list is set to null.
 */
package com.cylelin.stafftrackidon.parser.health;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HealthStudentListRequestParser {

    @SerializedName("SectionList")
    private List<String> sectionList = new ArrayList<String>();

    @SerializedName("SectionList")
    public List<String> getSectionList() {
        return sectionList;
    }

    @SerializedName("SectionList")
    public void setSectionList(List<String> sectionList) {
        this.sectionList = sectionList;
    }

}
