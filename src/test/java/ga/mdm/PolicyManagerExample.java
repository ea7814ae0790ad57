/*
 * Runs the whole path from device to app once. A PolicyManagerService with a few fields filled in
 * is registered with Robolectric's ServiceManager under "PolicyManagerService".
 * PolicyManager.getInstance then looks it up by that name, so each set and get call lands on that
 * object. Registration has to come before getInstance. The results are printed rather than
 * asserted.
 */
package ga.mdm;

import com.zte.zsdk.IPolicyManager;
import com.zte.zsdk.PolicyManagerService;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * Example: the device's part (its policy service, here the stand-in), then a device-management app.
 * mvn -q test -Dtest=PolicyManagerExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyManagerExample {

    @Test
    public void run() {
        // the device: its policy service, with a few facts of its own
        PolicyManagerService service = new PolicyManagerService();
        service.imeis = new String[] {"860000000000001", "860000000000002"};
        service.position = "22.54,113.95";
        ShadowServiceManager.addBinderService("PolicyManagerService", IPolicyManager.class, service);

        // the app
        PolicyManager pm = PolicyManager.getInstance(RuntimeEnvironment.getApplication());
        pm.setCameraPolicies(PolicyManager.DISABLE);
        pm.setDataConnectivityPolicies(PolicyManager.BMD_DATA_ON);
        pm.setWlanApPolicies(pm.BMD_HOTSPOT_WHITELIST_CONNECT, new String[] {"02:00:00:00:00:01", "02:00:00:00:00:02"});
        // The two numbers go to the WHITE_LIST-type number list, which zsdkisInWhiteListTypeNumber
        // later checks a single number against.
        pm.zsdkAddWhiteListTypeNumber(Arrays.asList("10086", "10010"), PolicyManager.WHITE_LIST);

        System.out.println("camera policy:        " + pm.getCameraPolicies());
        System.out.println("mobile data policy:   " + pm.getDataConnectivityPolicies());
        System.out.println("hotspot policy:       " + Arrays.toString(pm.getWlanApPolicies()));
        System.out.println("call white list:      " + pm.zsdkGetWhiteListTypeNumber(PolicyManager.WHITE_LIST));
        System.out.println("10086 may call:       " + pm.zsdkisInWhiteListTypeNumber("10086", PolicyManager.WHITE_LIST));
        System.out.println("IMEIs:                " + Arrays.toString(pm.listImei()));
        System.out.println("position:             " + pm.getDevicePosition());
    }
}
