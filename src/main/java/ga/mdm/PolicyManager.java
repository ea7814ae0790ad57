/*
 * Client-side entry point for device-management policy: it looks up the binder registered as
 * PolicyManagerService, wraps it as IPolicyManager and offers typed calls for radios, storage,
 * apps, passwords, APNs, zones and device actions. Callers first get the single shared instance
 * through getInstance. Creating that instance also writes the static service handle, which every
 * instance method and the static verifySignature use. When the verification system property is
 * set, each getInstance call checks the caller: first by comparing its signing key with a
 * certificate file on the device, then by asking the service. Many setters translate caller-facing
 * mode codes into the service's STATUS_ bit values, many getters translate back, and the rest pass
 * values through unchanged; remote calls catch RemoteException and return a fallback such as
 * false, null, ERROR or a fixed default.
 */
package ga.mdm;

import android.annotation.UnsupportedAppUsage;
import android.app.ActivityThread;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.os.SystemProperties;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.zte.zsdk.IPolicyManager;
import com.zte.zsdk.util.DmUtilCommon;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PolicyManager {

    private static final String TAG = "PolicyManager";

    /**
     * Created by getInstance(Context) the first time the service binder is found, then cached for
     * good. A later call whose verification fails gets null, but this field keeps the object for
     * the next caller.
     */
    private static PolicyManager sPolicyManager;

    /**
     * Context given when the singleton is first built. getInstance() reuses it for later
     * verification. It is null for the life of the singleton when the first creation came through
     * getInstance().
     */
    private Context mContext;

    /**
     * Static remote handle written by the constructor. verifySignature reads it from a static
     * context, and getInstance constructs the object before verifying, so it is set by then.
     */
    private static IPolicyManager mService;

    /**
     * Result code placed in every CryptoModuleInfo that getCryptoModuleInfo returns; no path in
     * this class produces another code.
     */
    private static final String QUERY_CRYPTO_MODULE_INFO_ERROR = "3";

    /**
     * Caller-facing codes for zsdkSetPrivateIpListPolicies and zsdkGetPrivateIpListPolicies. They
     * are translated to STATUS_DISABLE, STATUS_ENABLE, STATUS_IP_ADD and STATUS_IP_REMOVE before
     * they reach the service.
     */
    private final int PRIVATE_IP_LIST_DISABLE = 0;
    private final int PRIVATE_IP_LIST_ENABLE = 1;
    private final int PRIVATE_IP_LIST_ADD = 2;
    private final int PRIVATE_IP_LIST_REMOVE = 3;

    /**
     * Generic caller-facing codes. ERROR is also the fallback that many getters return when the
     * remote call fails.
     */
    public static final int ERROR = -1;
    public static final int DISABLE = 0;
    public static final int ENABLE = 1;

    /**
     * Caller-facing Wi-Fi modes. setWlanPolicies sends 0, 1, 2 and 3 as 2, 32, 128 and 1
     * (STATUS_DISABLE, STATUS_SCAN_ONLY, STATUS_LIMITED_ALLOW, STATUS_ENABLE), and getWlanPolicies
     * maps those back.
     */
    public final int BMD_WIFI_DISABLE = 0;
    public final int BMD_WIFI_SCAN_ONLY = 1;
    public final int BMD_WIFI_WHITELIST_CONNECT = 2;
    public final int BMD_WIFI_FREE_USE = 3;

    /**
     * Hotspot modes. setWlanApPolicies sends 0, 1 and 2 as STATUS_DISABLE (2),
     * STATUS_LIMITED_ALLOW (128) and STATUS_ENABLE (1).
     */
    public final int BMD_HOTSPOT_DISABLE = 0;
    public final int BMD_HOTSPOT_WHITELIST_CONNECT = 1;
    public final int BMD_HOTSPOT_FREE_USE = 2;

    /**
     * USB modes. setUsbDataPolicies sends 0 as STATUS_DISABLE (2) and 1 as STATUS_ENABLE (1).
     */
    public static final int BMD_USB_DISABLE = 0;
    public static final int BMD_USB_ENABLE = 1;

    /**
     * NFC modes. setNfcPolicies sends 0, 1 and 2 as 2, 16 and 1, and getNfcPolicies reads back
     * only 16 and 2 explicitly.
     */
    public final int BMD_NFC_DISABLE = 0;
    public final int BMD_NFC_FORCE_OPEN = 1;
    public final int BMD_NFC_ENABLE = 2;

    /**
     * Data modes. ON and OFF are sent as combined flags, STATUS_ENABLE | STATUS_OPEN = 5 and
     * STATUS_ENABLE | STATUS_CLOSE = 9, while the other three map to single flags.
     */
    public static final int BMD_DATA_DISABLE = 0;
    public static final int BMD_DATA_FORCE = 1;
    public static final int BMD_DATA_ENABLE = 2;
    public static final int BMD_DATA_ON = 3;
    public static final int BMD_DATA_OFF = 4;

    /**
     * Bluetooth modes. setBluetoothPolicies accepts all four values, while setBluetoothApPolicies
     * accepts only 0 to 2.
     */
    public static final int BMD_BLUETOOTH_DISABLE = 0;
    public static final int BMD_BLUETOOTH_WHITELIST_CONNECT = 1;
    public static final int BMD_BLUETOOTH_ENABLE = 2;
    public static final int BMD_BLUETOOTH_FORCE_OPEN = 3;

    /**
     * Install and uninstall list kinds, passed as the list type to zdevpUpdateAppsList and
     * zdevpGetAppsList. The uninstall kinds 4 and 5 continue the same numbering, so each kind has
     * its own value.
     */
    public static final int INSTALL_STATUS_BLACKLIST = 0;
    public static final int INSTALL_STATUS_WHITELIST = 1;
    public static final int INSTALL_STATUS_BLACKLIST_WHITELIST = 2;
    public static final int INSTALL_STATUS_NO_BLACKLIST_WHITELIST = 3;
    public static final int UNINSTALL_STATUS_BLACKLIST = 4;
    public static final int UNINSTALL_STATUS_WHITELIST = 5;

    /**
     * Caller-facing list choice. The install and uninstall setters and getters translate it to or
     * from the INSTALL_STATUS_ and UNINSTALL_STATUS_ kinds.
     */
    public static final int BLACK_LIST = 0;
    public static final int WHITE_LIST = 1;

    // mode of packagenameList
    public static final int PACKAGENAME_LIST_ADD = 0;
    public static final int PACKAGENAME_LIST_REMOVE = 1;

    // Password Policy
    public static final int POLICY_DIGITAL = 1;
    public static final int POLICY_COMPLEX = 2;

    /**
     * Service-side status values. The positive ones, together with 32 and 128 below, are distinct
     * powers of two, so setters can OR them; for example STATUS_ENABLE | STATUS_OPEN is 1 | 4 = 5.
     */
    public static final int STATUS_INVALID = -1;
    public static final int STATUS_ENABLE = 1;
    public static final int STATUS_DISABLE = 2;
    public static final int STATUS_OPEN = 4;
    public static final int STATUS_CLOSE = 8;
    public static final int STATUS_FORCE_OPEN = 16;

    // setUserApnMgrPolicies mode
    public static final int APN_STATUS_DISABL = 0;
    public static final int APN_STATUS_ONLY_CHECK = 1;
    public static final int APN_STATUS_ENABLE = 2;

    /**
     * The mount states reuse 4 and 8, the same values as STATUS_OPEN and STATUS_CLOSE, so a reply
     * of 4 or 8 matches either name. getWlanPolicies, getWlanApPolicies and
     * getExternalStoragePolicies test them under the mount names.
     */
    public static final int STATUS_MOUNT = 4;
    public static final int STATUS_UNMOUNT = 8;

    /**
     * Scan-only and limited-allow flags, used for Wi-Fi scan mode and for the whitelist modes of
     * Wi-Fi, hotspot, Bluetooth and external storage.
     */
    public static final int STATUS_SCAN_ONLY = 32;
    public static final int STATUS_LIMITED_ALLOW = 128;

    /**
     * Shifted forms of 4 and 8, used only as private IP list operations; their values equal
     * STATUS_OPEN and STATUS_CLOSE.
     */
    public static final int STATUS_IP_ADD = 1 << 2;
    public static final int STATUS_IP_REMOVE = 1 << 3;

    /**
     * Address family tags; IPV4V6 is 10, the sum of 4 and 6. executeShellToSetIptables always
     * sends IPV4.
     */
    public static final int IPV4 = 4;
    public static final int IPV6 = 6;
    public static final int IPV4V6 = 10;

    // control mode for external call
    public static final int PUBLIC_CALL_WHITELIST = 0x00;
    // control mode for private call
    public static final int PRIVATE_CALL_WHITELIST = 0x01;

    /**
     * Zone bits for factory reset. ALL_ZONE is 0x01 | 0x02 = 3 and can be passed as the zone to
     * zsdkResetFactoryDataEx.
     */
    public static final int WORK_ZONE = 0x01;
    public static final int LIFE_ZONE = 0x02;
    public static final int ALL_ZONE = WORK_ZONE | LIFE_ZONE;

    /**
     * Reset flag that wipeDeviceData passes to the service.
     */
    public static final int WIPE_EXTERNAL_STORAGE = 0x01;

    /**
     * Values that getContainerNumber returns to say which zone is current.
     */
    public static final int STATUS_LIFE_ZONE = 0;
    public static final int STATUS_WORK_ZONE = 1;

    public static final int BMD_SWITCH_ZONE_DISABLE = 0;
    public static final int BMD_SWITCH_ZONE_ENABLE = 1;

    /**
     * Fixed count returned by getContainerTotalNumber without asking the service.
     */
    public static final int BMD_CONTAINER_TOTAL_NUM = 2;

    /**
     * Caller-facing modes used by setGpsPolicies for values 2 to 4; values 0 and 1 there come from
     * DISABLE and ENABLE.
     */
    public static final int BMD_STATUS_DISABLE = 0;
    public static final int BMD_STATUS_FORCE_OPEN = 1;
    public static final int BMD_STATUS_ENABLE = 2;
    public static final int BMD_STATUS_OPEN = 3;
    public static final int BMD_STATUS_CLOSE = 4;

    /**
     * System property read on every getInstance(Context) call. When it is true, the caller must
     * pass the public key check or the service signature check.
     */
    private static final String VERIFY_CERTIFICATE_ENABLE = "persist.vendor.mdm.certificate.verify";

    /**
     * Fixed XML text returned unchanged by getTpmReport; nothing in this class assigns or builds
     * it.
     */
    private static String tpmReport = "\n<?xml version=\"1.0\" encoding=\"utf-8\" ?>\n <root>\n     <system>\n         <MEID></MEID>\n         <imei>\n             <IMEI1></IMEI1>\n             <IMEI2></IMEI2>\n         </imei>\n         <os>\n             <version>android 10</version>\n             <product></product>\n             <manufactor>ZTE</manufactor>\n             <kernel>4.19.81-perf+</kernel>\n         </os>\n         <cert_id>1234abcd</cert_id>\n     </system>\n     <dynamic>\n         <module>\n             <item name=\"dwtcsec\" time=\"1514736211\">c7bf40f6</item>\n             <item name=\"ftmmod\" time=\"1514736211\">86f4bdd5</item>\n             <item name=\"msm_11ad_proxy\" time=\"1514736211\">98f2ac49</item>\n             <item name=\"snd_soc_sdm845\" time=\"1514736211\">a466d3c5</item>\n             <item name=\"snd_soc_wcd934x\" time=\"1514736211\">f3818312</item>\n             <item name=\"swr_wcd_ctrl\" time=\"1514736211\">75549039</item>\n             <item name=\"snd_soc_wcd_mbhc\" time=\"1514736211\">b1f75969</item>\n             <item name=\"snd_soc_wcd9xxx\" time=\"1514736211\">2640a0e3</item>\n             <item name=\"snd_soc_wsa881x\" time=\"1514736211\">36ca9e91</item>\n             <item name=\"wcd_core\" time=\"1514736211\">4dc0e6f9</item>\n             <item name=\"snd_soc_wcd_spi\" time=\"1514736211\">9ff4fba</item>\n             <item name=\"wcd_dsp_glink\" time=\"1514736211\">a2a57a5e</item>\n             <item name=\"pinctrl_wcd\" time=\"1514736211\">dadddd44</item>\n         </module>\n         <filesystem>\n             <item name=\"sysfs\" time=\"1514736211\">f7f69a2f</item>\n             <item name=\"rootfs\" time=\"1514736211\">b2aa1ad7</item>\n             <item name=\"ramfs\" time=\"1514736211\">740f284d</item>\n             <item name=\"bdev\" time=\"1514736211\">cba92ea0</item>\n             <item name=\"proc\" time=\"1514736211\">de7e004b</item>\n             <item name=\"cpuset\" time=\"1514736211\">c12664e4</item>\n             <item name=\"cgroup\" time=\"1514736211\">c26a9bab</item>\n             <item name=\"cgroup2\" time=\"1514736211\">c018ff9b</item>\n             <item name=\"tmpfs\" time=\"1514736211\">b766e33a</item>\n             <item name=\"configfs\" time=\"1514736211\">64192095</item>\n             <item name=\"debugfs\" time=\"1514736211\">6a00f640</item>\n             <item name=\"tracefs\" time=\"1514736211\">23b004f9</item>\n             <item name=\"sockfs\" time=\"1514736211\">acac0b3a</item>\n             <item name=\"bpf\" time=\"1514736211\">74d7735a</item>\n             <item name=\"pipefs\" time=\"1514736211\">ccb5eb51</item>\n             <item name=\"devpts\" time=\"1514736211\">84715f3e</item>\n             <item name=\"ext3\" time=\"1514736211\">ea361341</item>\n             <item name=\"ext4\" time=\"1514736211\">d251fe8f</item>\n             <item name=\"ext2\" time=\"1514736211\">75611b7c</item>\n             <item name=\"vfat\" time=\"1514736211\">34e5534d</item>\n             <item name=\"msdos\" time=\"1514736211\">13ceb93c</item>\n             <item name=\"ecryptfs\" time=\"1514736211\">372a8134</item>\n             <item name=\"sdcardfs\" time=\"1514736211\">67186ee7</item>\n             <item name=\"fuseblk\" time=\"1514736211\">779fad0b</item>\n             <item name=\"fuse\" time=\"1514736211\">f29c9f69</item>\n             <item name=\"fusectl\" time=\"1514736211\">4bcd3df4</item>\n             <item name=\"overlay\" time=\"1514736211\">43e67fc5</item>\n             <item name=\"f2fs\" time=\"1514736211\">5cf49d72</item>\n             <item name=\"pstore\" time=\"1514736211\">7733e3bf</item>\n             <item name=\"selinuxfs\" time=\"1514736211\">a198330e</item>\n             <item name=\"functionfs\" time=\"1514736211\">5a0f26c2</item>\n             <item name=\"rootfs\" time=\"1514736211\">85fff6a4</item>\n             <item name=\"bdev\" time=\"1514736211\">48a5a4af</item>\n             <item name=\"nsfs\" time=\"1514736211\">320175c4</item>\n             <item name=\"proc\" time=\"1514736211\">48a5a4af</item>\n             <item name=\"tmpfs\" time=\"1514736211\">48a5a4af</item>\n             <item name=\"debugfs\" time=\"1514736211\">ca7a9a8c</item>\n             <item name=\"sockfs\" time=\"1514736211\">48a5a4af</item>\n             <item name=\"tracefs\" time=\"1514736211\">48a5a4af</item>\n             <item name=\"pipefs\" time=\"1514736211\">";

    /**
     * Creates the shared instance on first use, then runs caller verification on every call, not
     * only the first. Returns null when the binder is not registered, or when verification is on
     * and both checks fail. The local key check can also throw SecurityException for an unlisted
     * caller, and that exception propagates out of here. A failed check does not clear
     * sPolicyManager.
     */
    @UnsupportedAppUsage
    public static PolicyManager getInstance(Context context) {
        boolean verifyEnable = false;

        if (sPolicyManager == null) {

            // ServiceManager returns null when no service is registered under that name. Nothing
            // is cached then, so a later call repeats the lookup.
            IBinder b = ServiceManager.getService("PolicyManagerService");
            if (null == b) {
                Log.d(TAG, "PolicyManagerService is null");
                return null;
            }

            IPolicyManager service = IPolicyManager.Stub.asInterface(b);

            // Constructing here also sets the static mService, which verifySignature below needs
            // before it can ask the service.
            sPolicyManager = new PolicyManager(context, service);
        }

        // 判断是否校验公钥
        verifyEnable = SystemProperties.getBoolean(VERIFY_CERTIFICATE_ENABLE, false);
        Log.d(TAG, "getInstance verifyEnable = " + verifyEnable);

        // The local key check runs first, and the service's signature check is asked only when it
        // returns false. Example: a caller running as the system uid passes at once, while a
        // caller with no Context falls through to the service check.
        if (verifyEnable) {
            if (!verifyPublickey(context)) {
                if (!verifySignature()) {
                    return null;
                }
            }
        }
        return sPolicyManager;
    }

    /**
     * On the first call the instance is created with a null context, so for any caller outside the
     * system uid verifyPublickey returns false and the service signature check decides. Later
     * calls pass the saved context back into getInstance(Context).
     */
    @UnsupportedAppUsage
    public static PolicyManager getInstance() {
        if (sPolicyManager == null) {
            // Passing null here leaves mContext null for as long as the singleton lives.
            sPolicyManager = getInstance(null);
            return sPolicyManager;
        }
        return getInstance(sPolicyManager.mContext);
    }

    /**
     * Asks the service whether the caller is allowed, and a RemoteException counts as a failure.
     * It reads the static mService, which the constructor must already have set.
     */
    private static boolean verifySignature() {
        boolean result = true;
        try {
            // call system service
            result = mService.zdevpVerifySignature();
        } catch (RemoteException e) {
            Log.e(TAG, "verifySignature exception: ", e);
            result = false;
        }
        return result;
    }

    /**
     * Returns true for the system uid. Otherwise it looks at the packages that share the calling
     * uid and checks the first one matching either of two hard-coded names against its certificate
     * file. Outside a binder transaction, Binder.getCallingUid returns this process's own uid.
     */
    private static boolean verifyPublickey(Context context) {
        boolean ret = false;
        String callpackagename = "";
        int uid = Binder.getCallingUid();
        Log.d(TAG, "verifyPublickey: uid=" + uid);
        if (uid == Process.SYSTEM_UID) { // uid=system bypass signature check
            return true;
        }
        if (null == context) { // no context to read the caller's packages: the service's check decides
            return ret;
        }
        PackageManager pm = context.getPackageManager();
        // getPackagesForUid can return null or several names for a shared uid; null or an empty
        // array skips to the final false.
        String[] packages = pm.getPackagesForUid(uid);
        if (null != packages && packages.length > 0) {
            for (String packageName : packages) {
                Log.d(TAG, "verifyPublickey: packageName=" + packageName);
                // Only the first matching package is compared, and its result returns at once, so
                // a second allowed name in the same uid is never checked.
                if (packageName.equals("com.cr.ctest") || packageName.equals("biz.mobile.mdm")) {
                    PackageInfo packageInfo;
                    try {
                        packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                        ret = comparePublickey(packageName, packageInfo.signatures);
                        return ret;
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e(TAG, "verifyPublickey NameNotFoundException: ", e);
                        return ret;
                    }
                }

            }

            Log.d(TAG, " is not jwt apk");
            // Reached only when the uid owns packages and none is on the two-name list. The throw
            // also ends getInstance, which then does not return null.
            throw new SecurityException(callpackagename + " is not allowed to invoke");
        }
        return ret;
    }

    /**
     * Loads the certificate file tied to the package name and Base64-encodes both the file's
     * public key and the APK's first signing key with flag 2 (Base64.NO_WRAP, no line breaks). It
     * then compares the two texts. Only mSignatures[0] is used, so further signers do not count.
     */
    private static boolean comparePublickey(String packagename, Signature[] mSignatures) {
        String mpatch = "";
        if ((mSignatures != null) && (packagename != null)) {
            Log.d(TAG, "comparePublickey packagename = " + packagename
                    + "length = " + mSignatures.length);
        } else {
            return false;
        }
        // Each of the two allowed package names selects its own certificate path under
        // /system/etc.
        if (packagename.equals("com.cr.ctest")) {
            mpatch = "/system/etc/ctest.cer";
        }
        if (packagename.equals("biz.mobile.mdm")) {
            mpatch = "/system/etc/mdm.crt";
        }

        X509Certificate localCert = getCertificate(mpatch);
        PublicKey path_publickey = localCert.getPublicKey();

        String path_certpublickey = new String(Base64.encode(path_publickey.getEncoded(), 2));
        String apk_certpublickey = "";
        // Signature.getPublicKey can throw CertificateException. In that case the APK text keeps
        // its initial value, which the Base64 text of an encoded key never equals, so the
        // comparison fails.
        try {
            apk_certpublickey = new String(Base64.encode(mSignatures[0].getPublicKey().getEncoded(), 2));
        } catch (CertificateException e) {
            Log.e(TAG, "getApkCertpublickey:", e);
        }
        if (path_certpublickey.equals(apk_certpublickey)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Parses one X.509 certificate from the file at path. Any failure, such as a missing file or
     * bad contents, is logged and gives null. The finally block closes the stream on both the
     * success and failure paths.
     */
    private static X509Certificate getCertificate(String path) {
        Log.d(TAG, "getCertificate  = " + path);
        InputStream inStream = null;
        try {
            File file = new File(path);
            inStream = new FileInputStream(file);
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            X509Certificate cert = (X509Certificate) cf.generateCertificate(inStream);
            return cert;
        } catch (Exception e) {
            Log.e(TAG, "getLocalCertificate:", e);
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    Log.e(TAG, " inStream close Exception : " + e);
                }
            }
        }
        return null;
    }

    /**
     * Private, so instances come only from getInstance. The constructor writes the static
     * mService, so the handle is shared across the class, including by the static verifySignature.
     */
    private PolicyManager(Context context, IPolicyManager service) {
        mContext = context;
        mService = service;
    }

    /**
     * set gps policy
     *
     * @param mode
     *            DISABLE = 0;
     *            ENABLE = 1 (force open);
     *            2 enable, 3 open, 4 close;
     * @return true if success, otherwise false
     */
    @UnsupportedAppUsage
    public boolean setGpsPolicies(int mode) {
        // Checks the shared handle before use, which many methods here do not. Mapping example:
        // mode 3 becomes STATUS_OPEN (4) and mode 4 becomes STATUS_CLOSE (8). Any mode outside 0
        // to 4 returns false without a remote call.
        if (null == mService) {
            Log.e(TAG, "setGpsPolicies, mService is null.");
            return false;
        }

        int status = -1;
        if (mode == DISABLE) {
            status = STATUS_DISABLE;
        } else if (mode == ENABLE) {
            status = STATUS_FORCE_OPEN;
        } else if (mode == BMD_STATUS_ENABLE) {
            status = STATUS_ENABLE;
        } else if (mode == BMD_STATUS_OPEN) {
            status = STATUS_OPEN;
        } else if (mode == BMD_STATUS_CLOSE) {
            status = STATUS_CLOSE;
        } else {
            Log.d(TAG, "setGpsPolicies, invalid mode = " + mode);
            return false;
        }
        try {
            return mService.zdevpSetLocationServiceStatus(status);
        } catch (RemoteException e) {
            Log.e(TAG, "setGpsPolicies, exception: ", e);
            return false;
        }
    }

    /**
     * get gps policy
     *
     * @return gps policy:
     *         DISABLE = 0;
     *         ENABLE = 1 (force open);
     *         2 when enabled, open or closed;
     *         ERROR = -1;
     */
    @UnsupportedAppUsage
    public int getGpsPolicies() {
        // The three non-forced states 8, 4 and 1 all collapse to mode 2, so this getter cannot
        // tell open from closed. A reply not named below, such as 32, is returned unchanged rather
        // than as ERROR.
        int tmpMode = -1;
        if (null == mService) {
            Log.e(TAG, "getGpsPolicies, mService is null.");
            return ERROR;
        }
        try {
            tmpMode = mService.zdevpGetLocationServiceStatus();
        } catch (RemoteException e) {
            Log.e(TAG, "getGpsPolicies, exception: ", e);
            return ERROR;
        }

        if (tmpMode == STATUS_CLOSE || tmpMode == STATUS_OPEN || tmpMode == STATUS_ENABLE) {
            tmpMode = BMD_STATUS_ENABLE;
        } else if (tmpMode == STATUS_DISABLE) {
            tmpMode = DISABLE;
        } else if (tmpMode == STATUS_FORCE_OPEN) {
            tmpMode = ENABLE;
        }
        return tmpMode;
    }

    /**
     * get device's wgs84 position
     *
     * @return device's wgs84 position
     */
    @UnsupportedAppUsage
    public String getDevicePosition() {
        // Returns an empty string both when the handle is unset and when the remote call fails;
        // otherwise it returns whatever text the service gives.
        if (null == mService) {
            Log.e(TAG, "getDevicePosition, mService is null.");
            return "";
        }

        try {
            return mService.zdevpGetCurDevicePosition();
        } catch (RemoteException e) {
            Log.e(TAG, "getDevicePosition, exception: ", e);
            return "";
        }
    }

    /**
     * Reports true as soon as the remote call returns, whatever the device then does; only a
     * RemoteException gives false.
     */
    @UnsupportedAppUsage
    public boolean shutdownDevice() {
        try {
            mService.zdevpShutDown();
            return true;
        } catch (RemoteException e) {
            Log.e(TAG, "shutdownDevice exception: ", e);
            return false;
        }
    }

    /**
     * Same pattern as shutdownDevice: true means only that the reboot call was delivered without a
     * RemoteException.
     */
    @UnsupportedAppUsage
    public boolean rebootDevice() {
        try {
            mService.zdevpReboot();
            return true;
        } catch (RemoteException e) {
            Log.e(TAG, "rebootDevice exception: ", e);
            return false;
        }
    }

    /**
     * Makes no service call. Every result carries the error code QUERY_CRYPTO_MODULE_INFO_ERROR
     * and three null fields.
     */
    @UnsupportedAppUsage
    public CryptoModuleInfo getCryptoModuleInfo() {
        Log.d(TAG, "getCryptoModuleInfo");
        return new CryptoModuleInfo(QUERY_CRYPTO_MODULE_INFO_ERROR, null, null, null);
    }

    /**
     * Always returns null; no certificates are looked up.
     */
    @UnsupportedAppUsage
    public String[] listCertificates() {
        Log.d(TAG, "listCertificates return null.");
        return null;
    }

    /**
     * set wlan policy
     *
     * @param mode
     *            BMD_WIFI_DISABLE = 0;
     *            BMD_WIFI_SCAN_ONLY = 1;
     *            BMD_WIFI_WHITELIST_CONNECT = 2;
     *            BMD_WIFI_FREE_USE = 3;
     * @return true if set success
     */
    @UnsupportedAppUsage
    public boolean setWlanPolicies(int mode) {
        // Sends the mapped status with a null second argument, so no whitelist travels on this
        // path. An unknown mode returns false before any remote call.
        Log.d(TAG, "setWlanPolicies, mode = " + mode);
        int status = -1;
        switch (mode) {
            case BMD_WIFI_DISABLE: {
                status = STATUS_DISABLE;
                break;
            }
            case BMD_WIFI_SCAN_ONLY: {
                status = STATUS_SCAN_ONLY;
                break;
            }
            case BMD_WIFI_WHITELIST_CONNECT: {
                status = STATUS_LIMITED_ALLOW;
                break;
            }
            case BMD_WIFI_FREE_USE: {
                status = STATUS_ENABLE;
                break;
            }
            default:
                return false;
        }
        try {
            return mService.zdevpSetWifiStatus(status, null);
        } catch (RemoteException e) {
            Log.e(TAG, "setWlanPolicies, exception: ", e);
            return false;
        }
    }

    /**
     * get wlan policy
     *
     * @return wlan policy:
     *         BMD_WIFI_DISABLE = 0;
     *         BMD_WIFI_SCAN_ONLY = 1;
     *         BMD_WIFI_WHITELIST_CONNECT = 2;
     *         BMD_WIFI_FREE_USE = 3;
     *         ERROR = -1;
     */
    @UnsupportedAppUsage
    public int getWlanPolicies() {
        // Mount (4) and unmount (8) replies count as free use along with STATUS_ENABLE, so 4, 8
        // and 1 all give 3. Any other reply, like a remote failure, gives ERROR.
        int status = -1;
        try {
            status = mService.zdevpGetWifiStatus();
        } catch (RemoteException e) {
            Log.e(TAG, "getWlanPolicies, exception: ", e);
            return ERROR;
        }
        int ret = ERROR;
        switch (status) {
            case STATUS_DISABLE:
                ret = BMD_WIFI_DISABLE;
                break;
            case STATUS_SCAN_ONLY:
                ret = BMD_WIFI_SCAN_ONLY;
                break;
            case STATUS_LIMITED_ALLOW:
                ret = BMD_WIFI_WHITELIST_CONNECT;
                break;
            case STATUS_MOUNT:
            case STATUS_UNMOUNT:
            case STATUS_ENABLE:
                ret = BMD_WIFI_FREE_USE;
                break;
            default:
                return ERROR;
        }
        return ret;
    }

    /**
     * set wlan configuration
     *
     * @param wlanConfig
     *            wlan configuration json string
     * @return true if success, otherwise false
     */
    @UnsupportedAppUsage
    public boolean setWlanConfiguration(String wlanConfig) {
        // The configuration text is passed to the service as is; this method does not parse it.
        try {
            return mService.zdevpSetWifiConfiguration(wlanConfig);
        } catch (RemoteException e) {
            Log.e(TAG, "setWlanConfiguration, exception: ", e);
            return false;
        }
    }

    /**
     * get wlan configuration which have set by setWlanConfiguration
     *
     * @return wlan configuration json string
     */
    @UnsupportedAppUsage
    public String getWlanConfiguration() {
        // Returns null on remote failure, while getDevicePosition returns an empty string in that
        // case.
        try {
            return mService.zdevpGetWifiConfiguration();
        } catch (RemoteException e) {
            Log.e(TAG, "getWlanConfiguration, exception: ", e);
            return null;
        }
    }

    /**
     * DISABLE
     * ENABLE
     **/
    @UnsupportedAppUsage
    public boolean zsdkSetWifiAPStatus(int status) {
        // Sends the raw status untranslated, with a null allow list, unlike setWlanApPolicies,
        // which maps caller modes first.
        Log.d(TAG, "zsdkSetWifiAPStatus, status = " + status);
        try {
            return mService.zdevpSetWifiApStatus(status, null);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkSetWifiAPStatus, exception: ", e);
            return false;
        }
    }

    @UnsupportedAppUsage
    public int zsdkGetWifiAPStatus() {
        // Returns the service's raw hotspot status, not the mode codes that getWlanApPolicies
        // produces from the same call.
        try {
            return mService.zdevpGetWifiApStatus();
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetWifiAPStatus, exception: ", e);
            return ERROR;
        }
    }

    @UnsupportedAppUsage
    public boolean zsdkAddWifiAPAllowedDevice(String macInfo) {
        // List operation 0 (PACKAGENAME_LIST_ADD) puts the given MAC text into the hotspot allow
        // list.
        try {
            return mService.zdevpOperateWifiApWhiteList(PACKAGENAME_LIST_ADD, macInfo);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkAddWifiAPAllowedDevice, exception: ", e);
            return false;
        }
    }

    @UnsupportedAppUsage
    public boolean zsdkRemoveWifiAPAllowedDevice(String macInfo) {
        // List operation 1 (PACKAGENAME_LIST_REMOVE) takes the given MAC text out of the hotspot
        // allow list.
        try {
            return mService.zdevpOperateWifiApWhiteList(PACKAGENAME_LIST_REMOVE, macInfo);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkRemoveWifiAPAllowedDevice, exception: ", e);
            return false;
        }
    }

    @UnsupportedAppUsage
    public boolean zsdkClearWifiAPAllowedDevice() {
        // Uses operation code 2 with a null argument, beside 0 and 1 used by the add and remove
        // methods above.
        try {
            return mService.zdevpOperateWifiApWhiteList(2, null);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkClearWifiAPAllowedDevice, exception: ", e);
            return false;
        }
    }

    @UnsupportedAppUsage
    public String[] zsdkGetWifiApAllowList() {
        // Returns an empty array on remote failure, while a null from the service is passed
        // through unchanged.
        try {
            return mService.zdevpGetWifiApAllowList();
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetWifiApAllowList, exception: ", e);
            return new String[0];
        }
    }

    /**
     * set bluetooth ap policy.
     *
     * @param mode
     *            BMD_BLUETOOTH_DISABLE = 0;
     *            BMD_BLUETOOTH_WHITELIST_CONNECT = 1;
     *            BMD_BLUETOOTH_ENABLE = 2;
     * @param macInfoList
     *            mac address list
     * @return true if success, otherwise false
     */
    @UnsupportedAppUsage
    public boolean setBluetoothApPolicies(int mode, String[] macInfoList) {
        // Maps 0, 1 and 2 to STATUS_DISABLE (2), STATUS_LIMITED_ALLOW (128) and STATUS_ENABLE (1).
        // Mode 3 (force open) is refused here, though setBluetoothPolicies accepts it.
        Log.d(TAG, "setBluetoothApPolicies, mode = " + mode);
        int status = -1;
        switch (mode) {
            case BMD_BLUETOOTH_DISABLE: {
                status = STATUS_DISABLE;
                break;
            }
            case BMD_BLUETOOTH_WHITELIST_CONNECT: {
                status = STATUS_LIMITED_ALLOW;
                break;
            }
            case BMD_BLUETOOTH_ENABLE: {
                status = STATUS_ENABLE;
                break;
            }
            default:
                return false;
        }
        try {
            return mService.zdevpSetBtTetheringStatus(status, macInfoList);
        } catch (RemoteException e) {
            Log.e(TAG, "setBluetoothApPolicies, exception: ", e);
            return false;
        }
    }

    /**
     * get bluetooth ap policy
     *
     * @return bluetooth ap policy:
     *         BMD_BLUETOOTH_DISABLE = 0;
     *         BMD_BLUETOOTH_WHITELIST_CONNECT = 1;
     *         BMD_BLUETOOTH_ENABLE = 2;
     *         if bluetooth ap policy is
     *         BMD_BLUETOOTH_WHITELIST_CONNECT, the first element is
     *         BMD_BLUETOOTH_WHITELIST_CONNECT, others are mac address
     */
    @UnsupportedAppUsage
    public String[] getBluetoothApPolicies() {
        // Builds an array whose element 0 is the mode as decimal text and whose later elements are
        // MAC addresses. The tethering reply is compared directly with the BMD_BLUETOOTH_ values
        // 1, 0 and 2, not with STATUS_ values.
        String[] bluetoothWhiteList;
        try {
            int btTetheringStatus = mService.zdevpGetBtTetheringStatus();
            Log.d(TAG, "getBluetoothApPolicies, btTetheringStatus: " + btTetheringStatus);

            if (btTetheringStatus == BMD_BLUETOOTH_WHITELIST_CONNECT) {
                List<String> bluetoothInfoList = mService.zdevpGetBluetoothWhitelist();
                if (bluetoothInfoList == null || bluetoothInfoList.size() == 0) {
                    Log.d(TAG, "getBluetoothApPolicies, bluetoothInfoList is null.");
                    // With no whitelist entries the array has only the mode slot, and that slot is
                    // filled after the branch.
                    bluetoothWhiteList = new String[1];
                } else {
                    // One extra slot is reserved for the mode. Example: two MACs give a
                    // three-element array, with indexes 1 and 2 filled from list positions 0 and
                    // 1.
                    bluetoothWhiteList = new String[bluetoothInfoList.size() + 1];
                    for (int i = 1; i <= bluetoothInfoList.size(); i++) {
                        bluetoothWhiteList[i] = bluetoothInfoList.get(i - 1);
                        Log.d(TAG, "getBluetoothApPolicies, bluetoothwhitelist[i]: " + bluetoothWhiteList[i]);
                    }
                }
                // Written after both branches, so the mode is set whether or not any addresses
                // were found.
                bluetoothWhiteList[0] = String.valueOf(BMD_BLUETOOTH_WHITELIST_CONNECT);
            } else if (btTetheringStatus == BMD_BLUETOOTH_DISABLE) {
                bluetoothWhiteList = new String[1];
                bluetoothWhiteList[0] = String.valueOf(BMD_BLUETOOTH_DISABLE);
            } else if (btTetheringStatus == BMD_BLUETOOTH_ENABLE) {
                bluetoothWhiteList = new String[1];
                bluetoothWhiteList[0] = String.valueOf(BMD_BLUETOOTH_ENABLE);
            } else {
                // An unrecognized reply gives a single ERROR element, the same shape as the remote
                // failure path below.
                bluetoothWhiteList = new String[1];
                bluetoothWhiteList[0] = String.valueOf(ERROR);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "getBluetoothApPolicies, exception: ", e);
            bluetoothWhiteList = new String[1];
            bluetoothWhiteList[0] = String.valueOf(ERROR);
        }
        return bluetoothWhiteList;
    }

    /**
     * set wifi ap policy.
     *
     * @param mode
     *            BMD_HOTSPOT_DISABLE = 0;
     *            BMD_HOTSPOT_WHITELIST_CONNECT = 1;
     *            BMD_HOTSPOT_FREE_USE = 2;
     * @param macInfoList
     *            mac address to add to whitelist, null if not update whitelist.
     * @return true if success, otherwise false
     */
    @UnsupportedAppUsage
    public boolean setWlanApPolicies(int mode, String[] macInfoList) {
        // macInfoList goes to the service with the status even when the mode is not whitelist. An
        // unknown mode returns false with no remote call.
        Log.d(TAG, "setWlanApPolicies, mode = " + mode);
        int status = -1;
        switch (mode) {
            case BMD_HOTSPOT_DISABLE: {
                status = STATUS_DISABLE;
                break;
            }
            case BMD_HOTSPOT_WHITELIST_CONNECT: {
                status = STATUS_LIMITED_ALLOW;
                break;
            }
            case BMD_HOTSPOT_FREE_USE: {
                status = STATUS_ENABLE;
                break;
            }
            default:
                return false;
        }
        try {
            return mService.zdevpSetWifiApStatus(status, macInfoList);
        } catch (RemoteException e) {
            Log.e(TAG, "setWlanApPolicies, exception: ", e);
            return false;
        }
    }

    /**
     * get wifi ap policy
     *
     * @return wifi ap policy, array contents refers to return
     *         values of getBluetoothApPolicies.
     */
    @UnsupportedAppUsage
    public String[] getWlanApPolicies() {
        // Same array shape as getBluetoothApPolicies: element 0 is the mode text, followed by
        // allowed MACs. Here the reply is compared with STATUS_ values: 128 means whitelist, 2
        // disabled, and 4 or 8 free use; anything else, including 1, gives ERROR.
        String[] hotspotWhiteList;
        try {
            int hotspotStatus = mService.zdevpGetWifiApStatus();
            Log.d(TAG, "getWlanApPolicies, hotspotStatus: " + hotspotStatus);
            if (hotspotStatus == STATUS_LIMITED_ALLOW) {
                String[] hotspotAllowList = mService.zdevpGetWifiApAllowList();
                // A single empty entry counts as no entries, so a reply of one empty string gives
                // just the mode slot.
                if (hotspotAllowList == null || hotspotAllowList.length == 0 || (hotspotAllowList.length == 1 && TextUtils.isEmpty(hotspotAllowList[0]))) {
                    Log.d(TAG, "getWlanApPolicies, hotspotAllowList null or empty.");
                    hotspotWhiteList = new String[1];
                } else {
                    hotspotWhiteList = new String[hotspotAllowList.length + 1];
                    for (int i = 1; i <= hotspotAllowList.length; i++) {
                        hotspotWhiteList[i] = hotspotAllowList[i - 1];
                        Log.d(TAG, "getWlanApPolicies, hotspotWhiteList[i]: " + hotspotWhiteList[i]);
                    }
                }
                hotspotWhiteList[0] = String.valueOf(BMD_HOTSPOT_WHITELIST_CONNECT);
            } else if (hotspotStatus == STATUS_DISABLE) {
                hotspotWhiteList = new String[1];
                hotspotWhiteList[0] = String.valueOf(BMD_HOTSPOT_DISABLE);
            } else if (hotspotStatus == STATUS_MOUNT || hotspotStatus == STATUS_UNMOUNT) {
                hotspotWhiteList = new String[1];
                hotspotWhiteList[0] = String.valueOf(BMD_HOTSPOT_FREE_USE);
            }
            else {
                hotspotWhiteList = new String[1];
                hotspotWhiteList[0] = String.valueOf(ERROR);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "getWlanApPolicies, exception: ", e);
            hotspotWhiteList = new String[1];
            hotspotWhiteList[0] = String.valueOf(ERROR);
        }
        return hotspotWhiteList;
    }

    /**
     * set wifi background policy
     *
     * @param status
     *            STATUS_OPEN = 4;
     *            STATUS_CLOSE = 8;
     * @return true if success, otherwise false
     */
    @UnsupportedAppUsage
    public boolean zsdkSetWifiBackgroundStatus(int status) {
        Log.d(TAG, "zsdkSetWifiBackgroundStatus, status = " + status);
        // Accepts only 4 or 8. Returns true without writing anything when the current Wi-Fi status
        // already equals the requested one.
        if (status != STATUS_OPEN && status != STATUS_CLOSE) {
            Log.e(TAG, "zsdkSetWifiBackgroundStatus, invalid status.");
            return false;
        }
        try {
            int currentWifiStatus = mService.zdevpGetWifiStatus();
            if (currentWifiStatus == status) {
                Log.d(TAG, "zsdkSetWifiBackgroundStatus, already in the status " + status);
                return true;
            }
            // The service is first switched to scan-only. If that write fails the requested status
            // is never sent; if it succeeds but the second write fails, the device stays at
            // scan-only.
            if (!mService.zdevpSetWifiStatus(STATUS_SCAN_ONLY, null)) {
                Log.e(TAG, "zsdkSetWifiBackgroundStatus, set scan only failed.");
                return false;
            }
            return mService.zdevpSetWifiStatus(status, null);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkSetWifiBackgroundStatus, exception: ", e);
            return false;
        }
    }

    /**
     * get wifi background tactics
     *
     * @return zsdkGetWifiBackgroundStatus
     *         STATUS_OPEN = 4;
     *         STATUS_CLOSE = 8;
     *         or -1 when error
     */
    @UnsupportedAppUsage
    public int zsdkGetWifiBackgroundStatus() {
        try {
            // Force open (16) reads as open and disabled (2) reads as closed. Scan-only, limited
            // and any other reply fall out of the switch to ERROR, as a remote failure does.
            int status = mService.zdevpGetWifiStatus();
            Log.d(TAG, "zsdkGetWifiBackgroundStatus, status = " + status);
            switch (status) {
                case STATUS_OPEN:
                case STATUS_FORCE_OPEN: {
                    return STATUS_OPEN;
                }
                case STATUS_DISABLE:
                case STATUS_CLOSE: {
                    return STATUS_CLOSE;
                }
                default:
                    break;
            }
        } catch (RemoteException e) {
            Log.e(TAG, "getWifiBackgroundStatus, exception: ", e);
        }
        return ERROR;
    }

    /**
     * Set nfc tactics
     *
     * @param mode
     *            BMD_NFC_DISABLE = 0;
     *            BMD_NFC_FORCE_OPEN = 1;
     *            BMD_NFC_ENABLE = 2;
     *
     */
    @UnsupportedAppUsage
    public boolean setNfcPolicies(int mode) {
        // Maps 0, 1 and 2 to STATUS_DISABLE (2), STATUS_FORCE_OPEN (16) and STATUS_ENABLE (1).
        Log.d(TAG, "setNfcPolicies mode = " + mode);
        int status = -1;
        if (mode == BMD_NFC_DISABLE) {
            status = STATUS_DISABLE;
        } else if (mode == BMD_NFC_FORCE_OPEN) {
            status = STATUS_FORCE_OPEN;
        } else if (mode == BMD_NFC_ENABLE) {
            status = STATUS_ENABLE;
        }
        try {
            return mService.zdevpSetNFCStatus(status);
        } catch (RemoteException e) {
            Log.e(TAG, "setNfcPolicies, exception: ", e);
            return false;
        }
    }

    /**
     * get nfc tactics
     *
     * @return status
     *         BMD_NFC_DISABLE = 0;
     *         BMD_NFC_FORCE_OPEN = 1;
     *         BMD_NFC_ENABLE = 2;
     *         Or ERROR when get status error
     *
     */
    @UnsupportedAppUsage
    public int getNfcPolicies() {
        // Only 16 and 2 are matched; every other reply reads as BMD_NFC_ENABLE. ERROR comes only
        // from a remote failure.
        int status = -1;
        try {
            status = mService.zdevpGetNFCStatus();
        } catch (RemoteException e) {
            Log.e(TAG, "getNfcPolicies exception: ", e);
            return ERROR;
        }
        int mode = -1;
        if (status == STATUS_FORCE_OPEN) {
            mode = BMD_NFC_FORCE_OPEN;
        } else if (status == STATUS_DISABLE) {
            mode = BMD_NFC_DISABLE;
        } else {
            mode = BMD_NFC_ENABLE;
        }
        return mode;
    }

    /**
     * set usb tactics
     *
     * @param mode
     *            BMD_USB_DISABLE = 0;
     *            BMD_USB_ENABLE = 1;
     *
     */
    @UnsupportedAppUsage
    public boolean setUsbDataPolicies(int mode) {
        // Maps 0 to STATUS_DISABLE (2) and 1 to STATUS_ENABLE (1). Any other mode returns false
        // before the remote call.
        int status = -1;
        switch (mode) {
            case BMD_USB_DISABLE: {
                status = STATUS_DISABLE;
                break;
            }
            case BMD_USB_ENABLE: {
                status = STATUS_ENABLE;
                break;
            }
            default:
                return false;
        }
        try {
            return mService.zdevpSetUSBUtilStatus(status);
        } catch (RemoteException e) {
            Log.e(TAG, "setUsbDataPolicies, exception: ", e);
            return false;
        }
    }

    /**
     * Get usb tactics
     *
     * @return status
     *         BMD_USB_DISABLE = 0;
     *         BMD_USB_ENABLE = 1;
     *         Or ERROR when get status error
     */
    @UnsupportedAppUsage
    public int getUsbDataPolicies() {
        // Reverses the setter's mapping; a reply other than 1 or 2 gives ERROR.
        int status = -1;
        try {
            status = mService.zdevpGetUSBUtilStatus();
        } catch (RemoteException e) {
            Log.e(TAG, "setUsbDataPolicies, exception: ", e);
            return ERROR;
        }
        int mode = -1;
        switch (status) {
            case STATUS_ENABLE: {
                mode = BMD_USB_ENABLE;
                break;
            }
            case STATUS_DISABLE: {
                mode = BMD_USB_DISABLE;
                break;
            }
            default:
                return ERROR;
        }
        return mode;
    }

    /**
     * Set timer tactics
     *
     * @param mode
     *            DISABLE = 0;
     *            ENABLE = 1;
     * @return
     *         true if set status success
     */
    @UnsupportedAppUsage
    public boolean setUserTimeMgrPolicies(int mode) {
        // Maps 0 to 2 and 1 to 1 before sending. On a RemoteException the catch falls through to
        // the final false.
        int status = -1;
        if (mode == DISABLE) {
            status = STATUS_DISABLE;
        } else if (mode == ENABLE) {
            status = STATUS_ENABLE;
        } else {
            return false;
        }
        try {
            return mService.zdevpSetUserTimeMgrStatus(status);
        } catch (RemoteException e) {
            Log.e(TAG, "mService zdevpSetUserTimeMgrStatus exception: ", e);
        }
        return false;
    }

    /**
     * Get timer tactics
     *
     * @return
     *         DISABLE = 0;
     *         ENABLE = 1;
     *         or ERROR when get status error
     */
    @UnsupportedAppUsage
    public int getUserTimeMgrPolicies() {
        // A RemoteException is only logged. Status then keeps its initial -1, which matches
        // neither branch and so also ends in ERROR.
        int status = -1;
        try {
            status = mService.zdevpGetUserTimeMgrStatus();
        } catch (RemoteException e) {
            Log.e(TAG, "mService zdevpGetUserTimeMgrStatus exception: ", e);
        }
        int mode = -1;
        if (status == STATUS_DISABLE) {
            mode = DISABLE;
        } else if (status == STATUS_ENABLE) {
            mode = ENABLE;
        } else {
            return ERROR;
        }
        return mode;
    }

    /**
     * set time
     *
     * @param millis
     */
    @UnsupportedAppUsage
    public boolean setSysTime(long millis) {
        // Forwards the millisecond value unchanged; no range check is made here.
        try {
            return mService.zdevpSetSysTime(millis);
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpSetSysTime exception: ", e);
            return false;
        }
    }

    /**
     * Set speaker tacatics
     *
     * @param mode
     *            DISABLE = 0;
     *            ENABLE = 1;
     * @return
     *         true if set status success
     */
    @UnsupportedAppUsage
    public boolean setSpeakerPolicies(int mode) {
        // Uses the same mapping as the other on/off setters: 0 becomes 2 and 1 becomes 1. Other
        // modes return false.
        int speakerStatus = -1;
        if (mode == DISABLE) {
            speakerStatus = STATUS_DISABLE;
        } else if (mode == ENABLE) {
            speakerStatus = STATUS_ENABLE;
        } else {
            return false;
        }
        try {
            return mService.zdevpSetSpeakerPolicies(speakerStatus);
        } catch (RemoteException e) {
            Log.e(TAG, "setSpeakerPolicies exception: ", e);
            return false;
        }
    }

    /**
     * Get speaker tactics
     *
     * @return
     *         DISABLE = 0;
     *         ENABLE = 1;
     *         Or ERROR when get status error
     */
    @UnsupportedAppUsage
    public int getSpeakerPolicies() {
        // The reply is returned without reverse mapping, unlike getUsbDataPolicies, so it is in
        // the service's numbering.
        try {
            return mService.zdevpGetSpeakerPolicies();
        } catch (RemoteException e) {
            Log.e(TAG, "getSpeakerPolicies exception: ", e);
            return ERROR;
        }
    }

    /**
     * Set microphone tactics
     *
     * @param mode
     * @return
     *         true if set status success
     */
    @UnsupportedAppUsage
    public boolean setMicrophonePolicies(int mode) {
        // Unlike the speaker setter, the mode is sent as given, with no translation or range
        // check.
        try {
            return mService.zdevpSetMicrophonePolicies(mode);
        } catch (RemoteException e) {
            Log.e(TAG, "setMicrophonePolicies, exception: ", e);
            return false;
        }
    }

    /**
     * Get microphone tactics
     *
     * @return
     *         microphone status
     */
    @UnsupportedAppUsage
    public int getMicrophonePolicies() {
        // Returns the raw service value, or ERROR when the remote call fails.
        try {
            return mService.zdevpGetMicrophonePolicies();
        } catch (RemoteException e) {
            Log.e(TAG, "getMicrophonePolicies, exception: ", e);
            return ERROR;
        }
    }

    /**
     * Set record permission
     *
     * @param status
     *            DISABLE = 0;
     *            ENABLE = 1;
     * @return
     *         true if success
     */
    @UnsupportedAppUsage
    public boolean zsdkSetAllowRecord(int status) {
        // The status goes to the service unchanged; false on remote failure.
        try {
            return mService.zdevpSetAllowRecord(status);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkSetAllowRecord exception: ", e);
            return false;
        }
    }

    /**
     * Get record permission status
     *
     * @return
     *         DISABLE = 0;
     *         ENABLE = 1;
     *         Or ERROR when get status error
     */
    @UnsupportedAppUsage
    public int zsdkGetAllowRecordStatus() {
        // Returns the raw service reply; ERROR comes only from a remote failure.
        try {
            return mService.zdevpGetAllowRecordStatus();
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetAllowRecordStatus exception: ", e);
            return ERROR;
        }
    }

    /**
     * Set BiometricRecognition policy
     *
     * @param mode
     *            DISABLE = 0;
     *            ENABLE = 1;
     * @return
     *         status
     *         true if success
     */
    @UnsupportedAppUsage
    public boolean setBiometricRecognitionPolicies(int mode) {
        // Translated like the other on/off setters: 0 to STATUS_DISABLE (2) and 1 to STATUS_ENABLE
        // (1). A RemoteException falls through to false.
        int status = -1;
        if (mode == DISABLE) {
            status = STATUS_DISABLE;
        } else if (mode == ENABLE) {
            status = STATUS_ENABLE;
        } else {
            return false;
        }
        try {
            return mService.zdevpSetBiometricRecognitionPolicies(status);
        } catch (RemoteException e) {
            Log.e(TAG, "setBiometricRecognitionPolicies exception: ", e);
        }
        return false;
    }

    /**
     * Get BiometricRecognition policy
     *
     * @return status
     *         DISABLE = 0;
     *         ENABLE = 1;
     *         Or ERROR when get status error
     */
    @UnsupportedAppUsage
    public int getBiometricRecognitionPolicies() {
        // Returns the service value as is. The catch falls through to the final ERROR.
        try {
            return mService.zdevpGetBiometricRecognitionPolicies();
        } catch (RemoteException e) {
            Log.e(TAG, "getBiometricRecognitionPolicies exception: ", e);
        }
        return ERROR;
    }

    /**
     * Set user password policy
     *
     * @param mode
     * @return
     *         true if success
     */
    @UnsupportedAppUsage
    public boolean setUserPasswordPolicies(int mode) {
        // The mode is forwarded unchanged, and a remote failure ends in false after the catch.
        try {
            return mService.zdevpSetUserPasswordPolicies(mode);
        } catch (RemoteException e) {
            Log.e(TAG, "setUserPasswordPolicies exception: ", e);
        }
        return false;
    }

    /**
     * get user password policy
     *
     * @return
     */
    @UnsupportedAppUsage
    public int getUserPasswordPolicies() {
        // Returns the raw reply, or ERROR after a logged RemoteException.
        try {
            return mService.zdevpGetUserPasswordPolicies();
        } catch (RemoteException e) {
            Log.e(TAG, "getUserPasswordPolicies exception: ", e);
        }
        return ERROR;
    }

    /**
     * set password policy
     *
     * @param policy
     *            POLICY_DIGITAL = 1;
     *            POLICY_COMPLEX = 2;
     */
    @UnsupportedAppUsage
    public boolean zsdkSetPasswordPolicy(int policy) {
        // The policy value, such as POLICY_DIGITAL (1) or POLICY_COMPLEX (2), is not checked
        // before sending.
        try {
            return mService.zdevpSetPasswordPolicy(policy);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkSetPasswordPolicy exception: ", e);
        }
        return false;
    }

    /**
     * get password policy
     *
     * @return POLICY_DIGITAL = 1;
     *         POLICY_COMPLEX = 2;
     *         Or ERROR when get status error
     */
    @UnsupportedAppUsage
    public int zsdkGetPasswordPolicy() {
        // Returns the raw reply, or ERROR on remote failure.
        try {
            return mService.zdevpGetPasswordPolicy();
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetPasswordPolicy exception: ", e);
        }
        return ERROR;
    }

    /**
     * set lock screen policy
     *
     * @param policy
     * @param password
     * @return
     */
    @UnsupportedAppUsage
    public boolean zsdkSetLockScreenPolicy(int policy, String password) {
        // Policy and password go together in one call. The password is neither examined nor logged
        // here.
        try {
            return mService.zdevpSetLockScreenPolicy(policy, password);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkSetLockScreenPolicy exception: ", e);
        }
        return false;
    }

    /**
     * Get lock screen policy.
     *
     * @return
     *         LockScreenPolicy
     *         POLICY_DIGITAL = 1;
     *         POLICY_COMPLEX = 2;
     *         Or ERROR when get status error
     */
    @UnsupportedAppUsage
    public int zsdkGetLockScreenPolicy() {
        // Returns the raw lock screen policy, or ERROR on remote failure.
        try {
            return mService.zdevpGetLockScreenPolicy();
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetLockScreenPolicy exception: ", e);
        }
        return ERROR;
    }

    /**
     * Lock screen with password
     *
     * @param password
     * @return
     */
    @UnsupportedAppUsage
    public boolean zsdkLockScreen(String password) {
        // Returns the service's own result, and a RemoteException yields false.
        try {
            return mService.zdevpLockScreen(password);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkLockScreen exception: ", e);
        }
        return false;
    }

    /**
     * reset password
     *
     * @param password
     * @return
     */
    @UnsupportedAppUsage
    public boolean resetPassword(String password) {
        // The new password is forwarded untouched; false on remote failure.
        try {
            return mService.zdevpResetPassword(password);
        } catch (RemoteException e) {
            Log.e(TAG, "resetPassword exception: ", e);
        }
        return false;
    }

    /**
     * lock
     *
     * @return
     */
    @UnsupportedAppUsage
    public boolean lockDevice() {
        // Locking sends STATUS_ENABLE (1) to the screen-lock call with no info text.
        try {
            return mService.zdevpSetScreenLockStatus(STATUS_ENABLE, null);
        } catch (RemoteException e) {
            Log.e(TAG, "lockDevice exception: ", e);
        }
        return false;
    }

    /**
     * Same as lockDevice() but passes info as the second argument of the screen-lock call.
     */
    @UnsupportedAppUsage
    public boolean lockDevice(String info) {
        try {
            return mService.zdevpSetScreenLockStatus(STATUS_ENABLE, info);
        } catch (RemoteException e) {
            Log.e(TAG, "lockDevice exception: ", e);
        }
        return false;
    }

    /**
     * Unlocking sends STATUS_DISABLE (2) to the same screen-lock call.
     */
    @UnsupportedAppUsage
    public boolean unlockDevice() {
        try {
            return mService.zdevpSetScreenLockStatus(STATUS_DISABLE, null);
        } catch (RemoteException e) {
            Log.e(TAG, "unlockDevice exception: ", e);
        }
        return false;
    }

    /**
     * lock or unlock screen
     *
     * @param status
     * @return
     */
    @UnsupportedAppUsage
    public boolean zsdkSetScreenLockStatus(int status) {
        // Sends the raw status, so callers must use the service's values, for example 1 to lock
        // and 2 to unlock as lockDevice and unlockDevice do.
        try {
            return mService.zdevpSetScreenLockStatus(status, null);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkSetScreenLockStatus exception: ", e);
        }
        return false;
    }

    /**
     * Get screen lock status
     *
     * @return screen lock status
     *         or ERROR when get status error
     */
    @UnsupportedAppUsage
    public int zsdkGetScreenLockStatus() {
        // Returns the raw screen lock status in the service's numbering.
        try {
            return mService.zdevpGetScreenLockStatus();
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetScreenLockStatus exception: ", e);
        }
        return ERROR;
    }

    /**
     * Set voice policy
     *
     * @param mode
     *            DISABLE = 0;
     *            ENABLE = 1;
     * @return
     */
    @UnsupportedAppUsage
    public boolean setVoicePolicies(int mode) {
        // Maps 0 to 2 and 1 to 1; any other mode returns false without a remote call.
        int voiceStatus = -1;
        if (mode == DISABLE) {
            voiceStatus = STATUS_DISABLE;
        } else if (mode == ENABLE) {
            voiceStatus = STATUS_ENABLE;
        } else {
            return false;
        }
        try {
            return mService.zdevpSetVoicePolicies(voiceStatus);
        } catch (RemoteException e) {
            Log.e(TAG, "setVoicePolicies exception: ", e);
            return false;
        }
    }

    /**
     * Get voice policy
     *
     * @return DISABLE = 0;
     *         ENABLE = 1;
     *         Or ERROR when get status error
     */
    @UnsupportedAppUsage
    public int getVoicePolicies() {
        // Returns the service reply without reverse mapping; ERROR on remote failure.
        try {
            return mService.zdevpGetVoicePolicies();
        } catch (RemoteException e) {
            Log.e(TAG, "getVoicePolicies exception: ", e);
        }
        return ERROR;
    }

    /**
     * Status
     *
     */
    @UnsupportedAppUsage
    public boolean zsdkSetTelephonyStatus(int status) {
        // The status is forwarded untranslated; false on remote failure.
        try {
            return mService.zdevpSetTelephonyStatus(status);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkSetTelephonyStatus exception: ", e);
        }
        return false;
    }

    /**
     * Status
     *
     */
    @UnsupportedAppUsage
    public int zsdkGetTelephonyStatus() {
        // Returns the raw telephony status, or ERROR.
        try {
            return mService.zdevpGetTelephonyStatus();
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetTelephonyStatus exception: ", e);
        }
        return ERROR;
    }

    /**
     *
     * @param sendStatus
     *            DISABLE = 0;
     *            ENABLE = 1;
     * @param receiveStatus
     *            DISABLE = 0;
     *            ENABLE = 1;
     * @return true if set success, otherwise false
     */
    @UnsupportedAppUsage
    public boolean setMessagePolicies(int sendStatus, int receiveStatus) {
        // Both values are sent unchanged in one call.
        try {
            return mService.zdevpSetMessagePolicies(sendStatus, receiveStatus);
        } catch (RemoteException e) {
            Log.e(TAG, "setMessagePolicies exception: ", e);
        }
        return false;
    }

    /**
     *
     * @return an int array which contains sendStatus and
     *         receiveStatus
     *         sendStatus:
     *         DISABLE = 0;
     *         ENABLE = 1;
     *         receiveStatus
     *         DISABLE = 0;
     *         ENABLE = 1;
     *         or ERROR when get status error
     */
    @UnsupportedAppUsage
    public int[] getMessagePolicies() {
        // On failure returns a fresh two-element ERROR array, so callers can still index 0 and 1.
        // A null reply from the service is passed through.
        try {
            return mService.zdevpGetMessagePolicies();
        } catch (RemoteException e) {
            Log.e(TAG, "getMessagePolicies exception: ", e);
        }
        return new int[] {ERROR, ERROR};
    }

    /**
     * Set sms policy
     *
     * @param mode
     *            DISABLE = 0;
     *            ENABLE = 1;
     * @param regExp
     *            sms regular expression
     * @return
     *         true if success, otherwise false
     */
    @UnsupportedAppUsage
    public boolean setSmsPolicies(int mode, String regExp) {
        // The mode becomes 2 or 1, and regExp is passed as is; it is not compiled or checked here.
        int smsStatus = -1;
        if (mode == DISABLE) {
            smsStatus = STATUS_DISABLE;
        } else if (mode == ENABLE) {
            smsStatus = STATUS_ENABLE;
        } else {
            return false;
        }
        try {
            return mService.zdevpSetSmsPolicies(smsStatus, regExp);
        } catch (RemoteException e) {
            Log.e(TAG, "setSmsPolicies exception: ", e);
            return false;
        }
    }

    /**
     * get sms policy
     *
     * @return DISABLE = 0;
     *         ENABLE = 1;
     *         or ERROR when get status error
     */
    @UnsupportedAppUsage
    public int getSmsPolicies() {
        // Returns the raw reply, or ERROR after a logged failure.
        try {
            return mService.zdevpGetSmsPolicies();
        } catch (RemoteException e) {
            Log.e(TAG, "getSmsPolicies exception: ", e);
        }
        return ERROR;
    }

    /**
     * Set sms(allow sending or receiving) policy
     *
     * @param status
     *            DISABLE = 0;
     *            ENABLE = 1;
     * @return
     */
    @UnsupportedAppUsage
    public boolean zsdkSetSmsStatus(int status) {
        // Unlike setSmsPolicies, the status is sent untranslated and without a pattern.
        try {
            return mService.zdevpSetSmsStatus(status);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkSetSmsStatus exception: ", e);
        }
        return false;
    }

    /**
     * Get sms policy
     *
     * @return DISABLE = 0;
     *         ENABLE = 1;
     *         or ERROR when get status error
     */
    @UnsupportedAppUsage
    public int zsdkGetSmsStatus() {
        // Returns the raw SMS status, or ERROR on remote failure.
        try {
            return mService.zdevpGetSmsStatus();
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetSmsStatus exception: ", e);
        }
        return ERROR;
    }

    /**
     * Call up or call out white list type.
     *
     * @param status
     *            PUBLIC_CALL_WHITELIST = 0;
     *            PRIVATE_CALL_WHITELIST = 1;
     * @return
     */
    @UnsupportedAppUsage
    public boolean zsdkSetTelephonyWhiteListTypeStatus(int status) {
        // The type value goes to the service unchanged.
        try {
            return mService.zdevpSetTelephonyWhiteListTypeStatus(status);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkSetTelephonyWhiteListTypeStatus exception: ", e);
        }
        return false;
    }

    /**
     * Call up or call out white list type.
     *
     * @return
     *         PUBLIC_CALL_WHITELIST = 0;
     *         PRIVATE_CALL_WHITELIST = 1;
     */
    @UnsupportedAppUsage
    public int zsdkGetTelephonyWhiteListTypeStatus() {
        // On remote failure returns 1, the value of PRIVATE_CALL_WHITELIST, so a failure looks
        // like that type.
        try {
            return mService.zdevpGetTelephonyWhiteListTypeStatus();
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetTelephonyWhiteListTypeStatus exception: ", e);
        }
        return 1;
    }

    /**
     * Add list of call number which is in the white list or black list to clan old list.
     *
     * @param whiteList
     * @param whiteListType
     *            mode：WHITE_LIST or BLACK_LIST
     * @return
     */
    @UnsupportedAppUsage
    public boolean zsdkAddWhiteListTypeNumber(List<String> whiteList, int whiteListType) {
        // Forwards the list and type in one call. False comes either from the service or from a
        // RemoteException.
        try {
            return mService.zdevpAddWhiteListTypeNumber(whiteList, whiteListType);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkAddWhiteListTypeNumber exception: ", e);
        }
        return false;
    }

    /**
     * Add list of call number which is in the white list or black list
     *
     * @param whiteList
     * @param whiteListType
     *            mode：WHITE_LIST or BLACK_LIST
     * @return
     */
    @UnsupportedAppUsage
    public boolean zsdkAppendWhiteListTypeNumber(List<String> whiteList, int whiteListType) {
        // Forwards the list and type to the append call; false on remote failure.
        try {
            return mService.zdevpAppendWhiteListTypeNumber(whiteList, whiteListType);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkAppendWhiteListTypeNumber exception: ", e);
        }
        return false;
    }

    /**
     * Delete list of the white list or black list
     *
     * @param whiteList
     * @param whiteListType
     *            mode：WHITE_LIST or BLACK_LIST
     * @return
     */
    @UnsupportedAppUsage
    public boolean zsdkRemoveWhiteListTypeNumber(List<String> whiteList, int whiteListType) {
        // Forwards the numbers to be removed with their list type; false on remote failure.
        try {
            return mService.zdevpRemoveWhiteListTypeNumber(whiteList, whiteListType);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkRemoveWhiteListTypeNumber exception: ", e);
        }
        return false;
    }

    /**
     * Get call number from white list or black list
     *
     * @param whiteListType
     * @return trust numbers
     */
    @UnsupportedAppUsage
    public List<String> zsdkGetWhiteListTypeNumber(int whiteListType) {
        // Returns null on remote failure; otherwise returns the service's list as it arrives.
        try {
            return mService.zdevpGetWhiteListTypeNumber(whiteListType);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetWhiteListTypeNumber exception: ", e);
        }
        return null;
    }

    /**
     * @param whiteListType
     * @return
     */
    @UnsupportedAppUsage
    public boolean zsdkGetAddWhiteListTypeNumberStatus(int whiteListType) {
        // Returns the service's flag for the given list type; false also covers a remote failure.
        try {
            return mService.zdevpGetAddWhiteListTypeNumberStatus(whiteListType);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetAddWhiteListTypeNumberStatus exception: ", e);
        }
        return false;
    }

    /**
     * Verify whether the number is in the call call white list or black list
     *
     * @param number
     * @param whiteListType
     *            mode：WHITE_LIST or BLACK_LIST
     * @return
     */
    @UnsupportedAppUsage
    public boolean zsdkisInWhiteListTypeNumber(String number, int whiteListType) {
        // False covers both a number not on the list and a remote failure.
        try {
            return mService.zdevpisInWhiteListTypeNumber(number, whiteListType);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkisInWhiteListTypeNumber exception: ", e);
        }
        return false;
    }

    @UnsupportedAppUsage
    public String[] listIccid() {
        // A failure is printed as a stack trace rather than logged, and the result stays null.
        String iccid[] = null;
        try {
            iccid = mService.zdevpGetIccid();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return iccid;
    }

    @UnsupportedAppUsage
    public String[] listImei() {
        // Same as listIccid: the result stays null when the remote call fails.
        String imei[] = null;
        try {
            imei = mService.zdevpGetImei();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return imei;
    }

    /**
     * Get osversion, model, vender, number of intrnal storage, number of external storage
     *
     * @return
     *         osversion, model, vender, number of intrnal storage, number of external storage
     */
    @UnsupportedAppUsage
    public String[] getDeviceInfo() {
        try {
            // Converts the service list to an array; toArray with an empty array allocates a new
            // String[] sized to the list.
            List<String> deviceInfo = mService.zdevpGetDeviceInfo();
            if (deviceInfo == null) {
                return null;
            } else {
                return deviceInfo.toArray(new String[] {});
            }
        } catch (RemoteException e) {
            Log.e(TAG, "getDeviceInfo exception: ", e);
        }
        return null;
    }

    /**
     * Get screen lock status, flight mode
     *
     * @return screen lock status, flight mode
     */
    @UnsupportedAppUsage
    public String[] getDeviceState() {
        try {
            // Same list-to-array conversion as getDeviceInfo, through the service method that
            // lacks the zdevp prefix.
            List<String> deviceState = mService.getDeviceState();
            if (deviceState == null) {
                Log.d(TAG, "deviceState is null.");
                return null;
            } else {
                Log.d(TAG, "deviceState size: " + deviceState.size());
                return deviceState.toArray(new String[] {});
            }
        } catch (RemoteException e) {
            Log.e(TAG, "getDeviceState, exception: ", e);
        }
        return null;
    }

    /**
     * Set data-connection status
     *
     * @param mode
     * @return
     */
    @UnsupportedAppUsage
    public boolean setDataConnectivityPolicies(int mode) {
        // ON and OFF are encoded as STATUS_ENABLE plus a state bit: 1 | 4 = 5 and 1 | 8 = 9. An
        // unknown mode returns false before the remote call.
        Log.d(TAG, "setDataConnectivityPolicies, mode = " + mode);
        int status = -1;
        switch (mode) {
            case BMD_DATA_DISABLE: {
                status = STATUS_DISABLE;
                break;
            }
            case BMD_DATA_FORCE: {
                status = STATUS_FORCE_OPEN;
                break;
            }
            case BMD_DATA_ENABLE: {
                status = STATUS_ENABLE;
                break;
            }
            case BMD_DATA_ON: {
                status = STATUS_ENABLE | STATUS_OPEN;
                break;
            }
            case BMD_DATA_OFF: {
                status = STATUS_ENABLE | STATUS_CLOSE;
                break;
            }
            default:
                return false;
        }
        try {
            return mService.zdevpSetDataLinkStatus(status);
        } catch (RemoteException e) {
            Log.e(TAG, "setDataConnectivityPolicies, exception: ", e);
            return false;
        }
    }

    /**
     * get data-connection policy
     *
     * @return data-connection policy
     */
    @UnsupportedAppUsage
    public int getDataConnectivityPolicies() {
        // Matches single flag values only: 2, 16, 1, 4 and 8 map to modes 0 to 4. A combined reply
        // such as 5 or 9 is not listed and gives ERROR.
        int status = -1;
        try {
            status = mService.zdevpGetDataLinkStatus();
        } catch (RemoteException e) {
            Log.e(TAG, "getDataConnectivityPolicies, exception: ", e);
            return ERROR;
        }
        int mode = -1;
        switch (status) {
            case STATUS_DISABLE: {
                mode = BMD_DATA_DISABLE;
                break;
            }
            case STATUS_FORCE_OPEN: {
                mode = BMD_DATA_FORCE;
                break;
            }
            case STATUS_ENABLE: {
                mode = BMD_DATA_ENABLE;
                break;
            }
            case STATUS_OPEN: {
                mode = BMD_DATA_ON;
                break;
            }
            case STATUS_CLOSE: {
                mode = BMD_DATA_OFF;
                break;
            }
            default:
                return ERROR;
        }
        return mode;
    }

    /**
     * execute shell to set iptables list.
     *
     * @return result string from the service, or null on error
     */
    @UnsupportedAppUsage
    public String executeShellToSetIptables(String commandline) {
        // The command line is sent with family IPV4 (4); no other family is chosen here. Returns
        // null on remote failure.
        try {
            return mService.zdevpSetIptables(IPV4, commandline);
        } catch (RemoteException e) {
            Log.e(TAG, "executeShellToSetIptables, exception: ", e);
            return null;
        }
    }

    /**
     * @param mode
     * @param ipInfos
     * @return
     */
    @UnsupportedAppUsage
    public boolean zsdkSetPrivateIpListPolicies(int mode, String ipInfos) {
        // Maps caller modes 0 to 3 onto 2, 1, 4 and 8, and forwards ipInfos unchanged with every
        // mode. An unknown mode returns false.
        int status = -1;
        switch (mode) {
            case PRIVATE_IP_LIST_DISABLE: {
                status = STATUS_DISABLE;
                break;
            }
            case PRIVATE_IP_LIST_ENABLE: {
                status = STATUS_ENABLE;
                break;
            }
            case PRIVATE_IP_LIST_ADD: {
                status = STATUS_IP_ADD;
                break;
            }
            case PRIVATE_IP_LIST_REMOVE: {
                status = STATUS_IP_REMOVE;
                break;
            }
            default:
                return false;
        }
        try {
            return mService.zdevpSetPrivateIpList(status, ipInfos);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkSetPrivateIpListPolicies, exception: ", e);
            return false;
        }
    }

    /**
     * get ip list which have set by zsdkSetPrivateIpListPolicies.
     *
     */
    @UnsupportedAppUsage
    public String zsdkGetPrivateIpList() {
        // Returns an empty string on remote failure.
        try {
            return mService.zdevpGetPrivateIpList();
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetPrivateIpList, exception: ", e);
            return "";
        }
    }

    /**
     * get ip list poliicies
     *
     */
    @UnsupportedAppUsage
    public int zsdkGetPrivateIpListPolicies() {
        // Only enable and disable replies map back, to 1 and 0. Replies 4 or 8, or anything else,
        // give ERROR.
        try {
            int status = mService.zdevpGetPrivateIpListStatus();
            int mode = -1;
            switch (status) {
                case STATUS_ENABLE: {
                    mode = PRIVATE_IP_LIST_ENABLE;
                    break;
                }
                case STATUS_DISABLE: {
                    mode = PRIVATE_IP_LIST_DISABLE;
                    break;
                }
                default:
                    return ERROR;
            }
            return mode;
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetPrivateIpListPolicies, exception: ", e);
            return ERROR;
        }
    }

    /**
     * set install & uninstall by adb policies
     *
     * @param mode
     *            DISABLE = 0;
     *            ENABLE = 1;
     * @return true if success, otherwise false
     */
    @UnsupportedAppUsage
    public boolean setAdbInstallUninstallPolicies(int mode) {
        // The mode is sent untranslated; false on remote failure.
        try {
            return mService.zdevpSetAdbInstallUninstallPolicies(mode);
        } catch (RemoteException e) {
            Log.e(TAG, "setAdbInstallUninstallPolicies exception: ", e);
            return false;
        }
    }

    /**
     * get install & uninstall by adb policies
     *
     * @return
     *         DISABLE = 0;
     *         ENABLE = 1;
     */
    @UnsupportedAppUsage
    public int getAdbInstallUninstallPolicies() {
        // On remote failure returns DISABLE (0), which looks the same as a real disabled policy.
        try {
            return mService.zdevpGetAdbInstallUninstallPolicies();
        } catch (RemoteException e) {
            Log.e(TAG, "getAdbInstallUninstallPolicies exception: ", e);
            return DISABLE;
        }
    }

    /**
     * set install & uninstall policies
     *
     * @param mode
     *            INSTALL_STATUS_BLACKLIST = 0;
     *            INSTALL_STATUS_WHITELIST = 1;
     * @param appList
     * @return
     */
    @UnsupportedAppUsage
    public boolean setInstallUninstallPolicies(int mode, String[] appList) {
        // Mode and app list are forwarded as given.
        try {
            return mService.zdevpSetInstallUninstallPolicies(mode, appList);
        } catch (RemoteException e) {
            Log.e(TAG, "setInstallUninstallPolicies exception: ", e);
            return false;
        }
    }

    /**
     * get install & uninstall policies
     *
     * @return mode and applist
     */
    @UnsupportedAppUsage
    public String[] getInstallUninstallPolicies() {
        // Returns the service's array as is, or null on remote failure.
        try {
            return mService.zdevpGetInstallUninstallPolicies();
        } catch (RemoteException e) {
            Log.e(TAG, "getInstallUninstallPolicies exception: ", e);
            return null;
        }
    }

    /**
     * set silent install & uninstall policies
     *
     * @param mode
     *            INSTALL_STATUS_BLACKLIST = 0;
     *            INSTALL_STATUS_WHITELIST = 1;
     * @param appList
     * @return
     */
    @UnsupportedAppUsage
    public boolean setSilentInstallUninstallPolicies(int mode, String[] appList) {
        // Mode and app list go to the silent-install call unchanged.
        try {
            return mService.zdevpSetSilentInstallUninstallPolicies(mode, appList);
        } catch (RemoteException e) {
            Log.e(TAG, "setSilentInstallUninstallPolicies exception: ", e);
            return false;
        }
    }

    /**
     * get silent install & uninstall policies
     *
     * @return mode and applist
     */
    @UnsupportedAppUsage
    public String[] getSilentInstallUninstallPolicies() {
        // Returns the service's array, or null on remote failure.
        try {
            return mService.zdevpGetSilentInstallUninstallPolicies();
        } catch (RemoteException e) {
            Log.e(TAG, "getSilentInstallUninstallPolicies exception: ", e);
            return null;
        }
    }

    /**
     * Set app uninstallation policy
     *
     * @param mode
     *            BLACK_LIST = 0;
     *            WHITE_LIST = 1;
     * @param appPackageNames
     *            package name list
     * @return
     *         true if set success
     */
    @UnsupportedAppUsage
    public boolean setAppUninstallationPolicies(int mode, String[] appPackageNames) {
        // First turns BLACK_LIST (0) into UNINSTALL_STATUS_BLACKLIST (4) and WHITE_LIST (1) into
        // UNINSTALL_STATUS_WHITELIST (5); other modes return false.
        Log.d(TAG, "setAppUninstallationPolicies mode=" + mode);
        if (mode == BLACK_LIST) {
            mode = UNINSTALL_STATUS_BLACKLIST;
        } else if (mode == WHITE_LIST) {
            mode = UNINSTALL_STATUS_WHITELIST;
        } else {
            Log.d(TAG, "setAppUninstallationPolicies mode is invalid one");
            return false;
        }

        // The service results are ignored: true means both calls returned without a
        // RemoteException. The policy is set before the list is written.
        try {
            // black
            if (mode == UNINSTALL_STATUS_BLACKLIST) {
                mService.zdevpSetAppUninstallPolicies(UNINSTALL_STATUS_BLACKLIST);
                // clear and update appslist
                mService.zdevpUpdateAppsList(PACKAGENAME_LIST_ADD,
                        UNINSTALL_STATUS_BLACKLIST, null, appPackageNames);
                return true;
            }
            // white
            else if (mode == UNINSTALL_STATUS_WHITELIST) {
                mService.zdevpSetAppUninstallPolicies(UNINSTALL_STATUS_WHITELIST);
                // clear and update appslist
                mService.zdevpUpdateAppsList(PACKAGENAME_LIST_ADD,
                        UNINSTALL_STATUS_WHITELIST, null, appPackageNames);
                return true;
            } else {
                Log.d(TAG, "setAppUninstallationPolicies mode is invalid");
                return false;
            }
        } catch (RemoteException e) {
            Log.e(TAG, "setAppUninstallationPolicies exception: ", e);
            return false;
        }
    }

    /**
     * Get app uninstallation policies.
     *
     * @return
     *         BLACK_LIST = 0;
     *         WHITE_LIST = 1;
     *         of package name
     */
    @UnsupportedAppUsage
    public String[] getAppUninstallationPolicies() {
        // policyMode is read as two flags: index 0 equal to "1" means whitelist, otherwise index 1
        // equal to "1" means blacklist, and whitelist wins when both are set. The result puts the
        // mode text at index 0 and the package names after it; for example a whitelist holding a
        // and b gives ["1", "a", "b"].
        String[] policyMode;
        String[] uninstallMode = new String[1];

        try {
            policyMode = mService.zdevpGetAppUninstallPolicies();
            List<String> appsList;
            // white
            if ("1".equals(policyMode[0])) {
                uninstallMode[0] = String.valueOf(WHITE_LIST);
                appsList = mService.zdevpGetAppsList(UNINSTALL_STATUS_WHITELIST);
            }
            // black
            else if ("1".equals(policyMode[1])) {
                uninstallMode[0] = String.valueOf(BLACK_LIST);
                appsList = mService.zdevpGetAppsList(UNINSTALL_STATUS_BLACKLIST);
            } else {
                // When neither flag is set, the mode is ERROR and no list is fetched.
                uninstallMode[0] = String.valueOf(ERROR);
                appsList = null;
            }

            // An empty or null list still returns the one-element mode array, so callers always
            // see the mode.
            if (appsList == null || appsList.size() == 0) {
                Log.d(TAG,
                        "getAppUninstallationPolicies appsList is null, but mode=" + uninstallMode[0]);
                return uninstallMode;
            } else {
                String[] packageNames = new String[appsList.size() + 1];
                packageNames[0] = uninstallMode[0];
                for (int i = 1; i <= appsList.size(); i++) {
                    packageNames[i] = appsList.get(i - 1);
                }
                return packageNames;
            }
        } catch (RemoteException e) {
            Log.e(TAG, "getAppUninstallationPolicies exception: ", e);
            return null;
        }
    }

    /**
     * Serializes every map entry as key:value followed by a comma, in HashMap iteration order; for
     * example {policy=1, com.a=1} becomes policy:1,com.a:1,. The value under the key policy
     * becomes the install method and also stays in the string.
     */
    @UnsupportedAppUsage
    public boolean setAppInstallationPolicy(HashMap<String, String> appWhitelist) {
        String appwhitelist_key = "";
        String appwhitelist_value = "";
        String installMethod = "0";
        String appwhitelist = ""; // Format: policy:0,com.test.android:1,
        // A null or empty map returns false before any work.
        if (null == appWhitelist) {
            return false;
        }

        int appwhitelistSize = appWhitelist.size();
        if (appwhitelistSize <= 0) {
            return false;
        }

        Log.d(TAG, "----zsdkSetAppInstallationPolicy   = " + appwhitelistSize);

        Iterator<Map.Entry<String, String>> iter = appWhitelist.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, String> entry = iter.next();
            appwhitelist_key = entry.getKey();
            appwhitelist_value = entry.getValue();
            Log.d(TAG, "----zsdkSetAppInstallationPolicy  key = " + appwhitelist_key + "value = "
                    + appwhitelist_value);
            if (appwhitelist_key.equals("policy")) {
                installMethod = appwhitelist_value;
            }
            appwhitelist += (appwhitelist_key + ":" + appwhitelist_value) + ",";
        }

        // The method must be "1" or "2". A map without a policy key keeps the default "0" and is
        // rejected, as is a null policy value.
        if (installMethod == null
                || !(installMethod.equals("1") || installMethod.equals("2"))) {
            return false;
        }

        Log.d(TAG, "----zsdkSetAppInstallationPolicy   appwhitelist = " + appwhitelist);

        try {
            return mService.zsdksetAppInstallationPolicy(installMethod, appwhitelist);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdksetAppInstallationPolicy exception: ", e);
            return false;
        }
    }

    /**
     * Parses the service text back into a map by splitting on commas and then on colons. Only
     * pieces with exactly two parts are kept, so "a:b:c" or "a" is dropped.
     */
    @UnsupportedAppUsage
    public HashMap<String, String> getAppInstallationPolicy() {
        HashMap<String, String> installMethodMap = new HashMap<String, String>();
        try {
            String policylist = mService.zsdkGetAppInstallationPolicy();

            Log.d(TAG, "----zsdkGetAppInstallationPolicy   policylist " + policylist);
            String appwhitelist_key = "";
            String appwhitelist_value = "";
            // With no stored text, returns the one-entry map {policy=2} without parsing.
            if (policylist == null || policylist.equals("")) {
                appwhitelist_key = "policy";
                appwhitelist_value = "2";
                Log.d(TAG, "appwhitlelistkey policy value 2");
                installMethodMap.put(appwhitelist_key, appwhitelist_value);
                return installMethodMap;
            }

            // String.split drops trailing empty strings, so the comma after the last pair adds no
            // piece; "policy:1,com.a:1," yields two pieces.
            String[] appinstallwhite = policylist.split(",");
            if (null != appinstallwhite && appinstallwhite.length > 0) {
                for (int i = 0; i < appinstallwhite.length; i++) {
                    Log.d(TAG, "-----appinstallwhite[i]  = " + appinstallwhite[i]);
                    String[] specific_white = appinstallwhite[i].split(":");
                    if (null != specific_white && specific_white.length == 2) {
                        appwhitelist_key = specific_white[0];
                        appwhitelist_value = specific_white[1];
                        Log.d(TAG, "appwhitlelistkey =" + appwhitelist_key + ",value ="
                                + appwhitelist_value);
                        installMethodMap.put(appwhitelist_key, appwhitelist_value);
                    }
                }
            }
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetWifiBackgroundStatus exception: ", e);
        }

        // An empty map here means a remote failure or no well-formed pair, and the caller gets
        // null. The loop only logs the entries.
        if (null != installMethodMap && installMethodMap.size() > 0) {
            Iterator<Map.Entry<String, String>> iter = installMethodMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                String appwhitelist_key = entry.getKey();
                String appwhitelist_value = entry.getValue();
                Log.d(TAG, "appwhitlelistkey=" + appwhitelist_key + ",value =" + appwhitelist_value);
            }
            return installMethodMap;
        } else {
            Log.e(TAG, "----- zsdkGetAppInstallationPolicy no data!");
            return null;
        }
    }

    /**
     * set app installation policies
     *
     * @param mode
     *            WHITE_LIST or BLACK_LIST.
     * @param appPackageNames
     *            package name list
     * @return true if set success
     */
    @UnsupportedAppUsage
    public boolean setAppInstallationPolicies(int mode, String[] appPackageNames) {
        // BLACK_LIST and WHITE_LIST are checked directly and become INSTALL_STATUS_BLACKLIST (0)
        // and INSTALL_STATUS_WHITELIST (1) inside each branch. The service results are ignored, so
        // true means both calls were delivered.
        Log.d(TAG, "setAppInstallationPolicies mode=" + mode);
        try {
            //black
            if (mode == BLACK_LIST) {
                mService.zdevpSetAppInstallStatus(INSTALL_STATUS_BLACKLIST);
                // clear and add appslist
                mService.zdevpUpdateAppsList(PACKAGENAME_LIST_ADD,
                        INSTALL_STATUS_BLACKLIST, null, appPackageNames);
                return true;
            }
            //white
            else if (mode == WHITE_LIST) {
                mService.zdevpSetAppInstallStatus(INSTALL_STATUS_WHITELIST);
                // clear and add appslist
                mService.zdevpUpdateAppsList(PACKAGENAME_LIST_ADD,
                        INSTALL_STATUS_WHITELIST, null, appPackageNames);
                return true;
            } else {
                Log.d(TAG, "setAppInstallationPolicies mode is invalid!");
                return false;
            }
        } catch (RemoteException e) {
            Log.e(TAG, "setAppInstallationPolicies exception: ", e);
            return false;
        }
    }

    /**
     * get app installation policies
     *
     * @return WHITE_LIST or BLACK_LIST and package names.
     *         BLACK_LIST = 0;
     *         WHITE_LIST = 1;
     */
    @UnsupportedAppUsage
    public String[] getAppInstallationPolicies() {
        // Same flag reading and array layout as getAppUninstallationPolicies, but using the
        // install list kinds 1 and 0.
        String[] policyMode;
        String[] installMode = new String[1];

        try {
            policyMode = mService.zdevpGetAppInstallPolicies();
            List<String> appsList;
            // white
            if ("1".equals(policyMode[0])) {
                installMode[0] = String.valueOf(WHITE_LIST);
                appsList = mService.zdevpGetAppsList(INSTALL_STATUS_WHITELIST);
            }
            // black
            else if ("1".equals(policyMode[1])) {
                installMode[0] = String.valueOf(BLACK_LIST);
                appsList = mService.zdevpGetAppsList(INSTALL_STATUS_BLACKLIST);
            } else {
                installMode[0] = String.valueOf(ERROR);
                appsList = null;
            }

            if (appsList == null || appsList.size() == 0) {
                Log.d(TAG,
                        "getAppInstallationPolicies appsList is null, but mode=" + installMode[0]);
                return installMode;
            } else {
                String[] packageNames = new String[appsList.size() + 1];
                packageNames[0] = installMode[0];
                for (int i = 1; i <= appsList.size(); i++) {
                    packageNames[i] = appsList.get(i - 1);
                }
                return packageNames;
            }
        } catch (RemoteException e) {
            Log.e(TAG, "getAppInstallationPolicies exception: ", e);
            return null;
        }
    }

    /**
     * application installation
     *
     * @param pathToAPK
     * @return true if success
     */
    @UnsupportedAppUsage
    public boolean installPackage(String pathToAPK) {
        if (pathToAPK == null || pathToAPK.length() == 0) {
            return false;
        }
        Uri packageUri = Uri.parse("file://" + pathToAPK);
        // Uses the process's application context from ActivityThread, not mContext, so the context
        // saved at creation does not matter here.
        Context appContext = ActivityThread.currentApplication().getApplicationContext();
        // Checks the permission for this process's own pid and uid, not the caller's.
        int result = appContext.checkPermission("android.permission.INSTALL_PACKAGES",
                Process.myPid(), Process.myUid());
        boolean allowInstall = false;
        try {
            // Both the service check and the DmUtilCommon check must pass; otherwise the method
            // returns false with no install attempt.
            if (mService.canInstallOrDeleApp() && DmUtilCommon.isSecSys()) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    // Without the permission, the service is asked to grant it, and its boolean
                    // decides whether the install goes ahead.
                    allowInstall = mService.grantPermission();
                } else {
                    allowInstall = true;
                }
                if (allowInstall) {
                    Log.d(TAG, "installPackage begin");

                    try {
                        // If this remote call fails, the install_by_silence key is written to
                        // Settings.System as 1 instead, and the install still continues.
                        mService.zsdkSetSilenceInstallStatus();
                    } catch (RemoteException e) {
                        Settings.System.putInt(appContext
                                .getContentResolver(), "install_by_silence", 1);
                        Log.e(TAG, "zsdkSetSilenceInstallStatus exception: ", e);
                    }

                    // The package manager's result is returned directly. When allowInstall is
                    // false, control falls through to the final false.
                    return appContext.getPackageManager().installPackageForZte(packageUri);
                }
            } else {
                return false;
            }
        } catch (RemoteException e) {
            Log.e(TAG, "installPackage exception: ", e);
            return false;
        }
        return false;
    }

    /**
     * application uninstallation
     *
     * @param appPackageName
     * @return true if success
     */
    @UnsupportedAppUsage
    public boolean uninstallPackage(String appPackageName) {
        // Sets the silent status first, then asks the service to delete the package with a null
        // observer and flags -1. True means only that both calls were delivered; the deletion
        // outcome is not awaited.
        try {
            mService.zsdkSetSilenceInstallStatus();
            mService.zdevpDeletePackage(appPackageName, null, -1);
            return true;
        } catch (RemoteException e) {
            Log.e(TAG, "uninstallPackage exception: ", e);
        }
        return false;
    }

    /**
     * Get power usage of running apps
     *
     * @return power usage values of apps
     */
    @UnsupportedAppUsage
    public List<ContentValues> zsdkGetAppPowerUsage() {
        // Returns the raw ContentValues list, or null on remote failure.
        try {
            return mService.zdevpGetAppPowerUsage();
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetAppPowerUsage exception: ", e);
        }
        return null;
    }

    /**
     * get running app's power usage
     *
     * @return running app's power usage
     */
    @UnsupportedAppUsage
    public List<String[]> getAppPowerUsage() {
        // Turns each ContentValues into a two-element array [name, usage] read from the keys
        // pakageName and powerUsage. A missing key leaves null in that slot.
        try {
            List<ContentValues> appPowerList = mService.zdevpGetAppPowerUsage();
            if (appPowerList == null) {
                return null;
            } else {
                List<String[]> resultList = new ArrayList<String[]>();
                for (ContentValues content : appPowerList) {
                    String[] usageArray = new String[] {
                            content.getAsString("pakageName"),
                            content.getAsString("powerUsage")
                    };
                    resultList.add(usageArray);
                }
                return resultList;
            }
        } catch (RemoteException e) {
            Log.e(TAG, "getAppPowerUsage exception: ", e);
        }
        return null;
    }

    /**
     * get resource usage information of running apks
     *
     * @return resource usage information
     */
    @UnsupportedAppUsage
    public List<String[]> getAppRunInfo() {
        // Splits each service string on commas into one array per entry. A null list returns null
        // rather than an empty list.
        try {
            List<String> list = mService.zdevpGetAppRunInfo();
            List<String[]> appRunInfo = new ArrayList<String[]>();
            if (list == null) {
                return null;
            }
            for (String s : list) {
                String[] ss = s.split(",");
                appRunInfo.add(ss);
            }
            return appRunInfo;
        } catch (RemoteException e) {
            Log.e(TAG, "getAppRunInfo exception: ", e);
        }
        return null;
    }

    /**
     * get run-time exception information of apks
     *
     * @return run-time exception information
     */
    @UnsupportedAppUsage
    public List<String[]> getAppRuntimeExceptionInfo() {
        // Same comma splitting as getAppRunInfo, applied to the exception records.
        try {
            List<String> list = mService.zdevpGetAppRuntimeExceptionInfo();
            List<String[]> appRunExceptionInfo = new ArrayList<String[]>();
            if (list == null) {
                return null;
            }
            for (String s : list) {
                String[] ss = s.split(",");
                appRunExceptionInfo.add(ss);
            }
            return appRunExceptionInfo;
        } catch (RemoteException e) {
            Log.e(TAG, "getAppRuntimeExceptionInfo exception: ", e);
        }
        return null;
    }

    /**
     * Set factory reset policy
     *
     * @param mode
     *            factory reset policy
     * @return true if success
     */
    @UnsupportedAppUsage
    public boolean setFactoryResetPolicies(int mode) {
        // The mode is forwarded unchanged; false on remote failure.
        try {
            return mService.zdevpSetFactoryResetPolicies(mode);
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpSetFactoryResetPolicies exception: ", e);
        }
        return false;
    }

    /**
     * Get factory reset policy
     *
     * @return factory reset policy, 1 on error
     */
    @UnsupportedAppUsage
    public int getFactoryResetPolicies() {
        // Remote failure returns 1, which callers cannot tell apart from a stored 1.
        try {
            return mService.zdevpGetFactoryResetPolicies();
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpGetFactoryResetPolicies exception: ", e);
        }
        return 1;
    }

    /**
     * Set development mode policy.
     *
     * @param mode
     * @return true if success
     */
    @UnsupportedAppUsage
    public boolean setDevelopmentModePolicies(int mode) {
        // The mode is forwarded unchanged; false on remote failure.
        try {
            return mService.zdevpSetDevelopmentModePolicies(mode);
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpSetDevelopmentModePolicies exception: ", e);
        }
        return false;
    }

    /**
     * Get development mode policy
     *
     * @return development mode policy, 1 on error
     */
    @UnsupportedAppUsage
    public int getDevelopmentModePolicies() {
        // Remote failure returns 1, the same as a stored value of 1.
        try {
            return mService.zdevpGetDevelopmentModePolicies();
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpGetDevelopmentModePolicies exception: ", e);
        }
        return 1;
    }

    /**
     * Set system update tactics, or close
     *
     * @param mode
     *            system update policy
     * @return true if success, otherwise false
     */
    @UnsupportedAppUsage
    public boolean setSystemUpdatePolicies(int mode) {
        // The mode goes to the service unchecked.
        try {
            return mService.zdevpSetSystemUpdatePolicies(mode);
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpSetSystemUpdatePolicies exception: ", e);
        }
        return false;
    }

    /**
     * Obtain system update policy
     *
     * @return system update policy, 0 on error
     */
    @UnsupportedAppUsage
    public int getSystemUpdatePolicies() {
        // Remote failure returns 0, the same as a stored value of 0.
        try {
            return mService.zdevpGetSystemUpdatePolicies();
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpGetSystemUpdatePolicies exception: ", e);
        }
        return 0;
    }

    /**
     * set app permission
     *
     * @param packageName
     * @param permissions
     * @return true if success
     */
    @UnsupportedAppUsage
    public boolean setAppPermission(String packageName, String permissions) {
        // The permissions text is sent unparsed along with the package name.
        try {
            return mService.zdevpSetAppPermission(packageName, permissions);
        } catch (RemoteException e) {
            Log.e(TAG, "setAppPermission exception: ", e);
        }
        return false;
    }

    /**
     * get app permitions
     *
     * @param packageName
     * @return app permission
     */
    @UnsupportedAppUsage
    public String getAppPermission(String packageName) {
        // Returns the service's permission text, or null on remote failure.
        try {
            return mService.zdevpGetAppPermission(packageName);
        } catch (RemoteException e) {
            Log.e(TAG, "getAppPermission exception: ", e);
        }
        return null;
    }

    /**
     * establish vpn connection
     *
     * @return connection result, -1 if failed.
     */
    @UnsupportedAppUsage
    public int establishVpnConnection() {
        // Returns the service's result code, or ERROR (-1) if the remote call fails.
        try {
            return mService.zdevpEstablishVpnConnection();
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpEstablishVpnConnection exception: ", e);
        }
        return ERROR;
    }

    /**
     * disestablish vpn connection
     *
     * @return disconnection result, -1 if failed.
     */
    @UnsupportedAppUsage
    public int disestablishVpnConnection() {
        // Returns the service's code, with ERROR on remote failure.
        try {
            return mService.zdevpDisestablishVpnConnection();
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpDisestablishVpnConnection exception: ", e);
        }
        return ERROR;
    }

    /**
     * get vpn service status
     *
     * @return vpn service status, -1 if get status failed
     */
    @UnsupportedAppUsage
    public int getVpnServiceState() {
        // Returns the raw VPN state, with ERROR on remote failure.
        try {
            return mService.zdevpGetVpnServiceState();
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpGetVpnServiceState exception: ", e);
        }
        return ERROR;
    }

    /**
     * Set capture screen policy
     *
     * @param mode
     *            DISABLE = 0;
     *            ENABLE = 1;
     * @return true if success
     */
    @UnsupportedAppUsage
    public boolean setCaptureScreenPolicies(int mode) {
        // The initial value is overwritten for both accepted modes; any other mode returns false.
        int captureStatus = STATUS_DISABLE;
        if (mode == DISABLE) {
            captureStatus = STATUS_DISABLE;
        } else if (mode == ENABLE) {
            captureStatus = STATUS_ENABLE;
        } else {
            return false;
        }
        try {
            return mService.zdevpSetScreenShotStatus(captureStatus);
        } catch (RemoteException e) {
            Log.e(TAG, "mService zsdkSetScreenShotStatus exception: ", e);
        }
        return false;
    }

    @UnsupportedAppUsage
    public int getCaptureScreenPolicies() {
        // On failure reports ENABLE (1), as if capture were allowed.
        try {
            return mService.zdevpGetCaptureScreenPolicies();
        } catch (RemoteException e) {
            Log.e(TAG, "getCaptureScreenPolicies exception: ", e);
        }
        return ENABLE;
    }

    /**
     * Enable or disable apn Management function
     *
     * @param mode:
     *            APN_STATUS_DISABL = 0;
     *            APN_STATUS_ONLY_CHECK = 1;
     *            APN_STATUS_ENABLE = 2;
     * @return true if success
     */
    @UnsupportedAppUsage
    public boolean setUserApnMgrPolicies(int mode) {
        // The mode is forwarded untranslated; false on remote failure.
        try {
            return mService.zdevpSetUserApnMgrPolicies(mode);
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpSetUserApnMgrPolicies exception: ", e);
            return false;
        }
    }

    /**
     * Get apn management policy.
     *
     * @return
     *         APN_STATUS_DISABL = 0;
     *         APN_STATUS_ONLY_CHECK = 1;
     *         APN_STATUS_ENABLE = 2;
     */
    @UnsupportedAppUsage
    public int getUserApnMgrPolicies() {
        // On failure reports APN_STATUS_ENABLE (2), the same as a real enabled policy.
        try {
            return mService.zdevpGetUserApnMgrPolicies();
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpGetUserApnMgrPolicies exception: ", e);
        }
        return APN_STATUS_ENABLE;
    }

    /**
     * apnInfo is passed unparsed, and the int reply is returned as is; ERROR on remote failure.
     */
    @UnsupportedAppUsage
    public int createApn(String apnInfo) {
        try {
            return mService.zdevpCreateApn(apnInfo);
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpCreateApn exception: ", e);
            return ERROR;
        }
    }

    /**
     * delete apn
     *
     * @param apnId
     * @return
     */
    @UnsupportedAppUsage
    public boolean deleteApn(int apnId) {
        // Returns the service's removal result, or false after a logged failure.
        try {
            return mService.zdevpRemoveApn(apnId);
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpRemoveApn exception: ", e);
        }
        return false;
    }

    /**
     * Get apn list.
     *
     * @return List<Integer>
     */
    @UnsupportedAppUsage
    public List<Integer> getApnList() {
        // Each id text is converted with Integer.valueOf. A single non-numeric id makes the whole
        // call return null through the NumberFormatException catch.
        List<Integer> resultList = null;
        try {
            resultList = new ArrayList<Integer>();
            List<String> apnList = mService.zdevpGetApnList();
            if (apnList == null) {
                return null;
            } else {
                for (String id : apnList) {
                    resultList.add(Integer.valueOf(id));
                }
                return resultList;
            }
        } catch (NumberFormatException e) {
            Log.e(TAG, "getApnList localNumberFormatException", e);
            return null;
        } catch (RemoteException e) {
            Log.e(TAG, "getApnList exception: ", e);
        }
        return null;
    }

    /**
     * Get apn info from apn database by apn id
     *
     * @param apnId
     * @return apn info as json string
     */
    @UnsupportedAppUsage
    public String getApnInfo(int apnId) {
        // Copies 17 named columns into a JSON object. JSONObject.put with a null value removes
        // that key, so a missing column is simply absent from the output.
        ContentValues currentApnValues = null;
        try {
            currentApnValues = mService.zdevpGetApn(apnId);
            if (currentApnValues == null) {
                return null;
            }
            JSONObject object = new JSONObject();
            object.put("name", currentApnValues.getAsString("name"));
            object.put("apn", currentApnValues.getAsString("apn"));
            object.put("type", currentApnValues.getAsString("type"));
            object.put("numeric", currentApnValues.getAsString("numeric"));
            object.put("mcc", currentApnValues.getAsString("mcc"));
            object.put("mnc", currentApnValues.getAsString("mnc"));
            object.put("proxy", currentApnValues.getAsString("proxy"));
            object.put("port", currentApnValues.getAsString("port"));
            object.put("mmsproxy", currentApnValues.getAsString("mmsproxy"));
            object.put("mmsport", currentApnValues.getAsString("mmsport"));
            object.put("user", currentApnValues.getAsString("user"));
            object.put("server", currentApnValues.getAsString("server"));
            object.put("password", currentApnValues.getAsString("password"));
            object.put("mmsc", currentApnValues.getAsString("mmsc"));
            object.put("authtype", currentApnValues.getAsString("authtype"));
            object.put("protocol", currentApnValues.getAsString("protocol"));
            object.put("roaming_protocol", currentApnValues.getAsString("roaming_protocol"));
            return object.toString();
        } catch (JSONException e) {
            Log.e(TAG, "getApnInfo JSONException!", e);
            e.printStackTrace();
            return null;
        } catch (RemoteException e) {
            Log.e(TAG, "getApnInfo RemoteException", e);
            return null;
        }
    }

    /**
     * Get current apn id
     *
     * @return apn id
     */
    @UnsupportedAppUsage
    public int getCurrentApn() {
        // Reads the id column. A missing row or missing id gives -1, and any exception is also
        // turned into -1.
        ContentValues currentApnValues = null;
        try {
            currentApnValues = mService.zdevpGetCurrentApn();
            if (currentApnValues == null
                    || currentApnValues.getAsInteger("id") == null) {
                return -1;
            } else {
                return currentApnValues.getAsInteger("id");
            }
        } catch (NullPointerException e) {
            Log.e(TAG, "currentApnValues.getAsInteger NullPointerException", e);
            return -1;
        } catch (RemoteException e) {
            Log.e(TAG, "getCurrentApn RemoteException", e);
            return -1;
        } catch (Exception e) {
            Log.e(TAG, "getCurrentApn Exception", e);
            return -1;
        }
    }

    /**
     * Set apn id
     *
     * @param apnId
     * @return true if success
     */
    @UnsupportedAppUsage
    public boolean setCurrentApn(int apnId) {
        // Returns the service's result for switching to apnId, or false on failure.
        try {
            return mService.zdevpSetCurrentApn(apnId);
        } catch (RemoteException e) {
            Log.e(TAG, "setCurrentApn exception: ", e);
        }
        return false;
    }

    /**
     * Checks the shared handle first; the slot number goes to the service unvalidated.
     */
    @UnsupportedAppUsage
    public boolean zsdkSetAllowedDataLinkSlot(int slot) {
        if (null == mService) {
            Log.e(TAG, "zsdkSetAllowedDataLinkSlot, mService is null.");
            return false;
        }

        try {
            return mService.zdevpSetAllowedDataLinkSlot(slot);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkSetAllowedDataLinkSlot exception: ", e);
        }
        return false;
    }

    /**
     * Returns ERROR both when the handle is unset and on remote failure.
     */
    @UnsupportedAppUsage
    public int zsdkGetAllowedDataLinkSlot() {
        if (null == mService) {
            Log.e(TAG, "zsdkGetAllowedDataLinkSlot, mService is null.");
            return ERROR;
        }

        try {
            return mService.zdevpGetAllowedDataLinkSlot();
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetAllowedDataLinkSlot exception: ", e);
        }
        return ERROR;
    }

    /**
     * Always targets WORK_ZONE (1), while zsdkResetFactoryDataEx lets the caller choose the zone.
     * The method returns nothing, so a failure shows only in the log.
     */
    @UnsupportedAppUsage
    public void zsdkResetFactoryData(int flag) {
        if (null == mService) {
            Log.e(TAG, "zsdkResetFactoryData, mService is null.");
            return;
        }

        try {
            mService.zdevpResetFactoryData(flag, WORK_ZONE);
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpResetFactoryData exception: ", e);
        }
    }

    /**
     * The zone is passed through; for example ALL_ZONE (3) covers both zones.
     */
    @UnsupportedAppUsage
    public void zsdkResetFactoryDataEx(int flag, int zone) {
        if (null == mService) {
            Log.e(TAG, "zsdkEraseExternalSDCard, mService is null.");
            return;
        }

        try {
            mService.zdevpResetFactoryData(flag, zone);
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpResetFactoryData exception: ", e);
        }
    }

    /**
     * Returns false when the handle is unset or the remote call fails; otherwise returns the
     * service's result.
     */
    @UnsupportedAppUsage
    public boolean zsdkEraseExternalSDCard() {
        if (null == mService) {
            Log.e(TAG, "zsdkEraseExternalSDCard, mService is null.");
            return false;
        }

        try {
            return mService.zdevpEraseExternalSDCard();
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpEraseExternalSDCard exception: ", e);
        }
        return false;
    }

    /**
     * The status value is forwarded without translation.
     */
    @UnsupportedAppUsage
    public boolean zsdkSetNavigationBarStatus(int status) {
        if (null == mService) {
            Log.e(TAG, "zsdkSetNavigationBarStatus, mService is null.");
            return false;
        }

        try {
            return mService.zdevpSetNavigationBarStatus(status);
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpSetNavigationBarStatus exception: ", e);
        }
        return false;
    }

    /**
     * Status
     *
     */
    @UnsupportedAppUsage
    public boolean setPeripheralPolicies(int mode) {
        // The mode is forwarded unchanged; false on remote failure.
        try {
            return mService.zdevpSetPeripheralPolicies(mode);
        } catch (RemoteException e) {
            Log.e(TAG, "setPeripheralPolicies, exception: ", e);
            return false;
        }
    }

    /**
     * Status
     *
     */
    @UnsupportedAppUsage
    public int getPeripheralPolicies() {
        // Returns the raw peripheral policy, or ERROR.
        try {
            return mService.zdevpGetPeripheralPolicies();
        } catch (RemoteException e) {
            Log.e(TAG, "getPeripheralPolicies, exception: ", e);
            return ERROR;
        }
    }

    /**
     * The mode check sits inside the try, but for modes other than 0 and 1 it returns false before
     * any remote call. 1 becomes STATUS_ENABLE and 0 becomes STATUS_DISABLE.
     */
    @UnsupportedAppUsage
    public boolean setCameraPolicies(int mode) {
        try {
            int cameraStatus = -1;
            if (ENABLE == mode) {
                cameraStatus = STATUS_ENABLE;
            } else if (DISABLE == mode) {
                cameraStatus = STATUS_DISABLE;
            } else {
                return false;
            }

            return mService.zdevpSetCameraPolicies(cameraStatus);
        } catch (RemoteException e) {
            Log.e(TAG, "setCameraPolicies exception: ", e);
            return false;
        }
    }

    /**
     * The reply is not mapped back, so it uses the service's status values rather than ENABLE and
     * DISABLE.
     */
    @UnsupportedAppUsage
    public int getCameraPolicies() {
        try {
            return mService.zdevpGetCameraPolicies();
        } catch (RemoteException e) {
            Log.e(TAG, "getCameraPolicies exception: ", e);
            return ERROR;
        }
    }

    /**
     * Same pattern as setCameraPolicies: 1 becomes 1, 0 becomes 2, and any other mode gives false.
     */
    @UnsupportedAppUsage
    public boolean setFlashPolicies(int mode) {
        try {
            int flashStatus = -1;
            if (ENABLE == mode) {
                flashStatus = STATUS_ENABLE;
            } else if (DISABLE == mode) {
                flashStatus = STATUS_DISABLE;
            } else {
                return false;
            }

            return mService.zdevpSetFlashPolicies(flashStatus);
        } catch (RemoteException e) {
            Log.e(TAG, "setFlashPolicies exception: ", e);
            return false;
        }
    }

    /**
     * Returns the raw flash status, not mapped back; ERROR on failure.
     */
    @UnsupportedAppUsage
    public int getFlashPolicies() {
        try {
            return mService.zdevpGetFlashPolicies();
        } catch (RemoteException e) {
            Log.e(TAG, "getFlashPolicies exception: ", e);
            return ERROR;
        }
    }

    /**
     * Mode 1 means limited allow (128), and mode 2 sends STATUS_ENABLE | STATUS_MOUNT = 5. Other
     * modes return false.
     */
    @UnsupportedAppUsage
    public boolean setExternalStoragePolicies(int mode) {
        int status = -1;
        switch (mode) {
            case DISABLE: {
                status = STATUS_DISABLE;
                break;
            }
            case ENABLE: {
                status = STATUS_LIMITED_ALLOW;
                break;
            }
            case 2: {
                status = STATUS_ENABLE | STATUS_MOUNT;
                break;
            }
            default:
                return false;
        }
        try {
            return mService.zdevpSetSDCardStatus(status);
        } catch (RemoteException e) {
            Log.e(TAG, "setExternalStoragePolicies, exception: ", e);
            return false;
        }
    }

    /**
     * Mount (4) or unmount (8) reads back as 2, 128 as 1 and 2 as 0. A combined reply such as 5 is
     * not matched and gives ERROR.
     */
    @UnsupportedAppUsage
    public int getExternalStoragePolicies() {
        int status = -1;
        try {
            status = mService.zdevpGetSDCardStatus();
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetSDCardStatus, exception: ", e);
            return ERROR;
        }
        int mode = -1;
        switch (status) {
            case STATUS_DISABLE: {
                mode = DISABLE;
                break;
            }
            case STATUS_MOUNT:
            case STATUS_UNMOUNT: {
                mode = 2;
                break;
            }
            case STATUS_LIMITED_ALLOW: {
                mode = ENABLE;
                break;
            }
            default:
                return ERROR;
        }
        return mode;
    }

    /**
     * Returns ERROR both for an unset handle and for a remote failure.
     */
    @UnsupportedAppUsage
    public int zsdkGetNavigationBarStatus() {
        if (null == mService) {
            Log.e(TAG, "zsdkGetNavigationBarStatus, mService is null.");
            return ERROR;
        }

        try {
            return mService.zdevpGetNavigationBarStatus();
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpGetNavigationBarStatus exception: ", e);
        }
        return ERROR;
    }

    /**
     * The status goes to the service unchanged once the handle check passes.
     */
    @UnsupportedAppUsage
    public boolean zsdkSetStatusBarStatus(int status) {
        if (null == mService) {
            Log.e(TAG, "zsdkSetStatusBarStatus, mService is null.");
            return false;
        }

        try {
            return mService.zdevpSetStatusBarStatus(status);
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpSetStatusBarStatus exception: ", e);
        }
        return false;
    }

    /**
     * Returns ERROR for an unset handle or a failed call.
     */
    @UnsupportedAppUsage
    public int zsdkGetStatusBarStatus() {
        if (null == mService) {
            Log.e(TAG, "zsdkGetStatusBarStatus, mService is null.");
            return ERROR;
        }

        try {
            return mService.zdevpGetStatusBarStatus();
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpGetStatusBarStatus exception: ", e);
        }
        return ERROR;
    }

    /**
     * Returns null for an unset handle or a failed call; otherwise returns the service's list.
     */
    @UnsupportedAppUsage
    public List<String> zsdkGetKeepaliveAppList() {
        if (null == mService) {
            Log.e(TAG, "zsdkGetKeepaliveAppList, mService is null.");
            return null;
        }

        try {
            return mService.zdevpGetKeepaliveAppList();
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetKeepaliveAppList exception: ", e);
        }
        return null;
    }

    /**
     * Returns the service's result for adding the package, or false.
     */
    @UnsupportedAppUsage
    public boolean zsdkAddKeepaliveApp(String packageName) {
        if (null == mService) {
            Log.e(TAG, "zsdkAddKeepaliveApp, mService is null.");
            return false;
        }

        try {
            return mService.zdevpAddKeepaliveApp(packageName);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkAddKeepaliveApp exception: ", e);
        }
        return false;
    }

    /**
     * Returns the service's result for removing the package, or false.
     */
    @UnsupportedAppUsage
    public boolean zsdkRemoveKeepaliveApp(String packageName) {
        if (null == mService) {
            Log.e(TAG, "zsdkRemoveKeepaliveApp, mService is null.");
            return false;
        }

        try {
            return mService.zdevpRemoveKeepaliveApp(packageName);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkRemoveKeepaliveApp exception: ", e);
        }
        return false;
    }

    /**
     * The status is forwarded unchanged after the handle check.
     */
    @UnsupportedAppUsage
    public boolean zsdkSetAppKeepaliveStatus(int status) {
        if (null == mService) {
            Log.e(TAG, "zsdkSetAppKeepaliveStatus, mService is null.");
            return false;
        }

        try {
            return mService.zdevpSetAppKeepaliveStatus(status);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkSetAppKeepaliveStatus exception: ", e);
        }
        return false;
    }

    /**
     * Both an unset handle and a remote failure report STATUS_DISABLE (2) rather than ERROR.
     */
    @UnsupportedAppUsage
    public int zsdkGetAppKeepaliveStatus() {
        if (null == mService) {
            Log.e(TAG, "zsdkGetAppKeepaliveStatus, mService is null.");
            return STATUS_DISABLE;
        }

        try {
            return mService.zdevpGetAppKeepaliveStatus();
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetAppKeepaliveStatus exception: ", e);
        }
        return STATUS_DISABLE;
    }

    /**
     * Always returns false; no service call is made.
     */
    @UnsupportedAppUsage
    public boolean setIrPolicies(int mode) {
        return false;
    }

    /**
     * Always returns ERROR; no service call is made.
     */
    @UnsupportedAppUsage
    public int getIrPolicies() {
        return ERROR;
    }

    /**
     * Get software information
     *
     * @return software information
     */
    @UnsupportedAppUsage
    public String[][] getSoftwareInfo() {
        // Allocates n rows of seven slots, then replaces each row with the comma split of its
        // entry, so a row's length equals its field count. A null entry keeps its seven null
        // slots, and a null or empty input returns null.
        String[][] appList;
        try {
            List<String> appAllInfoList = mService.zdevpGetSoftwareInfo();
            if (appAllInfoList == null || appAllInfoList.size() == 0) {
                Log.d(TAG, "getSoftwareInfo appAllInfoList is null");
                return null;
            } else {
                appList = new String[appAllInfoList.size()][7];
                for (int i = 0; i < appAllInfoList.size(); i++) {
                    if (appAllInfoList.get(i) != null) {
                        appList[i] = appAllInfoList.get(i).split(",");
                    }
                }
                return appList;
            }
        } catch (RemoteException e) {
            Log.e(TAG, "getSoftwareInfo exception: ", e);
        }
        return null;
    }

    /**
     * get root status
     *
     * @return true root
     *         false not root
     */
    @UnsupportedAppUsage
    public boolean getRootState() {
        // Returns the service's root flag; a remote failure also gives false.
        try {
            return mService.zdevpGetRootState();
        } catch (RemoteException e) {
            Log.e(TAG, "getRootState exception: ", e);
        }
        return false;
    }

    /**
     * get system integrity status
     *
     * @return true non-root
     *         false root
     */
    @UnsupportedAppUsage
    public boolean getSystemIntegrity() {
        // Negates the root state, but a remote failure returns false here just as in getRootState,
        // so both report false in that case.
        try {
            return !mService.zdevpGetRootState();
        } catch (RemoteException e) {
            Log.e(TAG, "getSystemIntegrity exception: ", e);
        }
        return false;
    }

    /**
     * wipe device data
     *
     * @return true if success
     */
    @UnsupportedAppUsage
    public boolean wipeDeviceData() {
        // Calls the reset with WIPE_EXTERNAL_STORAGE (1) and WORK_ZONE (1); true means only that
        // the call returned.
        try {
            mService.zdevpResetFactoryData(WIPE_EXTERNAL_STORAGE, WORK_ZONE);
            return true;
        } catch (RemoteException e) {
            Log.e(TAG, "wipeDeviceData exception: ", e);
        }
        return false;
    }

    /**
     * get app traffic info
     *
     * @param appPackageName
     *            app package name
     * @return app traffic info
     */
    @UnsupportedAppUsage
    public String[] getAppTrafficInfo(String appPackageName) {
        // Returns the traffic array for the package, or null on remote failure.
        try {
            return mService.zdevpGetTrafficByPkg(appPackageName);
        } catch (RemoteException e) {
            Log.e(TAG, "getAppTrafficInfo exception: ", e);
        }
        return null;
    }

    /**
     * get app traffic from API
     *
     * @param uid
     *            app uId
     * @return app traffic info
     */
    @UnsupportedAppUsage
    public String[] zsdkGetAppTrafficInfo(int uid) {
        // Looks traffic up by uid instead of by package; null on remote failure.
        try {
            return mService.zdevpGetTrafficByUid(uid);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetAppTrafficInfo exception: ", e);
        }
        return null;
    }

    /**
     * set running tactics of apk
     *
     * @param mode
     *            run policy mode
     * @param packageInfo
     *            package info
     * @return
     */
    @UnsupportedAppUsage
    public boolean setRunAppPolicies(int mode, String[] packageInfo) {
        // Mode and package info are forwarded as given.
        try {
            return mService.zdevpSetRunAppPolicies(mode, packageInfo);
        } catch (RemoteException e) {
            Log.e(TAG, "setRunAppPolicies exception: ", e);
        }
        return false;
    }

    /**
     * get running tactics of apk
     *
     * @return policy and package info.
     */
    @UnsupportedAppUsage
    public String[] getRunAppPolicies() {
        // Returns the service's array, or null on remote failure.
        try {
            return mService.zdevpGetRunAppPolicies();
        } catch (RemoteException e) {
            Log.e(TAG, "getRunAppPolicies exception: ", e);
        }
        return null;
    }

    /**
     * set bluetooth tactics
     *
     * @param mode
     * @param bluetoothInfoList
     * @return
     */
    @UnsupportedAppUsage
    public boolean setBluetoothPolicies(int mode, String[] bluetoothInfoList) {
        // Maps 0, 1, 2 and 3 to 2, 128, 1 and 16, and sends bluetoothInfoList along with every
        // mode. An unknown mode gives false.
        try {
            int status = -1;
            if (mode == BMD_BLUETOOTH_DISABLE)
                status = STATUS_DISABLE;
            else if (mode == BMD_BLUETOOTH_WHITELIST_CONNECT)
                status = STATUS_LIMITED_ALLOW;
            else if (mode == BMD_BLUETOOTH_ENABLE)
                status = STATUS_ENABLE;
            else if (mode == BMD_BLUETOOTH_FORCE_OPEN)
                status = STATUS_FORCE_OPEN;
            else {
                Log.e(TAG, "setBluetoothPolicies, invalid status.");
                return false;
            }

            return mService.zdevpSetBluetoothStatus(status, bluetoothInfoList);
        } catch (RemoteException e) {
            Log.e(TAG, "setBluetoothPolicies, exception: ", e);
            return false;
        }
    }

    @UnsupportedAppUsage
    public String[] getBluetoothPolicies() {
        // Starts as a one-element ERROR array, which is also what a remote failure returns.
        String BluetoothMode[] = new String[1];
        BluetoothMode[0] = String.valueOf(ERROR);
        try {
            int mode = mService.zdevpGetBluetoothStatus();
            Log.d(TAG, "getBluetoothPolicies, zsdkGetBluetoothStatus = " + mode);
            // A reply of 128 gives mode 1 followed by the whitelist addresses, in the same layout
            // as getBluetoothApPolicies.
            if (mode == STATUS_LIMITED_ALLOW) {
                BluetoothMode[0] = String.valueOf(BMD_BLUETOOTH_WHITELIST_CONNECT);
                List<String> bluetoothInfoList = mService.zdevpGetBluetoothWhitelist();
                if (bluetoothInfoList == null || bluetoothInfoList.size() == 0) {
                    Log.d(TAG, "getBluetoothPolicies, bluetoothInfoList is null.");
                    return BluetoothMode;
                } else {
                    String[] bluetoothwhitelist = new String[bluetoothInfoList.size() + 1];
                    bluetoothwhitelist[0] = BluetoothMode[0];
                    for (int i = 1; i <= bluetoothInfoList.size(); i++) {
                        bluetoothwhitelist[i] = bluetoothInfoList.get(i - 1);
                        Log.d(TAG, "getBluetoothPolicies, bluetoothwhitelist[i]: " + bluetoothwhitelist[i]);
                    }
                    return bluetoothwhitelist;
                }
            } else if (mode == STATUS_DISABLE) {
                BluetoothMode[0] = String.valueOf(BMD_BLUETOOTH_DISABLE);
                return BluetoothMode;
            } else if (mode == STATUS_OPEN || mode == STATUS_CLOSE) {
                BluetoothMode[0] = String.valueOf(BMD_BLUETOOTH_ENABLE);
                return BluetoothMode;
            } else if (mode == STATUS_FORCE_OPEN) {
                BluetoothMode[0] = String.valueOf(BMD_BLUETOOTH_FORCE_OPEN);
                return BluetoothMode;
            } else {
                Log.e(TAG, "getBluetoothPolicies, invalid status.");
                // An unmatched reply, including STATUS_ENABLE (1), returns an empty array rather
                // than the ERROR element.
                return new String[0];
            }
        } catch (RemoteException e) {
            Log.e(TAG, "getBluetoothPolicies, exception: ", e);
            return BluetoothMode;
        }
    }

    /**
     * Enable or disable Bt file share.
     *
     * @param enable
     *            true enable, false disable.
     */
    @UnsupportedAppUsage
    public void zsdkSetBtFileShareEnabled(boolean enable) {
        // The method returns nothing, so a remote failure is visible only in the log.
        try {
            mService.zdevpSetBtFileShareEnabled(enable);
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkSetBtFileShareEnabled, exception: ", e);
        }
    }

    /**
     * get BtFileShare status.
     *
     * @return
     */
    @UnsupportedAppUsage
    public boolean zsdkIsBtFileShareEnabled() {
        // Returns false both for a disabled share and for a remote failure.
        try {
            return mService.zdevpIsBtFileShareEnabled();
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkIsBtFileShareEnabled, exception: ", e);
        }
        return false;
    }

    /**
     * Get tpmReport
     *
     * @return tpmReport
     */
    @UnsupportedAppUsage
    public String getTpmReport() {
        // Returns the fixed text field; no device data is read.
        return tpmReport;
    }

    /**
     * set ContainerPolicies
     *
     * @return true if success
     */
    @UnsupportedAppUsage
    public boolean setContainerPolicies(int mode) {
        // Maps 0 to STATUS_DISABLE (2) and 1 to STATUS_ENABLE (1); other modes return false.
        int status = -1;
        switch (mode) {
            case BMD_SWITCH_ZONE_DISABLE: {
                status = STATUS_DISABLE;
                break;
            }
            case BMD_SWITCH_ZONE_ENABLE: {
                status = STATUS_ENABLE;
                break;
            }
            default:
                return false;
        }
        try {
            return mService.zdevpSetContainerPolicies(status);
        } catch (RemoteException e) {
            Log.e(TAG, "setContainerPolicies exception: ", e);
        }
        return false;
    }

    /**
     * get ContainerPolicies
     *
     * @return getContainerPolicies status
     */
    @UnsupportedAppUsage
    public int getContainerPolicies() {
        // Only a disabled reply (2) is translated, to 0; every other reply is returned as
        // received, so 1 comes back as 1.
        try {
            int containerStatus = mService.zdevpGetContainerPolicies();
            if (containerStatus == STATUS_DISABLE) {
                containerStatus = BMD_SWITCH_ZONE_DISABLE;
            }
            return containerStatus;
        } catch (RemoteException e) {
            Log.e(TAG, "getContainerPolicies exception: ", e);
        }
        return ERROR;
    }

    /**
     * get getContainerTotalNumber
     *
     * @return getContainerTotalNumber
     */
    @UnsupportedAppUsage
    public int getContainerTotalNumber() {
        // Always 2, from the constant, without asking the service.
        return BMD_CONTAINER_TOTAL_NUM;
    }

    /**
     * set Container Number
     *
     * @return true if success
     */
    @UnsupportedAppUsage
    public boolean setContainerNumber(int containerNumber) {
        // The number is forwarded unchecked; false on remote failure.
        try {
            return mService.zdevpSetContainerNumber(containerNumber);
        } catch (RemoteException e) {
            Log.e(TAG, "setContainerNumber exception: ", e);
        }
        return false;
    }

    /**
     * get Container Number
     *
     * @return Container Number
     */
    @UnsupportedAppUsage
    public int getContainerNumber() {
        // Reports which zone is current, not a count: 1 for work, 0 for life and ERROR on failure.
        try {
            if (mService.isWorkZone()) {
                return STATUS_WORK_ZONE;
            }
            return STATUS_LIFE_ZONE;
        } catch (RemoteException e) {
            Log.e(TAG, "getContainerNumber exception: ", e);
            return ERROR;
        }
    }

    /**
     * Get activate control
     *
     * @return activate control status
     */
    @UnsupportedAppUsage
    public boolean isActived() {
        // Returns the service's activation flag; a remote failure also reads as false.
        try {
            return mService.zdevpIsActived();
        } catch (RemoteException e) {
            Log.e(TAG, "isActived exception: ", e);
        }
        return false;
    }

    /**
     * Get current system
     *
     * @return current system, or -1 on error
     */
    @UnsupportedAppUsage
    public int zsdkGetCurrentSystem() {
        // Returns the raw reply, or ERROR (-1) after a logged failure.
        try {
            return mService.zdevpGetCurrentSystem();
        } catch (RemoteException e) {
            Log.e(TAG, "zsdkGetCurrentSystem exception: ", e);
        }
        return ERROR;
    }

    /**
     * The method returns nothing, so a remote failure is only logged.
     */
    @UnsupportedAppUsage
    public void showUserDataDialogIfNeed() {
        try {
            mService.showUserDataDialogIfNeed();
        } catch (RemoteException e) {
            Log.e(TAG, "showUserDataDialogIfNeed exception: ", e);
        }
    }

    /**
     * The package name goes to the service unchanged, and a failure is only logged.
     */
    @UnsupportedAppUsage
    public void resetUserDataInfo(String pkg) {
        try {
            mService.resetUserDataInfo(pkg);
        } catch (RemoteException e) {
            Log.e(TAG, "resetUserDataInfo exception: ", e);
        }
    }

    // lets the mdm forbid operations of the home menu
    @UnsupportedAppUsage
    public void zdevpForbiddenHome(int status) {
        // The status is forwarded unchanged, and the method returns nothing, so failures show only
        // in the log.
        try {
            mService.zdevpForbiddenHome(status);
        } catch (RemoteException e) {
            Log.e(TAG, "zdevpForbiddenHome exception: ", e);
        }
    }
}
