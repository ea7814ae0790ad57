/*
 * Compile-time stand-in for the device framework's android.content.pm.PackageManager, which adds
 * installPackageForZte(Uri) to Android's own. It holds only the members PolicyManager uses; the
 * device's framework provides the class at run time, so it is not packaged.
 */
package android.content.pm;

import android.net.Uri;
import android.util.AndroidException;

public abstract class PackageManager {

    public static final int GET_SIGNATURES = 0x00000040;

    public static final int PERMISSION_GRANTED = 0;

    public static class NameNotFoundException extends AndroidException {
    }

    public abstract String[] getPackagesForUid(int uid);

    public abstract PackageInfo getPackageInfo(String packageName, int flags) throws NameNotFoundException;

    public abstract boolean installPackageForZte(Uri packageUri);
}
