/*
 * Builds a request body holding one JSON array of section identifier strings under SectionList;
 * the list starts empty, so an instance with no sections added serializes as an empty array.
 */
package com.cylelin.stafftrackidon.parser.attendance;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StudentsRequestParser {

    @SerializedName("SectionList")
    private List<String> SectionList = new ArrayList<String>();

    /**
     * @return The SectionList
     */
    @SerializedName("SectionList")
    public List<String> getSectionList() {
        return SectionList;
    }

    /**
     * @param SectionList The SectionList
     */
    @SerializedName("SectionList")
    public void setSectionList(List<String> SectionList) {
        this.SectionList = SectionList;
    }

}
