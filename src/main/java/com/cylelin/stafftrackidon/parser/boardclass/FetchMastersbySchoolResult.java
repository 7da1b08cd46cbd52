/*
 * Gson-bound status envelope of the board/class reply, reached through BoardClassBaseParser's
 * public field. It holds a response code and message plus the MasterRefBoard array that carries
 * the nested boards, classes and sections.
 */
package com.cylelin.stafftrackidon.parser.boardclass;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchMastersbySchoolResult {

    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;
    @SerializedName("MasterRefBoard")
    private List<MasterRefBoard> MasterRefBoard = new ArrayList<MasterRefBoard>();

    @SerializedName("MasterRefBoard")
    public List<MasterRefBoard> getMasterRefBoard() {
        return MasterRefBoard;
    }

    @SerializedName("MasterRefBoard")
    public void setMasterRefBoard(List<MasterRefBoard> MasterRefBoard) {
        this.MasterRefBoard = MasterRefBoard;
    }

    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return ResponseCode;
    }

    @SerializedName("ResponseCode")
    public void setResponseCode(Integer ResponseCode) {
        this.ResponseCode = ResponseCode;
    }

    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return ResponseMessage;
    }

    @SerializedName("ResponseMessage")
    public void setResponseMessage(String ResponseMessage) {
        this.ResponseMessage = ResponseMessage;
    }

}
