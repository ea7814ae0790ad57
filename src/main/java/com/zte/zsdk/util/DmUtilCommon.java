package com.zte.zsdk.util;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.zte.zsdk.IPolicyManager;

public class DmUtilCommon {

    private static final String TAG = "DmUtilCommon";

    /**
     * Whether the device is running its secure (work) system, as the policy service tells.
     *
     * @return false when there is no service or the call fails
     */
    public static boolean isSecSys() {
        IBinder b = ServiceManager.getService("PolicyManagerService");
        if (null == b) {
            Log.d(TAG, "PolicyManagerService is null");
            return false;
        }
        try {
            return IPolicyManager.Stub.asInterface(b).isWorkZone();
        } catch (RemoteException e) {
            Log.e(TAG, "isSecSys exception: ", e);
            return false;
        }
    }
}
