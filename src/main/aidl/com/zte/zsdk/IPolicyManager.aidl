package com.zte.zsdk;

import android.content.ContentValues;

/**
 * Binder interface of the device's policy service, registered as "PolicyManagerService".
 * One method for each call that ga.mdm.PolicyManager makes.
 */
interface IPolicyManager {
    boolean zdevpVerifySignature();

    boolean zdevpSetLocationServiceStatus(int status);
    int zdevpGetLocationServiceStatus();
    String zdevpGetCurDevicePosition();

    void zdevpShutDown();
    void zdevpReboot();

    boolean zdevpSetWifiStatus(int status, String info);
    int zdevpGetWifiStatus();
    boolean zdevpSetWifiConfiguration(String wlanConfig);
    String zdevpGetWifiConfiguration();
    boolean zdevpSetWifiApStatus(int status, in String[] macInfoList);
    int zdevpGetWifiApStatus();
    boolean zdevpOperateWifiApWhiteList(int mode, String macInfo);
    String[] zdevpGetWifiApAllowList();

    boolean zdevpSetBtTetheringStatus(int status, in String[] macInfoList);
    int zdevpGetBtTetheringStatus();
    List<String> zdevpGetBluetoothWhitelist();

    boolean zdevpSetNFCStatus(int status);
    int zdevpGetNFCStatus();
    boolean zdevpSetUSBUtilStatus(int status);
    int zdevpGetUSBUtilStatus();

    boolean zdevpSetUserTimeMgrStatus(int status);
    int zdevpGetUserTimeMgrStatus();
    boolean zdevpSetSysTime(long millis);

    boolean zdevpSetSpeakerPolicies(int status);
    int zdevpGetSpeakerPolicies();
    boolean zdevpSetMicrophonePolicies(int mode);
    int zdevpGetMicrophonePolicies();
    boolean zdevpSetAllowRecord(int status);
    int zdevpGetAllowRecordStatus();
    boolean zdevpSetBiometricRecognitionPolicies(int status);
    int zdevpGetBiometricRecognitionPolicies();

    boolean zdevpSetUserPasswordPolicies(int mode);
    int zdevpGetUserPasswordPolicies();
    boolean zdevpSetPasswordPolicy(int policy);
    int zdevpGetPasswordPolicy();
    boolean zdevpSetLockScreenPolicy(int policy, String password);
    int zdevpGetLockScreenPolicy();
    boolean zdevpLockScreen(String password);
    boolean zdevpResetPassword(String password);
    boolean zdevpSetScreenLockStatus(int status, String info);
    int zdevpGetScreenLockStatus();

    boolean zdevpSetVoicePolicies(int status);
    int zdevpGetVoicePolicies();
    boolean zdevpSetTelephonyStatus(int status);
    int zdevpGetTelephonyStatus();
    boolean zdevpSetMessagePolicies(int sendStatus, int receiveStatus);
    int[] zdevpGetMessagePolicies();
    boolean zdevpSetSmsPolicies(int status, String regExp);
    int zdevpGetSmsPolicies();
    boolean zdevpSetSmsStatus(int status);
    int zdevpGetSmsStatus();

    boolean zdevpSetTelephonyWhiteListTypeStatus(int status);
    int zdevpGetTelephonyWhiteListTypeStatus();
    boolean zdevpAddWhiteListTypeNumber(in List<String> numbers, int whiteListType);
    boolean zdevpAppendWhiteListTypeNumber(in List<String> numbers, int whiteListType);
    boolean zdevpRemoveWhiteListTypeNumber(in List<String> numbers, int whiteListType);
    List<String> zdevpGetWhiteListTypeNumber(int whiteListType);
    boolean zdevpGetAddWhiteListTypeNumberStatus(int whiteListType);
    boolean zdevpisInWhiteListTypeNumber(String number, int whiteListType);

    String[] zdevpGetIccid();
    String[] zdevpGetImei();
    List<String> zdevpGetDeviceInfo();
    List<String> getDeviceState();

    boolean zdevpSetDataLinkStatus(int status);
    int zdevpGetDataLinkStatus();

    String zdevpSetIptables(int ipType, String commandline);
    boolean zdevpSetPrivateIpList(int status, String ipInfos);
    String zdevpGetPrivateIpList();
    int zdevpGetPrivateIpListStatus();

