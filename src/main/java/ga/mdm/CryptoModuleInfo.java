/*
 * Carries four strings set together by one constructor and kept in public mutable fields; nothing
 * checks them, so any may be null.
 */
package ga.mdm;

import android.annotation.UnsupportedAppUsage;

public class CryptoModuleInfo {

    @UnsupportedAppUsage
    public String result;
    @UnsupportedAppUsage
    public String moduleType;
    @UnsupportedAppUsage
    public String manufacture;
    @UnsupportedAppUsage
    public String moduleId;

    /**
     * All four parameters are Strings matched by position, so two swapped arguments at a call site
     * still compile.
     */
    @UnsupportedAppUsage
    public CryptoModuleInfo(String result, String moduleType, String manufacture, String moduleId) {
        this.result = result;
        this.moduleType = moduleType;
        this.manufacture = manufacture;
        this.moduleId = moduleId;
    }
}
