/*
 * Wraps the object Gson finds under one top-level response key and hands it out through a getter
 * and setter pair.
 */
package com.cylelin.stafftrackidon.parser.mainmenu.MenuClass;

import com.google.gson.annotations.SerializedName;
import com.cylelin.stafftrackidon.parser.mainmenu.MobileMenusMClassResult;

public class MobileModuleSubmenuResult {

    /**
     * The JSON key, not the field name, decides binding, so renaming the field alone is harmless.
     */
    @SerializedName("FetchMobileModulesandSubMenusResult")
    private MobileMenusMClassResult mobileMenuClass;

    public MobileMenusMClassResult getMobileMenuClass() {
        return mobileMenuClass;
    }

    public void setMobileMenuClass(MobileMenusMClassResult mobileMenuClass) {
        this.mobileMenuClass = mobileMenuClass;
    }

}
