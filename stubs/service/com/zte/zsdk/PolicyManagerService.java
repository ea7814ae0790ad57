/*
 * Stand-in of the device's policy service, the system service that a phone registers as
 * "PolicyManagerService". The device is not rebuilt here: this keeps its state in memory so that
 * ga.mdm.PolicyManager can run against it under Robolectric. Policies that a setter hands it are
 * kept and answered in the form PolicyManager's getters decode; actions are recorded in public
 * fields; facts that only a device has are public fields that its caller fills.
 */
package com.zte.zsdk;

import android.content.ContentValues;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PolicyManagerService extends IPolicyManager.Stub {

    // the device's status codes
    private static final int ERROR = -1;
    private static final int STATUS_ENABLE = 1;
    private static final int STATUS_DISABLE = 2;
    private static final int STATUS_OPEN = 4;
    private static final int STATUS_CLOSE = 8;
    private static final int STATUS_LIMITED_ALLOW = 128;
    private static final int STATUS_IP_ADD = 4;
    private static final int STATUS_IP_REMOVE = 8;
    private static final int INSTALL_BLACKLIST = 0;
    private static final int INSTALL_WHITELIST = 1;
    private static final int UNINSTALL_BLACKLIST = 4;
    private static final int UNINSTALL_WHITELIST = 5;
    private static final int LIST_ADD = 0;
    private static final int LIST_REMOVE = 1;
    private static final int LIST_CLEAR = 2;
    private static final int NO_LIST = 3;

    // facts that only a device has: its caller fills them
    public String position;
    public String[] iccids;
    public String[] imeis;
    public List<String> deviceInfo;
    public List<String> deviceState;
    public List<String> softwareInfo;
    public List<String> appRunInfo;
    public List<String> appRuntimeExceptionInfo;
    public List<ContentValues> appPowerUsage;
    public final Map<String, String[]> trafficByPackage = new HashMap<>();
    public final Map<Integer, String[]> trafficByUid = new HashMap<>();
    public boolean rooted;
    public boolean workZone;
    public int currentSystem;
    public boolean canInstallOrDeleteApps;
    /** the radios' switches, read while the user is free to use the radio */
    public boolean wifiOn;
    public boolean wifiApOn;
    public boolean bluetoothOn;
    /** activation: false until a caller sets it */
    public boolean actived;

    // actions, recorded with their arguments
    public int shutdowns;
    public int reboots;
    public long sysTime;
    public String lockInfo;
    public String smsRegExp;
    public String password;
    public final List<String> iptablesCommands = new ArrayList<>();
    public int resetFlag = ERROR;
    public int resetZone = ERROR;
    public boolean sdCardErased;
    public int silenceInstallCalls;
    public boolean installPermissionGranted;
    public final List<String> deletedPackages = new ArrayList<>();
    public int homeStatus = ERROR;
    public int userDataDialogs;
    public final List<String> userDataResets = new ArrayList<>();
    public int vpnState;

    // policies
    private int location = STATUS_ENABLE;
    private int wifi = STATUS_ENABLE;
    private String wifiConfiguration;
    private int wifiAp = STATUS_ENABLE;
    private final List<String> wifiApAllowList = new ArrayList<>();
    private int btTethering = STATUS_ENABLE;
    private int bluetooth = STATUS_ENABLE;
    private final List<String> bluetoothWhitelist = new ArrayList<>();
    private boolean btFileShare = true;
    private int nfc = STATUS_ENABLE;
    private int usb = STATUS_ENABLE;
    private int userTimeMgr = STATUS_ENABLE;
    private int speaker = STATUS_ENABLE;
    private int microphone = STATUS_ENABLE;
    private int allowRecord = STATUS_ENABLE;
    private int biometric = STATUS_ENABLE;
    private int userPassword;
    private int passwordPolicy;
    private int lockScreenPolicy;
    private int screenLock = STATUS_DISABLE;
    private int voice = STATUS_ENABLE;
    private int telephony = STATUS_ENABLE;
    private int[] messages = {STATUS_ENABLE, STATUS_ENABLE};
    private int sms = STATUS_ENABLE;
    private int smsStatus = STATUS_ENABLE;
    private int whiteListType;
    private final Map<Integer, List<String>> callNumbers = new HashMap<>();
    private int dataLink = STATUS_ENABLE;
    private int dataLinkSlot;
    private int privateIpListStatus = STATUS_DISABLE;
    private final List<String> privateIps = new ArrayList<>();
    private int adbInstall = STATUS_ENABLE;
    private String[] installUninstall = {};
    private String[] silentInstallUninstall = {};
    private int appInstallStatus = NO_LIST;
    private int appUninstallStatus = NO_LIST;
    private final Map<Integer, List<String>> appsLists = new HashMap<>();
    private String appInstallationPolicy;
    private int factoryReset = STATUS_ENABLE;
    private int developmentMode = STATUS_ENABLE;
    private int systemUpdate = STATUS_ENABLE;
    private final Map<String, String> appPermissions = new HashMap<>();
    private int captureScreen = STATUS_ENABLE;
    private int userApnMgr = 2;
    private final Map<Integer, ContentValues> apns = new TreeMap<>();
    private int lastApnId;
    private int currentApn = ERROR;
    private int navigationBar = STATUS_ENABLE;
    private int statusBar = STATUS_ENABLE;
    private int peripheral = STATUS_ENABLE;
    private int camera = STATUS_ENABLE;
    private int flash = STATUS_ENABLE;
    private int sdCard = STATUS_OPEN;
    private final List<String> keepaliveApps = new ArrayList<>();
    private int appKeepalive = STATUS_DISABLE;
    private String[] runAppPolicies = {};
    private int containerPolicy = STATUS_ENABLE;

    /** a status given with the switch's state (open or close) keeps the state alone */
    private static int kept(int status) {
        int state = status & (STATUS_OPEN | STATUS_CLOSE);
        return state != 0 ? state : status;
    }

    /** a radio left free to the user answers its switch's state */
    private static int withSwitch(int status, boolean on) {
        return status == STATUS_ENABLE ? (on ? STATUS_OPEN : STATUS_CLOSE) : status;
    }

    /** a status answered as the mode DISABLE = 0 or ENABLE = 1 */
    private static int mode(int status) {
        return status == STATUS_DISABLE ? 0 : status == STATUS_ENABLE ? 1 : ERROR;
    }

    private static void add(List<String> list, Iterable<String> items) {
        for (String item : items) {
            if (!list.contains(item)) {
                list.add(item);
            }
        }
    }

    private static String[] withMode(int mode, String[] list) {
        String[] answer = new String[list == null ? 1 : list.length + 1];
        answer[0] = String.valueOf(mode);
        if (list != null) {
            System.arraycopy(list, 0, answer, 1, list.length);
        }
        return answer;
    }

    private List<String> numbers(int type) {
        return callNumbers.computeIfAbsent(type, t -> new ArrayList<>());
    }

    private List<String> apps(int status) {
        return appsLists.computeIfAbsent(status, s -> new ArrayList<>());
    }

    @Override
    public boolean zdevpVerifySignature() {
        return false;
    }

    @Override
    public boolean zdevpSetLocationServiceStatus(int status) {
        location = status;
        return true;
    }

    @Override
    public int zdevpGetLocationServiceStatus() {
        return location;
    }

    @Override
    public String zdevpGetCurDevicePosition() {
        return position;
    }

    @Override
    public void zdevpShutDown() {
        shutdowns++;
    }

    @Override
    public void zdevpReboot() {
        reboots++;
    }

    @Override
    public boolean zdevpSetWifiStatus(int status, String info) {
        wifi = kept(status);
        return true;
    }

    @Override
    public int zdevpGetWifiStatus() {
        return withSwitch(wifi, wifiOn);
    }

    @Override
    public boolean zdevpSetWifiConfiguration(String wlanConfig) {
        wifiConfiguration = wlanConfig;
        return true;
    }

    @Override
    public String zdevpGetWifiConfiguration() {
        return wifiConfiguration;
    }

    @Override
    public boolean zdevpSetWifiApStatus(int status, String[] macInfoList) {
        wifiAp = kept(status);
        if (macInfoList != null) {
            add(wifiApAllowList, Arrays.asList(macInfoList));
        }
        return true;
    }

    @Override
    public int zdevpGetWifiApStatus() {
        return withSwitch(wifiAp, wifiApOn);
    }

    @Override
    public boolean zdevpOperateWifiApWhiteList(int mode, String macInfo) {
        if (mode == LIST_ADD) {
            add(wifiApAllowList, Collections.singletonList(macInfo));
        } else if (mode == LIST_REMOVE) {
            return wifiApAllowList.remove(macInfo);
        } else if (mode == LIST_CLEAR) {
            wifiApAllowList.clear();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public String[] zdevpGetWifiApAllowList() {
        return wifiApAllowList.toArray(new String[0]);
    }

    @Override
    public boolean zdevpSetBtTetheringStatus(int status, String[] macInfoList) {
        btTethering = status;
        if (macInfoList != null) {
            add(bluetoothWhitelist, Arrays.asList(macInfoList));
        }
        return true;
    }

    /** answered as the mode: 0 disabled, 1 white list, 2 enabled */
    @Override
    public int zdevpGetBtTetheringStatus() {
        return Arrays.asList(STATUS_DISABLE, STATUS_LIMITED_ALLOW, STATUS_ENABLE).indexOf(btTethering);
    }

    @Override
    public List<String> zdevpGetBluetoothWhitelist() {
        return new ArrayList<>(bluetoothWhitelist);
    }

    @Override
    public boolean zdevpSetNFCStatus(int status) {
        nfc = status;
        return true;
    }

    @Override
    public int zdevpGetNFCStatus() {
        return nfc;
    }

    @Override
    public boolean zdevpSetUSBUtilStatus(int status) {
        usb = status;
        return true;
    }

    @Override
    public int zdevpGetUSBUtilStatus() {
        return usb;
    }

    @Override
    public boolean zdevpSetUserTimeMgrStatus(int status) {
        userTimeMgr = status;
        return true;
    }

    @Override
    public int zdevpGetUserTimeMgrStatus() {
        return userTimeMgr;
    }

    @Override
    public boolean zdevpSetSysTime(long millis) {
        sysTime = millis;
        return true;
    }

    @Override
    public boolean zdevpSetSpeakerPolicies(int status) {
        speaker = status;
        return true;
    }

    @Override
    public int zdevpGetSpeakerPolicies() {
        return mode(speaker);
    }

    @Override
    public boolean zdevpSetMicrophonePolicies(int mode) {
        microphone = mode;
        return true;
    }

    @Override
    public int zdevpGetMicrophonePolicies() {
        return microphone;
    }

    @Override
    public boolean zdevpSetAllowRecord(int status) {
        allowRecord = status;
        return true;
    }

    @Override
    public int zdevpGetAllowRecordStatus() {
        return allowRecord;
    }

    @Override
    public boolean zdevpSetBiometricRecognitionPolicies(int status) {
        biometric = status;
        return true;
    }

    @Override
    public int zdevpGetBiometricRecognitionPolicies() {
        return mode(biometric);
    }

    @Override
    public boolean zdevpSetUserPasswordPolicies(int mode) {
        userPassword = mode;
        return true;
    }

    @Override
    public int zdevpGetUserPasswordPolicies() {
        return userPassword;
    }

    @Override
    public boolean zdevpSetPasswordPolicy(int policy) {
        passwordPolicy = policy;
        return true;
    }

    @Override
    public int zdevpGetPasswordPolicy() {
        return passwordPolicy;
    }

    @Override
    public boolean zdevpSetLockScreenPolicy(int policy, String password) {
        lockScreenPolicy = policy;
        this.password = password;
        return true;
    }

    @Override
    public int zdevpGetLockScreenPolicy() {
        return lockScreenPolicy;
    }

    @Override
    public boolean zdevpLockScreen(String password) {
        this.password = password;
        screenLock = STATUS_ENABLE;
        return true;
    }

    @Override
    public boolean zdevpResetPassword(String password) {
        this.password = password;
        return true;
    }

    @Override
    public boolean zdevpSetScreenLockStatus(int status, String info) {
        screenLock = status;
        lockInfo = info;
        return true;
    }

    @Override
    public int zdevpGetScreenLockStatus() {
        return screenLock;
    }

    @Override
    public boolean zdevpSetVoicePolicies(int status) {
        voice = status;
        return true;
    }

    @Override
    public int zdevpGetVoicePolicies() {
        return mode(voice);
    }

    @Override
    public boolean zdevpSetTelephonyStatus(int status) {
        telephony = status;
        return true;
    }

    @Override
    public int zdevpGetTelephonyStatus() {
        return telephony;
    }

    @Override
    public boolean zdevpSetMessagePolicies(int sendStatus, int receiveStatus) {
        messages = new int[] {sendStatus, receiveStatus};
        return true;
    }

    @Override
    public int[] zdevpGetMessagePolicies() {
        return messages.clone();
    }

    @Override
    public boolean zdevpSetSmsPolicies(int status, String regExp) {
        sms = status;
        smsRegExp = regExp;
        return true;
    }

    @Override
    public int zdevpGetSmsPolicies() {
        return mode(sms);
    }

    @Override
    public boolean zdevpSetSmsStatus(int status) {
        smsStatus = status;
        return true;
    }

    @Override
    public int zdevpGetSmsStatus() {
        return smsStatus;
    }

    @Override
    public boolean zdevpSetTelephonyWhiteListTypeStatus(int status) {
        whiteListType = status;
        return true;
    }

    @Override
    public int zdevpGetTelephonyWhiteListTypeStatus() {
        return whiteListType;
    }

    @Override
    public boolean zdevpAddWhiteListTypeNumber(List<String> numbers, int whiteListType) {
        if (numbers == null) {
            return false;
        }
        numbers(whiteListType).clear();
        return zdevpAppendWhiteListTypeNumber(numbers, whiteListType);
    }

    @Override
    public boolean zdevpAppendWhiteListTypeNumber(List<String> numbers, int whiteListType) {
        if (numbers == null) {
            return false;
        }
        add(numbers(whiteListType), numbers);
        return true;
    }

    @Override
    public boolean zdevpRemoveWhiteListTypeNumber(List<String> numbers, int whiteListType) {
        return numbers != null && numbers(whiteListType).removeAll(numbers);
    }

    @Override
    public List<String> zdevpGetWhiteListTypeNumber(int whiteListType) {
        return new ArrayList<>(numbers(whiteListType));
    }

    /** whether numbers have been added to the list */
    @Override
    public boolean zdevpGetAddWhiteListTypeNumberStatus(int whiteListType) {
        return !numbers(whiteListType).isEmpty();
    }

    @Override
    public boolean zdevpisInWhiteListTypeNumber(String number, int whiteListType) {
        return numbers(whiteListType).contains(number);
    }

    @Override
    public String[] zdevpGetIccid() {
        return iccids;
    }

    @Override
    public String[] zdevpGetImei() {
        return imeis;
    }

    @Override
    public List<String> zdevpGetDeviceInfo() {
        return deviceInfo;
    }

    @Override
    public List<String> getDeviceState() {
        return deviceState;
    }

    @Override
    public boolean zdevpSetDataLinkStatus(int status) {
        dataLink = kept(status);
        return true;
    }

    @Override
    public int zdevpGetDataLinkStatus() {
        return dataLink;
    }

    /** the device runs the command; the stand-in records it, and it prints nothing */
    @Override
    public String zdevpSetIptables(int ipType, String commandline) {
        iptablesCommands.add(commandline);
        return "";
    }

    /** enable or disable the list, or add or remove the comma-separated addresses given */
    @Override
    public boolean zdevpSetPrivateIpList(int status, String ipInfos) {
        if (status == STATUS_ENABLE || status == STATUS_DISABLE) {
            privateIpListStatus = status;
            return true;
        }
        if (ipInfos == null) {
            return false;
        }
        List<String> ips = Arrays.asList(ipInfos.split(","));
        if (status == STATUS_IP_ADD) {
            add(privateIps, ips);
            return true;
        }
        return status == STATUS_IP_REMOVE && privateIps.removeAll(ips);
    }

    @Override
    public String zdevpGetPrivateIpList() {
        return String.join(",", privateIps);
    }

    @Override
    public int zdevpGetPrivateIpListStatus() {
        return privateIpListStatus;
    }

    @Override
    public boolean zdevpSetAdbInstallUninstallPolicies(int mode) {
        adbInstall = mode;
        return true;
    }

    @Override
    public int zdevpGetAdbInstallUninstallPolicies() {
        return adbInstall;
    }

    @Override
    public boolean zdevpSetInstallUninstallPolicies(int mode, String[] appList) {
        installUninstall = withMode(mode, appList);
        return true;
    }

    @Override
    public String[] zdevpGetInstallUninstallPolicies() {
        return installUninstall.clone();
    }

    @Override
    public boolean zdevpSetSilentInstallUninstallPolicies(int mode, String[] appList) {
        silentInstallUninstall = withMode(mode, appList);
        return true;
    }

    @Override
    public String[] zdevpGetSilentInstallUninstallPolicies() {
        return silentInstallUninstall.clone();
    }

    @Override
    public void zdevpSetAppUninstallPolicies(int status) {
        appUninstallStatus = status;
    }

    /** mode PACKAGENAME_LIST_ADD clears the list of that status and adds the names; REMOVE removes them */
    @Override
    public void zdevpUpdateAppsList(int mode, int status, String info, String[] packageNames) {
        List<String> names = packageNames == null ? Collections.emptyList() : Arrays.asList(packageNames);
        if (mode == LIST_ADD) {
            apps(status).clear();
            add(apps(status), names);
        } else if (mode == LIST_REMOVE) {
            apps(status).removeAll(names);
        }
    }

    /** "1" at [0] for the white list, at [1] for the black list */
    @Override
    public String[] zdevpGetAppUninstallPolicies() {
        return new String[] {appUninstallStatus == UNINSTALL_WHITELIST ? "1" : "0",
                appUninstallStatus == UNINSTALL_BLACKLIST ? "1" : "0"};
    }

    @Override
    public List<String> zdevpGetAppsList(int status) {
        return new ArrayList<>(apps(status));
    }

    @Override
    public boolean zsdksetAppInstallationPolicy(String installMethod, String appWhitelist) {
        appInstallationPolicy = appWhitelist;
        return true;
    }

    @Override
    public String zsdkGetAppInstallationPolicy() {
        return appInstallationPolicy;
    }

    @Override
    public void zdevpSetAppInstallStatus(int status) {
        appInstallStatus = status;
    }

    /** "1" at [0] for the white list, at [1] for the black list */
    @Override
    public String[] zdevpGetAppInstallPolicies() {
        return new String[] {appInstallStatus == INSTALL_WHITELIST ? "1" : "0",
                appInstallStatus == INSTALL_BLACKLIST ? "1" : "0"};
    }

    @Override
    public boolean canInstallOrDeleApp() {
        return canInstallOrDeleteApps;
    }

    @Override
    public boolean grantPermission() {
        installPermissionGranted = true;
        return true;
    }

    @Override
    public void zsdkSetSilenceInstallStatus() {
        silenceInstallCalls++;
    }

    @Override
    public void zdevpDeletePackage(String packageName, String observer, int flags) {
        deletedPackages.add(packageName);
    }

    @Override
    public List<ContentValues> zdevpGetAppPowerUsage() {
        return appPowerUsage;
    }

    @Override
    public List<String> zdevpGetAppRunInfo() {
        return appRunInfo;
    }

    @Override
    public List<String> zdevpGetAppRuntimeExceptionInfo() {
        return appRuntimeExceptionInfo;
    }

    @Override
    public boolean zdevpSetFactoryResetPolicies(int mode) {
        factoryReset = mode;
        return true;
    }

    @Override
    public int zdevpGetFactoryResetPolicies() {
        return factoryReset;
    }

    @Override
    public boolean zdevpSetDevelopmentModePolicies(int mode) {
        developmentMode = mode;
        return true;
    }

    @Override
    public int zdevpGetDevelopmentModePolicies() {
        return developmentMode;
    }

    @Override
    public boolean zdevpSetSystemUpdatePolicies(int mode) {
        systemUpdate = mode;
        return true;
    }

    @Override
    public int zdevpGetSystemUpdatePolicies() {
        return systemUpdate;
    }

    @Override
    public boolean zdevpSetAppPermission(String packageName, String permissions) {
        appPermissions.put(packageName, permissions);
        return true;
    }

    @Override
    public String zdevpGetAppPermission(String packageName) {
        return appPermissions.get(packageName);
    }

    /** 1 while connected, 0 while not; establishing and disestablishing answer 0 on success */
    @Override
    public int zdevpEstablishVpnConnection() {
        vpnState = 1;
        return 0;
    }

    @Override
    public int zdevpDisestablishVpnConnection() {
        vpnState = 0;
        return 0;
    }

    @Override
    public int zdevpGetVpnServiceState() {
        return vpnState;
    }

    @Override
    public boolean zdevpSetScreenShotStatus(int status) {
        captureScreen = status;
        return true;
    }

    @Override
    public int zdevpGetCaptureScreenPolicies() {
        return mode(captureScreen);
    }

    @Override
    public boolean zdevpSetUserApnMgrPolicies(int mode) {
        userApnMgr = mode;
        return true;
    }

    @Override
    public int zdevpGetUserApnMgrPolicies() {
        return userApnMgr;
    }

    /** keeps each key of the JSON object given; answers the new APN's id, or -1 */
    @Override
    public int zdevpCreateApn(String apnInfo) {
        ContentValues apn = new ContentValues();
        try {
            JSONObject object = new JSONObject(apnInfo);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                apn.put(key, object.getString(key));
            }
        } catch (JSONException | NullPointerException e) {
            return ERROR;
        }
        apn.put("id", ++lastApnId);
        apns.put(lastApnId, apn);
        return lastApnId;
    }

    @Override
    public boolean zdevpRemoveApn(int apnId) {
        if (apnId == currentApn) {
            currentApn = ERROR;
        }
        return apns.remove(apnId) != null;
    }

    @Override
    public List<String> zdevpGetApnList() {
        List<String> ids = new ArrayList<>();
        for (Integer id : apns.keySet()) {
            ids.add(String.valueOf(id));
        }
        return ids;
    }

    @Override
    public ContentValues zdevpGetApn(int apnId) {
        ContentValues apn = apns.get(apnId);
        return apn == null ? null : new ContentValues(apn);
    }

    @Override
    public ContentValues zdevpGetCurrentApn() {
        return zdevpGetApn(currentApn);
    }

    @Override
    public boolean zdevpSetCurrentApn(int apnId) {
        if (!apns.containsKey(apnId)) {
            return false;
        }
        currentApn = apnId;
        return true;
    }

    @Override
    public boolean zdevpSetAllowedDataLinkSlot(int slot) {
        dataLinkSlot = slot;
        return true;
    }

    @Override
    public int zdevpGetAllowedDataLinkSlot() {
        return dataLinkSlot;
    }

    @Override
    public void zdevpResetFactoryData(int flag, int zone) {
        resetFlag = flag;
        resetZone = zone;
    }

    @Override
    public boolean zdevpEraseExternalSDCard() {
        sdCardErased = true;
        return true;
    }

    @Override
    public boolean zdevpSetNavigationBarStatus(int status) {
        navigationBar = status;
        return true;
    }

    @Override
    public boolean zdevpSetPeripheralPolicies(int mode) {
        peripheral = mode;
        return true;
    }

    @Override
    public int zdevpGetPeripheralPolicies() {
        return peripheral;
    }

    @Override
    public boolean zdevpSetCameraPolicies(int status) {
        camera = status;
        return true;
    }

    @Override
    public int zdevpGetCameraPolicies() {
        return mode(camera);
    }

    @Override
    public boolean zdevpSetFlashPolicies(int status) {
        flash = status;
        return true;
    }

    @Override
    public int zdevpGetFlashPolicies() {
        return mode(flash);
    }

    @Override
    public boolean zdevpSetSDCardStatus(int status) {
        sdCard = kept(status);
        return true;
    }

    @Override
    public int zdevpGetSDCardStatus() {
        return sdCard;
    }

    @Override
    public int zdevpGetNavigationBarStatus() {
        return navigationBar;
    }

    @Override
    public boolean zdevpSetStatusBarStatus(int status) {
        statusBar = status;
        return true;
    }

    @Override
    public int zdevpGetStatusBarStatus() {
        return statusBar;
    }

    @Override
    public List<String> zdevpGetKeepaliveAppList() {
        return new ArrayList<>(keepaliveApps);
    }

    @Override
    public boolean zdevpAddKeepaliveApp(String packageName) {
        if (packageName == null || keepaliveApps.contains(packageName)) {
            return false;
        }
        return keepaliveApps.add(packageName);
    }

    @Override
    public boolean zdevpRemoveKeepaliveApp(String packageName) {
        return keepaliveApps.remove(packageName);
    }

    @Override
    public boolean zdevpSetAppKeepaliveStatus(int status) {
        appKeepalive = status;
        return true;
    }

    @Override
    public int zdevpGetAppKeepaliveStatus() {
        return appKeepalive;
    }

    @Override
    public List<String> zdevpGetSoftwareInfo() {
        return softwareInfo;
    }

    @Override
    public boolean zdevpGetRootState() {
        return rooted;
    }

    @Override
    public String[] zdevpGetTrafficByPkg(String packageName) {
        return trafficByPackage.get(packageName);
    }

    @Override
    public String[] zdevpGetTrafficByUid(int uid) {
        return trafficByUid.get(uid);
    }

    @Override
    public boolean zdevpSetRunAppPolicies(int mode, String[] packageInfo) {
        runAppPolicies = withMode(mode, packageInfo);
        return true;
    }

    @Override
    public String[] zdevpGetRunAppPolicies() {
        return runAppPolicies.clone();
    }

    @Override
    public boolean zdevpSetBluetoothStatus(int status, String[] bluetoothInfoList) {
        bluetooth = status;
        if (bluetoothInfoList != null) {
            add(bluetoothWhitelist, Arrays.asList(bluetoothInfoList));
        }
        return true;
    }

    @Override
    public int zdevpGetBluetoothStatus() {
        return withSwitch(bluetooth, bluetoothOn);
    }

    @Override
    public void zdevpSetBtFileShareEnabled(boolean enable) {
        btFileShare = enable;
    }

    @Override
    public boolean zdevpIsBtFileShareEnabled() {
        return btFileShare;
    }

    @Override
    public boolean zdevpSetContainerPolicies(int status) {
        containerPolicy = status;
        return true;
    }

    @Override
    public int zdevpGetContainerPolicies() {
        return containerPolicy;
    }

    /** switches to the work (1) or life (0) zone */
    @Override
    public boolean zdevpSetContainerNumber(int containerNumber) {
        if (containerNumber != 0 && containerNumber != 1) {
            return false;
        }
        workZone = containerNumber == 1;
        return true;
    }

    @Override
    public boolean isWorkZone() {
        return workZone;
    }

    @Override
    public boolean zdevpIsActived() {
        return actived;
    }

    @Override
    public int zdevpGetCurrentSystem() {
        return currentSystem;
    }

    @Override
    public void showUserDataDialogIfNeed() {
        userDataDialogs++;
    }

    @Override
    public void resetUserDataInfo(String pkg) {
        userDataResets.add(pkg);
    }

    @Override
    public void zdevpForbiddenHome(int status) {
        homeStatus = status;
    }
}
