/*
 * Top-level Gson target that wraps the reply's single FetchMastersbySchoolResult object.
 */
package com.cylelin.stafftrackidon.parser.boardclass;

import com.google.gson.annotations.SerializedName;

public class BoardClassBaseParser {

    @SerializedName("FetchMastersbySchoolResult")
    public FetchMastersbySchoolResult FetchMastersbySchoolResult;

}
