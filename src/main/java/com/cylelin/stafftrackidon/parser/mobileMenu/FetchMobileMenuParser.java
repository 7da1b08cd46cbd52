/*
 * Wraps a response so Gson places the object under the FetchMobileModulesandSubMenusResult key
 * into one field, left null when that key is absent; the accessors just read or replace it.
 */
package com.cylelin.stafftrackidon.parser.mobileMenu;

import com.google.gson.annotations.SerializedName;
import com.cylelin.stafftrackidon.parser.mainmenu.MobileMenusMClassResult;

public class FetchMobileMenuParser {

    @SerializedName("FetchMobileModulesandSubMenusResult")
    private MobileMenusMClassResult menusMClassResult;

    public MobileMenusMClassResult getMenusMClassResult() {
        return menusMClassResult;
    }

    public void setMenusMClassResult(MobileMenusMClassResult menusMClassResult) {
        this.menusMClassResult = menusMClassResult;
    }
}