    boolean zdevpSetAdbInstallUninstallPolicies(int mode);
    int zdevpGetAdbInstallUninstallPolicies();
    boolean zdevpSetInstallUninstallPolicies(int mode, in String[] appList);
    String[] zdevpGetInstallUninstallPolicies();
    boolean zdevpSetSilentInstallUninstallPolicies(int mode, in String[] appList);
    String[] zdevpGetSilentInstallUninstallPolicies();

    void zdevpSetAppUninstallPolicies(int status);
    void zdevpUpdateAppsList(int mode, int status, String info, in String[] packageNames);
    String[] zdevpGetAppUninstallPolicies();
    List<String> zdevpGetAppsList(int status);
    boolean zsdksetAppInstallationPolicy(String installMethod, String appWhitelist);
    String zsdkGetAppInstallationPolicy();
    void zdevpSetAppInstallStatus(int status);
    String[] zdevpGetAppInstallPolicies();

    boolean canInstallOrDeleApp();
    boolean grantPermission();
    void zsdkSetSilenceInstallStatus();
    void zdevpDeletePackage(String packageName, String observer, int flags);

    List<ContentValues> zdevpGetAppPowerUsage();
    List<String> zdevpGetAppRunInfo();
    List<String> zdevpGetAppRuntimeExceptionInfo();

    boolean zdevpSetFactoryResetPolicies(int mode);
    int zdevpGetFactoryResetPolicies();
    boolean zdevpSetDevelopmentModePolicies(int mode);
    int zdevpGetDevelopmentModePolicies();
    boolean zdevpSetSystemUpdatePolicies(int mode);
    int zdevpGetSystemUpdatePolicies();

    boolean zdevpSetAppPermission(String packageName, String permissions);
    String zdevpGetAppPermission(String packageName);

    int zdevpEstablishVpnConnection();
    int zdevpDisestablishVpnConnection();
    int zdevpGetVpnServiceState();

    boolean zdevpSetScreenShotStatus(int status);
    int zdevpGetCaptureScreenPolicies();

    boolean zdevpSetUserApnMgrPolicies(int mode);
    int zdevpGetUserApnMgrPolicies();
    int zdevpCreateApn(String apnInfo);
    boolean zdevpRemoveApn(int apnId);
    List<String> zdevpGetApnList();
    ContentValues zdevpGetApn(int apnId);
    ContentValues zdevpGetCurrentApn();
    boolean zdevpSetCurrentApn(int apnId);

    boolean zdevpSetAllowedDataLinkSlot(int slot);
    int zdevpGetAllowedDataLinkSlot();

    void zdevpResetFactoryData(int flag, int zone);
    boolean zdevpEraseExternalSDCard();

    boolean zdevpSetNavigationBarStatus(int status);
    boolean zdevpSetPeripheralPolicies(int mode);
    int zdevpGetPeripheralPolicies();
    boolean zdevpSetCameraPolicies(int status);
    int zdevpGetCameraPolicies();
    boolean zdevpSetFlashPolicies(int status);
    int zdevpGetFlashPolicies();
    boolean zdevpSetSDCardStatus(int status);
    int zdevpGetSDCardStatus();
    int zdevpGetNavigationBarStatus();
    boolean zdevpSetStatusBarStatus(int status);
    int zdevpGetStatusBarStatus();

    List<String> zdevpGetKeepaliveAppList();
    boolean zdevpAddKeepaliveApp(String packageName);
    boolean zdevpRemoveKeepaliveApp(String packageName);
    boolean zdevpSetAppKeepaliveStatus(int status);
    int zdevpGetAppKeepaliveStatus();

    List<String> zdevpGetSoftwareInfo();
    boolean zdevpGetRootState();
    String[] zdevpGetTrafficByPkg(String packageName);
    String[] zdevpGetTrafficByUid(int uid);

    boolean zdevpSetRunAppPolicies(int mode, in String[] packageInfo);
    String[] zdevpGetRunAppPolicies();

    boolean zdevpSetBluetoothStatus(int status, in String[] bluetoothInfoList);
    int zdevpGetBluetoothStatus();
    void zdevpSetBtFileShareEnabled(boolean enable);
    boolean zdevpIsBtFileShareEnabled();

    boolean zdevpSetContainerPolicies(int status);
    int zdevpGetContainerPolicies();
    boolean zdevpSetContainerNumber(int containerNumber);
    boolean isWorkZone();
    boolean zdevpIsActived();
    int zdevpGetCurrentSystem();

    void showUserDataDialogIfNeed();
    void resetUserDataInfo(String pkg);
    void zdevpForbiddenHome(int status);
}
