/*
 * Wraps one GeneralCheckUp under the key GeneralCheckUp. It shares its simple name with the BMI
 * wrapper, but the two are not interchangeable, since each holds a different record type.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general.GeneralCheckup;

import com.google.gson.annotations.SerializedName;

public class ObjUpdateHealthCard {

    @SerializedName("GeneralCheckUp")
    private GeneralCheckUp generalCheckUp;

    @SerializedName("GeneralCheckUp")
    public GeneralCheckUp getGeneralCheckUp() {
        return generalCheckUp;
    }

    @SerializedName("GeneralCheckUp")
    public void setGeneralCheckUp(GeneralCheckUp generalCheckUp) {
        this.generalCheckUp = generalCheckUp;
    }
}
